package com.cyvivel.cloud.base.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.cyvivel.cloud.activity.classification.album.AlbumBean;
import com.cyvivel.cloud.model.provider.ProviderMeta.ProviderTableMeta;
import com.cyvivel.cloud.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Observable that stores video entries for the video table through a ContentResolver and notifies
 * observers after every insert or update.
 */
public class VideoStorageManager extends Observable {

    private static final String TAG = VideoStorageManager.class.getSimpleName();

    private static final int SINGLE_RESULT = 1;
    private static final String AND = " AND ";

    private ContentResolver mContentResolver;

    String acount ;

    /**
     * Constructor
     *
     * @param contentResolver
     */
    public VideoStorageManager(String account, ContentResolver contentResolver) {
        // Every query and write goes through this resolver, so a null one is rejected here instead
        // of failing on first use.
        if (contentResolver == null) {
            throw new IllegalArgumentException("Cannot create an instance with a NULL contentResolver");
        }
        this.acount = account;
        this.mContentResolver = contentResolver;
    }
    /**
     * Saves a video entry in the video URI
     *
     * @param item Video to save.
     */
    public void intertMusic(AlbumBean item) {
        ContentValues  cv = new ContentValues();
        cv.put("image_id",item.iconId);
        cv.put("date",item.date);
        cv.put("size",item.size);
        cv.put("date_str",item.dateStr);
        cv.put("path",item.path);
        // New entries start with an empty yes_or_no, so getUpVideo and getAllImage with a
        // non-empty value still return them unless that value is the empty string.
        cv.put("yes_or_no","");
        getDB().insert(ProviderTableMeta.CONTENT_URI_VIDEO, cv);
        notifyObserversNow();
    }
    /**
     * Saves a video path in the video URI if it is not recorded yet
     *
     * @param item path to save.
     */
    public void intertMusic(String  item) {
        // Only one row per path is added; a path already recorded leaves the table unchanged and
        // sends no notification.
        if (!fileExists(item)) {
            ContentValues  cv = new ContentValues();
            cv.put("path",item);
            getDB().insert(ProviderTableMeta.CONTENT_URI_VIDEO, cv);
            notifyObserversNow();
        }
    }

    /**
     * 更新本地视频
     * @param path
     * @param isSelect
     */
    public void updateImage(String path,int isSelect){
        ContentValues cv = new ContentValues();
        // Updates every row with this path; a path with no row changes nothing but observers are
        // still notified.
        cv.put("yes_or_no", isSelect);
        String[] whereArgs = {path};
        getDB().update(ProviderTableMeta.CONTENT_URI_VIDEO, cv,"path=?",whereArgs);
        notifyObserversNow();
    }

