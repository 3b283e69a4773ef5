/*
 * Shows a single image, R.drawable.img_permission, with a back control that closes the screen; its
 * views are looked up directly rather than bound.
 */
package com.cyvivel.cloud.activity.share;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

public class LookPermission extends BaseActivity {

        ImageView left_image,image;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.permission_layout);
            // Status bar icons turn dark and the layout is not padded for system windows, so
            // content can sit under the status bar.
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .init();
            left_image = findViewById(R.id.left_image);
            image = findViewById(R.id.image);
            // Tapping the left image only finishes the screen and returns no result.
            left_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            image.setImageResource(R.drawable.img_permission);
        }

        @Override
        protected void onResume() {
            super.onResume();

        }

        @Override
        protected void onDestroy() {
            super.onDestroy();

        }


    }
