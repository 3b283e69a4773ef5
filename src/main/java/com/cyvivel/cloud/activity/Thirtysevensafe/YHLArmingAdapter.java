/*
 * Binds OCFile entries to list rows for HlsafeDataActivity and tracks a multi-selection of those
 * files. convert fills each row (name, time, size, thumbnail, status and favorite icons) and wires
 * its clicks. Outside selection mode a row tap opens a preview by file type; inside it a tap
 * toggles the file in checkedList. setInSelecteMode, notifyAdapter and setSortOrderAdapter change
 * shared state and then rebind rows, and every change to the selection is reported to the
 * onItemClickListener through selectCount.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.content.Context;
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

/**
 * The full visual binding runs only for yhl_list_item372; with any other layout, convert sets only
 * click handling and the checked/unchecked look.
 */
public class YHLArmingAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {
    int type = 0;
    private onItemClickListener listener;
    int tag = 0;
    /**
     * Replaced wholesale by notifyAdapter and setSortOrderAdapter and handed to setNewData, so it
     * is the same list the adapter displays.
     */
    public List<OCFile> mFiles = new ArrayList<>();
    /**
     * Read on every bind; setInSelecteMode rebinds all rows so a change shows at once.
     */
    private boolean inSelecteMode = false;
    /**
     * Membership is tested with contains and remove, so it follows OCFile's equals; it is public
     * and returned directly by getCheckedList.
     */
    public List<OCFile> checkedList = new ArrayList<>();
    /**
     * These view fields are overwritten on each convert call and so hold only the most recently
     * bound row's views.
     */
    private LinearLayout ListItemLayout;
    private UploadsStorageManager uploadsStorageManager;
    private DownloadsStorageManager downloadsStorageManager;
    private FileDataStorageManager mStorageManager;
    private ImageView img_checkBox;
    private TextView tvFileName;//文档名称
    private ImageView thumbnail;//图标
    private TextView file_size;//文件大小
    private TextView last_mod;//文件修改时间
    private ImageView storage_class;//上传状态
    private int itemLayout;
    private OnMoreListener onMoreListener;

