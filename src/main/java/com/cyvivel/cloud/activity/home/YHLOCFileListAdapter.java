/*
 * Binds cloud file records (OCFile) into list rows: folders get an icon chosen by the adapter's
 * type and share type, image files get a server-rendered thumbnail, other files get a per-type
 * icon, and favorites get a star. It also keeps a multi-selection in checkedList. A long press
 * adds the first item through the listener, later taps in selection mode toggle items, and after
 * each change the host MainActivity's isset is called according to ImageTextUitls.getDownmember.
 * setInSelecteMode and setSortOrderAdapter rebind every row, so convert rereads the shared
 * inSelecteMode and checkedList on each bind. Outside selection mode, taps start image, video or
 * audio previews through the activity, and the overflow button opens a DialogFragmentWindow
 * listing the item's operations.
 */
package com.cyvivel.cloud.activity.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.dialog.mypop.DialogFragmentWindow;
import com.cyvivel.cloud.dialog.mypop.ImageTextUitls;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.FastClickUtil;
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

public class YHLOCFileListAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {

    /**
     * These row views are reassigned by every convert call, so they point at the row bound last
     * and are only meaningful within that same call.
     */
    private ImageView img_checkBox;
    private int itemLayout;
    private MainActivity mContext;
    /**
     * When true, convert drops the row's normal click and long-press handling, installs the toggle
     * handler and always shows the checkbox.
     */
    public boolean inSelecteMode = false;
    /**
     * Matched with contains and remove, so OCFile equality decides which rows count as selected;
     * addCheckList stops it at 100 entries.
     */
    public List<OCFile> checkedList = new ArrayList<>();
    private onItemClickListener listener;
    /**
     * Holds the last list given to notifyAdapter or produced by setSortOrderAdapter.
     */
    public List<OCFile> mFiles = new ArrayList<>();
    private UploadsStorageManager uploadsStorageManager;
    private DownloadsStorageManager downloadsStorageManager;
    private FileDataStorageManager mStorageManager;
    private MainActivity mFileActivity;
    private ImageView thumbnail;
    private TextView file_size;
    private LinearLayout ListItemLayout;
    private TextView tvFileName;
    private TextView last_mod;
    /**
     * 0 draws every folder with the company icon; 2 splits folders by share type; the value is
     * also passed to the overflow dialog.
     */
    int type;

    /**
     * The base adapter starts with null data, so the list stays empty until notifyAdapter or
     * setSortOrderAdapter supplies items; the storage managers are read from the activity once,
     * here.
     */
    public YHLOCFileListAdapter(MainActivity context, int layoutId, int type) {
        super(layoutId, null);
        this.mContext = context;
        mFileActivity = context;
        uploadsStorageManager = mContext.getUploadsStorageManager();
        downloadsStorageManager = mFileActivity.getDownloadsStorageManager();
        mStorageManager = mFileActivity.getFileDataStorageManager();
        this.itemLayout = layoutId;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, OCFile item) {
        // Row views and icons are bound only for the yhl_list_item layout; the click, long-press
        // and selection handling below runs for every layout.
        if (itemLayout == R.layout.yhl_list_item) {//列表

            ListItemLayout = helper.getView(R.id.ListItemLayout);
            tvFileName = helper.getView(R.id.Filename);
            thumbnail = helper.getView(R.id.thumbnail);
            file_size = helper.getView(R.id.file_size);
            last_mod = helper.getView(R.id.last_mod);
            last_mod.setText(item.getGetlastchanged());
            tvFileName.setText(item.getFileName());
            // Folders hide the size. With type 0 they use the company icon; with type 2,
            // share_type "my" gives the shared icon, "accept" the received icon, and anything
            // else, including null, the default icon; any other type uses the default icon.
            if(item.getIsdir()==1){//获取目录

                file_size.setVisibility(View.GONE);
                if(type==0){
                    Glide.with(mContext).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(thumbnail);

                }else if(type==2){
                    // The null test comes first so equals is never called on a null share type.
                    if (item.getShare_type()!=null&&!item.getShare_type().equals("")&&item.getShare_type().equals("my")){
                        Glide.with(mContext).load(R.drawable.ic_folder_shared).placeholder(R.drawable.ic_folder_shared).into(thumbnail);

                    }else if (item.getShare_type()!=null&&!item.getShare_type().equals("")&&item.getShare_type().equals("accept")){
                        Glide.with(mContext).load(R.drawable.ic_folder_receive).placeholder(R.drawable.ic_folder_receive).into(thumbnail);

                    }else {
                        Glide.with(mContext).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);

                    }
                }else {
                    Glide.with(mContext).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);

                }


            }else{//文件
                file_size.setVisibility(View.VISIBLE);
                // The byte length is shown in human-readable form, for example 1536 bytes as a
                // kilobyte value, through DisplayUtils.
                file_size.setText(DisplayUtils.bytesToHumanReadable(item.getFileLength()));
                int fileTypeImage = FileUtils.getFileTypeImage(item.getFileName());
                if(fileTypeImage==R.drawable.ic_files_image){
                    // The thumbnail is fetched from host + IMAGE_PREVIEW + remote path with a
                    // width=120 query, loaded through CustomGlideStreamLoader with corners rounded
                    // by 4, and falls back to yhl_icon_def if loading fails.
                    String path= HttpUrls.getHost()+HttpUrls.IMAGE_PREVIEW+item.getRemotePath()+"?width=120";
                    Glide.with(mContext).using(new CustomGlideStreamLoader("")).load(path)
                            .transform(new GlideRoundTransform(mContext,4))
                            .error(R.drawable.yhl_icon_def)
                            .into(thumbnail);
                }else {
                    Glide.with(mContext).load(fileTypeImage).placeholder(R.drawable.ic_files_cloud).into(thumbnail);

                }

            }


