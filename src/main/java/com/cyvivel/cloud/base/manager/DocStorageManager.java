/*
 * Reads and writes file records through a ContentResolver in two provider tables, CONTENT_URI_DOC
 * and CONTENT_URI_DOCUMENT, and notifies Observable listeners after each insert or update. Inserts
 * either copy fields from an AlbumBean or store just a path. The insert into the document table
 * first calls fileExists, so each path is recorded there once. Queries order rows by date, newest
 * first, and map each row to an AlbumBean or to a bare path string. getAllDocument filters by file
 * extension in memory, while getUPdoc filters in SQL on the yes_or_no column.
 */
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

public class DocStorageManager extends Observable {

    private static final String TAG = DocStorageManager.class.getSimpleName();

    private static final int SINGLE_RESULT = 1;

    private static final String AND = " AND ";

    /**
     * Never null: the constructor rejects a null resolver, and every query and write goes through
     * it, either directly or via getDB.
     */
    private ContentResolver mContentResolver;

    String acount;
    public DocStorageManager(String acount,ContentResolver contentResolver) {
        if (contentResolver == null) {
            throw new IllegalArgumentException("Cannot create an instance with a NULL contentResolver");
        }
        mContentResolver = contentResolver;
        this.acount=acount;
    }

    /**
     * Writes one row to the doc table with yes_or_no set to an empty string, then notifies
     * observers. There is no duplicate check, so the same path can be stored twice.
     */
    public void intertDoc(AlbumBean photoFile) {
        ContentValues cv = new ContentValues();
        cv.put("image_id", photoFile.iconId);
        cv.put("date", photoFile.date);
        cv.put("size", photoFile.size);
        cv.put("date_str", photoFile.dateStr);
        cv.put("path", photoFile.path);
        cv.put("yes_or_no", "");
        getDB().insert(ProviderTableMeta.CONTENT_URI_DOC, cv);
        notifyObserversNow();
    }

    /**
     * Inserts one row per bean and notifies observers after each row, so a list of n beans
     * triggers n notifications. An empty list writes nothing and notifies no one.
     */
    public void intertDocs(List<AlbumBean> photoFiles) {
        for (AlbumBean photoFile : photoFiles){
            ContentValues cv = new ContentValues();
            cv.put("image_id", photoFile.iconId);
            cv.put("date", photoFile.date);
            cv.put("size", photoFile.size);
            cv.put("date_str", photoFile.dateStr);
            cv.put("path", photoFile.path);
            cv.put("yes_or_no", "");
            getDB().insert(ProviderTableMeta.CONTENT_URI_DOC, cv);
            notifyObserversNow();
        }
    }

    /**
     * Records an uploaded document in the document table, once per path.
     */
    public void intertDocuments(String document) {
        if (!fileExists(document)) {
            ContentValues cv = new ContentValues();
            cv.put("path", document);
            getDB().insert(ProviderTableMeta.CONTENT_URI_DOCUMENT, cv);
            notifyObserversNow();
        }
    }

    /**
     * Stores only the path in the doc table, leaving every other column unset, and does not check
     * for duplicates.
     */
    public void intertDoc(String document) {
        ContentValues cv = new ContentValues();
        cv.put("path", document);
        getDB().insert(ProviderTableMeta.CONTENT_URI_DOC, cv);
        notifyObserversNow();
    }

    /**
     * Sets yes_or_no on every doc row whose path matches exactly. Observers are notified even when
     * no row matched.
     */
    public void updateImage(String path, int yor_no) {
        ContentValues cv = new ContentValues();
        cv.put("yes_or_no", yor_no);
        String where = "path" + "=?";
        String[] whereArgs = new String[]{path};
        getDB().update(ProviderTableMeta.CONTENT_URI_DOC, cv, where, whereArgs);
        notifyObserversNow();
    }

    /**
     * Deletes every row of the doc table with no filter and returns the count the provider
     * reports. Observers are not notified.
     */
    public int deleteDocs() {
        return getDB().delete(ProviderTableMeta.CONTENT_URI_DOC, null, null);
    }

