/*
 * Builds a dialog of action buttons, anchored at the bottom of the screen, for a selection of
 * files. onCreateView reads the member role from preferences and the type, file and file list from
 * the fragment arguments. It chooses move, copy and "移入37度保险箱" entries from the type and role,
 * then adds collect or uncollect entries from the favourite state of the list. DialogMoreAdapter
 * shows the entries in a four-column grid, and onStart stretches the window to the full display
 * width. A static field holds the live instance between onCreateView and onDestroyView.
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
import com.cyvivel.cloud.dialog.mypop.BottomBean;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class YhlDialogMoreFragment extends DialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView only while it still points to this
     * instance, so tearing down an older fragment does not wipe a newer one.
     */
    public static YhlDialogMoreFragment intance;

    //公共参数
    int type;
    OCFile ocFile;
    private String from = "";

    RecyclerView recyclerview;
    List<OCFile> list = new ArrayList<>();
    /**
     * Favourited files gathered by getCollectStatus; it starts empty and is not cleared between
     * calls.
     */
    private List<OCFile> collectList = new ArrayList<>();
    MainActivity activity;
    int isManger;   //type为0且member_role为5时只显示复制功能
    LinearLayout ll_above2;
    ImageView  image1,image2;
    RelativeLayout rl_image1,rl_image1e,rl_image1ee;
    /**
     * The no-argument constructor leaves the host and the callback null; onCreateView then takes
     * the host from getActivity when it is a MainActivity.
     */
    public YhlDialogMoreFragment(MainActivity activity,SingleSelectInterface singleSelectInterface){
        this.activity = activity;
        this.singleSelectInterface=singleSelectInterface;
    }

    public YhlDialogMoreFragment() {
    }

    SingleSelectInterface singleSelectInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yhl_more_layout_main,container);
        intance = this;
        if (activity == null && getActivity() instanceof MainActivity) {
            activity = (MainActivity) getActivity();
        }
        //公共参数
        isManger = SharedPreferencesHelper.get("member_role", 0);
        // The arguments must hold "type" and "list"; the list drives the count, the favourite
        // state and, for type 2, the parent lookup.
        type = getArguments().getInt("type");
        ocFile = getArguments().getParcelable("ocfile");
        list = getArguments().getParcelableArrayList("list");

        //初始化控件
        recyclerview = view.findViewById(R.id.recyclerview);

        ArrayList<BottomBean> myQuicks = new ArrayList<>();
        myQuicks.clear();
        if(type == 0){
            if (isManger == 5){
                myQuicks.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
            }else {
                // Other roles with type 0, and type 1 below, get move, copy and the "移入37度保险箱"
                // entry.
                myQuicks.add(new BottomBean(R.drawable.ic_move_r_normal, "移动"));
                myQuicks.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
                myQuicks.add(new BottomBean(R.drawable.ic_37box_r_normal, "移入37度保险箱"));
            }
        }else if(type == 1){
            myQuicks.add(new BottomBean(R.drawable.ic_move_r_normal, "移动"));
            myQuicks.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
            myQuicks.add(new BottomBean(R.drawable.ic_37box_r_normal, "移入37度保险箱"));
        }else if(type == 2){
            // 按父目录的权限决定是否提供复制
            OCFile file = activity.getFileEtagStarageManager().getFileByPath(list.get(0).getParentPath());
            // No entry is added when the parent folder is absent from storage or has no etag
            // value; the first file's parent stands for the whole selection, so the list must not
            // be empty.
            if (file!=null&&file.getEtagValue()!=null){
                // Editor, owner and both download roles get copy, while "上传者" and "预览者" add
                // nothing.
                if (file.getEtagValue().equals("编辑者")||file.getEtagValue().equals("所有者")){
                    myQuicks.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
                }else if (file.getEtagValue().equals("上传下载者")||file.getEtagValue().equals("下载者")){
                    myQuicks.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
                }else if (file.getEtagValue().equals("上传者")){
                }else if (file.getEtagValue().equals("预览者")){
                }
            }

        }

        // Collect entries are added for every type; for example, 3 files with 1 favourite give
        // SHOW_ALL, which adds both "收藏" and "取消收藏".
        switch (getCollectStatus()){
            case SHOW_ALL:
                myQuicks.add(new BottomBean(R.drawable.ic_favourited_r_pressed, "收藏"));
                myQuicks.add(new BottomBean(R.drawable.ic_favourited_r_normal, "取消收藏"));
                break;
            case SHOW_COLLECT:
                myQuicks.add(new BottomBean(R.drawable.ic_favourited_r_pressed, "收藏"));
                break;
            case SHOW_UNCOLLECT:
                myQuicks.add(new BottomBean(R.drawable.ic_favourited_r_normal, "取消收藏"));
                break;
        }


        // Four columns per row: type 1 with SHOW_ALL gives 5 entries, which wrap onto a second
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity,4);
        recyclerview.setLayoutManager(layoutManager);
        DialogMoreAdapter adapter = new DialogMoreAdapter(R.layout.yhl_view_paper_item,myQuicks, activity,list,type,this, activity);
        recyclerview.setAdapter(adapter);
        TextView my_file = view.findViewById(R.id.my_file);

        int file_count = list.size();
        // The header shows the selection size through the select format string.
        my_file.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.select), "" + file_count));
        // requestFeature is only accepted before the dialog receives its content, which
        // DialogFragment adds after onCreateView returns.
        Window window = getDialog().getWindow();
        // 设置无标题
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // 设置窗口在底部
        window.setGravity(Gravity.BOTTOM);
        // 设置窗口背景色为透明
        window.setBackgroundDrawableResource(android.R.color.transparent);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets the width to the display's pixel width and keeps the height the window already has.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (intance == this) {
            intance = null;
        }
    }


    /**
     * Counts files whose getFavorite is nonzero and compares that count with the list size: all
     * favourites gives SHOW_UNCOLLECT, none gives SHOW_COLLECT, and a mix gives SHOW_ALL. An empty
     * list gives SHOW_UNCOLLECT, because 0 equals 0.
     */
    private Status getCollectStatus(){
        for (OCFile ocFile1 : list){
            if (ocFile1.getFavorite() != 0){
                collectList.add(ocFile1);
            }
        }

        if (collectList.size() == list.size()){
            return Status.SHOW_UNCOLLECT;
        }else if (collectList.size() == 0){
            return Status.SHOW_COLLECT;
        }else{
            return Status.SHOW_ALL;
        }
    }

    /**
     * Which collect entries the menu offers.
     */
    public enum Status{
        SHOW_COLLECT, SHOW_UNCOLLECT, SHOW_ALL
    }
}
