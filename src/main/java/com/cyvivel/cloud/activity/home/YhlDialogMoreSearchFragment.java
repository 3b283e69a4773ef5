/*
 * Builds a bottom-anchored dialog of actions for files selected in search results. onCreateView
 * reads "type", "ocfile" and "list" from the arguments and a "member_role" value from preferences.
 * It picks move, copy and safe-box entries by type and role; for type 2 it uses the etag value of
 * the first file's parent folder instead. It then appends favourite entries from getCollectStatus.
 * The entries, the selected files, the type and this dialog go to DialogMoreSearchAdapter in a
 * four-column grid, and the header shows the selection count.
 */
package com.cyvivel.cloud.activity.home;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.Search.SearchResultIntentActivity;
import com.cyvivel.cloud.dialog.mypop.BottomBean;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果多选更多操作弹窗
 */

public class YhlDialogMoreSearchFragment extends DialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView only while it still points to this
     * instance, so tearing down an older dialog does not clear a newer one.
     */
    public static YhlDialogMoreSearchFragment intance;

    ImageView image1;
    RecyclerView recyclerview;
    LinearLayout ll_above2;
    RelativeLayout rl_image1, rl_image1e, rl_image1ee;
    /**
     * Types 0, 1 and 2 select action sets; any other value leaves only the favourite entries.
     */
    int type;
    OCFile ocFile;
    private String from = "";
    int isManger;
    List<OCFile> list = new ArrayList<>();
    ImageView image2;

    /**
     * 收藏图标状态
     */
    public enum Status {
        /**
         * 全都不是收藏
         */
        SHOW_COLLECT,
        /**
         * 全都是收藏
         */
        SHOW_UNCOLLECT,
        /**
         * 收藏、未收藏混合
         */
        SHOW_ALL
    }
    /**
     * Filled by getCollectStatus with the selected files whose favourite flag is non-zero.
     */
    private List<OCFile> collectList = new ArrayList<>();
    SearchResultIntentActivity activity;
    SingleSelectInterface singleSelectInterface;

    public YhlDialogMoreSearchFragment() {
    }

    /**
     * The no-argument constructor leaves activity null; onCreateView then takes the host if it is
     * a SearchResultIntentActivity.
     */
    public YhlDialogMoreSearchFragment(SearchResultIntentActivity activity, SingleSelectInterface singleSelectInterface) {
        this.activity = activity;
        this.singleSelectInterface = singleSelectInterface;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.yhl_more_layout_main, container);
        if (activity == null && getActivity() instanceof SearchResultIntentActivity) {
            activity = (SearchResultIntentActivity) getActivity();
        }
        intance = this;
        isManger = SharedPreferencesHelper.get("member_role", 0);
        // Arguments must be present; type 2 also needs a non-empty "list", because list.get(0) is
        // read below.
        type = getArguments().getInt("type");

        ocFile = getArguments().getParcelable("ocfile");
        this.list = getArguments().getParcelableArrayList("list");

        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        // This local list of entries shadows the field; this.list holds the selected files.
        ArrayList<BottomBean> list = new ArrayList<BottomBean>();
        list.clear();
        if (type == 0) {
            // Role value 5 gets copy only; any other role gets move, copy and safe box.
            if (isManger == 5) {
                list.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
            } else {
                list.add(new BottomBean(R.drawable.ic_move_r_normal, "移动"));
                list.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
                list.add(new BottomBean(R.drawable.ic_37box_r_normal, "移入37度保险箱"));
            }

        } else if (type == 1) {
            list.add(new BottomBean(R.drawable.ic_move_r_normal, "移动"));
            list.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
            list.add(new BottomBean(R.drawable.ic_37box_r_normal, "移入37度保险箱"));
        } else if (type == 2) {
            // Only the first selected file's parent is checked; a missing folder or null etag adds
            // no move or copy entry.
            OCFile currentFile = activity.getFileEtagStarageManager().getFileByPath(this.list.get(0).getParentPath());
            if (currentFile != null && currentFile.getEtagValue() != null) {
                if (currentFile.getEtagValue().equals("编辑者") || currentFile.getEtagValue().equals("所有者")) {
                    list.add(new BottomBean(R.drawable.ic_move_r_normal, "移动"));
                    list.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
                } else if (currentFile.getEtagValue().equals("上传下载者") || currentFile.getEtagValue().equals("下载者")) {
                    list.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
                } else if (currentFile.getEtagValue().equals("上传者")) {

                } else if (currentFile.getEtagValue().equals("预览者")) {

                }
            }
        }
        // Favourite entries are appended after the actions, so they fill the last grid cells.
        switch (getCollectStatus()) {
            case SHOW_ALL:
                list.add(new BottomBean(R.drawable.ic_favourited_r_pressed, "收藏"));
                list.add(new BottomBean(R.drawable.ic_favourited_r_normal, "取消收藏"));
                break;

            case SHOW_COLLECT:
                list.add(new BottomBean(R.drawable.ic_favourited_r_pressed, "收藏"));

                break;
            case SHOW_UNCOLLECT:
                list.add(new BottomBean(R.drawable.ic_favourited_r_normal, "取消收藏"));
                break;
        }
        // Four columns, so for example six entries wrap into a row of four and a row of two.
        recyclerview.setLayoutManager(new GridLayoutManager(activity, 4));
        DialogMoreSearchAdapter myadapter = new DialogMoreSearchAdapter(R.layout.yhl_view_paper_item, list, activity, this.list, type, this, activity);
        recyclerview.setAdapter(myadapter);
        TextView tv = view.findViewById(R.id.my_file);
        int size = this.list.size();
        tv.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.select), size + ""));

        Window win = getDialog().getWindow();
        // Requested here because DialogFragment installs this view into the dialog only after
        // onCreateView returns, and window features must be requested before content is added.
        win.requestFeature(Window.FEATURE_NO_TITLE);
        win.setGravity(Gravity.BOTTOM);
        win.setBackgroundDrawableResource(android.R.color.transparent);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Applied in onStart, once the dialog window is laid out, so the dialog spans the full
        // screen width while keeping its own height.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * Example: with 3 selected and 1 favourite it returns SHOW_ALL, with 0 favourites
     * SHOW_COLLECT, and with 3 SHOW_UNCOLLECT; an empty list matches the first test (0 == 0) and
     * gives SHOW_UNCOLLECT.
     */
    private Status getCollectStatus() {
        for (OCFile fileItem : list) {
            if (fileItem.getFavorite() != 0) {
                collectList.add(fileItem);

            }
        }
        if (collectList.size() == list.size()) {
            return Status.SHOW_UNCOLLECT;
        } else if (collectList.size() == 0) {
            return Status.SHOW_COLLECT;
        } else {
            return Status.SHOW_ALL;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (intance == this) {
            intance = null;
        }
    }
}
