/*
 * Shows a bottom popup with two choices, routed to OtherInterface.intentPhone and intentEmail,
 * plus a close button, and dims the host window while it is open. Optional constructor values set
 * the title text and can hide either choice row. showClassifyUploadDialog inflates and wires the
 * layout, and onClick forwards the tap and then dismisses. The dismiss listener restores the
 * window and nulls the popup and content view, so the popup is only usable while it is showing.
 */
package com.cyvivel.cloud.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvivel.cloud.R;

public class OtherWayPop implements View.OnClickListener {

    ImageView iv_close;
    RelativeLayout rl_photo, rl_from_email;
    TextView title;
    PopupWindow popupWindow;
    OtherInterface cameraInterface;
    View contentView;
    /**
     * A value of 3 hides the matching row; any other value, including the default 0, leaves it
     * visible.
     */
    int phone = 0;
    int mail = 0;
    /**
     * Set only by the four-argument constructor, from its parameter named layout.
     */
    String strTitle;


    public OtherWayPop(OtherInterface cameraInterface, int phone, int mail, String layout) {
        this.cameraInterface = cameraInterface;
        this.phone = phone;
        this.mail = mail;
        strTitle = layout;

    }

    /**
     * With this constructor strTitle stays null, so the title shows the text "null".
     */
    public OtherWayPop(OtherInterface cameraInterface) {
        this.cameraInterface = cameraInterface;

    }

    public void showClassifyUploadDialog(final Activity activity, View view) {
        final Window window = activity.getWindow();
        contentView = View.inflate(activity, R.layout.yhl_other_popop, null);
        title = contentView.findViewById(R.id.title);
        rl_photo = contentView.findViewById(R.id.rl_photo);
        rl_from_email = contentView.findViewById(R.id.rl_from_email);

        iv_close = contentView.findViewById(R.id.iv_close);

        // Concatenating "" passes a null title as the text "null" rather than as null.
        title.setText(strTitle + "");
        // For example, new OtherWayPop(cb, 3, 0, t) hides the photo row and keeps the email row.
        if (phone == 3) {
            rl_photo.setVisibility(View.GONE);
        }
        if (mail == 3) {
            rl_from_email.setVisibility(View.GONE);
        }
        rl_photo.setOnClickListener(this);
        rl_from_email.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // A popup around the freshly inflated view is built only when none is currently held.
        if (null == popupWindow) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Alpha 0.4 plus FLAG_DIM_BEHIND darkens the activity behind the popup until the listener
        // below restores it.
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(wl);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {

            // Restores alpha 1.0 and clears the dim flag, undoing the two changes made before
            // showing.
            WindowManager.LayoutParams wl1 = window.getAttributes();
            wl1.alpha = 1.0f;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(wl1);
            contentView = null; // Release references once the popup is closed
            popupWindow = null; // Same
        });

        // Outside-touchable plus focusable lets an outside tap or the back key dismiss the popup,
        // which also runs the listener above.
        popupWindow.setOutsideTouchable(true);
        // 设置是否点击外部区域即可消失
        popupWindow.setFocusable(true);
        //添加动画
        popupWindow.setAnimationStyle(R.style.AnimationFromButtom);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    public interface OtherInterface {
        void intentEmail();

        void intentPhone();
    }

    @Override
    public void onClick(View v) {
        // Each choice calls the callback first and then dismisses; the dismiss runs the listener
        // that sets popupWindow to null. The close case lacks a break, but it is the last case.
        switch (v.getId()) {
            case R.id.rl_photo:
                cameraInterface.intentPhone();
                popupWindow.dismiss();
                break;
            case R.id.rl_from_email:
                cameraInterface.intentEmail();
                popupWindow.dismiss();
                break;
            case R.id.iv_close:
                popupWindow.dismiss();
        }
    }
}
