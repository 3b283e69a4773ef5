/*
 * Shows a list of cloud files and folders, with each row giving the name, the last-changed text, a
 * size or folder icon and a favorite mark, and passes row taps to a listener. A caller supplies
 * files through setData or setSortOrderAdapter. Both end in notifyAdapter, which makes that list
 * the adapter's data, and the base adapter then calls convert once for each visible row. Taps
 * reach whichever listener setListener stored last. A separate checked list is kept for callers,
 * and removeAllCheckedList empties it and reports a count of zero.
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

/**
 * The type is fixed to OCFile items and the library's BaseViewHolder, so convert receives one file
 * per row.
 */
public class MoveOrCopyShareAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {
    /**
     * Returned as the same instance by getCheckedList, so callers and this adapter share its
     * contents; this class itself only clears it.
     */
    public List<OCFile> checkedList = new ArrayList<OCFile>();
    /**
     * These view fields are overwritten on every convert call, so at any moment they point at the
     * views of the last row bound, not at a particular file.
     */
    private TextView tvFileName;
    private TextView file_size;
    private TextView last_mod;
    private ImageView thumbnail;

    /**
     * Kept as the same list reference that was last handed to the base adapter by notifyAdapter.
     */
    public List<OCFile> mFiles = new ArrayList<OCFile>();
    private Vector<OCFile> mImmutableFilesList = new Vector<OCFile>();

    private onItemClickListener listener;
    private MoveOrCopyShareActivity moveOrCopyActivity;
    private int itemLayout;
    int type;
    /**
     * The context must be a MoveOrCopyShareActivity, because the cast below throws
     * ClassCastException for any other context.
     */
    public MoveOrCopyShareAdapter(Context mContext, int layoutid, int type) {
        super(layoutid, null);
        this.mContext = mContext;
        moveOrCopyActivity = (MoveOrCopyShareActivity) mContext;
        itemLayout = layoutid;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final OCFile item) {
        // 此时的 view 对应 yhl_list_item.xml
        if (itemLayout == R.layout.yhl_list_item) {
            // Row views are only looked up and filled when the adapter was built with this layout;
            // other layouts still get the click handler below.
            tvFileName = (TextView) holder.getView(R.id.Filename);
            thumbnail = (ImageView) holder.getView(R.id.thumbnail);
            file_size = (TextView) holder.getView(R.id.file_size);

            tvFileName.setText(item.getFileName());

            last_mod = (TextView) holder.getView(R.id.last_mod);
            last_mod.setText(item.getGetlastchanged());
            // 判断是否是目录
            if (item.getIsdir() == 1) {
                file_size.setVisibility(View.GONE);
                // 更换 business 文件夹的图标
                if (item.getRemotePath().startsWith("org")){
                    Glide.with(mContext)
                            .load(R.drawable.ic_folder_company)
                            .placeholder(R.drawable.ic_folder_company)
                            .into(thumbnail);
                }else{
                    Glide.with(mContext)
                            .load(R.drawable.ic_folder_default)
                            .placeholder(R.drawable.ic_folder_default)
                            .into(thumbnail);
                }
            } else {
                file_size.setVisibility(View.VISIBLE);
                // Folders hide this field, so it is switched back to visible here because a
                // recycled row may previously have shown a folder.
                file_size.setText(DisplayUtils.bytesToHumanReadable(item.getFileLength()));

                Glide.with(mContext)
                        .load(FileUtils.getFileTypeImage(item.getFileName()))
                        .placeholder(R.drawable.ic_files_cloud)
                        .into(thumbnail);
            }

            if (item.getFavorite() != 0) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.yhl_icon_shoucang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvFileName.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.yhl_icon_shoucang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The drawable is cleared on non-favorites so a recycled row that once showed a
                // favorite does not keep the mark.
                tvFileName.setCompoundDrawables(null, null, null, null);
            }
            // hide more_hor_vert icon
            holder.getView(R.id.overflow_menu).setVisibility(View.GONE);
        }

        // 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断网路是否可用
                if (!NetUtils.isNetworkConnected(mContext)) {
                    // 弹出提示信息
                    ToastUtil.showCenterForBusiness(
                            mContext,
                            mContext.getResources().getString(R.string.yhl_no_net)
                    );
                }

                // 判断 mContext 是否是 MoveOrCopyShareActivity 的实例
                if (mContext instanceof MoveOrCopyShareActivity) {
                    if (null != listener) {
                        listener.onItemClick(item);
                    }
                }
            }
        });
    }

    /**
     * 设置点击事件监听
     */
    public void setListener(onItemClickListener listener) {
        // Only one listener is held, so a later call replaces the earlier one, and passing null
        // turns off click forwarding.
        this.listener = listener;
    }

    /**
     * 获取要移动或复制的文件列表
     */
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
     * The storage manager argument is not read, and the given list becomes both mFiles and the
     * adapter's data.
     */
    public void setData(List<OCFile> files, FileDataStorageManager storageManager) {
        // The list mFiles pointed to is no longer cleared, so a caller passing the same list
        // back, or keeping the earlier one, keeps its data.
        mFiles = files;
        notifyAdapter(mFiles);
    }

    public void notifyAdapter(List<OCFile> files) {
        mFiles = files;
        // setNewData hands the list to BaseQuickAdapter and refreshes the rows, so later changes
        // to this same list show up after the next refresh.
        setNewData(mFiles);
    }

    /**
     * The parameter shadows the mFiles field, and the field is only updated through notifyAdapter.
     * With SORT_TIME, an order of 0 gives oldest first and any other value gives newest first.
     * With every other sortJudge, an order of 0 gives biggest first and any other value gives
     * smallest first.
     */
    public void setSortOrderAdapter(List<OCFile> mFiles, int sortJudge, int sortOrderJudge) {
        FileSortOrder order = null;
        if (sortJudge == Constant.SORT_TIME) {
            order = sortOrderJudge == 0 ? FileSortOrder.sort_old_to_new :
                    FileSortOrder.sort_new_to_old;
        } else if (sortJudge == Constant.SORT_SIZE) { // sort by size
            order = sortOrderJudge == 0 ? FileSortOrder.sort_big_to_small :
                    FileSortOrder.sort_small_to_big;
        } else {
            order = sortOrderJudge == 0 ? FileSortOrder.sort_big_to_small :
                    FileSortOrder.sort_small_to_big;
        }
        mFiles = order.sortCloudFiles(mFiles);
        notifyAdapter(mFiles);
    }

    /**
     * In this class only onItemClick is called, from a row tap, and selectCount is called with 0
     * from removeAllCheckedList.
     */
    public interface onItemClickListener {
        void onItemClick(OCFile file);

        void onItemLongCick(OCFile file);

        void selectedAll();

        void notSelectedAll();

        void selectCount(int count);
    }

}
