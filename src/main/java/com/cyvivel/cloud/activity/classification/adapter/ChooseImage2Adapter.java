/*
 * Shows AlbumBean images in a RecyclerView and keeps a multi-selection of them in checkedFiles, a
 * HashSet held apart from the bean list. Binding a row reads the set to choose the checkbox
 * drawable and loads the bean's path with Glide. A tap on the row frame toggles the bean in the
 * set, redraws the checkbox and asks for the row to be rebound. Each add, remove, clear or bulk
 * add reports the new selection size to changedListener. Set membership follows AlbumBean's equals
 * and hashCode.
 */
package com.cyvivel.cloud.activity.classification.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.CheckedListChangedListener;
import com.cyvivel.cloud.activity.classification.album.AlbumBean;
import com.cyvivel.cloud.activity.classification.album.MyImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChooseImage2Adapter extends RecyclerView.Adapter<ChooseImage2Adapter.TpyeViewHolder> {

    private Point mPoint = new Point(0, 0);
    private List<AlbumBean> mFiles = new ArrayList<>();
    /**
     * Changed here only by the add, remove and clear methods; setList does not reset it.
     */
    private Set<AlbumBean> checkedFiles;

    private Context context;
    private List<AlbumBean> list;

    CheckedListChangedListener changedListener;

    public ChooseImage2Adapter(List<AlbumBean> list, Context context, CheckedListChangedListener changedListener) {
        this.list = list;
        this.context = context;
        checkedFiles = new HashSet<>();
        this.changedListener = changedListener;
    }

    /**
     * Only swaps the reference. No notify call is made here, and selections of beans missing from
     * the new list stay in checkedFiles and stay counted.
     */
    public void setList(List<AlbumBean> list) {
        this.list = list;
    }

    @Override
    public TpyeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.file_image_type2, parent,
                false);
        TpyeViewHolder holder = new TpyeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TpyeViewHolder holder, int position) {
        // Positions past the end of list leave the holder showing whatever it was last bound to.
        if (list != null && list.size() > position) {
            final AlbumBean fileBean = list.get(position);
            if (isCheckedFile(fileBean))
                holder.iv_check.setImageResource(R.drawable.yhl_checkbox_checked);
            else
                holder.iv_check.setImageResource(R.drawable.yhl_checkbox_not_checked);
            Glide.with(context).load(fileBean.path).placeholder(R.drawable.yhl_icon_def).into(holder.type_icon);
            // The listener is replaced on every bind, so a recycled holder toggles the bean it now
            // shows, not an earlier one.
            holder.view_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, an unchecked bean is added, the listener receives size 1, the
                    // icon switches to checked, and the row is rebound. A second tap removes the
                    // bean and reports 0.
                    if (isCheckedFile(fileBean))
                        removeCheckedFile(fileBean);
                    else
                        addCheckedFile(fileBean);
                    if(isCheckedFile(fileBean))
                        holder.iv_check.setImageResource(R.drawable.yhl_checkbox_checked);
                    else
                        holder.iv_check.setImageResource(R.drawable.yhl_checkbox_not_checked);
                    // Positions are looked up in list; indexOf gives -1 for a bean
                    // absent from list.
                    notifyItemChanged(getItemPosition(fileBean));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from list alone, not from the checked set.
        return list.size();
    }

    class TpyeViewHolder extends RecyclerView.ViewHolder {
        //类型封面图
        @BindView(R.id.type_icon)
        MyImageView type_icon;
        //选择的图标
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.view_image)
        FrameLayout view_image;

        TpyeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    
    public boolean isCheckedFile(AlbumBean file) {
        return checkedFiles.contains(file);
    }

    public void removeCheckedFile(AlbumBean file) {
        checkedFiles.remove(file);
        changedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * Unlike the bean overload, this one also refreshes the row. If the path matches no checked
     * bean, nothing happens and the listener is not called.
     */
    public void removeCheckedFile(String fileName) {
        AlbumBean file = getFileByNameFromCheckedFile(fileName);
        if (file != null) {
            removeCheckedFile(file);
            notifyItemChanged(getItemPosition(file));
        }
    }

    public AlbumBean getFileByNameFromCheckedFile(String fileName) {
        // The comparison is exact string equality on path. If two checked beans share a path, the
        // one returned depends on HashSet iteration order.
        for(AlbumBean fileInfo:checkedFiles) {
            if (fileInfo.path.equals(fileName))
                return fileInfo;
        }
        return null;
    }

    public void addCheckedFile(AlbumBean file) {
        checkedFiles.add(file);
        changedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * Returns -1 when the bean is not in list.
     */
    public int getItemPosition(AlbumBean file) {
        return list.indexOf(file);
    }

    public int getCheckedFileSize() {
        return checkedFiles.size();
    }

    public void removeAllFilesFromCheckedFiles() {
        checkedFiles.clear();
        // This always reports 0, even when the set was already empty.
        changedListener.onSizeChanged(checkedFiles.size());
    }

    public Set<AlbumBean> getCheckedFiles() {
        // Returns the adapter's own set, so changes a caller makes through it skip
        // changedListener.
        return checkedFiles;
    }

    public String[] getCheckedFilesPath() {
        List<String> paths = new ArrayList<String>();
        // Paths come out in HashSet order, not list order; an empty selection gives an empty
        // array.
        for (AlbumBean fileBean: checkedFiles) {
            paths.add(fileBean.getPath());
        }
        return paths.toArray(new String[0]);
    }

    /**
     * Adds only beans from list whose own checked flag is set.
     */
    public void addAllFilesToCheckedFiles() {
        for (AlbumBean fileBean: list) {
            if (fileBean.isChecked())
                checkedFiles.add(fileBean);
        }
        changedListener.onSizeChanged(checkedFiles.size());
    }
}
