/*
 * Binds cloud-file search results into list rows and keeps a multi-select state across rebinds.
 * convert picks a thumbnail from the folder path prefix or the file type and draws the favorite
 * marker. It then wires click handlers: a normal tap previews by file type, a long press starts
 * selection, and the overflow button opens a DialogSearchWindow filled with the file's operations.
 * checkedList, inSelecteMode and the onItemClickListener are shared by every row. Toggling the
 * mode or changing the selection triggers a rebind, so convert must re-derive each row's checkbox,
 * background and handlers from that shared state every time.
 */
package com.cyvivel.cloud.activity.Search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.dialog.mypop.ImageTextUitls;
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
 * Rows are recycled, so everything convert sets on one item must be reset explicitly for the next
 * item bound to the same views.
 */
public class SearchResultIntentAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {
    /**
     * These hold the views of the row most recently bound; convert assigns them and reads them
     * back within the same call.
     */
    private TextView tvFileName, last_mod, file_size;
    private ImageView thumbnail, img_checkBox;
    private onItemClickListener listener;
    private LinearLayout ListItemLayout;
    private boolean inSelecteMode = false;
    /**
     * Files the user has selected, matched with contains/remove, so identity follows OCFile
     * equality; it survives data reloads until removeAllCheckedList is called.
     */
    public List<OCFile> checkedList = new ArrayList<>();
    private SearchResultIntentActivity activity;

    /**
     * The list last handed to the base adapter by notifyAdapter or setSortOrderAdapter; getData()
     * is what convert compares selection counts against.
     */
    public List<OCFile> mFiles = new ArrayList<>();
    private int itemLayout;
    /**
     * Passed through to the overflow dialog's arguments under the key "type"; this adapter does
     * not branch on it.
     */
    int type;
    private DownloadsStorageManager downloadsStorageManager;
    private UploadsStorageManager uploadsStorageManager;
    private FileDataStorageManager mStorageManager;
    /**
     * The base adapter starts with no data; rows appear only after notifyAdapter or
     * setSortOrderAdapter supplies a list.
     */
    public SearchResultIntentAdapter(SearchResultIntentActivity activity, int itemLayout, int type) {
        super(itemLayout, null);
        this.activity = (SearchResultIntentActivity) activity;
        this.uploadsStorageManager = ((SearchResultIntentActivity) activity).getUploadsStorageManager();
        this.downloadsStorageManager = ((SearchResultIntentActivity) activity).getDownloadsStorageManager();
        this.mStorageManager = ((SearchResultIntentActivity) activity).getFileDataStorageManager();
        this.itemLayout = itemLayout;
        this.type = type;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final OCFile item) {
        // Thumbnail, name, size, date and overflow wiring happen only for the yhl_list_item
        // layout; other layouts skip straight to the shared click and selection code.
        if (itemLayout == R.layout.yhl_list_item) {
            ListItemLayout = helper.getView(R.id.ListItemLayout);
            tvFileName = helper.getView(R.id.Filename);
            thumbnail = helper.getView(R.id.thumbnail);
            file_size = helper.getView(R.id.file_size);
            tvFileName.setText(item.getFileName());
            last_mod = helper.getView(R.id.last_mod);
            last_mod.setText(item.getGetlastchanged());
            tvFileName.setText(item.getFileName());
            // Folders are chosen by the remote path prefix. For example, a path beginning "share"
            // whose share_type is "accept" gets the received-folder icon, and any other folder
            // gets the default icon.
            if (item.getIsdir() == 1) {
                file_size.setVisibility(View.GONE);
                if (item.getRemotePath().startsWith("org")) {
                    Glide.with(mContext).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(thumbnail);
                } else if (item.getRemotePath().startsWith("share")) {
                    if (item.getShare_type() != null && !item.getShare_type().equals("") && item.getShare_type().equals("my")) {
                        Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_shared).placeholder(R.drawable.ic_folder_shared).into(thumbnail);
                    } else if (item.getShare_type() != null && !item.getShare_type().equals("") && item.getShare_type().equals("accept")) {
                        Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_receive).placeholder(R.drawable.ic_folder_receive).into(thumbnail);
                    } else {
                        Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
                    }
                } else {
                    Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
                }

            } else {
                file_size.setVisibility(View.VISIBLE);
                file_size.setText(DisplayUtils.bytesToHumanReadable(item.getFileLength()));


                // The icon resource for the file name doubles as the type test, so only names that
                // map to ic_files_image can get a server thumbnail.
                int resourceId = FileUtils.getFileTypeImage(item.getFileName());
                if (resourceId == R.drawable.ic_files_image) {
                    // Requests a preview 120 pixels wide built from the configured host, the
                    // preview path and the file's remote path, for example host + IMAGE_PREVIEW +
                    // remotePath + "?width=120".
                    String url = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + item.getRemotePath() + "?width=" + 120;
                    // The server thumbnail is fetched only when the operation string contains
                    // "icon"; otherwise the generic image icon is shown, and it is also the error
                    // fallback.
                    if (item.getOperation() != null && item.getOperation().contains("icon")) {
                        Glide.with(mContext).using(new CustomGlideStreamLoader("")).load(url).transform(new GlideRoundTransform(mContext, 4)).error(resourceId).into(thumbnail);
                    } else {
                        Glide.with(mContext).load(resourceId).placeholder(resourceId).error(resourceId).into(thumbnail);
                    }
                } else {
                    Glide.with(mContext).load(resourceId).placeholder(R.drawable.ic_files_cloud).into(thumbnail);
                }
            }

