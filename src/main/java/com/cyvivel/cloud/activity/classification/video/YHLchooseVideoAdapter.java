/*
 * Shows AlbumBean video entries in a RecyclerView and tracks which of them the user has picked.
 * Each row shows the name, a slash-separated date, a readable size, a thumbnail from FileManager,
 * and a check icon that reflects membership in checkedFiles. Tapping a row toggles its selection,
 * subject to size, name and count limits. Each change made through the add and remove methods is
 * reported to the CheckedListChangedListener with the new count.
 */
package com.cyvivel.cloud.activity.classification.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.CheckedListChangedListener;
import com.cyvivel.cloud.activity.classification.FileManager;
import com.cyvivel.cloud.activity.classification.album.AlbumBean;
import com.cyvivel.cloud.utils.DisplayUtil;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class YHLchooseVideoAdapter extends RecyclerView.Adapter<YHLchooseVideoAdapter.TpyeViewHolder> {
    private List<AlbumBean> list;
    CheckedListChangedListener changedListener;
    private Context context;
    /**
     * A HashSet, so membership, removal and duplicate handling depend on AlbumBean's equals and
     * hashCode; adding the same entry twice keeps one copy.
     */
    private Set<AlbumBean> checkedFiles;
    /**
     * mFiles is never filled here; getItemPosition and addAllFilesToCheckedFiles use list instead.
     */
    private List<AlbumBean> mFiles = new ArrayList<>();
    public YHLchooseVideoAdapter(List<AlbumBean> list, Context context, CheckedListChangedListener listChangedListener) {
        this.list = list;
        this.context = context;
        checkedFiles = new HashSet<>();
        changedListener = listChangedListener;
    }

    /**
     * Swaps the backing list without any notify call and leaves checkedFiles untouched, so the
     * caller must refresh the view itself.
     */
    public void setList(List<AlbumBean> list){
        this.list = list;
    }

    @Override
    public TpyeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_video_item, parent, false);
        TpyeViewHolder viewHolder = new TpyeViewHolder(view);
        return viewHolder;
    }
    public String longToDate(long currentTime) {
        Date date = new Date(currentTime);
        // A new formatter is built on each call. It renders epoch milliseconds as year/month/day
        // in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String dateString = sdf.format(date);
        return dateString;
    }
    @Override
    public void onBindViewHolder(TpyeViewHolder holder, int position) {
        // Skips a position past the end of the list, leaving that holder showing whatever it was
        // last bound to.
        if (list == null || list.size() <= position){
            return;
        }
        AlbumBean fileBean = list.get(position);
        holder.type_name.setText(fileBean.name);
        String createTime = "";
        // If formatting fails, the date text stays empty instead of aborting the bind.
        try {
            createTime = longToDate(fileBean.date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.type_date.setText(createTime);
        holder.type_size.setText(""+ DisplayUtils.bytesToHumanReadable(fileBean.size));

        // The icon is set on every bind because holders are recycled; without this, a row could
        // show another entry's check state.
        if(isCheckedFile(fileBean)){
            holder.iv_check.setImageResource(R.drawable.ic_choose_open);
        }else{
            holder.iv_check.setImageResource(R.drawable.ic_choose_close);
        }
        // The thumbnail is fetched by iconId on the calling thread during each bind.
        Bitmap bitmap = FileManager.getInstance(context).getVideoThumbnail(fileBean.iconId);
        holder.type_icon.setImageBitmap(bitmap);
        // A new listener is attached on each bind and captures this row's bean, so a recycled
        // holder always acts on its current entry.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheckedFile(fileBean)) {
                    removeCheckedFile(fileBean);
                } else {
                    //检查是否超出限制
                    long maxFileSize = fileBean.getSize();
                    // 1024*1024*1024 is 1,073,741,824 bytes. A file of exactly that size passes,
                    // while one byte more shows a toast and stays unchecked.
                    if (maxFileSize > 1024L * 1024 * 1024) {//单文件上传不能超过1GB
                        ToastUtil.showCenterForBusiness(context, "上传单个文件大小不能超过1GB，已超出限制");
                    } else {
                        // A name flagged by DisplayUtil.isSpecialChar is refused. The early return
                        // skips the icon update and notify below, which is harmless because
                        // nothing changed.
                        if(DisplayUtil.isSpecialChar(fileBean.getName())){
                            ToastUtil.showCenterForBusiness(context, "不能包含特殊字符");
                            return;
                        }
                        addCheckedFile(fileBean);
                    }
                }
                // The icon is read back from the set because addCheckedFile may have declined the
                // entry, for example when 100 are already selected or the size is zero.
                if (isCheckedFile(fileBean)) {
                    holder.iv_check.setImageResource(R.drawable.ic_choose_open);
                } else {
                    holder.iv_check.setImageResource(R.drawable.ic_choose_close);
                }
                // Rebinds the row at the entry's index in list, which redraws it from the set's
                // state.
                notifyItemChanged(getItemPosition(fileBean));
            }
        });
    }

    /**
     * Returns the live set rather than a copy, so changes a caller makes to it bypass the
     * listener.
     */
    public Set<AlbumBean> getCheckedFiles(){
        return checkedFiles;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public boolean isCheckedFile(AlbumBean fileBean){
        return checkedFiles.contains(fileBean);
    }
    /**
     * The listener is notified even when the entry was not selected.
     */
    public void removeCheckedFile(AlbumBean fileBean){
        checkedFiles.remove(fileBean);
        changedListener.onSizeChanged(checkedFiles.size());
    }
    /**
     * Matches against checked entries' paths, then refreshes that row so its icon clears.
     */
    public void removeCheckedFile(String name){
        AlbumBean fileBean = getFileByNameFromCheckedFile(name);
        if(fileBean != null){
            removeCheckedFile(fileBean);
            notifyItemChanged(getItemPosition(fileBean));
        }
    }

    /**
     * Linear scan that returns the first checked entry whose path equals the argument, or null
     * when none matches.
     */
    public AlbumBean getFileByNameFromCheckedFile(String name){
        for(AlbumBean fbean : checkedFiles){
            if(fbean.path.equals(name)){
                return fbean;
            }
        }
        return null;
    }

    public void addCheckedFile(AlbumBean fileBean){
        // With 100 already selected, the next entry is refused, and a zero-byte entry is refused
        // as well. In all three branches the listener still receives the current count.
        if(checkedFiles.size()>=100){
            ToastUtil.showCenterForBusiness(context,"最多选择100文件");
        }else{
            if(fileBean.size==0){
                ToastUtil.showCenterForBusiness(context,"不能选择0kb文件");
            }else {
                checkedFiles.add(fileBean);
            }
        }
        changedListener.onSizeChanged(checkedFiles.size());
    }

    public int getItemPosition(AlbumBean fileBean){
        // Uses equals and returns -1 when the entry is not in list.
        return list.indexOf(fileBean);
    }
    class TpyeViewHolder extends RecyclerView.ViewHolder {
         @BindView(R.id.type_icon)
         ImageView type_icon;
         @BindView(R.id.type_name)
         TextView type_name;
         @BindView(R.id.type_date)
         TextView type_date;
         @BindView(R.id.type_size)
         TextView type_size;
         @BindView(R.id.custom_checkbox)
         ImageView iv_check;
         @BindView(R.id.ll_item)
         FrameLayout ll_item;

        TpyeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public int getCheckedFileSize(){
        return checkedFiles.size();
    }
    public void removeAllFilesFromCheckedFiles(){
        // Reports zero to the listener but redraws no rows; the caller must refresh the list to
        // clear the icons.
        checkedFiles.clear();
        changedListener.onSizeChanged(checkedFiles.size());
    }
    public String[] getCheckedFilesPath(){
        // Paths come out in HashSet iteration order, not list order.
        List<String> filesPath = new ArrayList<>();
        for(AlbumBean fileBean : checkedFiles){
            filesPath.add(fileBean.getPath());
        }
        return filesPath.toArray(new String[]{});
    }
    /**
     * Considers only entries whose isChecked flag is set. The size check uses integer division
     * into MiB, so 1,073,741,823 bytes gives 1023 and is added, while exactly 1 GiB gives 1024 and
     * is skipped.
     */
    public void addAllFilesToCheckedFiles(){
        for(AlbumBean fileBean : list){
            if(fileBean.isChecked()){
                //检查是否超出限制
                long maxFileSize = fileBean.getSize() / (1024*1024);
                if(maxFileSize < (1024) && !DisplayUtil.isSpecialChar(fileBean.getName())){//单文件上传不能超过1GB
                    checkedFiles.add(fileBean);
                }
            }
        }
        // The count is checked only after the loop, so the set can end up with more than 100
        // entries. The toast then appears and no entry is removed.
        if(checkedFiles.size()>100){
            ToastUtil.showCenterForBusiness(context,"最多选择100文件");
        }
        changedListener.onSizeChanged(checkedFiles.size());
    }

}
