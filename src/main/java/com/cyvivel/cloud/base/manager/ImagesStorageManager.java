/*
 * Keeps image file records in one provider table reached through a ContentResolver, and notifies
 * Observable listeners after each insert or update. A record is either copied from an AlbumBean or
 * stored as a bare path; a bare path is stored only when fileExists finds no row with it. Reads
 * return rows newest first by date, as AlbumBeans or as path strings, optionally filtered on the
 * yes_or_no column. Unlike the document manager, inserts here write no image_id, and the row
 * mapper does not read one.
 */
package com.cyvivel.cloud.base.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.cyvivel.cloud.activity.classification.album.AlbumBean;
import com.cyvivel.cloud.model.provider.ProviderMeta.ProviderTableMeta;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class ImagesStorageManager extends Observable {

    private static final String TAG = ImagesStorageManager.class.getSimpleName();

    private static final int SINGLE_RESULT = 1;

    private static final String AND = " AND ";

    /**
     * Required to be non-null by the constructor. All reads and writes go through it.
     */
    private ContentResolver mContentResolver;

    String acount;
    public ImagesStorageManager(String acount,ContentResolver contentResolver) {
        if (contentResolver == null) {
            throw new IllegalArgumentException("Cannot create an instance with a NULL contentResolver");
        }
        mContentResolver = contentResolver;
        this.acount=acount;
    }

    /**
     * Inserts without a duplicate check, with yes_or_no set to an empty string and no image_id
     * column.
     */
    public void intertImage(AlbumBean photoFile) {
        ContentValues cv = new ContentValues();
        cv.put("date", photoFile.date);
        cv.put("size", photoFile.size);
        cv.put("date_str", photoFile.dateStr);
        cv.put("path", photoFile.path);
        cv.put("yes_or_no", "");
        getDB().insert(ProviderTableMeta.CONTENT_URI_IMAGE, cv);
        notifyObserversNow();
    }

    /**
     * Adds a row holding only the path when no image row has that path yet. Observers are notified
     * only when a row was actually written.
     */
    public void intertImage(String document) {
        if (!fileExists(document)) {
            ContentValues cv = new ContentValues();
            cv.put("path", document);
            getDB().insert(ProviderTableMeta.CONTENT_URI_IMAGE, cv);
            notifyObserversNow();
        }
    }

    /**
     * Updates every image row with this exact path. Observers are notified even if no row matched.
     */
    public void updateImage(String path, int yor_no) {
        ContentValues cv = new ContentValues();
        cv.put("yes_or_no", yor_no);
        String where = "path" + "=?";
        String[] whereArgs = new String[]{path};
        getDB().update(ProviderTableMeta.CONTENT_URI_IMAGE, cv, where, whereArgs);
        notifyObserversNow();
    }

    public List<AlbumBean> getAllImage(String queryYes_OR_No) {
        List<AlbumBean> imgs = new ArrayList<>();

        // With a non-empty argument, only rows whose yes_or_no differs from it are returned. A
        // NULL yes_or_no makes the != test yield NULL in SQL, so such rows are left out. An empty
        // argument returns every row, and a null argument throws at equals.
        String selection = "yes_or_no" + "!=?";
        String queryYNo = queryYes_OR_No;
        String[] selectionArgs = {queryYes_OR_No};
        if (queryYNo.equals("")) {
            selection = null;
            selectionArgs = null;
        }

        Cursor cursor = getDB().query(ProviderTableMeta.CONTENT_URI_IMAGE, null, selection, selectionArgs, "date" + " desc");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    imgs.add(createOCDownFileInstance(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return imgs;
    }

    /**
     * Uses the same filter and order as getAllImage but returns only the path of each matching
     * row.
     */
    public List<String> getUpImage(String queryYes_OR_No) {
        List<String> upImages = new ArrayList<>();
        String selection = "yes_or_no" + "!=?";
        String queryYNo = queryYes_OR_No;
        String[] selectionArgs = {queryYes_OR_No};
        if (queryYNo.equals("")) {
            selection = null;
            selectionArgs = null;
        }

        Cursor c = getDB().query(ProviderTableMeta.CONTENT_URI_IMAGE, null, selection, selectionArgs, "date" + " desc");

        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    String path = c.getString(c.getColumnIndex("path"));
                    upImages.add(path);
                } while (c.moveToNext());
            }
            c.close();
        }
        return upImages;

    }

    /**
     * Returns the first image row the provider gives for this path as an AlbumBean, or null when
     * there is none.
     */
    public AlbumBean getFileByPath(String path) {
        AlbumBean ocDownFile = null;
        Cursor c = getFileCursorForValue("path", path);
        if (c != null) {
            if (c.moveToFirst()) {
                ocDownFile = createOCDownFileInstance(c);
            }
            c.close();
        }
        return ocDownFile;
    }

    private Cursor getFileCursorForValue(String key, String value) {
        String[] projection = null;

        // the value is bound as an argument instead of being pasted into the SQL
        String where = key + "==?";
        // A null value becomes the text "null" through String.valueOf and is then matched
        // literally.
        String[] whereArgs = {String.valueOf(value)};
        Cursor c = null;
        if (mContentResolver != null) {
            c = mContentResolver.query(
                    (ProviderTableMeta.CONTENT_URI_IMAGE),
                    projection,
                    where,
                    whereArgs,
                    null
            );
        } else {
            c = mContentResolver.query(
                    ProviderTableMeta.CONTENT_URI_IMAGE,
                    projection,
                    where,
                    whereArgs,
                    null);
        }
        return c;
    }

    public boolean fileExists(String file) {
        return fileExists("path", file);
    }

    /**
     * Synchronized on the manager. Returns true when at least one image row has this field value,
     * since moveToFirst fails on an empty cursor.
     */
    private synchronized boolean fileExists(String field, String value) {
        Cursor c = null;
        boolean result = false;
        try {
            if (mContentResolver != null) {
                c = mContentResolver.query(
                        ProviderTableMeta.CONTENT_URI_IMAGE,
                        null,
                        field + "=?",
                        new String[]{value},
                        null
                );
            } else {
                c = mContentResolver.query(
                        ProviderTableMeta.CONTENT_URI_IMAGE,
                        null,
                        field + "=?",
                        new String[]{value},
                        null);
            }
            if (c != null) {
                result = c.moveToFirst();
                c.close();
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * Reads date, size, path and yes_or_no from the current row and does not set iconId.
     */
    private AlbumBean createOCDownFileInstance(Cursor c) {
        AlbumBean ocDownFile = null;
        if (c != null) {
            ocDownFile = new AlbumBean();
            ocDownFile.setDate(c.getLong(c.getColumnIndex("date")));
            ocDownFile.setSize(c.getLong(c.getColumnIndex("size")));
            ocDownFile.setPath(c.getString(c.getColumnIndex("path")));
            ocDownFile.setYes_or_no(c.getInt(c.getColumnIndex("yes_or_no")));
        }
        return ocDownFile;
    }

    private ContentResolver getDB() {
        return mContentResolver;
    }

    /**
     * Notify observers about an update in the DB
     */

    public void notifyObserversNow() {
        // setChanged is needed because Observable.notifyObservers skips every listener unless the
        // changed flag is set.
        setChanged();
        notifyObservers();
    }

}
