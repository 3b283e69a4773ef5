/*
 * Binds OCFile entries to rows for a CollectActivity. convert picks a folder or file thumbnail,
 * fills in the size and modification text, and wires the overflow, click and long-press handlers.
 * The top of the activity's stack decides which action dialog opens and which flag a long-press
 * reports, while a row click hands previewable files to the activity's image or video preview.
 * Selection mode, switched by setInSelecteMode, rebinds every row so a tap adds or removes the
 * file in checkedList (at most 100) and reports counts through onItemClickListener.
 * setSortOrderAdapter reorders a list with FileSortOrder and then replaces the adapter data.
 */
package com.cyvivel.cloud.activity.collect;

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
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.dialog.mypop.DialogCollectFragment;
import com.cyvivel.cloud.dialog.mypop.ImageTextUitls;
import com.cyvivel.cloud.model.OCFile;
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
import java.util.Stack;

/**
 * The data list starts out null in the constructor and is filled later by notifyAdapter or
 * setSortOrderAdapter through setNewData.
 */
public class CollectAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {

    /**
     * The same activity object as the inherited mContext, kept with its concrete type so the
     * handlers can call getStack, isCollimage, isset and getSupportFragmentManager.
     */
    private CollectActivity mFileActivity;
    private onItemClickListener listener;


    /**
     * Read on every bind, so changing it only takes effect once the rows are rebound, which
     * setInSelecteMode forces.
     */
    private boolean inSelecteMode = false;
    private int itemLayout;
    /**
     * Replaced by the activity's stack inside each click and long-press handler, so the value read
     * is always the activity's current one; the initial empty stack is only a placeholder until
     * then.
     */
    public Stack<Integer> stack=new Stack<>();
    /**
     * Public and shared with the activity. Membership is tested with List.contains, so it depends
     * on OCFile's equals.
     */
    public List<OCFile> checkedList = new ArrayList<>();

    /**
     * These view fields hold the views of whichever row was bound most recently; each convert call
     * overwrites them before the check-state block near its end reads them.
     */
    private ImageView img_checkBox;

    private LinearLayout ListItemLayout;
    private TextView file_size;
    private TextView tvFileName;
    private TextView last_mod;
    private ImageView thumbnail;
    int type ;


    /**
     * The layout id given here is also compared against collect_list_item in convert to decide
     * whether the list-row binding runs.
     */
    public CollectAdapter(CollectActivity mContext, int itemLayout) {
        super(itemLayout, null);
        // mContext is the Context field inherited from BaseQuickAdapter, which convert uses for
        // Glide, toasts and the instanceof check.
        this.mContext = mContext;
        this.mFileActivity = mContext;
        this.itemLayout = itemLayout;

    }



    @Override
    protected void convert(BaseViewHolder helper, OCFile file) {


        //列表布局
        if (itemLayout == R.layout.collect_list_item) {
            // Rows are only looked up and filled in for collect_list_item; for any other layout,
            // this branch with its overflow handler is skipped.
            ListItemLayout = helper.getView(R.id.ListItemLayout);
            tvFileName = helper.getView(R.id.Filename);
            thumbnail = helper.getView(R.id.thumbnail);
            file_size = helper.getView(R.id.file_size);
            tvFileName.setText(file.getFileName());
            last_mod = helper.getView(R.id.last_mod);
            last_mod.setText(file.getGetlastchanged());
            // Folders (isdir == 1) hide the size. Their icon depends on the path prefix: the
            // company icon for "org" paths, the shared or receive icon for "share" paths, and the
            // default icon for everything else.
            if (file.getIsdir() == 1) { //示目录
                file_size.setVisibility(View.GONE);
                if (getFileSystemType(file.getRemotePath()) == Constant.ORGTPYE) {
                    //机构
                    Glide.with(mContext).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(thumbnail);
                } else {
                    // This check is case-sensitive, unlike getFileSystemType, which lowercases the
                    // path first.
                    if (file.getRemotePath().startsWith("share")) {
                        // Only the exact share_type values "my" and "accept" get their own icon;
                        // null, empty or any other value falls through to the default folder icon.
                        if (file.getShare_type()!=null && !file.getShare_type().equals("") && file.getShare_type().equals("my")) {
                            //我分享的
                            Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_shared).placeholder(R.drawable.ic_folder_shared).into(thumbnail);

                        } else if (file.getShare_type()!=null && !file.getShare_type().equals("") && file.getShare_type().equals("accept")) {
                            //本人接收
                            Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_receive).placeholder(R.drawable.ic_folder_receive).into(thumbnail);

                        }else {
                            Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
                        }

                    } else {
                        Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
                    }
                }

            } else { //文件
                // Files show a human-readable size, and FileUtils maps the file name to a type
                // icon.
                file_size.setVisibility(View.VISIBLE);
                file_size.setText(DisplayUtils.bytesToHumanReadable(file.getFileLength()));
                int fileIcon = FileUtils.getFileTypeImage(file.getFileName());
                if (fileIcon == R.drawable.ic_files_image) {
                    //请求图片预览接口
                    String imgUrl = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + file.getRemotePath() + "?width=120";
                    // For an image at remote path "a/b.png", the URL is host + IMAGE_PREVIEW +
                    // "a/b.png?width=120". It is loaded through CustomGlideStreamLoader with
                    // corners rounded to 4, and yhl_icon_def is shown if loading fails.
                    Glide.with(mContext).using(new CustomGlideStreamLoader("")).load(imgUrl).transform(new GlideRoundTransform(mContext, 4)).error(R.drawable.yhl_icon_def).into(thumbnail);
                } else {
                    Glide.with(mContext).load(fileIcon).placeholder(R.drawable.ic_files_cloud).into(thumbnail);
                }

            }
            // Favorite action
            boolean isFavorite = file.getFavorite() != 0;
            // BaseViewHolder.setGone shows the view when the flag is true and removes it
            // otherwise, so the favorite marker appears only when getFavorite() is non-zero.
            helper.setGone(R.id.favorite_action, isFavorite);

