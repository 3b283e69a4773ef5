/*
 * Binds recycle-bin OCFile entries into list rows and tracks a multi-selection of them for the
 * hosting YhlRecycleActivity. convert fills each row with a trimmed name, the date, and either a
 * size and file icon or a folder icon, then wires its click handlers. A long press reports to the
 * onItemClickListener, which in RecyclefileFragment switches selection mode on; after that a tap
 * toggles the row in checkedList. checkedList is shared with callers through getCheckedList and
 * capped at 100 entries by addCheckList, and each add or remove reports the new count through
 * selectCount. setInSelecteMode rebinds all rows so checkboxes and click handlers follow the mode.
 */
package com.cyvivel.cloud.activity.recycle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RecycleAdapter extends BaseQuickAdapter<OCFile, BaseViewHolder> {

    /**
     * Receives long-press, selection-count and select-all callbacks; while it is null a long press
     * does nothing but still returns true.
     */
    private onItemClickListener listener;
    /**
     * When true, every row shows its checkbox, hides its overflow menu and toggles selection on
     * tap; it changes only through setInSelecteMode.
     */
    private boolean inSelecteMode = false;
    /**
     * mContext and mFileActivity hold the same activity from the constructor; it serves as the
     * Glide and toast context and supplies the fragment manager for the dialog.
     */
    private YhlRecycleActivity mContext;
    /**
     * Selected files, matched through OCFile equality by contains and remove; getCheckedList
     * returns this same list object.
     */
    public  List<OCFile> checkedList = new ArrayList<>();
    /**
     * These view fields are overwritten on each convert call, so they refer to the row bound most
     * recently and are meaningful only inside convert.
     */
    private ImageView thumbnail;
    private TextView tvFileName;
    private TextView file_size;
    private TextView modify;
    LinearLayout itme;
    private LinearLayout ListItemLayout;
    private ImageView img_checkBox;
    /**
     * The layout resource passed to the base adapter; most of convert's binding runs only when it
     * equals recycle_list_layout.
     */
    private int itemLayout;
    private YhlRecycleActivity mFileActivity;
    public List<OCFile> mFiles =  new ArrayList<>();
    /**
     * A type of 1 draws folders with ic_folder_company and any other value with ic_folder_default;
     * it is also forwarded to the dialog bundle.
     */
    int type;

    public RecycleAdapter(YhlRecycleActivity mContext, int itemLayout, int type) {
        super(itemLayout, null);
        this.mContext = mContext;
        mFileActivity = mContext;
        this.itemLayout = itemLayout;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OCFile item) {

        if (itemLayout == R.layout.recycle_list_layout) {
            ListItemLayout = (LinearLayout) helper.getView(R.id.ListItemLayout);
            tvFileName = (TextView) helper.getView(R.id.Filename);
            thumbnail = (ImageView) helper.getView(R.id.thumbnail);

            file_size = (TextView) helper.getView(R.id.file_size);
            modify = (TextView) helper.getView(R.id.last_mod);
            itme = (LinearLayout) helper.getView(R.id.item);
            String name = item.getFileName();
            if (!TextUtils.isEmpty(name)) {
                // A name longer than 11 characters loses its first 11, so a 15-character name
                // shows only its last 4; a null name skips this and prints as "null" through the
                // concatenation.
                if (name.length() > 11)
                    name = name.substring(11);
            }
            tvFileName.setText(name + "");
            modify.setText(item.getGetlastchanged());
            // getIsdir() == 1 marks a folder, which gets no size and a fixed folder icon; anything
            // else is a file whose icon FileUtils picks from its full, untrimmed name.
            if (item.getIsdir() == 1) {
                file_size.setVisibility(View.GONE);
                if(type==1) {
                    Glide.with(mContext).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(thumbnail);
                }else{
                    Glide.with(mContext).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(thumbnail);
                }
            } else {
                    file_size.setVisibility(View.VISIBLE);
                    file_size.setText(DisplayUtils.bytesToHumanReadable(item.getFileLength()));
                    Glide.with(mContext).load(FileUtils.getFileTypeImage(item.getFileName())).placeholder(R.drawable.ic_files_cloud).into(thumbnail);
            }

            // The visibility of favorite_action follows whether getFavorite is non-zero.
            if (item.getFavorite() != 0L) {
                helper.setGone(R.id.favorite_action, true);
            } else {
                helper.setGone(R.id.favorite_action, false);
            }
            helper.setGone(R.id.overflow_menu, true);
            img_checkBox = (ImageView) helper.getView(R.id.custom_checkboxx);
            // Checkbox visibility follows the adapter-wide mode, not the row's checked state; the
            // check image is set further down.
            img_checkBox.setVisibility(inSelecteMode?View.VISIBLE:View.GONE);

            helper.getView(R.id.overflow_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The overflow dialog needs the network; without it a toast is shown and
                    // nothing opens.
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    RecyDialgoFragment recyDialgoFragment = new RecyDialgoFragment(mFileActivity);
                    Bundle bundle = new Bundle();
                    bundle.putString("first", "这是第一个浮层");
                    bundle.putString("second", "这是第二个浮层");
                    // The dialog receives the file itself and the adapter's type through its
                    // arguments.
                    bundle.putParcelable("ocfile", item);
                    bundle.putInt("type",type);
                    recyDialgoFragment.setArguments(bundle);
                    recyDialgoFragment.show(mFileActivity.getSupportFragmentManager(),"");
                }
            });
        }
        // Outside selection mode a tap is consumed with no effect; the handlers are set on every
        // bind, because holders are reused, and the selection-mode block below replaces them.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The listener is called first so the host can enter selection mode; the item is
                // then checked and its row rebound, and the count is reported again after
                // addCheckList has already reported it.
                if (listener != null) {
                    listener.onItemLongCick(item);
                    View box = helper.getView(R.id.custom_checkboxx);
                    box.setVisibility(View.VISIBLE);
                    addCheckList(item);
                    notifyItemChanged(helper.getAdapterPosition());
                    listener.selectCount(checkedList.size());
                }
                return true;
            }
        });
        // Checked rows get ic_choose_open and the item_check background, others get
        // ic_choose_close and white, so any rebind after a toggle redraws the state.
        if (isChecked(item)){
            img_checkBox.setImageResource(R.drawable.ic_choose_open);
            ListItemLayout.setBackgroundResource(R.color.item_check);

        }else{
            img_checkBox.setImageResource(R.drawable.ic_choose_close);
            ListItemLayout.setBackgroundResource(R.color.white);
        }

        // In selection mode the long-press handler is removed, and the tap handler is swapped for
        // one that toggles this item in checkedList, again only while the network is connected.
        if (inSelecteMode) {
            helper.itemView.setOnLongClickListener(null);
            helper.itemView.setOnClickListener(null);
            if (itemLayout == R.layout.recycle_list_layout) {
                helper.getView(R.id.overflow_menu).setVisibility(View.GONE);
            }
            helper.getView(R.id.custom_checkboxx).setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        ToastUtil.showCenterForBusiness(mContext, mContext.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    helper.getView(R.id.custom_checkboxx).setVisibility(View.VISIBLE);
                    if (isChecked(item)) {
                        removeCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        addCheckList(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                }
            });
            if(checkedList.size()!= getData().size()){
                listener.selectedAll();
            }else{
                listener.notSelectedAll();
            }

        }
    }
    /**
     * Maps a path prefix to its file system type constant, or -1 if unknown.
     */
    public static int getFileSystemType(String item) {
        // Matching is a case-insensitive prefix test in a fixed order, so "Files/a" gives FILETPYE
        // and "shared" gives SHARETPYE; a null item throws on toLowerCase.
        item = item.toLowerCase();
        if (item.startsWith("org")) {
            return Constant.ORGTPYE;
        } else if (item.startsWith("file")) {
            return Constant.FILETPYE;
        } else if (item.startsWith("archive")) {
            return Constant.ARCHIVETPYE;
        } else if (item.startsWith("share")) {
            return Constant.SHARETPYE;
        }
        return -1;
    }


    /**
     * Keeps the list in mFiles and passes it to setNewData, which replaces the rows shown.
     */
    public void notifyAdapter(List<OCFile> fileList) {

        mFiles = fileList;
        setNewData(mFiles);
    }

    /**
     * Adds only while fewer than 100 files are checked; at 100 a toast is shown instead.
     * Duplicates are not screened here, and the count is reported in both cases.
     */
    public void addCheckList(OCFile CB) {

        if (checkedList.size() >= 100) {
            ToastUtil.showCenterForBusiness(mContext, "最多选择100文件");
        } else {
            checkedList.add(CB);
        }
        if (listener != null)
            listener.selectCount(checkedList.size());
    }

    /**
     * Removes one matching entry, if there is one, and reports the new count.
     */
    public void removeCheckList(OCFile CB) {
        checkedList.remove(CB);
        if (listener != null)
            listener.selectCount(checkedList.size());

    }

    public boolean isChecked(OCFile CB) {
        return checkedList.contains(CB);
    }

    public List<OCFile> getCheckedList() {
        return checkedList;
    }

    /**
     * Clears the list without notifying the listener or redrawing; the callers shown follow it
     * with setInSelecteMode or notifyDataSetChanged.
     */
    public void removeAllCheckedList() {
        checkedList.clear();

    }

    public void setSortOrderAdapter(List<OCFile> result) {
        notifyAdapter(result);
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, so checkbox visibility and click
     * handlers switch with the mode.
     */
    public void setInSelecteMode(boolean inSelecteMode) {
        this.inSelecteMode = inSelecteMode;
        notifyDataSetChanged();
    }

    /**
     * True if the adapter is in selection mode
     */
    public boolean isInSelectMode() {
        return inSelecteMode;
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the hosting fragment; selectCount receives the size of checkedList after each
     * add or remove.
     */
    public interface onItemClickListener {

        void onItemLongCick(OCFile item);

         void onItemClick(OCFile item);

         void selectCount(int selcount);

         void selectedAll();

        void notSelectedAll();
    }

}
