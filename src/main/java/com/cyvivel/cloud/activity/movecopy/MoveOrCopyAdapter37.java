/*
 * Shows cloud files and folders in a list hosted by Moveto37Activity and forwards each row tap to
 * a listener. Callers set the listener, then hand in file lists through setData, notifyAdapter or
 * setSortOrderAdapter, all of which end in setNewData. convert fills each visible row with a name,
 * a change time, a size or folder icon, and a favorite marker, and hides the overflow menu.
 * removeAllCheckedList empties the public checked list and reports zero to the listener.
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

public class MoveOrCopyAdapter37 extends BaseQuickAdapter<OCFile, BaseViewHolder> {
    private onItemClickListener listener;
    public List<OCFile> checkedList = new ArrayList<>();
    public List<OCFile> mFiles = new ArrayList<>();
    private Vector<OCFile> mImmutableFilesList = new Vector();
    private Moveto37Activity moveOrCopyActivity;
    private int itemLayout;
    int type;
    /**
     * These view fields are overwritten on every convert call and refer only to the last row
     * bound.
     */
    private TextView tvFileName;
    private ImageView thumbnail;
    private TextView file_size;
    private TextView last_mod;

    /**
     * Casts the context to Moveto37Activity, so any other context throws ClassCastException. The
     * data starts as null until a setter runs.
     */
    public MoveOrCopyAdapter37(Context mContext, int layoutId, int type) {
        super(layoutId, null);
        this.mContext = mContext;
        this.moveOrCopyActivity = (Moveto37Activity) mContext;
        this.itemLayout = layoutId;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OCFile item) {
        // Rows are filled only for yhl_list_item; with any other layout, only the click handler is
        // set.
        if (itemLayout == R.layout.yhl_list_item) {
            tvFileName = helper.getView(R.id.Filename);
            thumbnail = helper.getView(R.id.thumbnail);
            last_mod = helper.getView(R.id.last_mod);
            file_size = helper.getView(R.id.file_size);
            last_mod.setText(item.getGetlastchanged());
            tvFileName.setText(item.getFileName());

            if (item.getIsdir() == 1) {
                file_size.setVisibility(View.GONE);
                // Folders whose path starts with org get the company icon and all other folders
                // get the default one. The size text stays hidden for folders.
                if (item.getRemotePath().startsWith("org")) {
                    Glide.with(mContext).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(thumbnail);
                } else {
                    Glide.with(mContext).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
                }
            } else {
                file_size.setVisibility(View.VISIBLE);
                file_size.setText(DisplayUtils.bytesToHumanReadable(item.getFileLength()));
                // The type icon comes from the file name, with the cloud icon as placeholder while
                // it loads.
                Glide.with(mContext).load(FileUtils.getFileTypeImage(item.getFileName())).placeholder(R.drawable.ic_files_cloud).into(thumbnail);
            }

            // A non-zero favorite shows the icon to the right of the name. The else branch clears
            // it so a recycled row does not keep an earlier item's marker.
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
                // Being offline only raises a toast; the tap is still passed to the listener.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                }
                if (mContext instanceof Moveto37Activity) {
                    Moveto37Activity activity = (Moveto37Activity) mContext;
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

    /**
     * Clears the selection and, if a listener is set, tells it the count is now zero.
     */
    public void removeAllCheckedList() {
        checkedList.clear();
        if (listener != null) {
            listener.selectCount(0);
        }
    }

    /**
     * Clears the current list before replacing it, so passing the list already held leaves the
     * adapter empty.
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
     * A sortField of 1 sorts by time, with order 0 meaning old to new; 2 by size, with order 0
     * meaning big to small; every other field by name, with order 0 meaning z to a.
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
                sortOrder_temp = FileSortOrder.sort_z_to_a;
            } else {
                sortOrder_temp = FileSortOrder.sort_a_to_z;
            }
        }
        // The list returned by sortCloudFiles replaces mFiles and is shown at once through
        // notifyAdapter.
        mFiles = sortOrder_temp.sortCloudFiles(list);
        notifyAdapter(mFiles);
    }
}
