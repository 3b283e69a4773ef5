/*
 * A BaseQuickAdapter that shows share users as rows with a selection checkbox, for
 * HLAddshareMemberActivity. convert binds a row only when the layout is yhl_add_member_item.
 * Default users are drawn disabled with a fixed icon; other users show ticked or unticked
 * according to checkedList. Tapping an enabled row toggles the user in checkedList, which holds at
 * most 100 entries and changes only while the network is connected. Tapping the name or the
 * thumbnail opens UserInfoActivity with the user's node id. Callers read the selection through
 * getCheckedList and replace the data through notifyAdapter.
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

public class HlAddshareMemeberAdapter extends BaseQuickAdapter<ShareUser, BaseViewHolder> {
    /**
     * Holds the last list passed to notifyAdapter; convert does not read it.
     */
    List<ShareUser> beanList = new ArrayList<>();
    private int itemLayout;
    /**
     * These view fields are overwritten on every convert call, so they only refer to the row bound
     * most recently; the click listeners capture helper and item instead.
     */
    private ImageView thumbnail;
    private ImageView iv_del;
    private ImageView iv_setting;
    private TextView Filename;
    private ImageView custom_checkbox;
    private HLAddshareMemberActivity activity;
    public List<ShareUser> checkedList = new ArrayList<>();

    /**
     * The layout id is used both as the row layout and as the switch tested in convert.
     */
    public HlAddshareMemeberAdapter(HLAddshareMemberActivity activity, int hl_shareprotect_member) {

        // Passing null data starts the adapter empty until notifyAdapter is called.
        super(hl_shareprotect_member, null);
        this.activity = activity;
        this.itemLayout = hl_shareprotect_member;

    }

    public void notifyAdapter(List<ShareUser> beanList) {
        this.beanList = beanList;
        this.setNewData(beanList);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShareUser item) {


        // Rows built from any other layout get no binding at all.
        if (itemLayout == R.layout.yhl_add_member_item) {
            thumbnail = helper.getView(R.id.thumbnail);
            iv_del = helper.getView(R.id.iv_del);
            iv_setting = helper.getView(R.id.iv_setting);
            Filename = helper.getView(R.id.Filename);
            Filename.setText(item.getUser_name());
            custom_checkbox = helper.getView(R.id.custom_checkbox);

            if (item.isIs_default()) {
                helper.itemView.setEnabled(false);
                custom_checkbox.setImageResource(R.drawable.ic_choose_close_default);
            } else {
                // Recycled rows can come from a disabled default row, so they are enabled again
                // explicitly.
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
                    // With no network, the toast is shown and the selection stays unchanged.
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    if (isChecked(item)) {
                        removeCheckList(item);
                        // getAdapterPosition is read at click time because the row may have moved
                        // since it was bound.
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        addCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                }
            });
            //进入成员信息
            Filename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The profile screen receives the user's node id under the key "id"; the
                    // thumbnail listener below does the same.
                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                    intent.putExtra("id", item.getNode_id());

                    mContext.startActivity(intent);
                }
            });
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                    intent.putExtra("id", item.getNode_id());

                    mContext.startActivity(intent);
                }
            });
        }


    }


    /*************************************************************************************************
     *是否选中
     * @param search
     * @return
     */
    public boolean isChecked(ShareUser search) {
        // Membership is decided by List.contains, that is, by ShareUser.equals.
        return checkedList.contains(search);
    }

    public List<ShareUser> getCheckedList() {
        // Returns the same list instance that the adapter changes, not a copy.
        return checkedList;
    }

    /**
     * item添加选中item
     *
     * @param item
     */
    public void addCheckList(ShareUser item) {
        // When 100 users are already ticked, the 101st is refused with a toast. Duplicates are not
        // checked, so callers test isChecked first, as the click handler does.
        if (checkedList.size() >= 100) {
            ToastUtil.showCenterForBusiness(mContext, "最多选择100文件");

        } else {
            checkedList.add(item);

        }
    }

    /**
     * item勾选去掉选中
     *
     * @param item
     */
    public void removeCheckList(ShareUser item) {

        // Removes the first equal entry; does nothing if the user is absent.
        checkedList.remove(item);


    }

    public void removeAllCheckedList() {
        // No rows are redrawn here; the caller must notify the adapter itself.
        checkedList.clear();

    }


}
