/*
 * Draws ShareUser rows with a check box for picking managers and keeps the picked users in
 * checkedList. Rows are filled only when the adapter was built with the yhl_add_member_item
 * layout. Entries with the default flag get a disabled row and the default box image, others show
 * ticked or unticked from checkedList. Tapping a row toggles the user in checkedList when the
 * device is online and redraws that row, and tapping the name or photo of a non-group entry opens
 * a user info screen for its node id.
 */
package com.cyvivel.cloud.activity.share.add;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.share.ShareUser;
import com.cyvivel.cloud.activity.sharelink.UserInfoActivity;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HlAddManageradapter extends BaseQuickAdapter<ShareUser, BaseViewHolder> {

    /**
     * Last list given to notifyAdapter; addAllCheckedList ticks from it, so it follows whichever
     * list, whole or filtered, was shown most recently.
     */
    List<ShareUser> beanList = new ArrayList<>();

    /**
     * Layout id from the constructor; convert leaves rows untouched for any other layout.
     */
    private int itemLayout;
    private HLAddshareMangerAndMemberActivity activity;
    /**
     * These view fields are overwritten on each convert and only hold the row being bound at that
     * moment; the click handlers use the captured item and helper instead.
     */
    private ImageView thumbnail;
    private ImageView iv_setting;
    private ImageView iv_del;
    private ImageView custom_checkbox;
    /**
     * Selection read by the host activity; contains and remove here rely on ShareUser equality.
     */
    public List<ShareUser> checkedList = new ArrayList<>();
    private TextView Filename;


    public HlAddManageradapter(HLAddshareMangerAndMemberActivity activity, int itemLayout) {
        super(itemLayout, null);
        this.activity = activity;
        this.itemLayout = itemLayout;
    }

    /**
     * Keeps the list for addAllCheckedList and replaces the adapter's data with it.
     */
    public void notifyAdapter(List<ShareUser> beanList) {
        this.beanList = beanList;
        setNewData(beanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShareUser item) {
        if (itemLayout== R.layout.yhl_add_member_item) {
            thumbnail = helper.getView(R.id.thumbnail);
            iv_del = helper.getView(R.id.iv_del);
            iv_setting = helper.getView(R.id.iv_setting);
            Filename = helper.getView(R.id.Filename);
            Filename.setText(item.getUser_name());
            custom_checkbox = helper.getView(R.id.custom_checkbox);
            // Type 2 entries get the group image and open no info screen from name or photo taps;
            // every other type is drawn with the profile image.
            if(item.getUser_type() == 2) {
                thumbnail.setImageResource(R.drawable.ic_empty_group_photo);
            } else {
                thumbnail.setImageResource(R.drawable.ic_empty_profile_photo);
            }

            // The default image wins over checkedList, so a default entry looks unticked even if
            // it is in checkedList.
            if(item.isIs_default()){
                helper.itemView.setEnabled(false);
                custom_checkbox.setImageResource(R.drawable.ic_choose_close_default);
            }else{
                helper.itemView.setEnabled(true);
                helper.itemView.setClickable(true);
                if (isChecked(item)) {
                    custom_checkbox.setImageResource(R.drawable.ic_choose_open);
                } else {
                    custom_checkbox.setImageResource(R.drawable.ic_choose_close);
                }
            }




            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offline taps show a toast and leave the selection unchanged.
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }

                    if (isChecked(item)) {
                        removeCheckList(item);
                        // Redraws only the tapped row at its current adapter position, so its box
                        // image follows the new checkedList state.
                        notifyItemChanged(helper.getAdapterPosition());

                    } else {
                        addCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());

                    }

                }
            });

            Filename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        if(item.getUser_type() != 2) {
                            Intent intent = new Intent(mContext, UserInfoActivity.class);
                            intent.putExtra("id", item.getNode_id());
                            mContext.startActivity(intent);

                        }
                }
            });

            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.getUser_type() != 2) {
                        Intent intent = new Intent(mContext, UserInfoActivity.class);
                        intent.putExtra("id", item.getNode_id());
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }

    /**
     * 判断选中的文件是否在列表中
     *
     * @param t 选中的文件对象
     * @return true：列表中有此文件
     */
    public boolean isChecked(ShareUser t) {
        return checkedList.contains(t);
    }

    /**
     * 获取选中的文件列表
     *
     * @return 选中文件列表
     */
    public List<ShareUser> getCheckedList() {
        return checkedList;
    }

    /**
     * Caps the selection at 100: the 101st add shows a toast and is dropped, so callers cannot
     * assume the user was added.
     */
    public void addCheckList(ShareUser t) {
        if(checkedList.size()>=100){
            ToastUtil.showCenterForBusiness(mContext,"最多选择100文件");
            return;
        }
        checkedList.add(t);
    }

    public void removeCheckList(ShareUser t) {
        // Removes the first equal entry; a user not in the list is ignored.
        checkedList.remove(t);
    }

    public void removeAllCheckedList() {
        checkedList.clear();
    }


    /**
     * Ticks each entry of beanList not already ticked, default entries included, and issues no
     * redraw. Example: with 120 unticked entries, 100 get ticked and the other 20 each show the
     * cap toast.
     */
    public void addAllCheckedList() {
        for (ShareUser datafile : beanList) {
            if (!isChecked(datafile)) {
                addCheckList(datafile);
            }
        }
    }


}
