/*
 * Lists the entries of one local directory for a RecyclerView and keeps the set of files the user
 * has ticked for upload. swapDirectory reads the folder, drops hidden entries and sorts by the
 * order saved in preferences; each sort copies its result into mFilesAll, which filter then
 * searches by name and shows through mFiles. The checked set outlives filtering and sorting, and
 * changes to it report the new count to the listener passed in by the fragment. convert draws
 * either the list or the grid item layout, chosen by the layout id given at construction.
 */
package com.cyvivel.cloud.activity.classification.file;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.utils.DisplayUtil;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.PreferencesUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.sort.FileSortOrder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class YHLchoosefileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    private Context mContext;
    /**
     * Entries currently shown; sorting and filtering replace this list, and getItemPosition looks
     * rows up in it.
     */
    private List<File> mFiles = new ArrayList<>();
    /**
     * Full sorted listing of the current directory that filter searches, so a new filter text
     * never narrows an earlier filter's result.
     */
    private List<File> mFilesAll = new ArrayList<>();
    /**
     * Files ticked for upload; File equality compares paths, so the same path cannot be ticked
     * twice.
     */
    private Set<File> checkedFiles;
    /**
     * Selects the branch of convert that binds each row, so it must be one of the two item layouts
     * handled there.
     */
    private int itemLayout;
    private YHchooseFileFragment.CheckedFileListSizeChangedListener listSizeChangedListener;

    public YHLchoosefileAdapter(Context mContext, File initialDirectory, int layoutId, YHchooseFileFragment.CheckedFileListSizeChangedListener listSizeChangedListener) {
        super(layoutId,null);
        this.mContext = mContext;
        itemLayout = layoutId;

        // Runs before checkedFiles is assigned; the listing and sorting it performs do not read
        // the checked set.
        swapDirectory(initialDirectory);
        checkedFiles = new HashSet<>();
        this.listSizeChangedListener = listSizeChangedListener;
    }

    public void swapDirectory(File directory) {
        // A null directory, such as the parent of a root, empties the list instead of reading; an
        // unreadable folder also gives an empty list because listFiles returns null.
        if (directory == null) {
            mFiles.clear();
        } else {
            mFiles = getFiles(directory);
        }
        mFiles = filterHiddenFiles(mFiles);
        // The stored value picks one of the three sort orders.
        int sort_mode = PreferencesUtils.getInt(mContext, "SORT_TYPE");
        switch (sort_mode) {
            case Constant.SORT_NAME://A-Z
                setSortOrderByName();
                break;
            case Constant.SORT_TIME://time
                setSortOrderByTime();
                break;
            case Constant.SORT_SIZE://size
                setSortOrderBySize();
                break;
        }
    }

    /**
     * Each sort replaces mFiles, then refreshes mFilesAll from the sorted result so a later filter
     * keeps this order.
     */
    public void setSortOrderByName() {
        mFiles = FileSortOrder.sort_a_to_z.sortLocalFiles(mFiles);
        mFilesAll.clear();
        mFilesAll.addAll(mFiles);
        setNewData(mFiles);
    }

    public void setSortOrderBySize() {
        mFiles = FileSortOrder.sort_big_to_small.sortLocalFiles(mFiles);
        mFilesAll.clear();
        mFilesAll.addAll(mFiles);
        setNewData(mFiles);
    }

    public void setSortOrderByTime() {
        mFiles = FileSortOrder.sort_new_to_old.sortLocalFiles(mFiles);
        mFilesAll.clear();
        mFilesAll.addAll(mFiles);
        setNewData(mFiles);
    }

    /**
     * Paths come out in HashSet order, not display order; with nothing ticked the array is empty.
     */
    public String[] getCheckedFilesPath() {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : checkedFiles) {
            paths.add(file.getAbsolutePath());
        }
        return paths.toArray(new String[0]);
    }

    private List<File> getFiles(File dir) {
        File[] listFiles = dir.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            return new ArrayList<>(Arrays.asList(listFiles));
        }
        return new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, File item) {
        // Folders get the folder icon and no checkbox; files get a checkbox image taken from the
        // checked set and a type icon. Both layouts register the root view so taps reach the
        // fragment's onItemChildClick.
        switch (itemLayout) {
            case R.layout.yhl_new_upload_list_item:
                if (item.isDirectory()) {
                    // In this adapter library setGone(id, false) hides the view, so folder rows
                    // show neither size nor checkbox.
                    holder.setGone(R.id.fileSize, false)
                            .setGone(R.id.checkbox, false)
                            .setImageResource(R.id.icon, R.drawable.yhl_icon_folder);
                } else {
                    if (isCheckedFile(item)) {
                        holder.setImageResource(R.id.checkbox, R.drawable.ic_choose_open);
                    } else {
                        holder.setImageResource(R.id.checkbox, R.drawable.ic_choose_close);
                    }
                    // The size is formatted from the byte length, which is only shown for files.
                    holder.setGone(R.id.fileSize, true)
                            .setGone(R.id.checkbox, true)
                            .setText(R.id.fileSize, DisplayUtils.bytesToHumanReadable(item.length()));
                    setThumbnail(item, holder.getView(R.id.icon));
                }

                holder.setText(R.id.modifyTime, DisplayUtils.getRelativeTimestamp(mContext, item.lastModified()))
                        .setText(R.id.fileName, item.getName());
                holder.addOnClickListener(R.id.root);
                break;
            case R.layout.yhl_new_upload_grid_item:
                if (item.isDirectory()) {
                    holder.setImageResource(R.id.itemIcon, R.drawable.yhl_icon_folder)
                            .setVisible(R.id.checkbox, false);
                } else {
                    if (isCheckedFile(item)) {
                        holder.setImageResource(R.id.checkbox, R.drawable.ic_choose_open);
                    } else {
                        holder.setImageResource(R.id.checkbox, R.drawable.ic_choose_close);
                    }
                    holder.setVisible(R.id.checkbox, true);
                    setThumbnail(item, holder.getView(R.id.itemIcon));
                }
                holder.setText(R.id.itemName, item.getName());
                holder.addOnClickListener(R.id.root);
        }
    }

    private void setThumbnail(File item, ImageView itemIcon) {
        if (item.isDirectory()) {
            Glide.with(mContext).load(R.drawable.yhl_icon_folder_shared).placeholder(R.drawable.yhl_icon_folder_shared).into(itemIcon);
        } else {
            // The icon comes from the file path's type mapping, with the cloud icon shown until
            // Glide finishes loading.
            int imageId = FileUtils.getFileTypeImage((item.getPath()));
            Glide.with(mContext).load(imageId).placeholder(R.drawable.ic_files_cloud).into(itemIcon);
        }
    }

    /**
     * Matches names case-insensitively in the default locale; for example "rep" matches
     * "Report.PDF". Empty text shows the full listing again.
     */
    public void filter(String newText) {
        if (newText.isEmpty()) {
            mFiles = mFilesAll;
        } else {
            List<File> files = new ArrayList<>();
            newText = newText.toLowerCase(Locale.getDefault());
            for (File file : mFilesAll) {
                if (file.getName().toLowerCase(Locale.getDefault()).contains(newText)) {
                    files.add(file);
                }
            }
            mFiles = files;
        }
        setNewData(mFiles);
    }

    /**
     * File.isHidden follows the platform rule, which on Unix-like systems such as Android means a
     * name starting with a dot.
     */
    private List<File> filterHiddenFiles(List<File> files) {
        List<File> filteredList = new ArrayList<>();
        for (File file : files) {
            if (!file.isHidden()) {
                filteredList.add(file);
            }
        }
        return filteredList;
    }

    public boolean isCheckedFile(File resultFile) {
        return checkedFiles.contains(resultFile);
    }

    /**
     * Reports the count even when the file was not ticked.
     */
    public void removeCheckedFile(File resultFile) {
        checkedFiles.remove(resultFile);
        listSizeChangedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * Unticks by bare name and redraws that row; nothing happens when no ticked file has the name.
     */
    public void removeCheckedFile(String modifiedRequestName) {
        File file=getFileByNameFromCheckedFile(modifiedRequestName);
        if (file != null) {
            removeCheckedFile(file);
            notifyItemChanged(getItemPosition(file));
        }
    }

    public File getFileByNameFromCheckedFile(String name) {
        for (File file : checkedFiles) {
            if (file.getName().equals(name)) {
                return file;
            }
        }
        return null;
    }

    /**
     * Refuses the file when 100 are already ticked, when it is empty, or when its name has special
     * characters, with a toast for each case. The special-character case returns before the
     * listener call, while the other two still report the unchanged count.
     */
    public void addCheckedFile(File resultFile) {
        if (checkedFiles.size() >= 100) {
            ToastUtil.showCenterForBusiness(mContext, "最多选择100文件");
        } else if (resultFile.length() == 0) {
            ToastUtil.showCenterForBusiness(mContext,"不能选择0kb文件");
        } else if (DisplayUtil.isSpecialChar(resultFile.getName())) {
            ToastUtil.showCenterForBusiness(mContext,"不能包含特殊字符");
            return;
        } else {
            checkedFiles.add(resultFile);
        }
        listSizeChangedListener.onSizeChanged(checkedFiles.size());
    }

    public int getItemPosition(File file) {
        return mFiles.indexOf(file);
    }

    public int getCheckedFileSize() {
        return checkedFiles.size();
    }

    public void removeAllFilesFromCheckedFiles() {
        checkedFiles.clear();
        listSizeChangedListener.onSizeChanged(checkedFiles.size());
    }

    /**
     * Adds shown files under 1024 MB that are not empty and have no special characters, until 100
     * files are checked in total, counting files checked before. The warning depends on how many
     * entries are shown, not on how many were skipped.
     */
    public void addAllFilesToCheckedFiles() {
        for (File file : mFiles) {
            // Sizes are compared in whole megabytes: a 1 GiB file gives 1073741824 / 1048576 =
            // 1024 and is skipped, while 1023.9 MiB gives 1023 and passes. The count test stops
            // adding once 100 are ticked.
            if (!file.isDirectory() && file.length() / (1024 * 1024) < 1024 && checkedFiles.size() < 100 && !DisplayUtil.isSpecialChar(file.getName())
                    && file.length() != 0) {
                checkedFiles.add(file);
            }
        }
        if (mFiles.size() > 100) {
            ToastUtil.showCenterForBusiness(mContext, "最多选择100文件");
        }
        listSizeChangedListener.onSizeChanged(checkedFiles.size());
    }


}
