/*
 * Binds OCFile rows for HlsafeDataActivity, filling in the name, change time, size and a
 * stored-days count, plus either a server image preview or a type icon, and turns taps into
 * preview calls or an options popup. A checked list is kept alongside the rows: long press adds a
 * row, select mode swaps the row click for a toggle, and each change is reported to an
 * onItemClickListener through selectCount. The host sets the listener, switches mode with
 * setInSelecteMode, and supplies rows with notifyAdapter or setSortOrderAdapter, both of which
 * replace the adapter data and mFiles. The overflow popup and the select-mode toggle need the
 * network and stop with a toast without it.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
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

public class YHLArmAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {

    /**
     * The view fields below are shared by all rows and reassigned on each bind, so they only point
     * at the row currently being bound.
     */
    private TextView last_day;
    private ImageView storage_class;
    /**
     * Replaced by the list given to notifyAdapter or by the sorted list, so after either call it
     * and the adapter data refer to the same list.
     */
    public List<OCFile> mFiles = new ArrayList<OCFile>();

    private int itemLayout;
    private TextView file_size;
    private TextView last_mod;
    private TextView tvFileName;
    private ImageView thumbnail;
    private LinearLayout ListItemLayout;
    private ImageView img_checkBox;

    private UploadsStorageManager uploadsStorageManager;
    private DownloadsStorageManager downloadsStorageManager;
    private FileDataStorageManager mStorageManager;
    private boolean inSelecteMode = false;
    /**
     * Rows the user has checked; contains and remove go through OCFile equality, and addCheckList
     * caps the size at 100.
     */
    public List<OCFile> checkedList = new ArrayList<OCFile>();
    private onItemClickListener listener;
    private HlsafeDataActivity activity;
    int type;
    private OnMoreListener onMoreListener;

    public YHLArmAdapter(HlsafeDataActivity mContext, int layoutId, int type, OnMoreListener onMoreListener) {
        // Starts with no rows; data arrives through notifyAdapter or setSortOrderAdapter.
        super(layoutId, null);
        this.mContext = mContext;
        this.activity = mContext;
        this.uploadsStorageManager = mContext.getUploadsStorageManager();
        this.downloadsStorageManager = activity.getDownloadsStorageManager();
        this.mStorageManager = activity.getFileDataStorageManager();
        itemLayout = layoutId;
        this.type = type;
        this.onMoreListener = onMoreListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, OCFile item) {
        // Only this layout gets its views bound, and the checked-state lines at the end of convert
        // use img_checkBox and ListItemLayout, which are set only here.
        if (itemLayout == R.layout.yhl_list_item373) {
            ListItemLayout = helper.getView(R.id.ListItemLayout);
            tvFileName = helper.getView(R.id.Filename);
            thumbnail = helper.getView(R.id.thumbnail);
            file_size = helper.getView(R.id.file_size);
            last_mod = helper.getView(R.id.last_mod);
            last_mod.setText(item.getGetlastchanged());
            last_day = helper.getView(R.id.last_day);
            tvFileName.setText(item.getFileName());
            storage_class = helper.getView(R.id.storage_class);
            // Folder status comes from isFolder for the day and storage badges but from getIsdir()
            // == 1 for the size and icon, so both must agree for a folder row to look consistent.
            if (item.isFolder()) {
                storage_class.setVisibility(View.GONE);
                last_day.setVisibility(View.GONE);
            } else {
                last_day.setVisibility(View.VISIBLE);
                storage_class.setVisibility(View.VISIBLE);
                storage_class.setImageResource(R.drawable.ic_status_unprotected);
            }
            if (item.getIsdir() == 1) {
                file_size.setVisibility(View.GONE);
                Glide
                        .with(mContext)
                        .load(R.drawable.ic_folder_default)
                        .placeholder(R.drawable.ic_folder_default)
                        .into(thumbnail);
            } else {
                file_size.setVisibility(View.VISIBLE);
                file_size.setText(DisplayUtils.bytesToHumanReadable(item.getFileLength()));
                int fileTypeImage1 = FileUtils.getFileTypeImage(item.getFileName());
                if (fileTypeImage1 == R.drawable.ic_files_image) {
                    // Images get a server preview: a remote path of /a.jpg yields host +
                    // IMAGE_PREVIEW + "/a.jpg?width=120". If loading fails, the type icon is shown
                    // instead.
                    String url2 = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + item.getRemotePath() + "?width=" + 120;
                    Glide.with(mContext)
                            .using(new CustomGlideStreamLoader(""))
                            .load((url2))
                            .transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 4)})
                            .error(FileUtils.getFileTypeImage(item.getFileName()))
                            .into(thumbnail);
                } else {
                    Glide.with(mContext)
                            .load((fileTypeImage1))
                            .placeholder(fileTypeImage1)
                            .into(thumbnail);
                }

            }
            helper.setGone(R.id.overflow_menu, true);
            helper.setGone(R.id.favorite_action, (item.getFavorite() == 0 ? false : true));
            img_checkBox = helper.getView(R.id.custom_checkbox);
            img_checkBox.setVisibility(inSelecteMode ? View.VISIBLE : View.GONE);
            // Appends the day character to the stored day count, so 30 shows as 30天.
            last_day.setText(item.getStoretimeeday() + "天");


            helper.getView(R.id.overflow_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup needs the network, so the handler returns after the toast;
                    // otherwise the popup gets the row, the activity's current pager item and the
                    // more-listener, and is anchored to the tapped view.
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }

                    DateSafePop showPop= new DateSafePop(item, activity.getCurrentViewPagerItem(),onMoreListener);
                    showPop.showClassifyUploadDialog(activity,v);
                }
            });

        }

        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press only acts when a listener is set; returning true consumes the event,
                // so the row's click handler does not also run.
                if (listener != null) {
                    listener.onItemLongCick(item);

                    helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
                    // addCheckList already reports the count, so selectCount is called twice with
                    // the same value; at the 100 limit the row is redrawn without being added.
                    addCheckList(item);
                    notifyItemChanged(helper.getAdapterPosition());
                    listener.selectCount(checkedList.size());
                }
                return true;
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the overflow menu, this handler carries on after the no-network toast.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                }
                if (mContext instanceof HlsafeDataActivity) {
                    HlsafeDataActivity activity1 = (HlsafeDataActivity) mContext;
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                    if (!item.isFolder()) {
                        // Preview is offered only when the operation text contains "preview".
                        // Images also need "icon", audio and video go to the video preview, and
                        // other types show the unsupported toast.
                        String operation = item.getOperation();
                        if (operation.contains("preview")) {
                            int fileTypeImage1 = FileUtils.getFileTypeImage(item.getFileName());
                            if (fileTypeImage1 == R.drawable.ic_files_image) {
                                if (operation.contains("icon")) {
                                    activity1.startImageFromSharePreview(item, 7);
                                } else {
                                    ToastUtil.showCenter(mContext, "暂不支持预览");
                                }
                            } else if (fileTypeImage1 == R.drawable.ic_files_audio
                                    || fileTypeImage1 == R.drawable.ic_files_video) {
                                activity1.startVideoPreview(item);
                            } else if (FileUtils.isDoc(item.getRemotePath())) {
                                String path = FileDownloadHelp.getSavePath() + item.getRemotePath();
                                LogUtils.d("aaa","path="+path);
                                new File(path).exists();
                            } else {
                                ToastUtil.showCenter(mContext, "暂不支持预览");
                            }
                        } else {
                            ToastUtil.showCenter(mContext, "暂不支持预览");
                        }
                    }
                }
            }
        });

        // Restyles every bound row from checkedList, since recycled views may still show another
        // item's checked look.
        if (isChecked(item)) {
            img_checkBox.setImageResource(R.drawable.ic_choose_open);
            ListItemLayout.setBackgroundResource(R.color.item_check);
        } else {
            img_checkBox.setImageResource(R.drawable.ic_choose_close);
            ListItemLayout.setBackgroundResource(R.color.white);
        }

        // In select mode the normal click and long-click handlers are dropped and the click
        // toggles membership instead; this block runs on each bind, after the handlers above were
        // set.
        if (inSelecteMode) {
            helper.itemView.setOnLongClickListener(null);
            helper.itemView.setOnClickListener(null);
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
                    if (isChecked(item)) {
                        removeCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        addCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                }
            });
            // Runs on each bind in select mode and calls the listener without a null check, so
            // setListener must be called before select mode is turned on. selectedAll fires while
            // the counts differ, and notSelectedAll fires once every row is checked.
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


    public void addCheckList(OCFile item) {
        // With 100 checked, adding another shows a toast, leaves the size at 100 and still reports
        // 100. There is no duplicate check here; the select-mode click only adds items that
        // isChecked reports as absent.
        if (checkedList.size() >= 100) {
            ToastUtil.showCenterForBusiness(mContext, "最多选择100文件");
        } else {
            checkedList.add(item);
        }
        if (listener != null) {
            listener.selectCount(checkedList.size());
        }
    }

    public interface onItemClickListener {

        void onItemClick(OCFile item);

        void onItemLongCick(OCFile item);

        void selectCount(int count);

        void selectedAll();

        void notSelectedAll();
    }

    public void removeCheckList(OCFile item) {
        // List.remove drops only the first equal entry and does nothing if the item is absent; the
        // count is reported either way.
        checkedList.remove(item);
        if (listener != null) {
            listener.selectCount(checkedList.size());
        }
    }

    public boolean isChecked(OCFile item) {
        return checkedList.contains(item);
    }

    /**
     * Returns the adapter's own list, so changes made by the caller change which rows show as
     * checked.
     */
    public List<OCFile> getCheckedList() {
        return checkedList;
    }

    public void removeAllCheckedList() {
        // Rows are not redrawn here, so they keep their checked look until the caller refreshes
        // the adapter.
        checkedList.clear();
        if (listener != null) {
            listener.selectCount(0);
        }
    }


    public void notifyAdapter(List<OCFile> list) {
        mFiles = list;
        setNewData(list);
    }


    public void setInSelecteMode(boolean inSelecteMode) {
        // Rebinds every row so that convert can swap the handlers and show or hide the checkboxes
        // for the new mode.
        this.inSelecteMode = inSelecteMode;
        notifyDataSetChanged();
    }

    /**
     * sortBy 1 sorts by time, with 0 meaning old to new; 2 sorts by size, with 0 meaning big to
     * small; any other value sorts by name, with 0 meaning z to a.
     */
    public void setSortOrderAdapter(List<OCFile> list, int sortBy, int sortOrder) {
        FileSortOrder order;
        // Any nonzero sortOrder takes the second branch; for example, sortBy equal to
        // Constant.SORT_SIZE with sortOrder 1 picks sort_small_to_big.
        if (sortBy == Constant.SORT_TIME) {
            if (sortOrder == 0) {
                order = FileSortOrder.sort_old_to_new;
            } else {
                order = FileSortOrder.sort_new_to_old;
            }
        } else if (sortBy == Constant.SORT_SIZE) {
            if (sortOrder == 0) {
                order = FileSortOrder.sort_big_to_small;
            } else {
                order = FileSortOrder.sort_small_to_big;
            }
        } else {
            if (sortOrder == 0) {
                order = FileSortOrder.sort_z_to_a;
            } else {
                order = FileSortOrder.sort_a_to_z;
            }
        }
        // The list returned by sortCloudFiles, which need not be the one passed in, becomes both
        // mFiles and the adapter data.
        mFiles = order.sortCloudFiles(list);
        notifyAdapter(mFiles);
    }


}