    /**
     * The activity is kept both as mContext and as activity, and the three storage managers are
     * read from it once, when the adapter is built.
     */
    public YHLArmingAdapter(HlsafeDataActivity mContext, int itemLayout, int type, OnMoreListener onMoreListener) {
        super(itemLayout, null);
        this.mContext = mContext;
        this.activity = mContext;
        uploadsStorageManager = mContext.getUploadsStorageManager();
        downloadsStorageManager = activity.getDownloadsStorageManager();
        mStorageManager = activity.getFileDataStorageManager();
        this.itemLayout = itemLayout;
        this.type = type;
        this.onMoreListener = onMoreListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OCFile item) {


        if (itemLayout == R.layout.yhl_list_item372) {
            ListItemLayout = helper.getView(R.id.ListItemLayout);
            //文档名称
            tvFileName = helper.getView(R.id.Filename);
            //文档图标
            thumbnail = helper.getView(R.id.thumbnail);
            //文件大小
            file_size = helper.getView(R.id.file_size);
            //文件时间
            last_mod = helper.getView(R.id.last_mod);
            // Name and modified time are set for every item; the rest of the row depends on
            // whether it is a folder.
            last_mod.setText(item.getGetlastchanged());
            tvFileName.setText(item.getFileName());
            storage_class = helper.getView(R.id.storage_class);
            if (item.isFolder()) {
                storage_class.setVisibility(View.GONE);
            } else {
                storage_class.setVisibility(View.VISIBLE);
                storage_class.setImageResource(R.drawable.ic_status_unprotecting);
            }
            // The status icon above follows isFolder(), while the size and thumbnail here follow
            // getIsdir() == 1.
            if (item.getIsdir() == 1) {
                file_size.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);

            } else {
                file_size.setVisibility(View.VISIBLE);
                file_size.setText(DisplayUtils.bytesToHumanReadable(item.getFileLength()));


                int imageReSrc = FileUtils.getFileTypeImage(item.getFileName());
                if (imageReSrc == R.drawable.ic_files_image) {
                    // Image thumbnails come from the server preview endpoint at width 120; for a
                    // remote path "/a/b.jpg" the URL ends "/a/b.jpg?width=120". If the load fails,
                    // the generic image icon is shown.
                    String url = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + item.getRemotePath() + "?width=" + "120";
                    Glide.with(mContext).using(new CustomGlideStreamLoader("")).load(url).transform(new GlideRoundTransform(mContext, 4)).error(imageReSrc).into(thumbnail);

                } else {
                    Glide.with(mContext).load(imageReSrc).placeholder(imageReSrc).into(thumbnail);
                }
            }
            // In this holder, setGone's boolean means visible, so the overflow menu is always
            // shown and the favorite star only when getFavorite() is non-zero.
            helper.setGone(R.id.overflow_menu, true);
            helper.setGone(R.id.favorite_action, item.getFavorite() != 0);
            img_checkBox = helper.getView(R.id.custom_checkbox);
            if (inSelecteMode) {
                img_checkBox.setVisibility(View.VISIBLE);
            } else {
                img_checkBox.setVisibility(View.GONE);
            }

            // When offline the menu only shows a toast; otherwise a DateSafePop is built from the
            // item, the activity's current pager page and onMoreListener, and anchored to the
            // tapped view.
            helper.getView(R.id.overflow_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    DateSafePop newInstance = new DateSafePop(item, activity.getCurrentViewPagerItem(), onMoreListener);
                    newInstance.showClassifyUploadDialog(activity, view);
                }
            });
        }


        // This preview listener applies outside selection mode; when selection mode is on, the
        // block further down removes it and sets a toggle listener instead.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                }
                Context itemContext = YHLArmingAdapter.this.mContext;
                if (itemContext instanceof HlsafeDataActivity) {
                    HlsafeDataActivity activity = (HlsafeDataActivity) itemContext;
                    // The listener hears about every tap, folders included, before any preview
                    // starts; folders get nothing else here.
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                    if (!item.isFolder()) {
                        String operation = item.getOperation();
                        // A preview needs "preview" in the operation string, and images also need
                        // "icon"; every other case shows the same toast.
                        if (operation.contains("preview")) {
                            int imageType = FileUtils.getFileTypeImage(item.getFileName());
                            if (imageType == R.drawable.ic_files_image) {
                                if (operation.contains("icon")) {
                                    activity.startImageFromSharePreview(item, 7);
                                } else {
                                    ToastUtil.showCenter(mContext, "\u6682\u4e0d\u652f\u6301\u9884\u89c8");
                                }
                            } else if (imageType == R.drawable.ic_files_audio || imageType == R.drawable.ic_files_video) {
                                activity.startVideoPreview(item);
                            } else if (FileUtils.isDoc(item.getRemotePath())) {
                                // For documents, the local copy's path is the download save folder
                                // followed by the remote path, for example saveDir + "/a/doc.pdf".
                                String htmlPath = FileDownloadHelp.getSavePath() + item.getRemotePath();
                                LogUtils.d("aaa", "path=" + htmlPath);
                                //文档类型
                                File docFile = new File(htmlPath);
                                docFile.exists();
                            } else {
                                ToastUtil.showCenter(mContext, "\u6682\u4e0d\u652f\u6301\u9884\u89c8");
                            }


                        } else {
                            ToastUtil.showCenter(mContext, "\u6682\u4e0d\u652f\u6301\u9884\u89c8");
                        }
                    }
                }
            }
        });

        // The checkbox and row background are taken from the holder being bound, for either
        // layout.
        img_checkBox = helper.getView(R.id.custom_checkbox);
        // Checked rows get the open checkbox image and the item_check background, and unchecked
        // rows revert both. Since rows are recycled, both branches must set both views.
        ListItemLayout = helper.getView(R.id.ListItemLayout);
        if (isChecked(item)) {
            img_checkBox.setImageResource(R.drawable.ic_choose_open);
            ListItemLayout.setBackgroundResource(R.color.item_check);
        } else {
            img_checkBox.setImageResource(R.drawable.ic_choose_close);
            ListItemLayout.setBackgroundResource(R.color.white);
        }
        if (inSelecteMode) {
            // Both listeners are cleared first so the preview listener set above can't fire in
            // selection mode; the toggle listener is attached after.
            helper.itemView.setOnLongClickListener(null);
            helper.itemView.setOnClickListener(null);
            // Only yhl_list_item373 rows hide their overflow and shared icons in selection mode.
            if (itemLayout == R.layout.yhl_list_item373) {
                helper.getView(R.id.overflow_menu).setVisibility(View.GONE);
                helper.getView(R.id.sharedIcon).setVisibility(View.GONE);
            }
            helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
                    // The item is added or removed, then notifyItemChanged rebinds just this row
                    // so the checked look above is redrawn from checkedList.
                    if (isChecked(item)) {
                        removeCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        addCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                }
            });
            // This runs on every bind in selection mode. Unlike the other listener calls, it needs
            // setListener to have run before selection mode is turned on.
            if (checkedList.size() != getData().size()) {
                listener.selectedAll();
            } else {
                listener.notSelectedAll();
            }
        }

    }


    private HlsafeDataActivity activity;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * The caller in convert checks isChecked first, so toggling never adds the same item twice.
     */
    public void addCheckList(OCFile item) {
        // The cap is 100: with 100 already checked, the item is not added and a toast is shown,
        // yet selectCount still reports 100.
        if (checkedList.size() >= 100) {
            ToastUtil.showCenterForBusiness(mContext, "\u6700\u591a\u9009\u62e9100\u6587\u4ef6");
        } else {
            checkedList.add(item);
        }

        if (listener != null) {
            listener.selectCount(checkedList.size());
        }
    }


    public void removeCheckList(OCFile item) {
        // Removes the first equal element; if none is found the list is unchanged but the count is
        // still reported.
        checkedList.remove(item);
        if (listener != null) {
            listener.selectCount(checkedList.size());
        }
    }


    public boolean isChecked(OCFile item) {
        return checkedList.contains(item);
    }

    /**
     * Returns the live list, not a copy, so changes by the caller alter the selection without a
     * selectCount call.
     */
    public List<OCFile> getCheckedList() {
        return checkedList;
    }


    /**
     * The rows are not rebound here; they keep their checked look until the caller refreshes the
     * adapter.
     */
    public void removeAllCheckedList() {
        checkedList.clear();
        if (listener != null) {
            listener.selectCount(0);
        }
    }

    /**
     * The same list object becomes both mFiles and the adapter's data.
     */
    public void notifyAdapter(List<OCFile> mFiles) {
        this.mFiles = mFiles;
        setNewData(mFiles);
    }


    public void setInSelecteMode(boolean inSelecteMode) {
        this.inSelecteMode = inSelecteMode;
        // Every row is rebound so checkbox visibility and click handling switch together.
        notifyDataSetChanged();
    }

    /**
     * 排序
     */
    public void setSortOrderAdapter(List<OCFile> files, int orderbyType, int orderType) {
        // orderbyType 1 sorts by time, with orderType 0 giving old to new; 2 by size, with 0 giving
        // big to small; any other orderbyType by name, with 0 giving z to a.
        mFiles = files;
        // Every branch assigns a value, so it is never null by the sortCloudFiles call.
        FileSortOrder sort_to_big = null;
        if (orderbyType == Constant.SORT_TIME) {
            if (orderType == 0) {
                sort_to_big = FileSortOrder.sort_old_to_new;
            } else {
                sort_to_big = FileSortOrder.sort_new_to_old;
            }
        } else if (orderbyType == Constant.SORT_SIZE) {
            if (orderType == 0) {
                sort_to_big = FileSortOrder.sort_big_to_small;
            } else {
                sort_to_big = FileSortOrder.sort_small_to_big;
            }

        } else {
            if (orderType == 0) {
                sort_to_big = FileSortOrder.sort_z_to_a;
            } else {
                sort_to_big = FileSortOrder.sort_a_to_z;
            }
        }
        // The sorted result, not the list passed in, is what notifyAdapter stores and displays.
        List<OCFile> sortCloudFiles = sort_to_big.sortCloudFiles(files);
        notifyAdapter(sortCloudFiles);
    }

    /***
     * 文件点击、长按及选择回调接口
     */
    public interface onItemClickListener {
        /**
         * Not called from the code shown here.
         */
        void onItemLongCick(OCFile item);

        void onItemClick(OCFile item);

        /**
         * Called on each bind in selection mode when the checked count differs from the row count.
         */
        void selectedAll();

        /**
         * Called on each bind in selection mode when the checked count equals the row count.
         */
        void notSelectedAll();

        /**
         * Receives checkedList.size() after each add attempt and each removal, and 0 after a
         * clear.
         */
        void selectCount(int count);
    }
}
