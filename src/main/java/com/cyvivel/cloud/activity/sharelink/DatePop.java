/*
 * A bottom popup offering a "limitless" choice or a "custom" choice. While it is open, the host
 * window is dimmed to alpha 0.4; dismissing it restores full alpha. A tap on the limitless row
 * calls onDateListener with null, and a tap on the custom row calls onDateCustomListener; either
 * tap then dismisses the popup. Dismissal nulls the window and the content, so the next show
 * builds them again.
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

public class DatePop implements View.OnClickListener{
    RelativeLayout rl_close, rl_limitless, rl_custom;
    ImageView image_limitless, image_custom;
    PopupWindow popupWindow;
    View contentView;
    /**
     * Must not be null, because onClick calls it without a check.
     */
    private OnDateListener onDateListener;
    public DatePop(OnDateListener onDateListener) {
        this.onDateListener=onDateListener;
    }
    public void showClassifyUploadDialog(Activity activity, View parentView) {
        //设置透明度
        final Window window = activity.getWindow();
         // The content is inflated anew on every show, and the row fields are looked up again from
         // it.
         contentView = View.inflate(activity, R.layout.yhl_date_popop, null);
        rl_close = contentView.findViewById(R.id.rl_close);
        rl_limitless = contentView.findViewById(R.id.rl_limitless);
        rl_custom = contentView.findViewById(R.id.rl_custom);
        image_limitless = contentView.findViewById(R.id.image_limitless);
        image_custom = contentView.findViewById(R.id.image_custom);
        rl_close.setOnClickListener(this);
        rl_limitless.setOnClickListener(this);
        rl_custom.setOnClickListener(this);
        // popupWindow is nulled on every dismiss, so after a dismiss a new window is built here
        // around the fresh contentView.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the whole activity window while the popup is open; the dismiss listener puts it
        // back to 1.
        lp.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = window.getAttributes();
            lp1.alpha = 1f;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp1);
            // Clearing these lets the next showClassifyUploadDialog start from scratch.
            popupWindow = null;
            contentView = null;

        });
        popupWindow.setOutsideTouchable(true);
        // Being focusable and touchable outside means a tap outside or Back dismisses the popup,
        // which also runs the dim restore.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimationFromButtom);
        popupWindow.showAtLocation(parentView, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
        // Passing 0 always marks the custom row on open, because only 1 selects limitless.
        changerListColor(0);
    }
    /**
     * 切换选中标记
     */
    public void changerListColor(int location) {

      // 1 shows the limitless mark; any other value shows the custom mark.
      if(location==1){
          image_limitless.setVisibility(View.VISIBLE);
          image_custom.setVisibility(View.GONE);

      }else {
          image_limitless.setVisibility(View.GONE);
          image_custom.setVisibility(View.VISIBLE);
      }

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                popupWindow.dismiss();
                break;
            case R.id.rl_limitless:
                // A null dateInfo tells the listener that the limitless option was chosen.
                onDateListener.onDateListener(null);
                popupWindow.dismiss();
                break;
            case R.id.rl_custom:
                onDateListener.onDateCustomListener();
                popupWindow.dismiss();
                break;

        }
    }
}
