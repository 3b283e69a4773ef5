/*
 * A bottom popup for picking a download count: limitless, 1, 5 or 10. The count given to the
 * constructor decides which row is marked when the popup opens. A tap on a row reports null, 1, 5
 * or 10 through OnDowloadCountListener and then dismisses the popup. The host window is dimmed to
 * alpha 0.4 while the popup is open, and dismissal restores it and nulls the window, so each show
 * inflates and builds everything again.
 */
package com.cyvivel.cloud.activity.sharelink;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.cyvivel.cloud.R;

public class DowloadCountPop implements View.OnClickListener{
    RelativeLayout rl_close, rl_limitless, rl_one,rl_five,rl_ten;
    ImageView image_limitless, image_one,image_five,image_ten;
    PopupWindow popupWindow;
    View contentView;
    private OnDowloadCountListener onDowloadCountListener;
    /**
     * Null means limitless. It is fixed at construction, so reopening the same instance marks the
     * original value even after the user has picked another.
     */
    private Integer count;

    public DowloadCountPop(OnDowloadCountListener onDowloadCountListener,Integer count) {
        this.onDowloadCountListener=onDowloadCountListener;
        this.count=count;
    }
    public void showClassifyUploadDialog(Activity activity, View parentView) {
        //设置透明度
        final Window window = activity.getWindow();
         // The content is inflated on every show, so the row and mark fields always belong to the
         // current popup.
         contentView = View.inflate(activity, R.layout.yhl_download_count_popop, null);
        rl_close = contentView.findViewById(R.id.rl_close);
        rl_limitless = contentView.findViewById(R.id.rl_limitless);
        rl_one = contentView.findViewById(R.id.rl_one);
        rl_five = contentView.findViewById(R.id.rl_five);
        rl_ten = contentView.findViewById(R.id.rl_ten);
        image_limitless = contentView.findViewById(R.id.image_limitless);
        image_one = contentView.findViewById(R.id.image_one);
        image_five = contentView.findViewById(R.id.image_five);
        image_ten = contentView.findViewById(R.id.image_ten);
        rl_close.setOnClickListener(this);
        rl_limitless.setOnClickListener(this);
        rl_one.setOnClickListener(this);
        rl_five.setOnClickListener(this);
        rl_ten.setOnClickListener(this);
        // Always null after a dismiss, so a window is normally built here around the fresh
        // contentView.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the activity window; the dismiss listener below sets alpha back to 1 and clears the
        // dim flag.
        lp.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = window.getAttributes();
            lp1.alpha = 1f;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp1);
            // Nulling lets the next show build a new window.
            popupWindow = null;
            contentView = null;
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimationFromButtom);
        popupWindow.showAtLocation(parentView, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
        // The stored count picks the marked row, for example 5 leaves only image_five visible.
        changerListColor(count);
    }


    public void changerListColor(Integer location) {
        // Null is tested first because the comparisons below unbox location and would throw
        // NullPointerException on null.
        if (location==null){
            image_limitless.setVisibility(View.VISIBLE);
            image_one.setVisibility(View.INVISIBLE);
            image_five.setVisibility(View.INVISIBLE);
            image_ten.setVisibility(View.INVISIBLE);

        }else{
            // INVISIBLE keeps each hidden mark's layout space, so the rows do not shift when the
            // mark moves.
            if(1==location){
                image_limitless.setVisibility(View.INVISIBLE);
                image_one.setVisibility(View.VISIBLE);
                image_five.setVisibility(View.INVISIBLE);
                image_ten.setVisibility(View.INVISIBLE);

            }else  if(5==location){
                image_limitless.setVisibility(View.INVISIBLE);
                image_one.setVisibility(View.INVISIBLE);
                image_five.setVisibility(View.VISIBLE);
                image_ten.setVisibility(View.INVISIBLE);

            }else  if(10==location){
                image_limitless.setVisibility(View.INVISIBLE);
                image_one.setVisibility(View.INVISIBLE);
                image_five.setVisibility(View.INVISIBLE);
                image_ten.setVisibility(View.VISIBLE);

            }
        }


    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                popupWindow.dismiss();
                break;
            case R.id.rl_limitless:
                // null is reported for the limitless row, the same value that changerListColor
                // treats as limitless.
                onDowloadCountListener.setOnDowloadCount(null);
                popupWindow.dismiss();
                break;
            case R.id.rl_one:
                onDowloadCountListener.setOnDowloadCount(1);
                popupWindow.dismiss();
                break;
            case R.id.rl_five:
                onDowloadCountListener.setOnDowloadCount(5);
                popupWindow.dismiss();
                break;
            case R.id.rl_ten:
                onDowloadCountListener.setOnDowloadCount(10);
                popupWindow.dismiss();
                break;

        }
    }
}
