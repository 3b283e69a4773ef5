/*
 * Binds each ShareUser row of the share member list, but only when the adapter was built with the
 * yhl_member_item layout. Each row shows the user name and role name, and a group or profile
 * placeholder image chosen by user type. Taps on the delete and settings icons go to the
 * onDelateClickListener passed to the constructor. Taps on the name, role or thumbnail open
 * UserInfoActivity. notifyAdapter replaces the displayed rows through setNewData.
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

import java.util.ArrayList;
import java.util.List;

public class Hlmemberadapter extends BaseQuickAdapter<ShareUser, BaseViewHolder> {
    private HlshareManagerActivity hlshareManagerActivity;
    onDelateClickListener onDelateClickListener;
 private int itemLayout;
    /**
     * These view fields are reassigned on every convert call, so between calls they point at the
     * views of the most recently bound row; the listeners below read the captured item, not these
     * fields.
     */
    private ImageView thumbnail;
    private LinearLayout ListItemLayout;
    private TextView Filename;
    private TextView last_mod;
    private ImageView iv_del;

    private ImageView iv_setting;

    /**
     * Holds the list last passed to notifyAdapter; the rows on screen come from setNewData.
     */
    List<ShareUser> beanList ;

    public Hlmemberadapter(HlshareManagerActivity hlshareManagerActivity,int itemLayout, onDelateClickListener onDelateClickListener) {
        // Starts with no data, so rows appear only after notifyAdapter is called.
        super(itemLayout, null);
        beanList= new ArrayList<>();
        this.hlshareManagerActivity =hlshareManagerActivity;
        this.onDelateClickListener = onDelateClickListener;
        this.itemLayout=itemLayout;
    }
    public void notifyAdapter( List<ShareUser> userList) {
        beanList =userList;
        this.setNewData(userList);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final ShareUser item) {
        // Rows are filled in only for this layout; with any other itemLayout, convert leaves the
        // row as inflated.
        if(itemLayout== R.layout.yhl_member_item){
            thumbnail= helper.getView(R.id.thumbnail);
            ListItemLayout = helper.getView(R.id.ListItemLayout);
            iv_del = helper.getView(R.id.iv_del);
            iv_setting = helper.getView(R.id.iv_setting);
            Filename = helper.getView(R.id.Filename);
            last_mod = helper.getView(R.id.last_mod);
        Filename = helper.getView(R.id.Filename);
        Filename.setText(item.getUser_name());
        last_mod.setText(item.getRole_name());
        // Listeners are set again on each bind, so a recycled row always calls back with the item
        // it currently shows.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelateClickListener.exitSharePerson(item);
            }
        });

        iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelateClickListener.setPermiss(item);
            }
        });
        if(item.getUser_type()== 2) {
            thumbnail.setImageResource(R.drawable.ic_empty_group_photo);
        }else {

            thumbnail.setImageResource(R.drawable.ic_empty_profile_photo);

        }
        Filename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // An entry with user_type 2 gets the group image above and opens no detail screen;
             // any other type passes its role name and node id as extras.
             if(item.getUser_type()!=2){
                 Intent intent = new Intent(mContext, UserInfoActivity.class);
                 intent.putExtra("roleName", item.getRole_name());
                 intent.putExtra("id", item.getNode_id());
                 mContext.startActivity(intent);
             }
            }
        });
        last_mod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getUser_type()!=2){
                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                    intent.putExtra("roleName", item.getRole_name());
                    intent.putExtra("id", item.getNode_id());
                    mContext.startActivity(intent);
                }
            }
        });
        thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getUser_type()!=2){
                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                    intent.putExtra("roleName", item.getRole_name());
                    intent.putExtra("id", item.getNode_id());
                    mContext.startActivity(intent);
                }
            }
        });

        }
    }
}