    /**
     * Gets the paths of all videos whose yes_or_no differs from the given value;
     * an empty value returns all of them, newest first.
     */
    public List<String> getUpVideo(String bucketName) {
        List<String> list = new ArrayList<String>();
        String[] whereArgs = {bucketName};
        String sortOrder = null;
        String where = null;
        // A null bucketName throws here; the empty string disables the filter so every row is
        // returned.
        if (bucketName.equals("")){
            where = null;
            whereArgs = null;
        }else {
            where = "yes_or_no!=?";
        }

        // Newest first by the stored date; rows inserted by path only have no date and sort by the
        // provider's rule for null.
        sortOrder = "date desc";
        Cursor c = getDB().query(ProviderTableMeta.CONTENT_URI_VIDEO, null, where, whereArgs, sortOrder);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    // Throws if the provider's result lacks a path column, since getColumnIndex
                    // then returns -1.
                    list.add(c.getString(c.getColumnIndex("path")));
                } while (c.moveToNext());
            }
            c.close();
        }
        return list;
    }
    /**
     * Gets all videos whose yes_or_no differs from the given value;
     * an empty value returns all of them, newest first.
     *
     * @param bucketName value of yes_or_no to exclude
     */
    public List<AlbumBean> getAllImage(String bucketName) {
        List<AlbumBean> list = new ArrayList<AlbumBean>();
        String[] whereArgs = {bucketName};
        String sortOrder = null;
        String where = null;
        // Same filter rule as getUpVideo: empty string means no filter, a null value throws.
        if (bucketName.equals("")){
            where = null;
            whereArgs = null;
        }else {
            where = "yes_or_no!=?";
        }
        sortOrder = "date desc";

        Cursor c = getDB().query(ProviderTableMeta.CONTENT_URI_VIDEO, null, where, whereArgs, sortOrder);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    list.add(createOCDownFileInstance(c));
                } while (c.moveToNext());
            }
            c.close();
        }
        return list;
    }


    /**
     * Gets the video stored for the given path.
     *
     */
    public AlbumBean getFileByPath(String path) {
        Cursor c = getFileCursorForValue("path", path);
        AlbumBean file = null;
        if (c != null) {
            // When several rows share the path, only the first one the provider returns is used.
            if (c.moveToFirst()) {
                file = createOCDownFileInstance(c);
            }
            c.close();
        }
        return file;
    }
    /**
     * Gets the cursor for the entries matching the given key and value
     *
     * @param path value to match.
     * @return cursor,关闭cursor
     */
    private Cursor getFileCursorForValue(String key, String path) {
        Cursor c = null;
        String where = key + "==?";
        // The empty-string prefix turns a null path into the text "null" rather than a null
        // argument.
        String whereArgs[] = {"" +  path};
        String sortOrder = null;
        if (mContentResolver != null) {
            c = mContentResolver.query(ProviderTableMeta.CONTENT_URI_VIDEO, null, where, whereArgs, sortOrder);
        } else {
            c = mContentResolver.query(ProviderTableMeta.CONTENT_URI_VIDEO, null, where, whereArgs, sortOrder);
        }

        return c;
    }

    /**
     * Checks if a file with the given path is already recorded
     *
     * @param path
     * @return true if a file exists in the given path
     */
    public boolean fileExists(String path) {
        return fileExists("path", path);
    }


    /**
     * Checks if an entry exists for the given key and value.
     *
     * @param key
     * @param value
     * @return true if an entry exists with the given key and value.
     */
    private synchronized boolean fileExists(String key, String value) {
        boolean exists = false;
        Cursor cursor = null;
        try {
            if (mContentResolver != null) {
                cursor = mContentResolver.query(ProviderTableMeta.CONTENT_URI_VIDEO, null,
                        key + "=?", new String[]{value}, null);
            } else {
                cursor = mContentResolver.query(ProviderTableMeta.CONTENT_URI_VIDEO, null,
                        key + "=?", new String[]{value}, null);
            }
            if (cursor != null) {
                // True as soon as the query yields at least one row; the cursor is closed in
                // finally even if the query throws.
                exists = cursor.moveToFirst();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }




    /**
     * Creates a video with the values of the current entry in a cursor query
     *
     * @param c Cursor with the query to the table
     * @return video
     */
    private AlbumBean createOCDownFileInstance(Cursor c) {
        AlbumBean item = null;
        if (c != null) {
            item = new AlbumBean();
            item.setIconId(c.getInt(c.getColumnIndex("image_id")));
            item.setDate(c.getLong(c.getColumnIndex("date")));
            item.setSize(c.getLong(c.getColumnIndex("size")));
            item.setPath(c.getString(c.getColumnIndex("path")));
            // yes_or_no is read as an int although it is also written as the empty string; SQLite
            // converts such text to 0 here.
            item.setYes_or_no(c.getInt(c.getColumnIndex("yes_or_no")));
        }
        return item;
    }
    /**
     * Access to the video database
     *
     * @return ContentResolver to access the database.
     */
    private ContentResolver getDB() {
        return mContentResolver;
    }

    /**
     * Notifies that a change has occurred in the video list
     */
    public void notifyObserversNow() {
        LogUtils.d(TAG,"notifyObserversNow");
        // setChanged is required first, otherwise Observable.notifyObservers does nothing.
        setChanged();
        notifyObservers();
    }
}
