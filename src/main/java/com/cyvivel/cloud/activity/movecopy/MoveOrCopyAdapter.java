/*
 * Shows cloud files and folders in a list for MoveOrCopyActivity and forwards row taps to a
 * listener. The host sets a listener and hands in file lists through setData, notifyAdapter or
 * setSortOrderAdapter. Each of these makes the given list the adapter's data via setNewData.
 * convert then fills every visible row with a name, a change time, a size or folder icon, and a
 * favorite marker. The checked list is exposed to callers and emptied by removeAllCheckedList,
 * which reports a count of zero.
 */
package com.cyvivel.cloud.activity.movecopy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.sort.FileSortOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class MoveOrCopyAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {
    private onItemClickListener listener;
    /**
     * Public and mutable, so callers read and change it directly. removeAllCheckedList is the
     * method here that empties it and tells the listener.
     */
    public List<OCFile> checkedList = new ArrayList<>();
    public List<OCFile> mFiles = new ArrayList<>();
    private Vector<OCFile> mImmutableFilesList = new Vector();
    private MoveOrCopyActivity moveOrCopyActivity;
    private int itemLayout;
    int type;
    /**
     * Row views are held in fields but fetched again on every convert call, so after binding they
     * point only at the most recently bound row.
     */
    private TextView tvFileName;
    private ImageView thumbnail;
    private TextView file_size;
    private TextView last_mod;

    /**
     * The context must be a MoveOrCopyActivity, or this cast throws ClassCastException. The super
     * call gets null data, so the list starts empty until setData or notifyAdapter runs.
     */
    public MoveOrCopyAdapter(Context mContext, int layoutId, int type) {
        super(layoutId, null);
        this.mContext = mContext;
        this.moveOrCopyActivity = (MoveOrCopyActivity) mContext;
        this.itemLayout = layoutId;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OCFile item) {
        // Only the yhl_list_item layout gets its views filled; any other layout id goes straight
        // to the click handler.
        if (itemLayout == R.layout.yhl_list_item) {
            tvFileName = helper.getView(R.id.Filename);
            thumbnail = helper.getView(R.id.thumbnail);
            file_size = helper.getView(R.id.file_size);
            tvFileName.setText(item.getFileName());
            last_mod = helper.getView(R.id.last_mod);
            last_mod.setText(item.getGetlastchanged());

            if (item.getIsdir() == 1) {
                file_size.setVisibility(View.GONE);
                // The folder icon is chosen by remote path prefix. A path starting with org gets
                // the company folder. One starting with share gets the shared or received folder
                // when share_type is my or accept, and the default otherwise. All other folders
                // get the default.
                if (item.getRemotePath().startsWith("org")) {
                    Glide.with(mContext).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(thumbnail);
                }else if(item.getRemotePath().startsWith("share")){
                    if(item.getShare_type() != null && !item.getShare_type().equals("") && item.getShare_type().equals("my")){
                        Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_shared).placeholder(R.drawable.ic_folder_shared).into(thumbnail);
                    }else if(item.getShare_type() != null && !item.getShare_type().equals("") &&item.getShare_type().equals("accept")){
                        Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_receive).placeholder(R.drawable.ic_folder_receive).into(thumbnail);
                    }else{
                        Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
                    }
                } else {
                    Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
                }
            } else {
                file_size.setVisibility(View.VISIBLE);
                file_size.setText(DisplayUtils.bytesToHumanReadable(item.getFileLength()));
                // Files pick their icon from the file name through FileUtils, with the cloud icon
                // shown while it loads.
                Glide.with(mContext).load(FileUtils.getFileTypeImage(item.getFileName())).placeholder(R.drawable.ic_files_cloud).into(thumbnail);
            }

            // Any non-zero favorite value puts the favorite icon to the right of the name. Zero
            // clears it, so a recycled row does not keep a previous item's icon.
            if(item.getFavorite() != 0){
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.yhl_icon_shoucang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),   drawable.getMinimumHeight());
                tvFileName.setCompoundDrawables(null, null, drawable, null);
            }else{
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.yhl_icon_shoucang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),   drawable.getMinimumHeight());
                tvFileName.setCompoundDrawables(null, null, null, null);
            }

            helper.getView(R.id.overflow_menu).setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offline toast only warns; the tap still goes on to the listener below.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                }
                if (mContext instanceof MoveOrCopyActivity) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            }
        });
    }


    public interface onItemClickListener {
        void onItemClick(OCFile file);

        void onItemLongCick(OCFile file);

        void selectCount(int count);

        void selectedAll();

        void notSelectedAll();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public List<OCFile> getCheckedList() {
        return checkedList;
    }

    public void removeAllCheckedList() {
        checkedList.clear();
        if (listener != null) {
            listener.selectCount(0);
        }
    }

    /**
     * The old list is cleared before the reference is replaced, so passing the same list object
     * that was set earlier leaves the adapter with an empty list.
     */
    public void setData(List<OCFile> values, FileDataStorageManager storageManager) {
        mFiles.clear();
        this.mFiles = values;
        notifyAdapter(values);
    }

    public void notifyAdapter(List<OCFile> values) {
        mFiles = values;
        this.setNewData(mFiles);
    }

    /**
     * Maps the field and direction to a FileSortOrder, sorts the given list with it, and shows the
     * result. For time, order 0 means old to new; for size, order 0 means big to small.
     */
    public void setSortOrderAdapter(List<OCFile> list, int sortField, int sortOrder){
        FileSortOrder sortOrder_temp;
        if (sortField == Constant.SORT_TIME) {
            if (sortOrder == 0) {
                sortOrder_temp = FileSortOrder.sort_old_to_new;
            } else {
                sortOrder_temp = FileSortOrder.sort_new_to_old;
            }
        } else if (sortField == Constant.SORT_SIZE) {
            if (sortOrder == 0) {
                sortOrder_temp = FileSortOrder.sort_big_to_small;
            } else {
                sortOrder_temp = FileSortOrder.sort_small_to_big;
            }
        } else {
            if (sortOrder == 0) {
                sortOrder_temp = FileSortOrder.sort_big_to_small;
            } else {
                sortOrder_temp = FileSortOrder.sort_small_to_big;
            }
        }
        mFiles = sortOrder_temp.sortCloudFiles(list);
        notifyAdapter(mFiles);
    }
}
