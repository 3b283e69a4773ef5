/*
 * Shows a dialog at the bottom of the screen with a four-column grid of actions for the files
 * selected in CollectActivity. onCreateView reads the member role from preferences and the "type",
 * "ocfile" and "list" arguments, builds BottomBean entries from them, appends favourite entries
 * chosen by getCollectStatus, and hands everything to CollectMoreAdapter. onStart then stretches
 * the window to the screen width, and the static intance field points at this dialog from
 * onCreateView until onDestroyView.
 */
package com.cyvivel.cloud.activity.collect;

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
import com.cyvivel.cloud.activity.home.YhlDialogMoreFragment;
import com.cyvivel.cloud.dialog.mypop.BottomBean;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectDilaog extends DialogFragment  {

    /**
     * A static field keeps the latest shown dialog until its view is destroyed.
     */
    public static CollectDilaog intance;
    RecyclerView recyclerview;
    int isManger;
    LinearLayout  ll_above2;
    RelativeLayout rl_image1, rl_image1e, rl_image1ee;
    ImageView image1, image2;
    int type;
    private String from = "";
    OCFile ocFile;
    List<OCFile> list=new ArrayList<>();
    private List<OCFile> collectList;
    CollectActivity activity;
    SingleSelectInterface singleSelectInterface;

    /**
     * Used when the framework recreates the fragment; activity and singleSelectInterface stay
     * null, and onCreateView then takes the activity from getActivity().
     */
    public CollectDilaog() {
        this.collectList = new ArrayList<>();
    }

    public CollectDilaog(CollectActivity activity, SingleSelectInterface singleSelectInterface) {
        this.collectList = new ArrayList<>();
        this.activity = activity;
        this.singleSelectInterface = singleSelectInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yhl_more_layout_main, container);
        intance = this;
        if (activity == null) {
            activity = (CollectActivity) getActivity();
        }

        // member_role defaults to 0 when unset; the value 5 limits type 0 to a single entry.
        isManger = SharedPreferencesHelper.get("member_role",0);
        type = getArguments().getInt("type");
        ocFile = getArguments().getParcelable("ocfile");
        // The list argument must be present, because its size sets the title and getCollectStatus
        // iterates over it.
        list = getArguments().getParcelableArrayList("list");

        recyclerview = view.findViewById(R.id.recyclerview);
        ArrayList<BottomBean> data = new ArrayList<>();
        data.clear();
        // Types 0 and 1 give fixed entries, and type 2 derives them from the role string held as
        // etag value on the folder of the first selected file; any other type adds no action
        // entries before the favourite ones.
        if (type ==0){
            if (isManger==5){
                data.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
            }else {
                data.add(new BottomBean(R.drawable.ic_move_r_normal, "移动"));
                data.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
                data.add(new BottomBean(R.drawable.ic_37box_r_normal, "移入37度保险箱"));
            }

        }else   if (type ==1){
            data.add(new BottomBean(R.drawable.ic_move_r_normal, "移动"));
            data.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
            data.add(new BottomBean(R.drawable.ic_37box_r_normal, "移入37度保险箱"));

        }else if (type ==2){
            if (list!=null&&list.size()>0){
                // Only the first item's parent path is looked up, so the whole selection is
                // treated as lying in that one folder; a missing folder or a null etag value adds
                // no entries.
                OCFile ocFile= activity.getFileEtagStarageManager().getFileByPath(list.get(0).getParentPath());
                if (ocFile!=null&&ocFile.getEtagValue()!=null){
                    if (ocFile.getEtagValue().equals("编辑者")||ocFile.getEtagValue().equals("所有者")){

                        data.add(new BottomBean(R.drawable.ic_move_r_normal, "移动"));
                        data.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
                    }else if (ocFile.getEtagValue().equals("上传下载者")||ocFile.getEtagValue().equals("下载者")){
                        data.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
                    }else  if (ocFile.getEtagValue().equals("上传者")){

                    }else  if (ocFile.getEtagValue().equals("预览者")){

                    }
                }
            }


        }
        // The case labels are YhlDialogMoreFragment.Status constants, the type getCollectStatus
        // returns, not the nested Status enum.
        switch (getCollectStatus()){
           case SHOW_COLLECT:
               data.add(new BottomBean(R.drawable.ic_favourited_r_pressed, "收藏"));
               break;
           case SHOW_UNCOLLECT:
               data.add(new BottomBean(R.drawable.ic_favourited_r_normal, "取消收藏"));
               break;
           case SHOW_ALL:
               data.add(new BottomBean(R.drawable.ic_favourited_r_pressed, "收藏"));
               data.add(new BottomBean(R.drawable.ic_favourited_r_normal, "取消收藏"));
               break;
       }
        recyclerview.setLayoutManager(new GridLayoutManager(activity, 4));
        CollectMoreAdapter yhlMoreAdapter = new CollectMoreAdapter(R.layout.yhl_view_paper_item, data, activity,list,type,this,activity);
        recyclerview.setAdapter(yhlMoreAdapter);
        TextView my_file = view.findViewById(R.id.my_file);
        int size=list.size();
        // The selection count is formatted into the R.string.select text, e.g. three selected
        // files pass "3".
        my_file.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.select),size+""));

        // requestFeature has to run before the dialog window receives its content, which
        // DialogFragment does after onCreateView returns.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics(); //获取屏幕信息
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the full screen width from the display metrics, while height keeps the
        // value the window attributes already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only when no newer dialog has replaced it, so destroying an
        // older instance leaves a newer one in place.
        if (intance == this) {
            intance = null;
        }
    }
    public enum Status {
        SHOW_COLLECT,SHOW_UNCOLLECT,SHOW_ALL;
    }
    /**
     * Adds favourited files (favorite not 0) to collectList: all favourited gives SHOW_UNCOLLECT,
     * none gives SHOW_COLLECT, a mix gives SHOW_ALL, e.g. 1 of 3 gives SHOW_ALL. An empty list
     * passes the first test (0 == 0) and gives SHOW_UNCOLLECT.
     */
    private YhlDialogMoreFragment.Status getCollectStatus() {
        for (OCFile file:list
                ) {
            if (file.getFavorite()!=0){
                collectList.add(file);
            }
        }
        if (collectList.size()==list.size()){
            return YhlDialogMoreFragment.Status.SHOW_UNCOLLECT;
        }else if (collectList.size()==0){
            return YhlDialogMoreFragment.Status.SHOW_COLLECT;
        }else {
            return YhlDialogMoreFragment.Status.SHOW_ALL;
        }
    }
}
