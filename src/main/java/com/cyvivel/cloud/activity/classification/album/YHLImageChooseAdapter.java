/*
 * Shows album pictures in a RecyclerView as selectable tiles and keeps track of the user's
 * selection. Rows come from the AlbumBean list, while the selection lives in a separate HashSet,
 * so it survives setList and rebinding. Each tile's check icon is drawn from set membership.
 * Tapping a tile goes through addCheckedFile or removeCheckedFile, and every add, remove or clear
 * attempt, refused adds included, reports the resulting set size to the
 * CheckedListChangedListener. Callers read the result through getCheckedFiles or
 * getCheckedFilesPath.
 */
package com.cyvivel.cloud.activity.classification.album;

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
import com.cyvivel.cloud.utils.DisplayUtil;
import com.cyvivel.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class YHLImageChooseAdapter extends RecyclerView.Adapter<YHLImageChooseAdapter.TpyeViewHolder> {
    private List<AlbumBean> list;
    private Context context;
    /**
     * Membership follows AlbumBean's equals and hashCode, so equal beans collapse into one entry.
     * Iterating the set does not follow the order of list.
     */
    private Set<AlbumBean> checkedFiles;
    private Point mPoint = new Point(0, 0);
    private List<AlbumBean> mFiles = new ArrayList<>();
    /**
     * Called with the selection count after each add, remove or clear attempt. It is used without
     * a null check, so it must be non-null.
     */
    CheckedListChangedListener changedListener;

    /**
     * The selection starts empty. The given list is kept by reference, not copied.
     */
    public YHLImageChooseAdapter(List<AlbumBean> list, Context context, CheckedListChangedListener changedListener) {
        this.list = list;
        this.context = context;
        checkedFiles = new HashSet<>();
        this.changedListener = changedListener;
    }

    /**
     * Returns the live set, not a copy, so changes the caller makes to it bypass the size
     * notification.
     */
    public Set<AlbumBean> getCheckedFiles() {
        return checkedFiles;
    }

    /**
     * Replaces the rows without notifying the RecyclerView and without pruning the selection.
     * Beans missing from the new list stay selected until they are removed or cleared.
     */
    public void setList(List<AlbumBean> list) {
        this.list = list;

    }

    @Override
    public TpyeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_image_type, parent, false);
        TpyeViewHolder pvh = new TpyeViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final TpyeViewHolder holder, int position) {
        // A position at or beyond list's size binds nothing.
        if (list != null && list.size() > position) {

            final AlbumBean fileBean = list.get(position);
            if (isCheckedFile(fileBean)) {
                holder.iv_check.setImageResource(R.drawable.ic_choose_open);

            } else {
                holder.iv_check.setImageResource(R.drawable.ic_choose_close);
            }

            // Loads the picture from the bean's path and shows the default icon while loading.
            Glide.with(context)
                    .load(fileBean.getPath())
                    .placeholder(R.drawable.yhl_icon_def)
                    .into(holder.type_icon);

            holder.view_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCheckedFile(fileBean)) {
                        removeCheckedFile(fileBean);
                    } else {
                        // A name with special characters is rejected here, before addCheckedFile.
                        // In that case no size notification is sent and the icon is left as it is.
                        if (DisplayUtil.isSpecialChar(fileBean.name)) {
                            ToastUtil.showCenterForBusiness(context, "不能包含特殊字符");
                            return;
                        }
                        addCheckedFile(fileBean);
                    }
                    // The icon is read back from the set instead of being flipped, because
                    // addCheckedFile may refuse the bean. That happens when 100 are already
                    // selected or the bean's size is 0, and the tile must then stay unchecked.
                    if (isCheckedFile(fileBean)) {
                        holder.iv_check.setImageResource(R.drawable.ic_choose_open);

                    } else {
                        holder.iv_check.setImageResource(R.drawable.ic_choose_close);
                    }
                    // The position comes from list; when the bean is not in list
                    // indexOf gives -1.
                    notifyItemChanged(getItemPosition(fileBean));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row views that ButterKnife fills through
     * YHLImageChooseAdapter$TpyeViewHolder_ViewBinding.
     */
    class TpyeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_icon)
        MyImageView type_icon;
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.view_image)
        FrameLayout view_image;

        TpyeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 检查是否选中
     */
    public boolean isCheckedFile(AlbumBean file) {
        // Uses the set's hash lookup, so a different object that is equal to a selected bean also
        // counts as checked.
        return checkedFiles.contains(file);
    }

    /**
     * 从选中文件列表中移除文件
     */
    public void removeCheckedFile(AlbumBean file) {
        checkedFiles.remove(file);

        // Reports the size even when file was not in the set.
        changedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * 从选中文件列表中移除文件
     */
    public void removeCheckedFile(String file) {
        // Looks up the path among the selected beans, not among the rows. An unknown path does
        // nothing, not even a notification.
        AlbumBean fileByNameFromCheckedFile = getFileByNameFromCheckedFile(file);
        if (fileByNameFromCheckedFile != null) {
            removeCheckedFile(fileByNameFromCheckedFile);
            notifyItemChanged(getItemPosition(fileByNameFromCheckedFile));
        }
    }

    /**
     * 在选中文件列表中根据路径获取文件对象
     */
    public AlbumBean getFileByNameFromCheckedFile(String fileName) {
        // A linear scan over the selection. If two selected beans share a path, which one is found
        // depends on HashSet order.
        for (AlbumBean file :
                checkedFiles) {
            if (file.getPath().equals(fileName)) {
                return file;
            }
        }
        return null;
    }

    /**
     * 将文件添加到选中列表
     */
    public void addCheckedFile(AlbumBean file) {
        // The checks run in this order. With 100 already selected, the cap toast wins even for a
        // 0-size file. At 99 selected, a 0-size file gets the size toast, while a valid file
        // raises the count to 100.
        if (checkedFiles.size() >= 100) {
            ToastUtil.showCenterForBusiness(context, "最多选择100文件");
        }else if (file.size == 0) {
            ToastUtil.showCenterForBusiness(context, "不能选择0kb文件");
        } else {
            checkedFiles.add(file);
        }
        // Also runs after a refused add, so the listener receives the unchanged count.
        changedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * 获取列表中文件的位置
     */
    public int getItemPosition(AlbumBean file) {
        // Returns -1 for a bean not found in list; matching uses AlbumBean.equals.
        return list.indexOf(file);
    }

    /**
     * 获取选中的文件数量
     */
    public int getCheckedFileSize() {
        return checkedFiles.size();
    }

    /**
     * 清空选中文件列表
     */
    public void removeAllFilesFromCheckedFiles() {
        // Clears the set without notifying the RecyclerView, so tiles on screen keep their checked
        // icons until they are rebound.
        checkedFiles.clear();
        changedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * 获取选中列表文件的路径
     */
    public String[] getCheckedFilesPath() {
        // Paths come out in the set's iteration order, not in list order. An empty selection gives
        // an empty array.
        List<String> filesPath = new ArrayList<>();
        for (AlbumBean file :
                checkedFiles) {
            filesPath.add(file.getPath());
        }
        return filesPath.toArray(new String[0]);
    }

    /**
     * 将所有文件添加到选中列表
     */
    public void addAllFilesToCheckedFiles() {
        // Adds only list entries whose isChecked() is true and whose names have no special
        // characters; unlike addCheckedFile there is no size or cap check here.
        for (AlbumBean file :
                list) {
            if (file.isChecked() && DisplayUtil.isSpecialChar(file.name) == false) {
                checkedFiles.add(file);
            }
        }
        // The toast appears only when the total exceeds 100: 101 selected shows it, exactly 100
        // does not. The added beans stay selected either way.
        if (checkedFiles.size() > 100) {
            ToastUtil.showCenterForBusiness(context, "最多选择100文件");
        }
        changedListener.onSizeChanged(checkedFiles.size());
    }
}
