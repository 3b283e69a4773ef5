/*
 * Shows OCFile search results as list rows and keeps a multi-select state for them. convert fills
 * each row: for the yhl_list_itemsearch layout it sets the name, size and an icon for folder or
 * file type. It then wires a long press that adds the item to the selection, and a click that
 * opens SearchResultIntentActivity with the file. When selection mode is on, those handlers are
 * replaced by a click that toggles the item in checkedList. Every change to checkedList is
 * reported through the listener as a count, and setSortOrderAdapter sorts a list before handing it
 * to notifyAdapter.
 */
package com.cyvivel.cloud.activity.Search;

import android.content.Context;
import android.content.Intent;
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
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.sort.FileSortOrder;

import java.util.ArrayList;
import java.util.List;

public class YHLSearchListAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {
    private HlSercherActivity activity;
    private FileDataStorageManager mStorageManager;
    private UploadsStorageManager uploadsStorageManager;
    private DownloadsStorageManager downloadsStorageManager;
    /**
     * These view fields are overwritten on every convert call, so they only hold the views of the
     * row bound most recently.
     */
    private TextView tvFileName;
    private TextView file_size;
    private onItemClickListener listener;
    private ImageView thumbnail;
    private ImageView img_checkBox;
    private boolean inSelecteMode = false;  //是否进入了选择模式
    /**
     * Selected files, shared by all rows; membership and removal go through OCFile.equals via
     * contains and remove.
     */
    public List<OCFile> checkedList = new ArrayList<>();
    public List<OCFile> mFiles = new ArrayList<>();
    /**
     * Kept to pick which row branches convert runs.
     */
    private int itemLayout ;
    
    int type;
    
    public YHLSearchListAdapter(Context context, int layoutResId,int type) {
        super(layoutResId, null);
        // The context must be a HlSercherActivity, or the cast throws and the adapter is not
        // built.
        this.activity = (HlSercherActivity) context;
        uploadsStorageManager = activity.getUploadsStorageManager();
        downloadsStorageManager = activity.getDownloadsStorageManager();
        mStorageManager = activity.getFileDataStorageManager();
        itemLayout = layoutResId;
        this.type = type;
    }
    

