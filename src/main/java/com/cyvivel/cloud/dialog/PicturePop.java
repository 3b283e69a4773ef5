/*
 * Shows a bottom popup offering a camera choice and a picture choice, routed to
 * CameraInterface.openCamera and fromPicture, plus a close button, and dims the host window while
 * it is open. showClassifyUploadDialog inflates and wires the layout, and onClick forwards the tap
 * and dismisses. The dismiss listener restores the window and nulls the held popup and content
 * view, so a later call builds everything anew.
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

import com.cyvivel.cloud.R;

public class PicturePop implements View.OnClickListener {

    ImageView iv_close;
    RelativeLayout rl_photograph, rl_from_picture;
    PopupWindow popupWindow;
    CameraInterface cameraInterface;
    View contentView;


    public PicturePop(CameraInterface cameraInterface) {
        this.cameraInterface = cameraInterface;

    }

    public void showClassifyUploadDialog(final Activity activity, View view) {
        final Window window = activity.getWindow();
        // The layout is inflated fresh on every call, and click listeners are attached to the new
        // views.
        contentView = View.inflate(activity, R.layout.yhl_picture_popop, null);
        rl_photograph = contentView.findViewById(R.id.rl_photograph);
        rl_from_picture = contentView.findViewById(R.id.rl_from_picture);
        iv_close = contentView.findViewById(R.id.iv_close);
        rl_photograph.setOnClickListener(this);
        rl_from_picture.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // A popup around the new view is built only when none is currently held.
        if (null == popupWindow) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Alpha 0.4 plus FLAG_DIM_BEHIND darkens the activity behind the popup; the dismiss
        // listener undoes both.
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(wl);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {

            WindowManager.LayoutParams wl1 = window.getAttributes();
            wl1.alpha = 1.0f;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(wl1);
            contentView = null; // Release references once the popup is closed
            popupWindow = null; // Same
        });

        // Outside-touchable plus focusable lets an outside tap or the back key close the popup and
        // run the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        // 设置是否点击外部区域即可消失
        popupWindow.setFocusable(true);
        //添加动画
        popupWindow.setAnimationStyle(R.style.AnimationFromButtom);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Implemented by the caller: openCamera answers the photograph row and fromPicture answers the
     * picture row.
     */
    public interface CameraInterface {
        void openCamera();

        void fromPicture();
    }

    @Override
    public void onClick(View v) {
        // Each choice calls the callback before dismissing; the close case, the last one, needs no
        // break.
        switch (v.getId()) {
            case R.id.rl_photograph:
                cameraInterface.openCamera();
                popupWindow.dismiss();
                break;
            case R.id.rl_from_picture:
                cameraInterface.fromPicture();
                popupWindow.dismiss();
                break;
            case R.id.iv_close:
                popupWindow.dismiss();
        }
    }
}
