/*
 * An activity that only runs the base class's onCreate and sets no layout of its own.
 */
package com.cyvivel.cloud.activity.preview;

import android.os.Bundle;

import com.cyvivel.cloud.base.BaseActivity;

public class DetailInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