            // A nonzero favorite value puts the star at the right of the name; setBounds is needed
            // because setCompoundDrawables draws nothing without bounds, and the else branch
            // clears the star so a recycled row does not keep it.
            if(item.getFavorite()!=0L){//已收藏
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.yhl_icon_shoucang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvFileName.setCompoundDrawables(null, null, drawable, null);
            }else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.yhl_icon_shoucang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvFileName.setCompoundDrawables(null, null, null, null);
            }
            helper.setGone(R.id.overflow_menu, true);
            img_checkBox = helper.getView(R.id.custom_checkbox);
            // The checkbox visibility follows inSelecteMode on every bind, so recycled rows lose
            // it once selection mode ends.
            img_checkBox.setVisibility(inSelecteMode ? View.VISIBLE : View.GONE);

            helper.getView(R.id.overflow_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a network connection a toast is shown and no dialog is built.
                    if(!NetUtils.isNetworkConnected(mContext)){
                        ToastUtil.showCenterForBusiness(mContext,mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    DialogFragmentWindow dialogFragment = new DialogFragmentWindow(mFileActivity);
                    Bundle bundle = new Bundle();
                    bundle.putString("first", "这是第一个浮层");
                    bundle.putString("second", "这是第二个浮层");
                    bundle.putParcelable("ocfile",item);
                    // More than 8 operation entries are split: the first 8 go under "list" and the
                    // rest under "list2", so 11 entries become 8 and 3. With 8 or fewer, all go
                    // under "list".
                    ArrayList arrayLists = ImageTextUitls.getList(item.getOperation(),item);
                    ArrayList composelist = new ArrayList<>();
                    ArrayList composelist2 = new ArrayList<>();
                    composelist.clear();
                    composelist2.clear();
                    if (arrayLists.size()>8){
                        for (int i = 0 ;i <arrayLists.size();i++){
                            if (i < 8){
                                composelist.add(arrayLists.get(i));
                            } else {
                                composelist2.add(arrayLists.get(i));
                            }
                        }
                    }
                    if (arrayLists.size()>8){
                        bundle.putSerializable("list", composelist);
                        bundle.putSerializable("list2", composelist2);
                    }else {
                        bundle.putSerializable("list", arrayLists);
                    }
                    // "from" and "type" tell the dialog where it was opened and which folder-icon
                    // mode this adapter uses.
                    bundle.putString("from","one");
                    bundle.putInt("type",type);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(mFileActivity.getSupportFragmentManager(), "");
                }
            });
        }
        // A long press does nothing but consume the event when no listener is set or the item's
        // parent path is "share". Otherwise it notifies the listener, shows the checkbox, adds the
        // item, rebinds the row so the highlight appears, and calls isset() when getDownmember
        // accepts the item or isset(true) when it does not.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    if(item.getParentPath().equals("share")) return true;//分享到我这里不能长按
                    listener.onItemLongCick(item);
                    helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
                    addCheckList(item);
                    notifyItemChanged(helper.getAdapterPosition());
                    listener.selectCount(checkedList.size());
                    if(ImageTextUitls.getDownmember(item.getOperation(),item)){
                        mFileActivity.isset();
                    }else{
                        mFileActivity.isset(true);
                    }
                }
                // Returning true consumes the long press, so a click is not also delivered.
                return true;
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetUtils.isNetworkConnected(mContext)){
                    ToastUtil.showCenterForBusiness(mContext,mContext.getResources().getString(R.string.yhl_no_net));
                }
                if (mContext instanceof MainActivity) {
                    MainActivity activity = (MainActivity) mContext;
                    // The listener hears about every tap, folders included; only files go on to
                    // the preview checks below.
                    if (listener != null) listener.onItemClick(item);
                    //判断是否是文件还是文件夹
                    if(item.getIsdir()==1)return;
                    //这里需要判断是否可预览

                    if(item.getOperation().contains("preview")){
                        int fileTypeImage = FileUtils.getFileTypeImage(item.getFileName());
                        switch (fileTypeImage){
                            case R.drawable.ic_files_image:
                                //去预览

                                if(item.getOperation().contains("icon")) {
                                    if(FastClickUtil.isFastClick())return;
                                    activity.startImageFromSharePreview(item,1);
                                }else{
                                    ToastUtil.showCenter(mContext, "暂不支持预览");
                                }
                                break;
                            case R.drawable.ic_files_video:
                            case R.drawable.ic_files_audio:
                                // Video and audio share one preview screen, behind the same
                                // fast-click check.
                                if(FastClickUtil.isFastClick())return;
                                activity.startVideoPreview(item);
                                break;
                            default:
                                // For documents, the local path is built from the download save
                                // directory plus the remote path; other types only get the "not
                                // supported" toast.
                                if(FileUtils.isDoc(item.getRemotePath())){
                                    String path = FileDownloadHelp.getSavePath()+item.getRemotePath();
                                    LogUtils.d("aaa","path="+path);

                                    File file=new File(path);
                                    file.exists();
                                }else{
                                    ToastUtil.showCenter(mContext, "暂不支持预览");
                                }
                        }
                    }else{
                        ToastUtil.showCenter(mContext, "暂不支持预览");
                    }

                }
            }
        });



        //显示选中
        if (isChecked(item)) {
            // The highlight is set on every bind from checkedList: a selected row gets the open
            // checkbox and the item_check background, and any other row is reset to the closed
            // checkbox and white.
            img_checkBox.setImageResource(R.drawable.ic_choose_open);
            ListItemLayout.setBackgroundResource(R.color.item_check);
        } else {
            img_checkBox.setImageResource(R.drawable.ic_choose_close);
            ListItemLayout.setBackgroundResource(R.color.white);
        }

        if (inSelecteMode) {

            // In selection mode the earlier handlers are cleared, so long press does nothing and a
            // tap only toggles; the overflow menu is hidden in the list layout.
            helper.itemView.setOnLongClickListener(null);
            helper.itemView.setOnClickListener(null);
            if (itemLayout == R.layout.yhl_list_item) {//列表
                helper.getView(R.id.overflow_menu).setVisibility(View.GONE);
            }
            helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A toggle is refused while offline, and the selection is left unchanged.
                    if(!NetUtils.isNetworkConnected(mContext)){
                        ToastUtil.showCenterForBusiness(mContext,mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
                    // A selected item is removed, otherwise added (addCheckList may refuse at
                    // 100); notifyItemChanged rebinds the row so the highlight matches.
                    if (isChecked(item)) {
                        removeCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        addCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                    // After each toggle the activity menu is recalculated from the whole selection.
                    if(allCheckedDownmember()){
                        mFileActivity.isset();
                    }else{
                        mFileActivity.isset(true);
                    }
                }
            });

            // This runs on every bind in selection mode and calls the listener without a null
            // check, so setListener must be called before selection mode is turned on. Unequal
            // sizes, for example 3 checked of 10, call selectedAll; equal sizes call
            // notSelectedAll.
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

    /**
     * The same list reference becomes both mFiles and the adapter's data.
     */
    public void notifyAdapter(List<OCFile> list) {
        this.mFiles = list;
        setNewData(list);
    }

    public void addCheckList(OCFile item) {
        // At 100 items a toast is shown and the item is not added, but the count is still
        // reported. Duplicates are not checked here.
        if (checkedList.size() >= 100) {
            ToastUtil.showCenterForBusiness(mContext, "最多选择100文件");
        } else {
            checkedList.add(item);
        }


        if (listener != null) listener.selectCount(checkedList.size());
    }

    public void removeCheckList(OCFile item) {
        // remove drops the first element equal to the item, and the new count is reported.
        checkedList.remove(item);
        if (listener != null) listener.selectCount(checkedList.size());
    }

    public boolean isChecked(OCFile item) {
        return checkedList.contains(item);
    }

    /**
     * Returns true for an empty selection, because the loop then finds no item rejected by
     * getDownmember.
     */
    private boolean allCheckedDownmember() {
        for (OCFile f : checkedList) {
            if (!ImageTextUitls.getDownmember(f.getOperation(), f)) return false;
        }
        return true;
    }

    public List<OCFile> getCheckedList() {
        return checkedList;
    }


    /**
     * Rows keep their highlight until they are rebound, so the caller has to refresh the adapter
     * to redraw them.
     */
    public void removeAllCheckedList() {
        checkedList.clear();
        if (listener != null) listener.selectCount(0);
    }



    /**
     * SORT_NAME and unknown order types sort by name. With order 0 the result is z to a, old to
     * new, or big to small; any other order value reverses it. For example, SORT_SIZE with order 0
     * gives sort_big_to_small.
     */
    public void setSortOrderAdapter(List<OCFile> mFileList,int ordertype,int order ) {
        FileSortOrder sortOrder ;
        switch (ordertype){

            case Constant.SORT_NAME://名称
            default:
                if(order==0){
                    sortOrder=FileSortOrder.sort_z_to_a;
                }else{
                    sortOrder=FileSortOrder.sort_a_to_z;
                }
                break;

            case Constant.SORT_TIME://时间
                if(order==0){
                    sortOrder=FileSortOrder.sort_old_to_new;
                }else{
                    sortOrder=FileSortOrder.sort_new_to_old;
                }
                break;
            case Constant.SORT_SIZE://大小
                if(order==0){
                    sortOrder=FileSortOrder.sort_big_to_small;
                }else{
                    sortOrder=FileSortOrder.sort_small_to_big;
                }
                break;


        }
        // The sorted list replaces mFiles and the adapter data, and then every row is redrawn.
        mFiles = sortOrder.sortCloudFiles(mFileList);
        notifyAdapter(mFiles);
        notifyDataSetChanged();


    }

    public void setInSelecteMode(boolean inSelecteMode) {
        // Every row is rebound so the checkboxes, click handlers and overflow menu follow the new
        // mode.
        this.inSelecteMode = inSelecteMode;
        notifyDataSetChanged();
    }

    /**
     * Callbacks for the host: long press, tap, selection count, and the all or not-all selection
     * state.
     */
    public interface onItemClickListener {
        void onItemLongCick(OCFile item);

        void onItemClick(OCFile item);

        void selectCount(int count);

        void selectedAll();

        void notSelectedAll();
    }


    /**
     * The extension check ignores case, so "Photo.JPG" matches; a null path becomes "" and gives
     * false.
     */
    private boolean isImage(String filePath) {
        String lowerCase;
        if (filePath == null) {
            lowerCase = "";
        } else {
            lowerCase = filePath.toLowerCase();
        }
        if (lowerCase.endsWith(".jpg") || lowerCase.endsWith(".png") || lowerCase.endsWith(".gif") ||
                lowerCase.endsWith(".bmp") || lowerCase.endsWith(".svg") || lowerCase.endsWith(".webp") ||
                lowerCase.endsWith(".psd") || lowerCase.endsWith(".tif") || lowerCase.endsWith(".exif") ||
                lowerCase.endsWith(".dxf") || lowerCase.endsWith(".avif")) {
            return true;
        }
        return false;
    }

}