    /**
     * Loads every doc row, newest first, and keeps those that match the category label in show by
     * the ending of the lower-cased path, so "REPORT.PDF" passes the PDF filter. The label "全部"
     * keeps all rows. An unknown label returns an empty list, and a null show throws once the
     * first row is reached.
     */
    public List<AlbumBean> getAllDocument(String show) {
        List<AlbumBean> imgs = new ArrayList<>();
        String[] selectionArgs = {""};

        Cursor cursor = getDB().query(ProviderTableMeta.CONTENT_URI_DOC, null, null, null, "date" + " desc");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    AlbumBean ocDownFile = createOCDownFileInstance(cursor);
                    String path = ocDownFile.path.toLowerCase();
                    if (show.equals("全部")) {
                        imgs.add(ocDownFile);
                    } else if (show.equals("PDF")) {
                        if (path.endsWith(".pdf")) {
                            imgs.add(ocDownFile);
                        }
                    } else if (show.equals("PPT")) {
                        if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
                            imgs.add(ocDownFile);
                        }
                    } else if (show.equals("文本")) {
                        if ((path.endsWith("txt"))) {
                            imgs.add(ocDownFile);
                        }
                    } else if (show.equals("文档")) {
                        if (path.endsWith(".doc") || path.endsWith(".docx")) {
                            imgs.add(ocDownFile);
                        }
                    } else if (show.equals("表格")) {
                        if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
                            imgs.add(ocDownFile);
                        }
                    }
                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        return imgs;
    }

    /**
     * An empty argument drops the filter and returns every path; otherwise rows whose yes_or_no
     * differs from it, a row without one included, newest first. A null argument throws.
     */
    public List<String> getUPdoc(String queryYes_OR_No) {
        List<String> upImages = new ArrayList<>();
        String selection = "yes_or_no" + " IS NOT ?";
        String queryYNo = queryYes_OR_No;
        String[] selectionArgs = {queryYes_OR_No};
        if (queryYNo.equals("")) {
            selection = null;
            selectionArgs = null;
        }

        // Reads the document table, not the doc table that getAllDocument uses, and returns only
        // the path column of each row.
        Cursor c = getDB().query(ProviderTableMeta.CONTENT_URI_DOCUMENT, null, selection, selectionArgs, "date" + " desc");

        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    String str = c.getString(c.getColumnIndex("path"));
                    upImages.add(str);
                } while (c.moveToNext());
            }
            c.close();
        }
        return upImages;

    }

    /**
     * Maps the first row the provider returns for this exact path. Returns null when no row
     * matches or the cursor is null; any further rows with the same path are ignored.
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

    /**
     * Searches the doc table, while fileExists searches the document table, so getFileByPath and
     * fileExists answer about different tables.
     */
    private Cursor getFileCursorForValue(String key, String value) {
        String[] projection = null;

        // the value is bound as an argument instead of being pasted into the SQL
        String where = key + "==?";
        // String.valueOf turns a null value into the text "null", so a null path looks for a row
        // whose path is literally that text.
        String[] whereArgs = {String.valueOf(value)};
        Cursor c = null;
        if (mContentResolver != null) {
            c = mContentResolver.query(
                    (ProviderTableMeta.CONTENT_URI_DOC),
                    projection,
                    where,
                    whereArgs,
                    null
            );
        } else {
            c = mContentResolver.query(
                    ProviderTableMeta.CONTENT_URI_DOC,
                    projection,
                    where,
                    whereArgs,
                    null);
        }
        return c;
    }
    /**
     * True when the document table (uploaded documents) already holds a row with this path.
     */
    public boolean fileExists(String file) {
        return fileExists("path", file);
    }

    /**
     * Synchronized on this manager, so two checks on one instance do not overlap. moveToFirst is
     * false on an empty cursor, so result stays false when no row has this value.
     */
    private synchronized boolean fileExists(String field, String value) {
        Cursor c = null;
        boolean result = false;
        try {
            if (mContentResolver != null) {
                c = mContentResolver.query(
                        ProviderTableMeta.CONTENT_URI_DOCUMENT,
                        null,
                        field + "=?",
                        new String[]{value},
                        null
                );
            } else {
                c = mContentResolver.query(
                        ProviderTableMeta.CONTENT_URI_DOCUMENT,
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
     * Copies image_id, date, size, path and yes_or_no from the cursor's current row. date_str is
     * written by the bean inserts but is not read back here.
     */
    private AlbumBean createOCDownFileInstance(Cursor c) {
        AlbumBean ocDownFile = null;
        if (c != null) {
            ocDownFile = new AlbumBean();
            ocDownFile.setIconId(c.getInt(c.getColumnIndex("image_id")));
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
     * Marks the Observable as changed before notifying, because Observable.notifyObservers does
     * nothing unless the changed flag is set. That flag is cleared again during the call.
     */
    public void notifyObserversNow() {
        LogUtils.d(TAG, "notifyObserversNow");
        setChanged();
        notifyObservers();
    }

}
