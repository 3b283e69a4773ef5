/*
 * Binds cloud file entries to list rows for a folder-picking screen and reports row taps back to a
 * listener. The hosting SelectionPathActivity supplies the context. setData, notifyAdapter and
 * setSortOrderAdapter replace mFiles and pass that list to the base adapter, which then calls
 * convert for each visible row. convert picks a folder icon by remote-path root and share type, or
 * a type icon or server thumbnail for files, and wires a row click that forwards the entry.
 * checkedList holds the selection and is reset by removeAllCheckedList, which reports a count of
 * zero.
 */
package com.cyvivel.cloud.activity.classification;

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
import com.cyvivel.cloud.utils.GlideRoundTransform;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.glide.CustomGlideStreamLoader;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.cyvivel.cloud.utils.sort.FileSortOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class SelectionPathAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {

    /**
     * Receives row clicks and selection-count updates. Both call sites check it for null, so
     * leaving it unset only drops the callbacks.
     */
    private onItemClickListener listener;               //点击事件监听器

    /**
     * Public, and getCheckedList returns it as is, so callers share and can change this same list.
     */
    public List<OCFile> checkedList = new ArrayList<>();    //存放选中文件集合

    private SelectionPathActivity selectionPathActivity;


    /**
     * These views are fetched again from the holder on every convert call, so the fields only
     * point at the last row bound.
     */
    private TextView tvFileName;
    private ImageView thumbnail;
    private TextView file_size;
    private TextView last_mod;

    //选择model
    private ImageView img_checkBox;
    /**
     * Drives custom_checkbox visibility on each bind; false hides the box.
     */
    private boolean inSelecteMode = false;

    /**
     * Holds whichever list was last passed in or returned by the sort, not a copy made here.
     */
    public List<OCFile> mFiles = new ArrayList<OCFile>();

    private Vector<OCFile> mImmutableFilesList = new Vector<OCFile>();


    private int itemLayout;
    int type;

    /**
     * The context must be a SelectionPathActivity, since the cast throws otherwise. itemLayout
     * decides whether convert binds row views, and the base adapter starts with no data.
     */
    public SelectionPathAdapter(Context mContext, int itemLayout, int type) {
        super(itemLayout, null);
        this.mContext = mContext;
        this.selectionPathActivity = ((SelectionPathActivity) mContext);
        this.itemLayout = itemLayout;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OCFile item) {

        // Row contents are bound only for yhl_list_item; with any other layout only the row click
        // listener below is set.
        if (itemLayout == R.layout.yhl_list_item) {
            tvFileName = helper.getView(R.id.Filename);
            thumbnail = helper.getView(R.id.thumbnail);
            file_size = helper.getView(R.id.file_size);
            last_mod = helper.getView(R.id.last_mod);

            last_mod.setText(item.getGetlastchanged());
            tvFileName.setText(item.getFileName());
            // isdir == 1 marks a folder: its size is hidden and the icon follows the remote path
            // root. For example, "org/..." gets the company folder, "share/..." with share type
            // "my" the shared icon, "accept" the received icon, and anything else the default
            // folder.
            if (item.getIsdir() == 1) {
                file_size.setVisibility(View.GONE);
                if (item != null && item.getRemotePath().startsWith("org")) { //设置文件夹类型图片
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

                // FileUtils maps the file name to an icon resource; only the image icon switches
                // to a server thumbnail.
                int typeImage = FileUtils.getFileTypeImage(item.getFileName());

                if (typeImage == R.drawable.ic_files_image) {
                    // Example: remote path "file/a.jpg" gives host + IMAGE_PREVIEW +
                    // "file/a.jpg?width=120". The preview is drawn with radius-4 rounded corners,
                    // and yhl_icon_def appears if loading fails.
                    String url = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + item.getRemotePath() + "?width=120";
                    Glide.with(mContext)
                            .using(new CustomGlideStreamLoader(""))
                            .load(url)
                            .transform(new GlideRoundTransform(mContext, 4))
                            .error(R.drawable.yhl_icon_def)
                            .into(thumbnail);
                } else {
                    Glide.with(mContext).load(typeImage).placeholder(R.drawable.ic_files_cloud).into(thumbnail);
                }
            }


            // Rows are recycled, so the star must be cleared for non-favorites or a previous row's
            // star would stay. setCompoundDrawables draws using the drawable's bounds, hence
            // setBounds to its minimum size first.
            if (item.getFavorite() != 0) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.yhl_icon_shoucang);//自行更换图片
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvFileName.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.yhl_icon_shoucang);//自行更换图片
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvFileName.setCompoundDrawables(null, null, null, null);
            }
            // The overflow menu is hidden on every row; its click handler below only checks the
            // network.
            helper.setGone(R.id.overflow_menu, true);
            img_checkBox = helper.getView(R.id.custom_checkbox);
            img_checkBox.setVisibility(inSelecteMode ? View.VISIBLE : View.GONE);

            helper.getView(R.id.overflow_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                }
            });
        }

        // Set for every layout. The offline toast does not stop the click: the entry still goes to
        // the listener when the host is a SelectionPathActivity.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                }
                if (mContext instanceof SelectionPathActivity) {

                    SelectionPathActivity fileDisplayActivity = (SelectionPathActivity) mContext;
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            }
        });

    }


    /**
     * Callbacks for the host screen. Within this adapter only onItemClick (row tap) and
     * selectCount (after clearing the selection) are invoked.
     */
    public interface onItemClickListener {

        void onItemLongCick(OCFile pos);

        void onItemClick(OCFile pos);

        /**
         * 多选
         */
        void selectedAll();     //全选回调

        /**
         * 多选
         */
        void notSelectedAll();     //不选回调


        void selectCount(int count);//多选修改数量回调
    }

    /**
     * 设置点击事件监听器
     *
     * @param listener
     */
    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }


    /*  多选使用 */

    /**
     * 获取选中的文件名数据
     *
     * @return
     */
    public List<OCFile> getCheckedList() {
        return checkedList;
    }

    /**
     * 清空选中的数据
     */
    public void removeAllCheckedList() {
        // Clears the shared selection list in place and tells the listener the count is now zero.
        checkedList.clear();
        if (listener != null) {
            listener.selectCount(0);               //回调选中数量
        }
    }

    /**
     * Empties the list currently held in mFiles, then adopts files and refreshes the rows.
     */
    public void setData(List<OCFile> files, FileDataStorageManager storageManager) {
        mFiles.clear();
        this.mFiles = files;
        notifyAdapter(files);
    }

    /**
     * 更新适配器数据
     *
     * @param datas
     */
    public void notifyAdapter(List<OCFile> datas) {
        // Points mFiles at the given list, then redraws all rows through setNewData.
        this.mFiles = datas;
        setNewData(datas);
    }

    /**
     * 根据排序方法进行排序
     *
     * @param sortType  排序的类型
     * @param sortOrder 排序的规则
     */
    public void setSortOrderAdapter(List<OCFile> list, int sortType, int sortOrder) {
        // Maps type and order to a FileSortOrder. For time, 0 is oldest first and anything else
        // newest first. For size and any other type, 0 is biggest first and anything else smallest
        // first. Example: SORT_SIZE with sortOrder 1 gives sort_small_to_big.
        FileSortOrder sortCloudFolder = null;
        if (sortType == Constant.SORT_TIME) {
            if (sortOrder == 0) {
                sortCloudFolder = FileSortOrder.sort_old_to_new;
            } else {

                sortCloudFolder = FileSortOrder.sort_new_to_old;
            }
        } else if (sortType == Constant.SORT_SIZE) {

            if (sortOrder == 0) {
                sortCloudFolder = FileSortOrder.sort_big_to_small;
            } else {
                sortCloudFolder = FileSortOrder.sort_small_to_big;

            }
        } else {
            sortCloudFolder = FileSortOrder.sort_big_to_small;
            if (sortOrder != 0) {
                sortCloudFolder = FileSortOrder.sort_small_to_big;

            }
        }

        // Every branch above assigns sortCloudFolder, so it is never null here. The sorted result
        // becomes both mFiles and the displayed data.
        mFiles = sortCloudFolder.sortCloudFiles(list);
        notifyAdapter(mFiles);
    }

}
