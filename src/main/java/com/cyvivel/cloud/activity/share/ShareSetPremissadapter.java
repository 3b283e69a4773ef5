/*
 * Shows the role rows from ShareSetPermissActivity, one map entry per row, with the role name and
 * a marker icon on the row whose name matches the selected role name. A row tap passes the row map
 * to the ontemClick listener, stores that row's name as the selected one, and rebinds every row so
 * the marker moves to it.
 */
package com.cyvivel.cloud.activity.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShareSetPremissadapter extends BaseQuickAdapter<Map<Integer, String>, BaseViewHolder> {

    List<Map<Integer, String>> beanList = new ArrayList<>();
    private ShareSetPermissActivity activity;
    private int itemLayout;
    private TextView fileName;
    private ImageView iv_setting;
    ontemClick ontemClick;
    /**
     * Selected role name, seeded from the constructor and replaced on each tap; convert compares
     * every row's name against it.
     */
    String ralename;
    public ShareSetPremissadapter(ShareSetPermissActivity activity, int layoutResId, ontemClick ontemClick, String role_name) {
        super(layoutResId, null);
        this.activity = activity;
        itemLayout = layoutResId;
        this.ontemClick=ontemClick;
        this.ralename=role_name;
    }

    public void notifyAdapter(List<Map<Integer, String>> ps) {
        beanList = ps;
        // Hands the activity's list to setNewData, which replaces the rows shown.
        setNewData(beanList);

    }

    @Override
    protected void convert(BaseViewHolder helper, Map<Integer, String> item) {
        // Rows are bound only when the adapter was built with yhl_permiss_item; any other layout
        // binds nothing.
        switch (itemLayout) {
            case R.layout.yhl_permiss_item:
                fileName = helper.getView(R.id.fileName);
                iv_setting = helper.getView(R.id.iv_setting);
                for (Map.Entry<Integer, String> entry : item.entrySet()
                ) {
                    fileName.setText(entry.getValue());
                    if (ralename.equals(entry.getValue())) {
                        iv_setting.setVisibility(View.VISIBLE);
                    } else {
                        iv_setting.setVisibility(View.GONE);
                    }
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ontemClick.setPremiss(item);
                        for (Map.Entry<Integer, String> entry : item.entrySet()
                        ) {
                            ralename=entry.getValue();
                            fileName.setText(ralename);
                        }
                        // Rebinding all rows is what hides the marker on the old row and shows it
                        // on the tapped one.
                        notifyDataSetChanged();
                    }
                });

                break;
        }
    }
    /**
     * Implemented by ShareSetPermissActivity, which takes the map's key as the new role number.
     */
    public interface ontemClick{
        void setPremiss(Map<Integer,String> item);
    }
}
