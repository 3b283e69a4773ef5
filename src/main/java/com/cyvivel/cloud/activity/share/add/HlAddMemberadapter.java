/*
 * Draws ShareUser rows with a check box for picking members and keeps the picked users in
 * checkedList. Rows are filled only when the adapter was built with the yhl_add_member_item
 * layout. Default entries get a disabled row and the default box image, others show ticked or
 * unticked from checkedList. Tapping a row toggles the user when the device is online, and tapping
 * the name or photo opens a user info screen for the node id of any entry, group or not.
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

public class HlAddMemberadapter extends BaseQuickAdapter<ShareUser, BaseViewHolder> {

    /**
     * Last list given to notifyAdapter and the source for addAllCheckedList, so select-all covers
     * only the entries shown most recently.
     */
    List<ShareUser> beanList = new ArrayList<>();

    /**
     * Layout id from the constructor; convert draws nothing for any other layout.
     */
    private int itemLayout;
    private HLAddshareMangerAndMemberActivity activity;
    /**
     * Overwritten on each convert and valid only for the row being bound; the click handlers
     * capture item and helper rather than these fields.
     */
    private ImageView thumbnail;
    private ImageView iv_setting;
    private ImageView iv_del;
    private ImageView custom_checkbox;
    /**
     * Selection read by the host activity; membership checks and removal go through ShareUser
     * equality.
     */
    public List<ShareUser> checkedList = new ArrayList<>();
    private TextView Filename;


    public HlAddMemberadapter(HLAddshareMangerAndMemberActivity activity, int itemLayout) {
        super(itemLayout, null);
        this.activity = activity;
        this.itemLayout = itemLayout;
    }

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
                    // Without a network connection the tap only shows a toast; the selection stays
                    // as it was.
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }

                    if (isChecked(item)) {
                        removeCheckList(item);
                        // Redraws only the tapped row at its current adapter position.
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
                        // No user-type check here, unlike the manager adapter, so group entries
                        // also open the info screen with their node id.
                        Intent intent = new Intent(mContext, UserInfoActivity.class);
                        intent.putExtra("id", item.getNode_id());
                        mContext.startActivity(intent);
                }
            });

            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Intent intent = new Intent(mContext, UserInfoActivity.class);
                        intent.putExtra("id", item.getNode_id());
                        mContext.startActivity(intent);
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
     * Caps the selection at 100 entries: the 101st add shows a toast and returns without adding.
     */
    public void addCheckList(ShareUser t) {
        if(checkedList.size()>=100){
            ToastUtil.showCenterForBusiness(mContext,"最多选择100文件");
            return;
        }
        checkedList.add(t);
    }

    public void removeCheckList(ShareUser t) {
        // Removes the first equal entry and ignores users not in the list.
        checkedList.remove(t);
    }

    public void removeAllCheckedList() {
        checkedList.clear();
    }


    /**
     * Ticks each untouched entry of beanList, default ones included, without redrawing; past 100
     * ticks each extra entry shows the cap toast, so 150 unticked entries leave 100 ticked and 50
     * toasts.
     */
    public void addAllCheckedList() {
        for (ShareUser datafile : beanList) {
            if (!isChecked(datafile)) {
                addCheckList(datafile);
            }
        }
    }


}
