/*
 * Supplies one preview fragment per image for a pager. The list comes either from a folder's
 * images, keeping only files whose operation string contains both "preview" and "icon", or from a
 * caller's list filtered by file extension. Both paths then sort it using the order saved in
 * preferences under "SORT". instantiateItem and destroyItem keep mCachedFragments in step with the
 * live pages, so updateFile, updateWithDownloadError and resetZoom can reach them by position.
 * getItemPosition returns POSITION_NONE, so every page is rebuilt when the data set changes.
 */
package com.cyvivel.cloud.activity.imagepre;

import android.accounts.Account;
import android.graphics.Matrix;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.sort.FileSortOrder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Adapter class that provides Fragment instances
 * for the image files shown in the preview pager.
 */
public class YHLPreviewImagePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Pages in display order; every position-based method indexes this list, and both constructors
     * replace the initial empty list.
     */
    private List<OCFile> mImageFiles = new ArrayList<OCFile>();

    private int mChildCount = 0;

    private Account mAccount;
    private FileDataStorageManager mStorageManager;
    /**
     * Fragments replaced by updateFile or updateWithDownloadError, taken from the cache at that
     * moment.
     */
    private Set<Object> mObsoleteFragments;
    /**
     * Positions whose file was replaced; getItem passes the flag to the next fragment built there
     * and then clears it.
     */
    private Set<Integer> mObsoletePositions;
    /**
     * Positions that reported a download error; pendingErrorAt reads this set, and nothing in this
     * class removes entries.
     */
    private Set<Integer> mDownloadErrors;

    /**
     * Live fragments keyed by page position, filled by instantiateItem and emptied by destroyItem.
     */
    private SparseArray<FileFragment> mCachedFragments;
    private YHLPreviewImageActivity mActivity;
    public YHLPreviewImagePagerAdapter(YHLPreviewImageActivity activity, FragmentManager fm, OCFile parentFolder, FileDataStorageManager storageManager) {
        super(fm);
        mStorageManager = storageManager;
        // The folder's images are filtered again below, so only entries that allow both operations
        // become pages.
        mImageFiles = storageManager.getFolderImages(parentFolder);

        List<OCFile>docFilesList = new ArrayList<OCFile>();
        docFilesList.clear();
        for (OCFile ocFile : mImageFiles) {
            // String.contains is case-sensitive, so both substrings must appear exactly as
            // written.
            if (ocFile.getOperation().contains("preview") && ocFile.getOperation().contains("icon")) {
                docFilesList.add(ocFile);
            }
        }
        // Sorting happens after filtering, so the saved order applies only to the kept files.
        mImageFiles = sho(docFilesList);
        mObsoleteFragments = new HashSet<>();
        mObsoletePositions = new HashSet<>();
        mDownloadErrors = new HashSet<>();
        mCachedFragments = new SparseArray<>();
        mActivity = activity;
    }

    public YHLPreviewImagePagerAdapter(YHLPreviewImageActivity activity, FragmentManager fm, List<OCFile> imgs, FileDataStorageManager storageManager) {
        super(fm);
        mStorageManager = storageManager;

        // Filters by extension first, then applies the saved sort order to the result.
        mImageFiles = isMage(imgs);
        mImageFiles = sho(mImageFiles);
        mObsoleteFragments = new HashSet<>();
        mObsoletePositions = new HashSet<>();
        mDownloadErrors = new HashSet<>();
        mCachedFragments = new SparseArray<>();
        mActivity = activity;
    }

    public List<OCFile> getFiles(){
        return mImageFiles;
    }
    //筛选图片
    public List<OCFile> isMage(List<OCFile> list) {
        // Builds a new list in input order; the caller's list is not changed.
        List<OCFile> list1 = new ArrayList<OCFile>();
        for (OCFile file : list) {
            if (isImage(file.getRemotePath())) {
                list1.add(file);
            }
        }
        return list1;
    }
    /**
     * Tests only the suffix of the lower-cased path: "/a/b.PNG" gives true, "photo.jpeg" gives
     * false because ".jpeg" is not listed, and null is treated as "" so it gives false.
     */
    private boolean isImage(String filename) {
        if (filename == null)
            filename = "";
        filename = filename.toLowerCase();
        return (filename.endsWith(".jpg") || filename.endsWith(".png")
                || filename.endsWith(".gif") || filename.endsWith(".bmp")
                || filename.endsWith(".svg") || filename.endsWith(".webp")
                || filename.endsWith(".psd") || filename.endsWith(".tif")
                || filename.endsWith(".exif") || filename.endsWith(".dxf") || filename.endsWith(".avif"));
    }
    //传入list  得到排序后的list
    public List<OCFile> sho(List<OCFile> list) {
        // The stored value has the form "type@order", for example "0@0" by default. A value that
        // does not split into exactly two parts keeps type 0 and order 0, and a part that is not a
        // number makes Integer.parseInt throw NumberFormatException.
        String sort = SharedPreferencesHelper.get("SORT", "0@0");
        FileSortOrder type = FileSortOrder.sort_new_to_old;

        String sorts[] = sort.split("@");
        int sortType = 0; // 名称0，创建时间1，大小2
        int sortOrder = 0; // 降序0，升序1
        if (sorts.length == 2) {
            sortType = Integer.parseInt(sorts[0]);
            sortOrder = Integer.parseInt(sorts[1]);
        }

        // Order 0 picks the descending choice (new to old, big to small, Z to A) and any other
        // order picks the reverse; a type matching neither time nor size falls back to name order.
        if (sortType == Constant.SORT_TIME) {
            type = sortOrder == 0 ? FileSortOrder.sort_new_to_old : FileSortOrder.sort_old_to_new;
        } else if (sortType == Constant.SORT_SIZE) {
            type = sortOrder == 0 ? FileSortOrder.sort_big_to_small : FileSortOrder.sort_small_to_big;
        } else {
            type = sortOrder == 0 ? FileSortOrder.sort_z_to_a : FileSortOrder.sort_a_to_z;
        }

        return type.sortCloudFiles(list);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Fragment getItem(int i) {
        // An index out of range yields null from getFileAt, so an error fragment is shown instead
        // of throwing.
        OCFile file = getFileAt(i);
        FileFragment gallery;

        if (file == null) {// Error
            gallery = PreviewImageErrorFragment.newInstance();
        } else {
            gallery = YHLPreviewImageFragment.newInstance(file,
                    mObsoletePositions.contains(i),
                    true,
                    mActivity);
        }
        // Clearing the flag here means only the first fragment rebuilt after updateFile receives
        // it.
        mObsoletePositions.remove(i);

        return gallery;
    }

    public int getFilePosition(OCFile file) {
        // Uses equals and returns -1 when the file is not in the list.
        return mImageFiles.indexOf(file);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        return mImageFiles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position gives an empty title rather than an exception.
        OCFile current = getFileAt(position);
        if (current != null) {
            return current.getFileName();
        }
        return "";
    }

    /**
     * List.set throws IndexOutOfBoundsException for a position outside the list. The fragment
     * cached there is recorded as obsolete, and the position is flagged for the next getItem.
     */
    public void updateFile(int position, OCFile file) {
        FileFragment obsoleteFragment = mCachedFragments.get(position);
        if (obsoleteFragment != null) {
            mObsoleteFragments.add(obsoleteFragment);
        }
        mObsoletePositions.add(position);
        mImageFiles.set(position, file);
    }

    /**
     * Removes the first entry equal to file; the position is used only for the cache and flag
     * lookups.
     */
    public void removeFile(int position, OCFile file) {
        mImageFiles.remove(file);
        FileFragment obsoleteFragment = mCachedFragments.get(position);
        if (obsoleteFragment != null) {
            mObsoleteFragments.remove(obsoleteFragment);
        }
        mObsoletePositions.remove(position);
    }


    /**
     * Records the error by position, so pendingErrorAt(position) returns true from now on.
     */
    public void updateWithDownloadError(int position) {
        FileFragment obsoleteFragment = mCachedFragments.get(position);
        if (obsoleteFragment != null) {
            mObsoleteFragments.add(obsoleteFragment);
        }
        mDownloadErrors.add(position);
    }


    @Override
    public int getItemPosition(Object object) {
        // Reporting every fragment as gone makes the pager rebuild all pages on
        // notifyDataSetChanged, so edits from updateFile show up.
        return POSITION_NONE;
    }

    /**
     * Returns the file located in a position
     *
     * @param i Position of the file in the current instance of the adapter.
     * @return OCFile instance linked to the position i
     */
    @Nullable
    public OCFile getFileAt(int i) {
        // Returns null for any index outside 0..size-1, including negative ones.
        try {
            return mImageFiles.get(i);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast holds because getItem only builds FileFragment subclasses.
        Object o = super.instantiateItem(container, position);
        mCachedFragments.put(position, (FileFragment) o);
        return o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the cache entry before the superclass destroys the fragment, so resetZoom never
        // reaches a destroyed page.
        mCachedFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public boolean pendingErrorAt(int index) {
        return mDownloadErrors.contains(index);
    }

    /**
     * Resets zooming for all the fragments cached in the adapter.
     */
    public void resetZoom() {
        // A new Matrix is the identity, so both the display and the supplementary matrices reset
        // to no zoom or pan; error fragments are skipped by the instanceof test.
        Matrix matrix = new Matrix();
        for (int i = 0; i < mCachedFragments.size(); i++) {
            FileFragment fragment = mCachedFragments.valueAt(i);
            if (fragment != null && fragment instanceof YHLPreviewImageFragment) {
                YHLPreviewImageFragment previewImage = (YHLPreviewImageFragment) fragment;
                previewImage.getImageView().setDisplayMatrix(matrix);
                previewImage.getImageView().setSuppMatrix(matrix);
            }
        }
    }
}
