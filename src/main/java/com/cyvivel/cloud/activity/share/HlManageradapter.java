/*
 * Shows each ShareUser as a row with a name, a role name and an avatar, and sends the row's delete
 * and settings clicks to an onDelateClickListener. notifyAdapter replaces the data set, and
 * convert binds each row, but only for the yhl_manager_item layout. Tapping the name, the role
 * text or the avatar of a user whose user_type is not 2 opens UserInfoActivity with that user's
 * node id.
 */
package com.cyvivel.cloud.activity.share;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.sharelink.UserInfoActivity;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class HlManageradapter extends BaseQuickAdapter<ShareUser, BaseViewHolder> {
    private int itemLayout;
    /**
     * These fields hold the views of whichever row convert bound last; each call overwrites them,
     * and only convert uses them.
     */
    private ImageView thumbnail, iv_del, iv_setting;
    private TextView Filename, last_mod;

    private LinearLayout ListItemLayout;

    /**
     * Keeps the list last passed to notifyAdapter; convert works from its item argument instead.
     */
    List<ShareUser> beanList = new ArrayList<>();

    private HlshareManagerActivity hlshareManagerActivity;

    private onDelateClickListener listener;


    public HlManageradapter(HlshareManagerActivity hlshareManagerActivity, int layoutResId, onDelateClickListener listener) {
        super(layoutResId, null);
        this.hlshareManagerActivity = hlshareManagerActivity;
        this.itemLayout = layoutResId;
        this.listener = listener;
    }

    /**
     * Keeps the reference and hands it to setNewData, which replaces the adapter's data and
     * redraws the list. The fragment passes its own shareUserlist each time.
     */
    public void notifyAdapter(List<ShareUser> beanList) {
        this.beanList = beanList;
        setNewData(beanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareUser item) {
        // Rows created with any other layout id are left unbound.
        if (itemLayout == R.layout.yhl_manager_item) {
            ListItemLayout = helper.getView(R.id.ListItemLayout);
            thumbnail = helper.getView(R.id.thumbnail);
            iv_del = helper.getView(R.id.iv_del);
            iv_setting = helper.getView(R.id.iv_setting);
            Filename = helper.getView(R.id.Filename);
            last_mod = helper.getView(R.id.last_mod);
            Filename = helper.getView(R.id.Filename);

            Filename.setText(item.getUser_name());
            last_mod.setText(item.getRole_name());

            // The current account's own row, matched by the stored "accountid" (default 0), gets
            // no delete button. The fragment's exitSharePerson repeats this check.
            if(SharedPreferencesHelper.get("accountid",0)==item.getNode_id()){
                iv_del.setVisibility(View.GONE);
            }else {
                iv_del.setVisibility(View.VISIBLE);
            }

            // Listeners are set again on every bind, so a recycled row acts on the item it now
            // shows, not on an earlier one.
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.exitSharePerson(item);
                }
            });

            iv_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setPermiss(item);
                }
            });

            // Rows with user_type 2 get the group image, and the click handlers below open no
            // profile for them.
            if (item.getUser_type() == 2) {
                thumbnail.setImageResource(R.drawable.ic_empty_group_photo);
            } else {
                thumbnail.setImageResource(R.drawable.ic_empty_profile_photo);
            }

            // The name, the role text and the avatar share the same rule: only users whose
            // user_type is not 2 open UserInfoActivity.
            Filename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getUser_type() != 2) {
                        Intent intent = new Intent(hlshareManagerActivity, UserInfoActivity.class);
                        intent.putExtra("id", item.getNode_id());
                        hlshareManagerActivity.startActivity(intent);
                    }
                }
            });

            last_mod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getUser_type() != 2) {
                        Intent intent = new Intent(hlshareManagerActivity, UserInfoActivity.class);
                        intent.putExtra("id", item.getNode_id());
                        hlshareManagerActivity.startActivity(intent);
                    }
                }
            });

            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getUser_type() != 2) {
                        Intent intent = new Intent(hlshareManagerActivity, UserInfoActivity.class);
                        intent.putExtra("id", item.getNode_id());
                        hlshareManagerActivity.startActivity(intent);
                    }
                }
            });
        }

    }
}
