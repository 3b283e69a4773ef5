/*
 * Shows AlbumBean items in a RecyclerView and keeps a set of the ones the user ticked.
 * onBindViewHolder fills each row and installs a click handler that toggles the bean through
 * addCheckedFile and removeCheckedFile. Those methods enforce the size, name and count limits and
 * report the new count to the CheckedListChangedListener. Callers read the selection through
 * getCheckedFiles or getCheckedFilesPath, and can clear it, fill it from the beans' own checked
 * flags, or drop one bean by path.
 */
package com.cyvivel.cloud.activity.classification.music;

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
import com.cyvivel.cloud.utils.DisplayUtil;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class YHLchooseMusicAdapter extends RecyclerView.Adapter<YHLchooseMusicAdapter.TpyeViewHolder> {
    private List<AlbumBean> mFiles = new ArrayList<>();

    private List<AlbumBean> list;
    private Context context;
    /**
     * HashSet membership relies on AlbumBean's equals and hashCode, so beans that compare equal
     * count as one selection. The set survives setList.
     */
    private Set<AlbumBean> checkedFiles;
    CheckedListChangedListener changedListener;

    public YHLchooseMusicAdapter(List<AlbumBean> list, Context context, CheckedListChangedListener checkedListChangedListener) {
        this.list = list;
        this.context = context;
        checkedFiles = new HashSet<>();
        changedListener = checkedListChangedListener;
    }

    /**
     * Swaps only the reference and does not notify, so rows change on screen only after the caller
     * calls a notify method.
     */
    public void setList(List<AlbumBean> list) {
        this.list=list;
    }

    @Override
    public TpyeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_type, parent, false);
        return new TpyeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TpyeViewHolder holder, int position) {
        // When list is null or too short for position, binding is skipped and the recycled row
        // keeps its previous content.
        if(list!=null&&list.size()>position){
            AlbumBean fileBean = list.get(position);

            holder.type_icon.setImageResource(fileBean.iconId);
            holder.type_name.setText(fileBean.name + "");
            holder.type_date.setText(DisplayUtils.getRelativeTimestamp(context, fileBean.date) + "");
            holder.type_size.setText(DisplayUtils.bytesToHumanReadable(fileBean.size) + "");
            if (isCheckedFile(fileBean)) {
                holder.iv_check.setImageResource(R.drawable.ic_choose_open);
            } else {
                holder.iv_check.setImageResource(R.drawable.ic_choose_close);
            }
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (isCheckedFile(fileBean)) {
                        removeCheckedFile(fileBean);
                    } else {
                        // size in bytes, limit is 1 GB
                        if (fileBean.getSize() > 1024L * 1024 * 1024) {
                            ToastUtil.showCenterForBusiness(context, "\u4e0a\u4f20\u5355\u4e2a\u6587\u4ef6\u5927\u5c0f\u4e0d\u80fd\u8d85\u8fc71GB\uff0c\u5df2\u8d85\u51fa\u9650\u5236");
                        } else if (DisplayUtil.isSpecialChar(fileBean.getName())) {
                            // Returns early, so a name flagged by DisplayUtil.isSpecialChar skips
                            // the icon update and the notify below.
                            ToastUtil.showCenterForBusiness(context, "\u4e0d\u80fd\u5305\u542b\u7279\u6b8a\u5b57\u7b26");
                            return;
                        } else {
                            // addCheckedFile can still refuse the bean (100 already chosen, or
                            // size 0), so the icon below is read back from the set rather than
                            // assumed.
                            addCheckedFile(fileBean);
                        }
                    }

                    if (isCheckedFile(fileBean)) {
                        holder.iv_check.setImageResource(R.drawable.ic_choose_open);
                    } else {
                        holder.iv_check.setImageResource(R.drawable.ic_choose_close);
                    }

                    // The position comes from list. indexOf returns -1 when the
                    // bean is not in list.
                    notifyItemChanged(getItemPosition(fileBean));
                }
            });

        }

    }

    public Set<AlbumBean> getCheckedFiles() {
        return checkedFiles;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public boolean isCheckedFile(AlbumBean albumBean) {
        return checkedFiles.contains(albumBean);
    }

    /**
     * The listener is told the new count even when the bean was not in the set.
     */
    public void removeCheckedFile(AlbumBean albumBean) {
        checkedFiles.remove(albumBean);
        changedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * Looks the bean up by path among the checked files rather than in list. The refresh then
     * targets that bean's index in list.
     */
    public void removeCheckedFile(String folder) {
        AlbumBean fileByNameFromCheckedFile = getFileByNameFromCheckedFile(folder);
        if (fileByNameFromCheckedFile != null) {
            removeCheckedFile(fileByNameFromCheckedFile);
            notifyItemChanged(getItemPosition(fileByNameFromCheckedFile));
        }
    }

    /**
     * Linear scan of the set that returns the first bean whose path equals folder, or null if none
     * matches. HashSet order is unspecified, so if several beans share a path, which one is
     * returned is not fixed.
     */
    public AlbumBean getFileByNameFromCheckedFile(String folder) {
        for (AlbumBean albumBean : checkedFiles) {
            if(albumBean.path.equals(folder)){
                return albumBean;
            }
        }

        return null;
    }

    public void addCheckedFile(AlbumBean albumBean) {

        // The count is checked first, so at 100 selected any further bean is refused. For example,
        // a 101st tap shows the limit toast and the count stays 100.
        if (checkedFiles.size() >= 100) {
            ToastUtil.showCenterForBusiness(context, "\u6700\u591a\u9009\u62e9100\u6587\u4ef6");
        } else {
            if (albumBean.size != 0) {
                checkedFiles.add(albumBean);
            } else {
                ToastUtil.showCenterForBusiness(context, "\u4e0d\u80fd\u9009\u62e90kb\u6587\u4ef6");
            }
        }

        // Runs in every branch, so the listener fires even when nothing was added.
        changedListener.onSizeChanged(checkedFiles.size());
    }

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
     * The paths come out in HashSet iteration order, not in list order.
     */
    public String[] getCheckedFilesPath() {

        List<String> list = new ArrayList<>();

        for (AlbumBean albumBean : checkedFiles) {
            list.add(albumBean.getPath());
        }

        return list.toArray(new String[0]);
    }

    /**
     * Adds beans whose own isChecked flag is set, whose size is under 1024 after integer division
     * by 1024*1024, and whose name passes isSpecialChar. For example, 1073741823 bytes gives 1023
     * and is kept, while 1073741824 gives 1024 and is skipped. The count is compared to 100 only
     * after the loop, and the listener receives the full size either way.
     */
    public void addAllFilesToCheckedFiles() {
        for (AlbumBean YHLFileDataEntity : list) {
            if (YHLFileDataEntity.isChecked() &&
                    (YHLFileDataEntity.getSize() / (1024 * 1024) < 1024L) &&
                    (!DisplayUtil.isSpecialChar(YHLFileDataEntity.name))) {
                checkedFiles.add(YHLFileDataEntity);
            }
        }

        if (checkedFiles.size() > 100) {
            ToastUtil.showCenterForBusiness(context, "\u6700\u591a\u9009\u62e9100\u6587\u4ef6");
        }

        changedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so they are set from construction
     * onward.
     */
    class TpyeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.custom_checkbox)
        ImageView iv_check;
        @BindView(R.id.type_name)
        TextView type_name;
        @BindView(R.id.type_date)
        TextView type_date;
        @BindView(R.id.type_size)
        TextView type_size;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.type_icon)
        ImageView type_icon;

        TpyeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
