/*
 * Bottom popup for choosing the sort field (time, size or name) and its direction, with a
 * list/grid marker and a "more" action. A SortPop is built with the current sort type and
 * direction, and showClassifyUploadDialog inflates the layout, dims the activity window and
 * highlights the current choice through changerColor and changerListColor. A tap on a sort row
 * flips the stored direction, saves it to the "SORT" preference, reports it through onSortReFresh
 * and dismisses the popup. The dismiss listener restores the window and drops the popup, so the
 * next show builds it afresh.
 */
package com.cyvivel.cloud.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

/**
 * View fields are reassigned on every show, while the sort state in type and up lives as long as
 * the SortPop, so one instance can be shown repeatedly.
 */
public class SortPop implements View.OnClickListener {
    PopupWindow popupWindow;
    ImageView my_sort_time_image, my_sort_name_image, my_sort_size_image;
    TextView my_sort_time_file, my_sort_name_image_file, my_sort_size_image_file;
    ImageView my_sort_time_image_yes, my_sort_name_image_yes, my_sort_size_image_yes;
    /**
     * Sort field highlighted on show, compared with Constant.SORT_TIME, SORT_SIZE and SORT_NAME;
     * set only by the constructors, so taps never change it.
     */
    int type;
    /**
     * Direction flag read by changerColor as 0 or non-zero; onClick flips it between 0 and 1 and
     * the flipped value is kept for the next show.
     */
    int up;
    View contentView;
    onSortReFresh onSortReFresh;
    ImageView my_list_name_image, my_grid_name_image, my_grid_name_image_yes, my_list_name_image_yes;
    RelativeLayout rl_time, rl_size, rl_name, rl_list, rl_grid, rl_more,rl_other;
    /**
     * Optional folder; a remote path of "share" hides the more and other rows. Null when the
     * three-argument constructor is used.
     */
    OCFile ocFile;

    public SortPop(int type, int upDown, onSortReFresh mOnSortReFresh) {
        this.type = type;
        up = upDown;
        onSortReFresh = mOnSortReFresh;

    }

    public SortPop(int type, int upDown, onSortReFresh mOnSortReFresh, OCFile ocFile) {
        this.type = type;
        up = upDown;
        onSortReFresh = mOnSortReFresh;
        this.ocFile = ocFile;

    }

    /**
     * onDataRefresh receives the sort constant and the new direction; onLongClickofMain is fired
     * by the more row.
     */
    public interface onSortReFresh {
        void onDataRefresh(int i, int click);

        void onLongClickofMain();
    }

