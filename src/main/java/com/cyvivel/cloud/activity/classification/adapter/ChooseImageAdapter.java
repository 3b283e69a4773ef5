/*
 * Lists AlbumBean images with Glide in a RecyclerView built from the file_image_type row layout,
 * and tracks which beans are selected in checkedFiles. The selection lives only in that HashSet,
 * apart from list. Rows read it when bound and toggle it when their frame is tapped. After a tap
 * the row redraws its checkbox and requests a rebind by list position. Each change to the set
 * passes the new size to changedListener, and lookups depend on AlbumBean's equals and hashCode.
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

public class ChooseImageAdapter extends RecyclerView.Adapter<ChooseImageAdapter.TpyeViewHolder> {

    private Point mPoint = new Point(0, 0);
    private List<AlbumBean> mFiles = new ArrayList<>();
    /**
     * Filled and emptied only through this adapter's add, remove and clear methods; replacing list
     * leaves it intact.
     */
    private Set<AlbumBean> checkedFiles;

    private Context context;
    private List<AlbumBean> list;

    CheckedListChangedListener changedListener;

    public ChooseImageAdapter(List<AlbumBean> list, Context context, CheckedListChangedListener changedListener) {
        this.list = list;
        this.context = context;
        checkedFiles = new HashSet<>();
        this.changedListener = changedListener;
    }

    /**
     * Does not notify the RecyclerView or touch checkedFiles, so checked beans absent from the new
     * list still count toward the size.
     */
    public void setList(List<AlbumBean> list) {
        this.list = list;
    }

    @Override
    public TpyeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.file_image_type, parent,
                false);
        TpyeViewHolder holder = new TpyeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TpyeViewHolder holder, int position) {
        // Out-of-range positions are skipped, so the holder keeps its previous image and checkbox.
        if (list != null && list.size() > position) {
            final AlbumBean fileBean = list.get(position);
            if (isCheckedFile(fileBean))
                holder.iv_check.setImageResource(R.drawable.yhl_checkbox_checked);
            else
                holder.iv_check.setImageResource(R.drawable.yhl_checkbox_not_checked);
            Glide.with(context).load(fileBean.path).placeholder(R.drawable.yhl_icon_def).into(holder.type_icon);
            // Because a new listener is set on each bind, a reused holder always acts on the bean
            // it currently shows.
            holder.view_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trace: a checked bean is removed, the listener gets the reduced size (say 3
                    // to 2), and the checkbox drawable flips to not checked before the row is
                    // rebound.
                    if (isCheckedFile(fileBean))
                        removeCheckedFile(fileBean);
                    else
                        addCheckedFile(fileBean);
                    if(isCheckedFile(fileBean))
                        holder.iv_check.setImageResource(R.drawable.yhl_checkbox_checked);
                    else
                        holder.iv_check.setImageResource(R.drawable.yhl_checkbox_not_checked);
                    // The position comes from list and is -1 for a bean not found
                    // there.
                    notifyItemChanged(getItemPosition(fileBean));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count reflects list only; the size of checkedFiles plays no part.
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
     * Matches by path, deselects the bean and rebinds its row. An unknown path changes nothing and
     * fires no size callback.
     */
    public void removeCheckedFile(String fileName) {
        AlbumBean file = getFileByNameFromCheckedFile(fileName);
        if (file != null) {
            removeCheckedFile(file);
            notifyItemChanged(getItemPosition(file));
        }
    }

    public AlbumBean getFileByNameFromCheckedFile(String fileName) {
        for(AlbumBean fileInfo:checkedFiles) {
            // path must equal fileName exactly. With duplicate paths, the match found first in
            // HashSet iteration wins.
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
     * Gives -1 when the bean is not in list, for example after setList has replaced it.
     */
    public int getItemPosition(AlbumBean file) {
        return list.indexOf(file);
    }

    public int getCheckedFileSize() {
        return checkedFiles.size();
    }

    public void removeAllFilesFromCheckedFiles() {
        checkedFiles.clear();
        // The listener is told 0 whether or not anything was removed.
        changedListener.onSizeChanged(checkedFiles.size());
    }

    public Set<AlbumBean> getCheckedFiles() {
        // Returns the live set rather than a copy, so outside edits change the selection without
        // any size callback.
        return checkedFiles;
    }

    public String[] getCheckedFilesPath() {
        List<String> paths = new ArrayList<String>();
        // Iteration follows HashSet order, so paths are not in list order; no checked beans yields
        // a zero-length array.
        for (AlbumBean fileBean: checkedFiles) {
            paths.add(fileBean.getPath());
        }
        return paths.toArray(new String[0]);
    }

    /**
     * Pulls in only list beans whose checked flag is set, then reports the count once.
     */
    public void addAllFilesToCheckedFiles() {
        for (AlbumBean fileBean: list) {
            if (fileBean.isChecked())
                checkedFiles.add(fileBean);
        }
        changedListener.onSizeChanged(checkedFiles.size());
    }
}
