/*
 * RecyclerView adapter that shows AlbumBean documents as rows with a file icon, the file name, a
 * relative date and a readable size. It also keeps the set of files the user has selected. Tapping
 * a row selects or deselects the file, but selection is refused when the file is over 1 GiB, its
 * name has special characters, 100 files are already selected, or its size is zero. The changes
 * made through addCheckedFile, addCheckedFile2, removeCheckedFile and the add-all and remove-all
 * methods report the new count to the CheckedListChangedListener, so the screen can keep its
 * counter in step.
 */
package com.cyvivel.cloud.activity.classification.doc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.CheckedListChangedListener;
import com.cyvivel.cloud.activity.classification.album.AlbumBean;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.utils.DisplayUtil;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class YHLchooseDocsAdapter extends RecyclerView.Adapter<YHLchooseDocsAdapter.TpyeViewHolder> {
    private Context context;

    private List<AlbumBean> list;

    /**
     * Selected files are kept in a HashSet, so a file counts as selected only when AlbumBean's
     * equals and hashCode match an entry. getItemPosition maps a selected file back to its row
     * through indexOf on the list.
     */
    private Set<AlbumBean> checkedFiles;
    CheckedListChangedListener changedListener;
    private List<AlbumBean> mFiles =new ArrayList<AlbumBean>();

    public YHLchooseDocsAdapter(List<AlbumBean> list, Context context, CheckedListChangedListener changedListener) {
        this.list = list;
        this.context = context;
        this.checkedFiles = new HashSet<>();
        this.changedListener = changedListener;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, so rows refresh only when the
     * caller notifies the adapter.
     */
    public void setList(List<AlbumBean> list) {
        this.list = list;
    }

    @Override
    public TpyeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_type, parent, false);
        return new TpyeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TpyeViewHolder holder, int position) {
        // Rows are drawn only when the position is inside the current list.
        if (list != null && list.size() > position) {
            AlbumBean fileBean = list.get(position);
            holder.type_icon.setImageResource(FileUtils.getFileIconByPath(fileBean.path));
            // Keeps only the text after the last slash, so the path /docs/report.pdf shows as
            // report.pdf.
            String digitsOnly = fileBean.path;
            if (digitsOnly.contains("/")) {
                int index = digitsOnly.lastIndexOf("/");
                // 从索引index+1开始截取到字符串末尾
                digitsOnly = digitsOnly.substring(index + 1, digitsOnly.length());
                holder.type_name.setText(digitsOnly);
            }
            holder.type_date.setText(DisplayUtils.getRelativeTimestamp(context, fileBean.date) + "");
            holder.type_size.setText(DisplayUtils.bytesToHumanReadable(fileBean.size) + "");
            if (isCheckedFile(fileBean)) {
                holder.iv_check.setImageResource(R.drawable.ic_choose_open);
            } else {
                holder.iv_check.setImageResource(R.drawable.ic_choose_close);
            }

            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size limit is checked before the special-character check. A refused file
                    // never reaches addCheckedFile, which adds its own checks for the 100-file
                    // count and zero size.
                    if (isCheckedFile(fileBean)) {

                        removeCheckedFile(fileBean);
                    } else {
                        // The size is in bytes; anything over 1 GiB is refused.
                        if (fileBean.getSize() > 1024L * 1024 * 1024) {
                            ToastUtil.showCenterForBusiness(context, "上传单个文件大小不能超过1GB，已超出限制");
                        } else {
                            if(DisplayUtil.isSpecialChar(fileBean.getName())){
                                ToastUtil.showCenterForBusiness(context, "不能包含特殊字符");
                                // Returning here also skips the icon refresh and
                                // notifyItemChanged, but that is harmless because the selection
                                // did not change.
                                return;
                            }
                            addCheckedFile(fileBean);
                        }
                    }
                    // Checks the set again instead of trusting the branch taken, because
                    // addCheckedFile can refuse the file and leave it unselected.
                    if (isCheckedFile(fileBean)) {
                        holder.iv_check.setImageResource(R.drawable.ic_choose_open);
                    } else {
                        holder.iv_check.setImageResource(R.drawable.ic_choose_close);
                    }
                    notifyItemChanged(getItemPosition(fileBean));
                }
            });
        }

    }

    public Set<AlbumBean> getCheckedFiles() {
        return checkedFiles;
    }

    /**
     * Replaces the selection set with the caller's own set object, so later changes made by the
     * adapter are visible to the caller, and the other way round.
     */
    public void setCheckedFiles(Set<AlbumBean> checkedFiles) {
        this.checkedFiles = checkedFiles;
    }

    /**
     * Adds only the list entries flagged as checked whose names have no special characters. The
     * 100 cap is not enforced here; a message is only shown when it is exceeded.
     */
    public void addAllFilesToCheckedFiles() {
        for (AlbumBean i : list) {
            if (i.isChecked()) {
                if(!DisplayUtil.isSpecialChar(i.getName())){
                    checkedFiles.add(i);
                }
            }
        }
        // The count is checked only after all files are added, so a large list can leave more than
        // 100 entries selected.
        if(checkedFiles.size()>100){
            ToastUtil.showCenterForBusiness(context, "最多选择100文件");
        }
        changedListener.onSizeChanged(checkedFiles.size());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public boolean isCheckedFile(AlbumBean albumBean) {
        return checkedFiles.contains(albumBean);
    }

    public void removeCheckedFile(AlbumBean file) {
        checkedFiles.remove(file);
        changedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * The argument is compared with each selected file's path, not its name, and the row is
     * redrawn only when a match is found.
     */
    public void removeCheckedFile(String fileName) {
        AlbumBean file = getFileByNameFromCheckedFile(fileName);
        if (file != null) {
            removeCheckedFile(file);
            notifyItemChanged(getItemPosition(file));
        }
    }

    /**
     * Scans the selection in HashSet order and returns the first file whose path is equal to
     * fileName, or null when none matches.
     */
    public AlbumBean getFileByNameFromCheckedFile(String fileName) {
        for (AlbumBean i : checkedFiles) {
            if (i.path.equals(fileName)) {
                return i;
            }
        }
        return null;
    }

    /**
     * The 100-file limit is checked before zero size, and the listener is told the count even when
     * the file is refused. For example, with 100 files selected the limit message appears and the
     * listener gets 100 again.
     */
    public void addCheckedFile(AlbumBean albumBean) {

        if (checkedFiles.size() >= 100) {
            ToastUtil.showCenterForBusiness(context,"最多选择100文件");
        }else if( albumBean.size==0){
            ToastUtil.showCenterForBusiness(context,"不能选择0kb文件");
        }else {
            checkedFiles.add(albumBean);
        }
        changedListener.onSizeChanged(checkedFiles.size());
    }
    /**
     * Applies the same two limits as addCheckedFile but shows no message. It still reports the
     * count in every case.
     */
    public void addCheckedFile2(AlbumBean albumBean) {

        if (checkedFiles.size() < 100 && albumBean.size != 0) {
            checkedFiles.add(albumBean);
        }
        changedListener.onSizeChanged(checkedFiles.size());
    }
    /**
     * Returns -1 when the file is not in the current list.
     */
    public int getItemPosition(AlbumBean albumBean) {
        return list.indexOf(albumBean);
    }

    public int getCheckedFileSize() {
        return checkedFiles.size();
    }

    public void removeAllFilesFromCheckedFiles() {
        checkedFiles.clear();
        changedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * Paths come out in HashSet order, which need not match the order of the rows on screen.
     */
    public String[] getCheckedFilesPath() {
        List<String> arrays = new ArrayList<>();
        for (AlbumBean i : checkedFiles) {
            arrays.add(i.getPath());
        }
        return arrays.toArray(new String[0]);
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
        LinearLayout ll_item;

        /**
         * Binding right after super links the six fields to this row's views before
         * onBindViewHolder uses them.
         */
        TpyeViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

}
