/*
 * Shows a bottom-anchored popup holding a date wheel picker, dims the host window while it is
 * open, and hands the chosen time in milliseconds to a listener when OK is tapped.
 * showClassifyUploadDialog inflates the layout, routes the picker callback and both title-bar
 * button clicks back to this object, shows the popup, then seeds timeMillis with the current time.
 * onSelected keeps timeMillis up to date as the wheel moves. onClick passes timeMillis to the
 * listener on OK, and either button dismisses the popup. The dismiss listener restores the window
 * and drops contentView and popupWindow, so each show builds fresh views.
 */
package com.cyvivel.cloud.dialog.timepop;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.dialog.timepop.dialog.PickTimeView;
import com.cyvivel.cloud.model.OCFile;

import java.text.SimpleDateFormat;

public class TimeDialogUtils implements PickTimeView.onSelectedChangeListener, View.OnClickListener {
    /**
     * The listener given here can be replaced later through setOnSelectedChangeListener; onClick
     * calls it only when OK is tapped.
     */
    public TimeDialogUtils(onSelectedChangeListener confirmListener) {
        this.onSelectedChangeListener = confirmListener;
    }

    PickTimeView pickDate;
    View contentView;
    TextView tvSelected;
    LinearLayout pvLayout;
    /**
     * Last picked time in epoch milliseconds; reset to the current time on every show and then
     * overwritten by onSelected.
     */
    long timeMillis = 0;
    SimpleDateFormat sdfDate;
    BaseActivity activity;
    int type;
    OCFile ocFile;

    PopupWindow popupWindow;
    private TimeDialogUtils.onSelectedChangeListener onSelectedChangeListener;

    TextView wheel_id_title_bar_cancel;
    TextView wheel_id_title_bar_ok;

    public void showClassifyUploadDialog(BaseActivity activity, View viewParent) {
        final Window window = activity.getWindow();
        this.activity = activity;
        contentView = View.inflate(activity, R.layout.yhl_date_popoppppp, null);
        pickDate = contentView.findViewById(R.id.pickDate);
        pvLayout = contentView.findViewById(R.id.Main_pvLayout);
        tvSelected = contentView.findViewById(R.id.Main_tvSelected);
        wheel_id_title_bar_cancel = contentView.findViewById(R.id.wheel_id_title_bar_cancel);
        wheel_id_title_bar_ok = contentView.findViewById(R.id.wheel_id_title_bar_ok);
        pickDate.setOnSelectedChangeListener(this);
        wheel_id_title_bar_cancel.setOnClickListener(this);
        wheel_id_title_bar_ok.setOnClickListener(this);
        sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        // The dismiss listener nulls popupWindow, so after a close this builds a new popup around
        // the newly inflated contentView.
        if (null == popupWindow) {
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // An alpha of 0.4 together with FLAG_DIM_BEHIND darkens the activity behind the popup; the
        // dismiss listener below restores an alpha of 1 and clears the flag.
        attributes.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(attributes);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes1 = window.getAttributes();
            attributes1.alpha = 1f;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(attributes1);
            // Dropping both references makes the next show create a new popup instead of reusing
            // the old views.
            contentView = null;
            popupWindow = null;
        });
        // An outside-touchable, focusable popup closes on a tap outside it, and that close still
        // runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);// 设置外部可点击
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimationFromButtom);
        popupWindow.showAtLocation(viewParent, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
        pickDate.setViewType(1);
        // Leaves pickDate as the only visible child of pvLayout.
        showView(pickDate);
        // Seeds timeMillis so that tapping OK without scrolling reports the moment the popup
        // opened.
        onSelected(pickDate, System.currentTimeMillis());
    }


    private void showView(View activeView) {
        // Hides every child first, then makes activeView visible again, so only activeView is
        // shown whatever was visible before.
        for (int i = 0; i < pvLayout.getChildCount(); i++) {
            View child = pvLayout.getChildAt(i);
            child.setVisibility(View.GONE);
        }
        activeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelected(PickTimeView v, long millis) {
        // Callbacks from any picker other than pickDate are ignored.
        if (v == pickDate) {
            this.timeMillis = millis;
        }
    }


    public void setOnSelectedChangeListener(TimeDialogUtils.onSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    public interface onSelectedChangeListener {
        void onSelected(long timeMillis);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wheel_id_title_bar_cancel:
                // dismiss() fires the dismiss listener, which removes the dimming.
                popupWindow.dismiss();
                break;
            case R.id.wheel_id_title_bar_ok:
                // The listener is notified before dismiss, while popupWindow still refers to the
                // open popup.
                onSelectedChangeListener.onSelected(timeMillis);
                popupWindow.dismiss();

                break;
        }
    }
}