            helper.setGone(R.id.overflow_menu, true);
            // The checkbox is visible only in selection mode; its checked or unchecked image is
            // set further down by isChecked.
            img_checkBox = helper.getView(R.id.custom_checkbox);
            img_checkBox.setVisibility(inSelecteMode ? View.VISIBLE : View.GONE);


            // When offline, the handler shows a toast and opens nothing. Otherwise it reads the
            // activity's stack again at click time, because the stack can change after the row was
            // bound.
            helper.getView(R.id.overflow_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                    } else {


                        stack = mFileActivity.getStack();

                        if (stack.size() > 0) {
                            int top=stack.peek();

                            // A stack top of 0 opens DialogCollectFragmentOne with the file and
                            // type. Any other top value opens DialogCollectFragment, which is
                            // built from the file's operation list.
                            if (top== 0 ) {

                                DialogCollectFragmentOne fragment = new DialogCollectFragmentOne(mFileActivity);
                                Bundle bundle = new Bundle();
                                bundle.putString("first", "这是第一个浮层");
                                bundle.putString("second", "这是第二个浮层");
                                bundle.putParcelable("ocfile", file);
                                bundle.putInt("type", type);

                                fragment.setArguments(bundle);
                                fragment.show(mFileActivity.getSupportFragmentManager(), "");
                            } else {

                                    // A file with no operation string gets a no-permission toast,
                                    // and no dialog is built.
                                    if(file.getOperation()==null){
                                        ToastUtil.showCenterForBusiness(mContext, "没有权限可操作");
                                    }else {
                                        DialogCollectFragment fragment = new DialogCollectFragment(mFileActivity);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("first", "这是第一个浮层");
                                        bundle.putString("second", "这是第二个浮层");
                                        bundle.putParcelable("ocfile", file);

                                        // ImageTextUitls turns the operation string into entries.
                                        // If there are more than 8, the first 8 go under "list"
                                        // and the rest under "list2"; for example, 11 entries
                                        // split into 8 and 3. With 8 or fewer, the whole list goes
                                        // under "list" and "list2" is left out.
                                        ArrayList list = ImageTextUitls.getList(file.getOperation(), file);
                                        ArrayList list2=new ArrayList<>();
                                        ArrayList list1=new ArrayList<>();
                                        list1.clear();
                                        list2.clear();

                                        if(list.size()>8) {
                                            for (int i = 0; i < list.size(); i++) {
                                                if(i<8) {
                                                    list1.add(list.get(i));
                                                }else {
                                                    list2.add(list.get(i));
                                                }
                                            }
                                        }


                                        if(list.size()>8) {
                                            bundle.putSerializable("list", list1);
                                            bundle.putSerializable("list2", list2);
                                        }else {
                                            bundle.putSerializable("list", list);
                                        }

                                        bundle.putString("from", "one");
                                        bundle.putInt("type", type);

                                        fragment.setArguments(bundle);
                                        fragment.show(mFileActivity.getSupportFragmentManager(), "");


                                    }


                            }


                        }
                    }
                }
            });


        }

        //item长按事件

        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long-press needs a non-empty stack and a listener. It reports flag 0 when the
                // stack top is 0 and flag 1 otherwise, checks the file, redraws the row, and tells
                // the activity to refresh its selection state.
                stack = mFileActivity.getStack();

                if (stack.size() > 0) {
                    if (stack.peek().intValue() == 0) {
                        if (listener != null) {
                            listener.onItemLongCick(file, 0);
                            helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
                            addCheckList(file);
                            notifyItemChanged(helper.getAdapterPosition());
                            listener.selectCount(checkedList.size());
                            mFileActivity.isCollimage();
                            mFileActivity.isset();
                        }


                    } else {
                        // Apart from the flag passed to onItemLongCick, this branch runs the same
                        // steps as the flag-0 branch.
                        if (listener != null){
                            listener.onItemLongCick(file, 1);

                            helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
                            addCheckList(file);
                            notifyItemChanged(helper.getAdapterPosition());
                            listener.selectCount(checkedList.size());
                            mFileActivity.isCollimage();
                            mFileActivity.isset();
                        }
                    }
                }
                // Returning true consumes the long-press, so the click listener does not fire for
                // the same gesture.
                return true;
            }
        });

        //item 点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the overflow handler, this toast does not stop the click; the listener
                // call and the preview dispatch below still run.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                }

                if (mContext instanceof CollectActivity) {

                    CollectActivity activity = (CollectActivity) mContext;
                    if (listener != null) {
                        listener.onItemClick(file);
                    }

                    // Folders only trigger listener.onItemClick. Files need "preview" in their
                    // operation string. Images also need "icon" and are passed, together with the
                    // full data list, to startImageFromSharePreview; audio and video go to
                    // startVideoPreview, and documents resolve a local path. Anything else shows a
                    // not-supported toast.
                    if (file.getIsdir() != 1) { //文件
                        //选择打开方式（按图标类型）
                        if(file.getOperation() != null && file.getOperation().contains("preview")) {
                            int fileIcon = FileUtils.getFileTypeImage(file.getFileName());
                            if (fileIcon == R.drawable.ic_files_image) { //图片

                                if (file.getOperation().contains("icon")) {

                                    activity.startImageFromSharePreview(file, 6, getData());
                                } else {
                                    //暂不支持预览
                                    ToastUtil.showCenter(mContext, "暂不支持预览");
                                }
                            } else if (fileIcon == R.drawable.ic_files_audio || fileIcon == R.drawable.ic_files_video) { //音视频
                                activity.startVideoPreview(file);
                            } else if (FileUtils.isDoc(file.getRemotePath())) { //文档

                                // The local path is the download save directory followed directly
                                // by the remote path, for example saveDir + "a/b.docx".
                                StringBuilder path = new StringBuilder(FileDownloadHelp.getSavePath()).append(file.getRemotePath());
                                LogUtils.d("aaa","path="+path);
                                File docFile = new File(path.toString());
                                docFile.exists();
                            } else {
                                //暂不支持预览
                                ToastUtil.showCenter(mContext, "暂不支持预览");
                            }
                        }else {
                            //暂不支持预览
                            ToastUtil.showCenter(mContext, "暂不支持预览");
                        }


                    }
                }


            }
        });

        // Checked rows get the filled checkbox image and the item_check background; unchecked rows
        // get the empty image and a white background.
        if (isChecked(file)) {
            img_checkBox.setImageResource(R.drawable.ic_choose_open);
            ListItemLayout.setBackgroundResource(R.color.item_check);


        } else {
            img_checkBox.setImageResource(R.drawable.ic_choose_close);
            ListItemLayout.setBackgroundResource(R.color.white);
        }


        // This block comes after the normal listeners are attached, so in selection mode it
        // removes them and installs a toggle-only click handler. It also hides the overflow and
        // shared icons in the list layout.
        if (inSelecteMode) {
            helper.itemView.setOnLongClickListener(null);
            helper.itemView.setOnClickListener(null);
            if(itemLayout == R.layout.collect_list_item) {
                helper.getView(R.id.overflow_menu).setVisibility(View.GONE);

                helper.getView(R.id.sharedIcon).setVisibility(View.GONE);

            }

            helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                    } else {
                        helper.getView(R.id.custom_checkbox).setVisibility(View.VISIBLE);

                        // A tap toggles membership and redraws only this row; the redraw then
                        // shows the new check state.
                        if (isChecked(file)) {
                            removeCheckList(file);
                            notifyItemChanged(helper.getAdapterPosition());
                        } else {
                            addCheckList(file);
                            notifyItemChanged(helper.getAdapterPosition());
                        }

                        mFileActivity.isCollimage();
                        mFileActivity.isset();

                    }
                }
            });
            // The whole-selection callback is chosen on every bind by comparing the checked count
            // with the data size: selectedAll when they differ, notSelectedAll when they are
            // equal. A listener must be set before selection mode is entered.
            if(checkedList.size()!=getData().size()){
                listener.selectedAll();
            }else{
                listener.notSelectedAll();
            }


        }

    }




    /**
     * The listener may be null; most callbacks in this class check for that first.
     */
    public void setListener(onItemClickListener listener){
        this.listener=listener;
    }

    /**
     * selectCount receives the current size of checkedList. onItemLongCick receives flag 0 or 1
     * depending on whether the stack top is 0.
     */
    public interface onItemClickListener{
        void selectedAll();
        void notSelectedAll();
        void selectCount(int str);
        void onItemClick(OCFile file);
        void onItemLongCick(OCFile file, int flag);
    }


    //根据路径前缀获取当前文件系统类型
    public static int getFileSystemType(String remotePath) {
        // The path is lowercased and its prefix is tested in order. For example, "Org/x" gives
        // ORGTPYE and "files/x" gives FILETPYE because it starts with "file". An unmatched prefix
        // returns -1, and the path must not be null.
        String normalizePath = remotePath.toLowerCase();
        if (normalizePath.startsWith("org")) {
            return Constant.ORGTPYE;
        } else if (normalizePath.startsWith("file")) {
            return Constant.FILETPYE;
        } else if (normalizePath.startsWith("archive")) {
            return Constant.ARCHIVETPYE;
        } else if (normalizePath.startsWith("share")) {
            return Constant.SHARETPYE;
        }
        return -1;
    }


    /**
     * Keeps mFiles pointing at the same list that was handed to setNewData.
     */
    public void notifyAdapter(List<OCFile> files){
        mFiles = files;
        setNewData(files);
    }


    /**
     * Holds the list most recently passed to notifyAdapter or produced by sorting.
     */
    public List<OCFile> mFiles = new ArrayList<>();


    //最多选择100个文件
    public void addCheckList(OCFile file) {
        // At 100 or more, the file is not added and a toast is shown instead. The count is still
        // reported either way, so a rejected add reports 100 again.
        if (checkedList.size() >= 100) {
            ToastUtil.showCenterForBusiness(mContext, "最多选择100文件");
        } else {
            checkedList.add(file);
        }
        if (listener != null) {
            listener.selectCount(checkedList.size());
        }
    }

    /**
     * List.remove drops only the first element equal to the file, and the new count is reported.
     */
    public void removeCheckList(OCFile file) {
        checkedList.remove(file);
        if (listener != null) {
            listener.selectCount(checkedList.size());
        }
    }

    public boolean isChecked(OCFile file) {
        return checkedList.contains(file);
    }

    public List<OCFile> getCheckedList() {
        return checkedList;
    }

    /**
     * Clears every selection and reports 0, but does not redraw any rows.
     */
    public void removeAllCheckedList() {
        checkedList.clear();
        if (listener != null) {
            listener.selectCount(0);
        }
    }

    /*排序*/
    public void setSortOrderAdapter(List<OCFile> list, int sort, int orderForSort) {
        // An orderForSort of 0 gives old-to-new, big-to-small or z-to-a; any other value gives the
        // reverse. A sort key that is neither time nor size falls back to sorting by name.
        FileSortOrder sortOrder;
        if (sort == Constant.SORT_TIME) {
            //按时间排序
            sortOrder = orderForSort == 0 ? FileSortOrder.sort_old_to_new : FileSortOrder.sort_new_to_old;
        } else if (sort == Constant.SORT_SIZE) {
            //按大小排序
            sortOrder = orderForSort == 0 ? FileSortOrder.sort_big_to_small : FileSortOrder.sort_small_to_big;
        } else {
            //按文件名排序
            sortOrder = orderForSort == 0 ? FileSortOrder.sort_z_to_a : FileSortOrder.sort_a_to_z;
        }
        // The sorted result replaces both mFiles and the adapter data in one step.
        mFiles = sortOrder.sortCloudFiles(list);
        notifyAdapter(mFiles);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so each row picks up the listeners and
     * checkbox visibility for the new mode.
     */
    public void setInSelecteMode(boolean inSelecteMode) {
        this.inSelecteMode = inSelecteMode;
        notifyDataSetChanged();
    }

    public boolean isInSelectMode() {
        return inSelecteMode;
    }


}