    @Override
    protected void convert(BaseViewHolder helper, final OCFile item) {
        // Only this layout gets its name, icon, size and checkbox view set here. With any other
        // layout img_checkBox is looked up from this row below, before its image is set.
        if (itemLayout == R.layout.yhl_list_itemsearch) {
                tvFileName = helper.getView(R.id.Filename);
            thumbnail = helper.getView(R.id.thumbnail);
            file_size = helper.getView(R.id.file_size);
            tvFileName.setText(item.getFileName());
            if (item.getIsdir() == 1) {
                file_size.setVisibility(View.GONE);
                // Folder icons follow the remote path prefix: "org" gets the company icon. Under
                // "share", share_type "my" gets the shared icon, "accept" the received icon, and
                // anything else the default. For example, "share/docs" with share_type "accept"
                // shows ic_folder_receive.
                if (item.getRemotePath().startsWith("org")) {//公司的文件夹图标
                    Glide.with(mContext).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(thumbnail);
                } else {
                    if (item.getRemotePath().startsWith("share")) {//共享文件夹
                        if (item.getShare_type() != null && !item.getShare_type().equals("") && item.getShare_type().equals("my")) { //自己共享
                            Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_shared).placeholder(R.drawable.ic_folder_shared).into(thumbnail);
                        } else if (item.getShare_type() != null && !item.getShare_type().equals("") && item.getShare_type().equals("accept")) { //接受加入的共享文件夹
                            Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_receive).placeholder(R.drawable.ic_folder_receive).into(thumbnail);
                        } else {
                            Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
                        }
                    } else {
                        Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
                    }
                }
            } else {
                file_size.setVisibility(View.VISIBLE);
                // Only files show a size; folders hide the size view above.
                file_size.setText(DisplayUtils.bytesToHumanReadable(item.getFileLength()));
                /**
                 * 文件类型图标按类型显示
                 */
                Glide.with(mContext).load(FileUtils.getFileTypeImage(item.getFileName())).placeholder(FileUtils.getFileTypeImage(item.getFileName())).into(thumbnail);

            }
            helper.setGone(R.id.favorite_action, item.getFavorite() != 0);
            helper.setGone(R.id.overflow_menu, true);
            img_checkBox = helper.getView(R.id.custom_checkbox);
            img_checkBox.setVisibility(inSelecteMode ? View.VISIBLE : View.GONE);
            helper.getView(R.id.overflow_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext,mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                }
            });
        }

        /*长按出现小复选框*/
        // Item的长按事件
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongCick(item);
                    //进入选择状态
                    helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
                    addCheckList(item);
                    notifyItemChanged(helper.getAdapterPosition());
                    listener.selectCount(checkedList.size());
                }
                return true;
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated quick taps are dropped, so a double tap opens one activity, not two.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (!NetUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showCenterForBusiness(mContext,mContext.getResources().getString(R.string.yhl_no_net));
                }
                Intent intent = new Intent(mContext, SearchResultIntentActivity.class);
                // The file is passed under the key "ocFile", which the receiving activity has to
                // read by the same key.
                intent.putExtra("ocFile", item);
                mContext.startActivity(intent);
            }
        });

        // 判断是否该项是否已经被选中
        img_checkBox = helper.getView(R.id.custom_checkbox);
        if (isChecked(item)) {
            img_checkBox.setImageResource(R.drawable.ic_choose_open);
        } else {
            img_checkBox.setImageResource(R.drawable.ic_choose_close);
        }
        //刷新页面的时候，判断是否进入了选择模式
        if (inSelecteMode) {
            helper.itemView.setOnLongClickListener(null);
            helper.itemView.setOnClickListener(null);
            // Only the yhl_list_item layout has its overflow and shared icons hidden here.
            if (itemLayout == R.layout.yhl_list_item) {
                helper.getView(R.id.overflow_menu).setVisibility(View.GONE);
                helper.getView(R.id.sharedIcon).setVisibility(View.GONE);
            }
            helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling is blocked while offline; the toast is the only effect.
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext,mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
                    // An item already checked is removed, otherwise it is added. Adding can be
                    // refused at the cap, but the row is still redrawn so its image matches
                    // checkedList.
                    if (isChecked(item)) {
                        removeCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        addCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                }
            });
            // The listener is used here without a null check, so setListener must be called before
            // selection mode is turned on. When the checked count differs from the row count,
            // selectedAll is called; when they match, notSelectedAll is called. For example, 3 of
            // 5 checked calls selectedAll, and 5 of 5 calls notSelectedAll.
            if (checkedList.size() != getData().size()) {
                listener.selectedAll();
            } else {
                listener.notSelectedAll();
            }
        }
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void notifyAdapter(List<OCFile> list) {
        // mFiles and the adapter data point to the same list passed in.
        mFiles = list;
        this.setNewData(list);
    }

    //加入选中队列
    public void addCheckList(OCFile check) {
        // The cap is 100: with 100 already checked, the next add is refused with a toast, but the
        // count is still reported.
        if (checkedList.size() >= 100) {
            ToastUtil.showCenterForBusiness(mContext,"最多选择100文件");
        } else {
            checkedList.add(check);
        }
        if (listener != null) listener.selectCount(checkedList.size());
    }

    //取消选中
    public void removeCheckList(OCFile check) {
        checkedList.remove(check);
        if (listener != null) listener.selectCount(checkedList.size());
    }

    //判断是否选中
    public boolean isChecked(OCFile check) {
        return checkedList.contains(check);
    }

    // 返回一个选中的数据集合
    public List<OCFile> getCheckedList() {
        // The live list is returned, so callers that change it change the selection itself.
        return checkedList;
    }

    //删除所有的选中项
    public void removeAllCheckedList() {
        // Clearing reports a count of 0 but redraws no rows; the caller must refresh to update the
        // checkbox images.
        checkedList.clear();
        if (listener != null) listener.selectCount(0);
    }

    public void setSortOrderAdapter(List<OCFile> files, int order, int sort) {
        mFiles = files;
        FileSortOrder fileSortOrder;
        // Sort 0 picks the first direction of each pair and any other value the opposite. For
        // example, SORT_SIZE with 0 gives big to small, and with 1 small to big. Any order that is
        // not time or size falls back to name order.
        if (order == Constant.SORT_TIME) {
            fileSortOrder = sort == 0 ? FileSortOrder.sort_old_to_new : FileSortOrder.sort_new_to_old;
        } else if (order == Constant.SORT_SIZE) {
            fileSortOrder = sort == 0 ? FileSortOrder.sort_big_to_small : FileSortOrder.sort_small_to_big;
        } else {
            fileSortOrder = sort == 0 ? FileSortOrder.sort_z_to_a : FileSortOrder.sort_a_to_z;
        }
        //排序
        files = fileSortOrder.sortCloudFiles(mFiles);
        notifyAdapter(files);
    }

    public void setInSelecteMode(boolean inSelecteMode) {
        this.inSelecteMode = inSelecteMode;
        // A full redraw makes convert run again for every row, so each row enters or leaves the
        // selection branch.
        this.notifyDataSetChanged();
    }

    public boolean isInSelectMode() {
        return inSelecteMode;
    }

    /**
     * Callbacks the adapter uses to report a long press, each change in selection count and the
     * select-all state.
     */
    public interface onItemClickListener {
        void onItemClick(OCFile file);

        void onItemLongCick(OCFile file);

        void selectCount(int count);

        void selectedAll();

        void notSelectedAll();
    }
}