            // Any nonzero favorite value counts as a favorite and places the marker at the end of
            // the name.
            if (item.getFavorite() != 0) {//收藏
                Drawable drawable_right = mContext.getResources().getDrawable(R.drawable.yhl_icon_shoucang);
                drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
                tvFileName.setCompoundDrawables(null, null, drawable_right, null);
            } else {
                Drawable drawable_right = mContext.getResources().getDrawable(R.drawable.yhl_icon_shoucang);
                drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
                // The compound drawables are cleared explicitly so a recycled row does not keep
                // the marker from a favorite item bound earlier.
                tvFileName.setCompoundDrawables(null, null, null, null);
            }
            helper.setGone(R.id.overflow_menu,true);

            img_checkBox = helper.getView(R.id.custom_checkbox);
            img_checkBox.setVisibility(inSelecteMode ? View.VISIBLE : View.GONE);

            // This listener is reinstalled on every bind so it always captures the current item,
            // not the one the recycled row showed before.
            helper.getView(R.id.overflow_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    DialogSearchWindow frag = new DialogSearchWindow(activity);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("first", "这是第一个浮层");
                    bundle1.putString("second", "这是第二个浮层");
                    bundle1.putParcelable("ocfile", item);
                    // The operation list is split at eight entries. With 11 entries, indices 0–7
                    // go under "list" and 8–10 under "list2"; with 8 or fewer, everything goes
                    // under "list" and no "list2" key is set.
                    ArrayList list = ImageTextUitls.getList(item.getOperation(), item);
                    ArrayList list1 = new ArrayList<>();
                    ArrayList list2 = new ArrayList<>();
                    list1.clear();
                    list2.clear();
                    if (list.size() > 8) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i < 8) {
                                list1.add(list.get(i));
                            } else {
                                list2.add(list.get(i));
                            }
                        }
                    }
                    if (list.size() > 8) {
                        bundle1.putSerializable("list", list1);
                        bundle1.putSerializable("list2", list2);
                    } else {
                        bundle1.putSerializable("list", list);
                    }
                    bundle1.putString("from", "one");
                    bundle1.putInt("type", type);
                    frag.setArguments(bundle1);
                    frag.show(activity.getSupportFragmentManager(), "");
                }
            });
        }

        // A long press enters selection for this item only when a listener is set. The listener
        // hears the press and the updated count, and the row is rebound to show its checked state.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongCick(item);
                    helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
                    addCheckList(item);
                    notifyItemChanged(helper.getAdapterPosition());
                    listener.selectCount(checkedList.size());
                }
                return true;
            }
        });

        // A normal tap reports the item to the listener and then, for files only, picks a preview
        // by type; folders are left to the listener.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                }
                if (mContext instanceof SearchResultIntentActivity) {
                    SearchResultIntentActivity baseActivity = (SearchResultIntentActivity) mContext;
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                    if (!item.isFolder()){
                        // Preview depends on the operation string. Images also need "icon", audio
                        // and video open the video player, and everything else gets a
                        // not-supported toast. A null operation string also gets the
                        // not-supported toast.
                        if (item.getOperation() != null && item.getOperation().contains("preview")) {
                            int resourceId = FileUtils.getFileTypeImage(item.getFileName());
                            if (resourceId == R.drawable.ic_files_image) {
                                if (item.getOperation().contains("icon")) {
                                    startImageFromSharePreview(item, 1);
                                } else {
                                    ToastUtil.showCenter(mContext, "暂不支持预览");
                                }
                            } else if (resourceId == R.drawable.ic_files_audio || resourceId == R.drawable.ic_files_video) {
                                startVideoPreview(item);
                            } else if (FileUtils.isDoc(item.getRemotePath())) {
                                String localPath = FileDownloadHelp.getSavePath() + item.getRemotePath();
                                LogUtils.d("aaa", "path=" + localPath);
                                File file = new File(localPath);
                                if (file.exists()) {
                                }
                            } else {
                                ToastUtil.showCenter(mContext, "暂不支持预览");
                            }
                        }else {
                            ToastUtil.showCenter(mContext, "暂不支持预览");
                        }
                    }
                }
            }
        });

        // Runs on every bind so the checkbox image and row background always reflect checkedList,
        // whatever the recycled row showed before.
        if (isChecked(item)) {
            img_checkBox.setImageResource(R.drawable.ic_choose_open);
            ListItemLayout.setBackgroundResource(R.color.item_check);
        } else {
            img_checkBox.setImageResource(R.drawable.ic_choose_close);
            ListItemLayout.setBackgroundResource(R.color.white);
        }

        //多选模式时点击不需要弹泡泡框
        if (inSelecteMode) {
            helper.itemView.setOnLongClickListener(null);
            helper.itemView.setOnClickListener(null);
            if (itemLayout == R.layout.yhl_list_item) {
                helper.getView(R.id.overflow_menu).setVisibility(View.GONE);
                helper.getView(R.id.sharedIcon).setVisibility(View.GONE);
            }
            helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

            // Compares the selection size against all loaded rows and tells the listener which
            // select-all state to show.
            if (checkedList.size() != getData().size()) {
                listener.selectedAll();
            } else {
                listener.notSelectedAll();
            }
        }
    }

    /**
     * Opens the image previewer with the file under "FILE" and the caller's mode under "type"; the
     * tap handler always passes 1.
     */
    public void startImageFromSharePreview(OCFile ocFile, int type) {
        Intent intent = new Intent(activity, YHLPreviewImageActivity.class);
        intent.putExtra("FILE", ocFile);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    /**
     * Audio and video both open the video activity, with the file under the lowercase "file" key.
     */
    public void startVideoPreview(OCFile ocFile) {
        Intent intent = new Intent(activity, YHLMyVideoActivity.class);
        intent.putExtra("file", ocFile);
        activity.startActivity(intent);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces both mFiles and the base adapter's data, so the two stay the same list after this
     * call.
     */
    public void notifyAdapter(List<OCFile> data) {
        this.mFiles = data;
        setNewData(data);
    }

    /**
     * Caps the selection at 100 entries: the 101st add is refused with a toast, but the current
     * count is still reported. It does not check for an entry that is already present.
     */
    public void addCheckList(OCFile ocFile) {
        if (checkedList.size() >= 100) {
            ToastUtil.showCenterForBusiness(mContext, "最多选择100文件");
        } else {
            checkedList.add(ocFile);
        }
        if (listener != null) {
            listener.selectCount(checkedList.size());
        }
    }

    /**
     * List.remove drops only the first matching entry, then reports the new count.
     */
    public void removeCheckList(OCFile ocFile) {
        checkedList.remove(ocFile);
        if (listener != null) {
            listener.selectCount(checkedList.size());
        }
    }

    public boolean isChecked(OCFile baseData) {
        return checkedList.contains(baseData);
    }

    public List<OCFile> getCheckedList() {
        return checkedList;
    }

    /**
     * Reports a count of 0 but does not rebind rows; callers must refresh the list or toggle the
     * mode to clear the drawn checkmarks.
     */
    public void removeAllCheckedList() {
        checkedList.clear();
        if (listener != null) {
            listener.selectCount(0);
        }
    }

    /**
     * mAscending 0 picks the first order of each pair and any other value picks the reverse. For
     * example, SORT_SIZE with 1 gives small-to-big. Any mOrder other than time or size sorts by
     * name.
     */
    public void setSortOrderAdapter(List<OCFile> mData, int mOrder, int mAscending) {
        if (mOrder == Constant.SORT_TIME) {
            FileSortOrder sort_old_to_new = null;
            switch (mAscending) {
                case 0:
                    sort_old_to_new = FileSortOrder.sort_old_to_new;
                    break;
                default:
                    sort_old_to_new = FileSortOrder.sort_new_to_old;
                    break;
            }
            mFiles = sort_old_to_new.sortCloudFiles(mData);
        } else if (mOrder == Constant.SORT_SIZE) {
            FileSortOrder sort_big_to_small = null;
            switch (mAscending) {
                case 0:
                    sort_big_to_small = FileSortOrder.sort_big_to_small;
                    break;
                default:
                    sort_big_to_small = FileSortOrder.sort_small_to_big;
                    break;
            }
            mFiles = sort_big_to_small.sortCloudFiles(mData);
        } else {
            FileSortOrder sort_z_to_a = null;
            switch (mAscending) {
                case 0:
                    sort_z_to_a = FileSortOrder.sort_z_to_a;
                    break;
                default:
                    sort_z_to_a = FileSortOrder.sort_a_to_z;
                    break;
            }
            mFiles = sort_z_to_a.sortCloudFiles(mData);
        }

        // Pushes the sorted result through notifyAdapter so the displayed data and mFiles match.
        notifyAdapter(mFiles);
    }


    /**
     * A full rebind is needed because convert swaps every row's click handlers and checkbox
     * visibility based on this flag.
     */
    public void setInSelecteMode(boolean inSelecteMode) {
        this.inSelecteMode = inSelecteMode;
        this.notifyDataSetChanged();
    }


    public boolean isInSelectMode() {
        return inSelecteMode;
    }

    /**
     * selectCount receives the size after each change, and selectedAll/notSelectedAll are called
     * from convert during selection mode.
     */
    public interface onItemClickListener {
        void onItemClick(OCFile item);

        void onItemLongCick(OCFile item);

        void selectCount(int count);

        void selectedAll();

        void notSelectedAll();

    }
}
