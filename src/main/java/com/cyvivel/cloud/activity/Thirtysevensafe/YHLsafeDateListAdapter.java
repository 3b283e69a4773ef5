/*
 * Shows a list of OCFile entries as RecyclerView rows and tracks which of them the user has
 * selected. BaseQuickAdapter calls convert for each row. For the yhl_list_item371 layout, convert
 * fills in the name, size, date, storage-status icon and thumbnail, then attaches click handlers.
 * In normal mode a tap opens a preview that depends on the file type, and a long press starts a
 * selection. In selection mode both handlers are replaced by one that toggles the row in
 * checkedList. checkedList is the shared selection state: it holds at most 100 entries, and each
 * change is reported to the listener through selectCount. Sorting goes through FileSortOrder, then
 * notifyAdapter, then setNewData.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.listener.OnMoreListener;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.dialog.DateSafePop;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.GlideRoundTransform;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.glide.CustomGlideStreamLoader;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.cyvivel.cloud.utils.sort.FileSortOrder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YHLsafeDateListAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {
    /**
     * The same object as mContext, kept with its concrete type so getCurrentViewPagerItem and the
     * preview methods can be called without a cast.
     */
    private HlsafeDataActivity activity;
    private FileDataStorageManager mStorageManager;
    private UploadsStorageManager uploadsStorageManager;
    private DownloadsStorageManager downloadsStorageManager;

    int type;
    public List<OCFile> mFiles = new ArrayList<>();
    private int itemLayout;
    /**
     * These view fields are overwritten on every convert call, so they only ever point at the row
     * being bound; the click handlers use helper.getView for that reason.
     */
    private ImageView thumbnail,img_checkBox,storage_class;
    private LinearLayout ListItemLayout;
    private TextView tvFileName,file_size,last_mod;
    private onItemClickListener listener;
    /**
     * When true, convert shows checkboxes and swaps the row handlers for toggle handlers; change
     * it only through setInSelecteMode so every row is rebound.
     */
    private boolean inSelecteMode = false;
    private OnMoreListener onMoreListener;
    /**
     * Passes null data to the base adapter, so the list stays empty until notifyAdapter or
     * setSortOrderAdapter supplies files.
     */
    public YHLsafeDateListAdapter(HlsafeDataActivity mContext, int itemLayout, int type, OnMoreListener onMoreListener) {
        super(itemLayout, null);
        this.mContext = mContext;
        activity = mContext;
        uploadsStorageManager =  mContext.getUploadsStorageManager();
        downloadsStorageManager = activity.getDownloadsStorageManager();
        mStorageManager = activity.getFileDataStorageManager();
        this.itemLayout = itemLayout;
        this.type = type;
        this.onMoreListener = onMoreListener;
    }

    /**
     * Rows are recycled, so every visibility, image and background set here has to be set in both
     * branches; otherwise a row keeps state from the file it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, OCFile item) {
        // Only this layout assigns the other views here; the check views are looked up for every
        // layout further down.
        if(itemLayout == R.layout.yhl_list_item371){
            ListItemLayout = helper.getView(R.id.ListItemLayout);
            tvFileName = helper.getView(R.id.Filename);
            thumbnail = helper.getView(R.id.thumbnail);
            file_size = helper.getView(R.id.file_size);
            last_mod = helper.getView(R.id.last_mod);
            last_mod.setText(item.getGetlastchanged());
            storage_class = helper.getView(R.id.storage_class);
            if (item.isFolder()){
                storage_class.setVisibility(View.GONE);
            }else {
                storage_class.setVisibility(View.VISIBLE);
                // Only these four storage-class strings change the icon; any other value leaves
                // whatever image the recycled view already had.
                if (item.getStorageClass().equals("STANDARD")){
                    storage_class.setImageResource(R.drawable.ic_status_protecting);
                }else if (item.getStorageClass().equals("STANDARD_FROM_GLACIER")){
                    storage_class.setImageResource(R.drawable.ic_status_unprotected);
                }else if (item.getStorageClass().equals("GLACIER")){
                    storage_class.setImageResource(R.drawable.ic_status_protected);
                }else if (item.getStorageClass().equals("GLACIER_TO_STANDARD")){
                    storage_class.setImageResource(R.drawable.ic_status_unprotecting);
                }
            }

            //塞进数据
            tvFileName.setText(item.getFileName());
            // Folders are detected here by getIsdir() == 1, while the storage icon above uses
            // isFolder().
            if (item.getIsdir() == 1){
                file_size.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
            }else {
                file_size.setVisibility(View.VISIBLE);
                file_size.setText(DisplayUtils.bytesToHumanReadable(item.getFileLength()));
                int resourceId = FileUtils.getFileTypeImage(item.getFileName());
                // Image files load a server thumbnail and round its corners with radius 4, falling
                // back to the generic image icon on error; for example, remote path /a/b.jpg gives
                // host + IMAGE_PREVIEW + "/a/b.jpg?width=120".
                if (resourceId == R.drawable.ic_files_image) {
                    //加载缩略图，同时加载圆角图片
                    String urlStr = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW
                            + item.getRemotePath() + "?" + "width=120";
                    Glide.with(mContext)
                            .using(new CustomGlideStreamLoader(""))
                            .load(urlStr)
                            .transform(new GlideRoundTransform(mContext, 4))
                            .error(resourceId)
                            .into(thumbnail);
                } else {
                    Glide.with(mContext)
                            .load(resourceId)
                            .placeholder(resourceId)
                            .into(thumbnail);
                }

            }
            helper.setGone(R.id.overflow_menu, true);
            helper.setGone(R.id.favorite_action, item.getFavorite()==0?false:true);
            img_checkBox = helper.getView(R.id.custom_checkbox);
            img_checkBox.setVisibility(inSelecteMode?View.VISIBLE:View.GONE);
            // Needs a network connection; it opens DateSafePop for this item and the activity's
            // current pager page, anchored on the tapped menu view.
            helper.getView(R.id.overflow_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    new DateSafePop(item, activity.getCurrentViewPagerItem(), onMoreListener)
                            .showClassifyUploadDialog(activity, v);
                }
            });
        }

        // Does nothing unless a listener is set; returning true consumes the press so the normal
        // click does not also fire. addCheckList may refuse the item when 100 are already checked.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != listener) {
                    listener.onItemLongCick(item);
                    helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
                    addCheckList(item);
                    notifyItemChanged(helper.getAdapterPosition());
                    // 更新已选数量
                    listener.selectCount(checkedList.size());
                }
                return true;
            }
        });
        // Unlike the other handlers, the offline toast here does not stop the click, so the
        // listener and the preview logic still run.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                }
                if (!(mContext instanceof HlsafeDataActivity)) {
                    return;
                }
                HlsafeDataActivity activity = (HlsafeDataActivity) mContext;

                if (null != listener) {
                    listener.onItemClick(item);
                }

                // Folders only reach listener.onItemClick. A file is previewed only when its
                // operation string contains "preview", and an image also needs "icon". Audio and
                // video share the video preview; other types show a "preview not supported" toast.
                if (!item.isFolder()) {//文件
                    String fileName = item.getFileName();
                    if (item.getOperation().contains("preview")){
                        int resourceId = FileUtils.getFileTypeImage(fileName);
                        if (resourceId == R.drawable.ic_files_image) {
                            if (item.getOperation().contains("icon")){
                                activity.startImageFromSharePreview(item,7);
                            }else{
                                ToastUtil.showCenter(mContext, "暂不支持预览");
                            }
                        } else if (resourceId == R.drawable.ic_files_audio || resourceId == R.drawable.ic_files_video){
                            // 音频和视频都走视频预览
                            activity.startVideoPreview(item);
                        } else {
                            if (FileUtils.isDoc(item.getRemotePath())) {
                                // The local path is the download save directory with the remote
                                // path appended, for example getSavePath() + "/docs/a.pdf".
                                String  path = FileDownloadHelp.getSavePath()+item.getRemotePath();
                                LogUtils.d("aaa","path="+path);
                                new File(path).exists();
                            }else {
                                ToastUtil.showCenter(mContext, "暂不支持预览");
                            }
                        }
                    }else {
                        ToastUtil.showCenter(mContext, "暂不支持预览");
                    }

                }

            }
        });


        // Runs for every layout and every bind, so an unchecked recycled row always has its icon
        // and white background restored.
        img_checkBox = helper.getView(R.id.custom_checkbox);
        ListItemLayout = helper.getView(R.id.ListItemLayout);
        if (isChecked(item)) {

            img_checkBox.setImageResource(R.drawable.ic_choose_open);
            ListItemLayout.setBackgroundResource(R.color.item_check);
        } else {
            img_checkBox.setImageResource(R.drawable.ic_choose_close);
            ListItemLayout.setBackgroundResource(R.color.white);
        }
        // The normal long-press and click handlers are removed first, so in this mode a tap only
        // toggles the selection.
        if (inSelecteMode) {
            helper.itemView.setOnLongClickListener(null);
            helper.itemView.setOnClickListener(null);

            if(itemLayout == R.layout.yhl_list_item371){
                helper.getView(R.id.overflow_menu).setVisibility(View.GONE);
                helper.getView(R.id.sharedIcon).setVisibility(View.GONE);
            }
            helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);

            // Toggling needs a network connection; notifyItemChanged rebinds the row, and the
            // isChecked branch above then updates the icon and background.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);

                    if (isChecked(item)) {
                        removeCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        addCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                }
            });

            // Compares the checked count with the full data size: it calls selectedAll when they
            // differ and notSelectedAll when they are equal.
            if( checkedList.size() != getData().size() ){

                listener.selectedAll();
            } else{
                listener.notSelectedAll();
            }
        }

    }



    /**
     * recyclerview点击事件
     *
     */

    public interface onItemClickListener {
        /**
         * 点击事件
         */
        void onItemClick(OCFile file);

        /**
         * 长按事件
         */
        void onItemLongCick(OCFile file);
        void selectCount(int count);

        /**
         * 全选
         */
        void selectedAll();

        /**
         * 取消全选
         */
        void notSelectedAll();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Membership uses List.contains and List.remove, so it follows OCFile's equals method.
     */
    public List<OCFile> checkedList = new ArrayList<>();

    public void addCheckList(OCFile readFriends) {
        // With 100 entries already checked, the next add is refused with a toast; the count is
        // reported either way, so the listener sees 100 again.
        if (checkedList.size() >= 100) {
            ToastUtil.showCenterForBusiness(mContext, "最多选择" + 100 + "文件");
        } else {
            checkedList.add(readFriends);
        }
        if (null != listener) listener.selectCount(checkedList.size());
    }

    /**
     * Removes only the first matching entry, then reports the new count.
     */
    public void removeCheckList(OCFile readFriends) {
        checkedList.remove(readFriends);
        if (null != listener) listener.selectCount(checkedList.size());
    }

    public boolean isChecked(OCFile fileListBean) {
        return checkedList.contains(fileListBean);
    }

    /**
     * Returns the adapter's own list, so any change a caller makes alters the selection directly.
     */
    public List<OCFile> getCheckedList() {
        return checkedList;
    }

    /**
     * Only empties the selection and reports 0; rows keep their checked look until they are
     * rebound, for example by setInSelecteMode.
     */
    public void removeAllCheckedList() {
        checkedList.clear();
        if (null != listener) listener.selectCount(0);
    }

    /**
     * mFiles and the adapter's data become the same list, and setNewData refreshes every row.
     */
    public void notifyAdapter(List<OCFile> data) {
        mFiles = data;
        setNewData(data);
    }

    /**
     * notifyDataSetChanged makes convert run again for each visible row, so handlers and
     * checkboxes switch mode at once.
     */
    public void setInSelecteMode(boolean inSelecteMode) {
        this.inSelecteMode = inSelecteMode;
        notifyDataSetChanged();
    }

    /**
     * 设置文件列表排序方式
     *
     * @param sortOrder 排序方向
     * @param sortType  排序类型
     */
    public void setSortOrderAdapter(List<OCFile> arrayList, int sortType, int sortOrder) {
        // sortType 1 is by time, 2 by size (sortOrder 0 giving largest first), any other by name.
        FileSortOrder fileSortOrder;
        // For example, SORT_TIME with sortOrder 0 picks sort_old_to_new and any other sortOrder
        // picks sort_new_to_old; the sorted list then replaces the adapter data through
        // notifyAdapter.
        if (sortType == Constant.SORT_TIME) {
            fileSortOrder = sortOrder == 0 ? FileSortOrder.sort_old_to_new : FileSortOrder.sort_new_to_old;
        } else if (sortType == Constant.SORT_SIZE) {
            fileSortOrder = sortOrder == 0 ? FileSortOrder.sort_big_to_small : FileSortOrder.sort_small_to_big;
        } else {
            fileSortOrder = sortOrder == 0 ? FileSortOrder.sort_z_to_a : FileSortOrder.sort_a_to_z;
        }
        List<OCFile> files = fileSortOrder.sortCloudFiles(arrayList);

        mFiles = files;
        notifyAdapter(mFiles);
    }
}
