/*
 * Shows a bottom-anchored popup listing the selected file's name, MIME type, length, last-changed
 * and creation values, and dims the host activity window while it is open. Each call inflates a
 * fresh layout and fills its text views. It then creates a PopupWindow only if none is held, dims
 * the window and registers a dismiss listener. That listener restores full opacity and drops both
 * held references, so the next call builds a new popup.
 */
package com.cyvivel.cloud.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.model.OCFile;

public class InfoPop{
    /**
     * Both references live only between show and dismiss; the dismiss listener resets them to
     * null.
     */
    View contentView;
    PopupWindow popupWindow;

    public void showClassifyUploadDialog(final Activity activity, View dropdownView, OCFile mSelectedFile) {
        final Window window = activity.getWindow();

        contentView = View.inflate(activity, R.layout.yhl_info_popop, null);

        TextView tv_my_type_fileName = contentView.findViewById(R.id.my_type_fileName);
        TextView tv_my_type_label = contentView.findViewById(R.id.my_type_label);
        TextView tv_my_type_size = contentView.findViewById(R.id.my_type_size);
        TextView tv_my_type_time = contentView.findViewById(R.id.my_type_time);
        TextView tv_my_type_create_time = contentView.findViewById(R.id.my_type_create_time);
        TextView tv_my_type_name = contentView.findViewById(R.id.my_type_name);

        // With a null file the labels keep whatever text the layout defines, and the popup is
        // still shown.
        if(mSelectedFile!=null){
            // Appending "" turns a null value into the text "null" and a number into its decimal
            // text, e.g. a length of 2048 becomes "2048".
            tv_my_type_fileName.setText(mSelectedFile.getFileName()+"");
            tv_my_type_label.setText(mSelectedFile.getMimeType()+"");
            tv_my_type_size.setText(mSelectedFile.getFileLength()+"");
            tv_my_type_time.setText(mSelectedFile.getGetlastchanged());
            tv_my_type_create_time.setText(mSelectedFile.getCreationTimestamp());
            tv_my_type_name.setText("");
        }
        // A new popup wrapping the freshly inflated view is built only when no popup is currently
        // held.
        if (null == popupWindow) {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final WindowManager.LayoutParams wl = window.getAttributes();
        // An alpha of 0.4 together with FLAG_DIM_BEHIND darkens the activity behind the popup;
        // setAttributes must follow for the change to take effect.
        wl.alpha = 0.4f;

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(wl);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {

            // Undoes both changes made before showing: alpha goes back to 1.0 and the dim flag is
            // cleared.
            WindowManager.LayoutParams wl1 = window.getAttributes();
            wl1.alpha = 1.0f;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(wl1);
            contentView = null; // Release references once the popup is closed
            popupWindow = null; // Same
        });
        // Outside-touchable plus focusable lets a tap outside or the back key dismiss the popup,
        // which runs the listener above.
        popupWindow.setOutsideTouchable(true);
        // 设置是否点击外部区域即可消失
        popupWindow.setFocusable(true);
        //添加动画
        popupWindow.setAnimationStyle(R.style.AnimationFromButtom);
        // Anchored to the bottom-left of the window holding dropdownView with no offset; with
        // MATCH_PARENT width it spans the bottom of the screen.
        popupWindow.showAtLocation(dropdownView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

}