    /**
     * Must run before changerColor or changerListColor, because it assigns the view fields they
     * touch. The activity window is dimmed here and restored on dismiss; anchor supplies the
     * window token for showAtLocation.
     */
    public void showClassifyUploadDialog(Activity activity, View anchor) {
        Window window = activity.getWindow();
        contentView = View.inflate(activity, R.layout.yhl_sort_popop, null);
        my_sort_time_image = contentView.findViewById(R.id.my_sort_time_image);
        my_sort_name_image = contentView.findViewById(R.id.my_sort_name_image);
        my_sort_size_image = contentView.findViewById(R.id.my_sort_size_image);
        my_sort_time_file = contentView.findViewById(R.id.my_sort_time_file);
        my_sort_name_image_file = contentView.findViewById(R.id.my_sort_name_image_file);
        my_sort_size_image_file = contentView.findViewById(R.id.my_sort_size_image_file);
        my_sort_time_image_yes = contentView.findViewById(R.id.my_sort_time_image_yes);
        my_sort_name_image_yes = contentView.findViewById(R.id.my_sort_name_image_yes);
        my_sort_size_image_yes = contentView.findViewById(R.id.my_sort_size_image_yes);


        my_list_name_image = contentView.findViewById(R.id.my_list_name_image);
        my_grid_name_image = contentView.findViewById(R.id.my_grid_name_image);
        my_list_name_image_yes = contentView.findViewById(R.id.my_list_name_image_yes);
        my_grid_name_image_yes = contentView.findViewById(R.id.my_grid_name_image_yes);

        rl_time = contentView.findViewById(R.id.rl_time);
        rl_size = contentView.findViewById(R.id.rl_size);
        rl_name = contentView.findViewById(R.id.rl_name);
        rl_list = contentView.findViewById(R.id.rl_list);
        rl_grid = contentView.findViewById(R.id.rl_grid);
        rl_more = contentView.findViewById(R.id.rl_more);
        rl_other = contentView.findViewById(R.id.rl_other);
        // A null ocFile skips this check and leaves both rows visible.
        if (ocFile!=null&&ocFile.getRemotePath().equals("share")){
            rl_more.setVisibility(View.GONE);
            rl_other.setVisibility(View.GONE);
        }
        rl_time.setOnClickListener(this);
        rl_size.setOnClickListener(this);
        rl_name.setOnClickListener(this);
        rl_list.setOnClickListener(this);
        rl_grid.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        // popupWindow is null on first show and after each dismiss, since the dismiss listener
        // clears it, so a show normally creates a fresh popup around the new contentView.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        // 弹出时调暗背景
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // The alpha applies to the whole activity window together with FLAG_DIM_BEHIND; the
        // dismiss listener resets both, alpha back to 1.
        attributes.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(attributes);
        // Uses the window captured from this call, so the restore targets the activity the popup
        // was shown over; clearing contentView and popupWindow forces the next show to rebuild
        // both.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes1 = window.getAttributes();
            attributes1.alpha = 1f;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(attributes1);
            contentView=null;
            popupWindow = null;
        });//pop消失的时候恢复背景亮度
        popupWindow.setOutsideTouchable(true);//点击外部可消失
        popupWindow.setFocusable(true);//获得焦点

        //设置弹出与退出的动画
        popupWindow.setAnimationStyle(R.style.AnimationFromButtom);
        //显示在窗口左下角

        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        // Highlights the constructor's type with the current up: with 0 the time row gets ic_za_3,
        // while size and name get ic_az.
        changerColor(type, up);
        // On every show the list row is the one marked.
        changerListColor(4);
    }

    /**
     * 4 marks the list row (list icon, its check visible, grid check hidden); any other value
     * marks the grid row instead.
     */
    public void changerListColor(int i) {
        if (i == 4) {
            my_list_name_image.setBackgroundResource(R.drawable.ic_list);
            my_grid_name_image.setBackgroundResource(R.drawable.ic_view_grid_normal);
            my_list_name_image_yes.setVisibility(View.VISIBLE);
            my_grid_name_image_yes.setVisibility(View.INVISIBLE);
        } else {
            my_list_name_image.setBackgroundResource(R.drawable.ic_list_1);
            my_grid_name_image.setBackgroundResource(R.drawable.ic_view_grid_focus);
            my_list_name_image_yes.setVisibility(View.INVISIBLE);
            my_grid_name_image_yes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restyles all three rows at once: the chosen row gets its direction icon, a visible check and
     * the document_all_text colour, the other two get ic_az_1, a hidden check and FF222244. A type
     * matching none of the three constants changes nothing.
     */
    public void changerColor(int type, int click) {
        if (type == Constant.SORT_TIME) {
            if (click == 0) {
                my_sort_time_image.setBackgroundResource(R.drawable.ic_za_3);
                my_sort_name_image.setBackgroundResource(R.drawable.ic_az_1);
                my_sort_size_image.setBackgroundResource(R.drawable.ic_az_1);

                my_sort_time_image_yes.setVisibility(View.VISIBLE);
                my_sort_name_image_yes.setVisibility(View.INVISIBLE);
                my_sort_size_image_yes.setVisibility(View.INVISIBLE);

            } else {
                my_sort_time_image.setBackgroundResource(R.drawable.ic_az);
                my_sort_name_image.setBackgroundResource(R.drawable.ic_az_1);
                my_sort_size_image.setBackgroundResource(R.drawable.ic_az_1);

                my_sort_time_image_yes.setVisibility(View.VISIBLE);
                my_sort_name_image_yes.setVisibility(View.INVISIBLE);
                my_sort_size_image_yes.setVisibility(View.INVISIBLE);
            }
            my_sort_time_file.setTextColor(MainApp.getAppContext().getResources().getColor(R.color.document_all_text));
            my_sort_name_image_file.setTextColor(MainApp.getAppContext().getResources().getColor(R.color.FF222244));
            my_sort_size_image_file.setTextColor(MainApp.getAppContext().getResources().getColor(R.color.FF222244));
        } else if (type == Constant.SORT_SIZE) {
            if (click == 0) {
                my_sort_time_image.setBackgroundResource(R.drawable.ic_az_1);
                my_sort_name_image.setBackgroundResource(R.drawable.ic_az_1);
                my_sort_size_image.setBackgroundResource(R.drawable.ic_az);
                my_sort_time_image_yes.setVisibility(View.INVISIBLE);
                my_sort_name_image_yes.setVisibility(View.INVISIBLE);
                my_sort_size_image_yes.setVisibility(View.VISIBLE);
            } else {
                my_sort_time_image.setBackgroundResource(R.drawable.ic_az_1);
                my_sort_name_image.setBackgroundResource(R.drawable.ic_az_1);
                my_sort_size_image.setBackgroundResource(R.drawable.ic_za_3);
                my_sort_time_image_yes.setVisibility(View.INVISIBLE);
                my_sort_name_image_yes.setVisibility(View.INVISIBLE);
                my_sort_size_image_yes.setVisibility(View.VISIBLE);
            }
            my_sort_time_file.setTextColor(MainApp.getAppContext().getResources().getColor(R.color.FF222244));
            my_sort_name_image_file.setTextColor(MainApp.getAppContext().getResources().getColor(R.color.FF222244));
            my_sort_size_image_file.setTextColor(MainApp.getAppContext().getResources().getColor(R.color.document_all_text));
        } else if (type == Constant.SORT_NAME) {
            if (click == 0) {
                my_sort_time_image.setBackgroundResource(R.drawable.ic_az_1);
                my_sort_name_image.setBackgroundResource(R.drawable.ic_az);
                my_sort_size_image.setBackgroundResource(R.drawable.ic_az_1);
                my_sort_time_image_yes.setVisibility(View.INVISIBLE);
                my_sort_name_image_yes.setVisibility(View.VISIBLE);
                my_sort_size_image_yes.setVisibility(View.INVISIBLE);
            } else {
                my_sort_time_image.setBackgroundResource(R.drawable.ic_az_1);
                my_sort_name_image.setBackgroundResource(R.drawable.ic_za_3);
                my_sort_size_image.setBackgroundResource(R.drawable.ic_az_1);
                my_sort_time_image_yes.setVisibility(View.INVISIBLE);
                my_sort_name_image_yes.setVisibility(View.VISIBLE);
                my_sort_size_image_yes.setVisibility(View.INVISIBLE);
            }
            my_sort_time_file.setTextColor(MainApp.getAppContext().getResources().getColor(R.color.FF222244));
            my_sort_name_image_file.setTextColor(MainApp.getAppContext().getResources().getColor(R.color.document_all_text));
            my_sort_size_image_file.setTextColor(MainApp.getAppContext().getResources().getColor(R.color.FF222244));
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_time:
                // Example: up is 0 and the time row is tapped: changerColor(SORT_TIME, 0) draws
                // ic_za_3, up becomes 1, and the preference and callback both receive 1, so the
                // drawn icon reflects the old value of up.
                if (up == 0) {
                    changerColor(Constant.SORT_TIME, up);
                    up = 1;
                } else {
                    changerColor(Constant.SORT_TIME, up);
                    up = 0;
                }
                // Saved before the callback, so a listener that reads the "SORT" preference
                // already sees the new value, stored as the constant and direction joined by "@".
                SharedPreferencesHelper.put("SORT",Constant.SORT_TIME+"@"+up);
                // The callback and the "SORT" preference both get the field of the row just tapped.
                onSortReFresh.onDataRefresh(Constant.SORT_TIME, up);
                // Dismiss runs the listener that nulls popupWindow, so it has to stay the last use
                // of popupWindow in each branch.
                popupWindow.dismiss();
                break;
            // Same toggle as the time row, applied to SORT_SIZE.
            case R.id.rl_size:
                if (up == 0) {
                    changerColor(Constant.SORT_SIZE, up);
                    up = 1;
                } else {
                    changerColor(Constant.SORT_SIZE, up);
                    up = 0;
                }
                SharedPreferencesHelper.put("SORT",Constant.SORT_SIZE+"@"+up);
                onSortReFresh.onDataRefresh(Constant.SORT_SIZE, up);
                popupWindow.dismiss();
                break;
            // Same toggle again, applied to SORT_NAME.
            case R.id.rl_name:
                if (up == 0) {
                    changerColor(Constant.SORT_NAME, up);
                    up = 1;
                } else {
                    changerColor(Constant.SORT_NAME, up);
                    up = 0;
                }
                SharedPreferencesHelper.put("SORT",Constant.SORT_NAME+"@"+up);
                onSortReFresh.onDataRefresh(Constant.SORT_NAME, up);
                popupWindow.dismiss();
                break;
            // Changes no sort state; it only hands off to onLongClickofMain and closes.
            case R.id.rl_more:
                onSortReFresh.onLongClickofMain();
                popupWindow.dismiss();
                break;
        }
    }
}
