/*
 * Supplies one preview fragment per image path for a pager, using the caller's path list as given,
 * with no filtering or sorting. instantiateItem and destroyItem keep mCachedFragments in step with
 * the live pages, so updateWithDownloadError and resetZoom can reach them by position.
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

import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Adapter class that provides Fragment instances
 * for the image paths shown in the preview pager.
 */
public class YHLPreviewImagePagerAdapter2 extends FragmentStatePagerAdapter {

    /**
     * Pages in display order; the constructor stores the caller's list reference, so later changes
     * to that list change what the adapter reports.
     */
    private List<String> mImageFiles = new ArrayList<String>();

    private int mChildCount = 0;

    private Account mAccount;
    private FileDataStorageManager mStorageManager;
    private Set<Object> mObsoleteFragments;
    private Set<Integer> mObsoletePositions;
    /**
     * Positions that reported a download error, read by pendingErrorAt and never cleared here.
     */
    private Set<Integer> mDownloadErrors;

    /**
     * Live fragments keyed by page position, filled by instantiateItem and emptied by destroyItem.
     */
    private SparseArray<FileFragment> mCachedFragments;
    private YHLPreviewImageActivity2 mActivity;

    public YHLPreviewImagePagerAdapter2(YHLPreviewImageActivity2 activity, FragmentManager fm, List<String> paths, FileDataStorageManager storageManager) {
        super(fm);
        mStorageManager = storageManager;
        mImageFiles = paths;
        mObsoleteFragments = new HashSet<>();
        mObsoletePositions = new HashSet<>();
        mDownloadErrors = new HashSet<>();
        mCachedFragments = new SparseArray<>();
        mActivity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Fragment getItem(int i) {
        // An out-of-range index yields null and so an error fragment.
        String path = getFileAt(i);
        FileFragment gallery;

        if (path == null) {// Error
            gallery = PreviewImageErrorFragment.newInstance();
        } else {
            gallery = YHLPreviewImageFragment2.newInstance(path, true, true);
        }
        // Nothing in this class adds to this set, so the removal has no effect on later pages.
        mObsoletePositions.remove(i);

        return gallery;
    }

    public int getFilePosition(String file) {
        // Matches paths with equals and returns -1 when absent.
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
        // The page title is the full path string, or "" when the position is out of range.
        String current = getFileAt(position);
        if (current != null) {
            return current;
        }
        return "";
    }


    /**
     * The cached fragment at the position, if any, is recorded as obsolete, and the position is
     * remembered for pendingErrorAt.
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
        // Every page is reported as gone, so notifyDataSetChanged rebuilds all of them.
        return POSITION_NONE;
    }

    /**
     * Returns the file located in a position
     *
     * @param i Position of the file in the current instance of the adapter.
     * @return path linked to the position i
     */
    @Nullable
    public String getFileAt(int i) {
        // Returns null for any index outside 0..size-1.
        try {
            return mImageFiles.get(i);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object o = super.instantiateItem(container, position);
        // The cast holds because getItem only builds FileFragment subclasses.
        mCachedFragments.put(position, (FileFragment) o);
        return o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the superclass destroys the fragment, so resetZoom sees only live pages.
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
        // One identity matrix resets both matrices of each cached preview; error fragments fail
        // the instanceof test and are skipped.
        Matrix matrix = new Matrix();
        for (int i = 0; i < mCachedFragments.size(); i++) {
            FileFragment fragment = mCachedFragments.valueAt(i);
            if (fragment != null && fragment instanceof YHLPreviewImageFragment2) {
                YHLPreviewImageFragment2 previewImage = (YHLPreviewImageFragment2) fragment;
                previewImage.getImageView().setDisplayMatrix(matrix);
                previewImage.getImageView().setSuppMatrix(matrix);
            }
        }
    }
}
