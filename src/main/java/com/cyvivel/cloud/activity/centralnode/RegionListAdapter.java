/*
 * RecyclerView adapter that lists region entries and shows a letter header on the first item of
 * each initials group. It offers a name search, and a click saves the chosen region's name and IP
 * to shared preferences and finishes the calling activity with a result. notifyAdapter keeps a
 * full copy of the data, and clearFilterBySearch restores from that copy, so filtering narrows the
 * working list without losing entries.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 地域
 */
public class RegionListAdapter extends BaseQuickAdapter<RegionData, BaseViewHolder> {
    private List<RegionData> regions=new ArrayList<>();
    private TextView tvRegionName;
    private TextView names_item_character;
    /**
     * Holds the full list from the last notifyAdapter call; each search restores from a clone of
     * it.
     */
    private Vector<RegionData> mImmutableRegionsList=new Vector<>();
    private int itemLayout;
    private SelectRegionActivity mActivity;

    public RegionListAdapter(List<RegionData> regions, int itemLayout, SelectRegionActivity l_activity) {
        // No data goes to the base adapter here; items arrive through notifyAdapter.
        super(itemLayout,null);
        this.regions = regions;
        this.itemLayout=itemLayout;
        this.mActivity=l_activity;
    }
  
    @Override
    protected void convert(final BaseViewHolder helper, final RegionData item) {
        if (itemLayout==R.layout.region_list_detail_items){
            tvRegionName = helper.getView(R.id.regionName);
            names_item_character = helper.getView(R.id.names_item_character);
            tvRegionName.setText(item.getNode_name());
            // indexOf finds the item by equals in the working list; the header shows when the item
            // starts a new initials group.
            if (isFirstSection(item, regions.indexOf(item))) {
                names_item_character.setVisibility(View.VISIBLE);
                names_item_character.setText(item.getInitials());
            } else {
                names_item_character.setVisibility(View.GONE);
            }
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.put(mContext, "regionname", item.getNode_name());
                SharedPreferencesUtil.put(mContext, "regionip", item.getIp());
                if (mActivity!=null){
                    // -1 equals Activity.RESULT_OK.
                    mActivity.setResult(-1);
                    mActivity.finish();
                }
            }
        });
    }
    //地域中心
    public void notifyAdapter(List<RegionData> list){
        regions=list;
        mImmutableRegionsList.clear();
        mImmutableRegionsList.addAll(list);
        setNewData(regions);
    }
    @Override
    public int getItemCount() {
        // The count follows the working list rather than the base adapter's data.
        return regions.size();
    }
    //搜索
    public List<RegionData> filterBySearch(String l_str){
        if(null==l_str){
            return null;
        }
        List<RegionData> listReturns=null;
        String filter=l_str.toLowerCase();
        // Starts each search from the full snapshot, so a shorter query can widen a previous
        // result.
        clearFilterBySearch();
        listReturns=new ArrayList<>();
        for (RegionData l_reginData:regions){
            if (l_reginData.getNode_name().toLowerCase().contains(filter)){
                listReturns.add(l_reginData);
            }
        }
        //下面是删除不是列在列表的元素
        for (int i=this.regions.size()-1;i>=0;i--){
            int j=listReturns.contains(this.regions.get(i))?1:-1;
            if(j<0){
                this.regions.remove(i);
            }
        }
        return regions;
    }
    
    public void clearFilterBySearch(){
        // Vector.clone gives a new Vector, so removals during filtering leave the snapshot intact.
        regions=(List<RegionData>) mImmutableRegionsList.clone();
        setNewData(regions);
    }
    public int getPositionForSection(String str) {
        // Returns the first index whose initials equal str, or -1 when none match.
        int l_count=regions.size();
        for (int i = 0; i < l_count; i++) {
            String l_str=regions.get(i).getInitials();
            if(l_str.equals(str)){
                return i;
            }
        }
        return -1;
    }
    private boolean isFirstSection(RegionData name, int position){
        // Assumes the regions are grouped by initials; for example, initials A, A, B give headers
        // at positions 0 and 2.
        if(position == 0)
            return true;
        RegionData name1 = regions.get(position - 1);
        if (!name.getInitials().equals(name1.getInitials())) {
            return true;
        }
        return false;
    }
}
