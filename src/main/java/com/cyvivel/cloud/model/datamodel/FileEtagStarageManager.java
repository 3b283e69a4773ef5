/*
 * Keeps one etag row per remote path and account in the etag table behind ProviderMeta's etag URI,
 * reads a row back as an OCFile, and writes rows with an update-or-insert. Every query and write
 * filters on the path column and on the account name given to the constructor, so rows for the
 * same path under different accounts stay apart. Each access uses the ContentResolver when one is
 * set and otherwise the ContentProviderClient, catching RemoteException from the client. Both
 * saveOnEtag methods call fileExists on the path first, then update the matching row or insert a
 * new one.
 */
package com.cyvivel.cloud.model.datamodel;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.RemoteException;

import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.provider.ProviderMeta;

public class FileEtagStarageManager {
    /**
     * Ends the first equality and starts the second: with key "etag_path" the selection becomes
     * "etag_path=? AND etag_name=?", which binds the selection arguments {value, accountName} in
     * that order.
     */
    private static final String AND = "=? AND ";
    public static final int ROOT_PARENT_ID = 0;

    private static final String TAG = FileEtagStarageManager.class
            .getSimpleName();
    private static final String SENDING_TO_FILECONTENTPROVIDER_MSG = "Sending %d operations to FileContentProvider";
    private static final String EXCEPTION_MSG = "Exception in batch of operations ";
    private static final String FAILED_TO_INSERT_MSG = "Fail to insert insert file to database ";
    /**
     * Written into etag_name on every save and bound as the second selection argument in every
     * query, so it scopes each row to one account.
     */
    private String accountName = "";

    private ContentResolver contentResolver;
    /**
     * Read through its getter only on the branches where contentResolver is null.
     */
    private ContentProviderClient contentProviderClient = null;

    public ContentResolver getContentResolver() {
        return contentResolver;
    }

    public ContentProviderClient getContentProviderClient() {
        return contentProviderClient;
    }

    /**
     * Sets only the resolver and the account, so contentProviderClient keeps its null initial
     * value here.
     */
    public FileEtagStarageManager(String user, ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        this.accountName = user;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * Checks whether an etag entry exists in the database for the given path.
     *
     * @param path The path to check availability.
     * @return true if file exists, false if not.
     */
    public boolean fileExists(String path) {
        // Matches both the path and this manager's account, not the path alone.
        return fileExists("etag_path", path);
    }

    /**
     * Reads from database a {@link OCFile} given its remote path.
     *
     * @param remotePath The remote path of the file.
     * @return 'File' instance corresponding to the remote path, or null if none is stored.
     */
    public OCFile getFileByPath(String remotePath) {
        OCFile ocFile = null;
        // Only the first matching row is turned into an OCFile, and any further rows are ignored.
        // A null cursor leaves the result null.
        Cursor cursor = getFileCursorForValue(
                "etag_path", remotePath);
        if (cursor != null && cursor.moveToFirst()) {
            ocFile = createFileInstance(cursor);
        }
        // Closes the cursor whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }

        return ocFile;
    }

    /**
     * The cursor must already sit on a row. Columns are looked up by name, and etag_only is read
     * as a long into the file's only id.
     */
    private OCFile createFileInstance(Cursor cursor) {
        OCFile ocFile = null;
        if (cursor != null) {
            ocFile = new OCFile(cursor.getString(cursor
                    .getColumnIndex("etag_path")));
            ocFile.setEtag(cursor.getString(cursor.getColumnIndex("etag")));
            ocFile.setEtagKey(cursor.getString(cursor.getColumnIndex("etag_key")));
            ocFile.setEtagValue(cursor.getString(cursor.getColumnIndex("etag_value")));
            ocFile.setOnlyId(cursor.getLong(cursor.getColumnIndex("etag_only")));
        }
        return ocFile;
    }

    /**
     * The key is concatenated into the selection text, while value and accountName are bound as
     * arguments, so key must be a column name. The method returns null when the client query
     * throws RemoteException.
     */
    private Cursor getFileCursorForValue(String key, String value) {
        Cursor cursor = null;
        if (getContentResolver() != null) {
            cursor = getContentResolver().query(ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG,
                    null,
                    key + FileEtagStarageManager.AND + "etag_name"
                            + "=?",
                    new String[]{value, accountName},
                    null
            );
        } else {
            try {
                cursor = getContentProviderClient().query(
                        ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG,
                        null,
                        key + FileEtagStarageManager.AND
                                + "etag_name"
                                + "=?",
                        new String[]{value, accountName},
                        null
                );
            } catch (RemoteException e) {
            }
        }
        return cursor;
    }

    /**
     * Runs the same path-and-account query as getFileCursorForValue but only tests for a row. It
     * returns false when no cursor was obtained.
     */
    private boolean fileExists(String key, String value) {
        boolean retval = false;
        Cursor c = null;
        if (getContentResolver() != null) {
            c = getContentResolver().query(ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG,
                    null,
                    key + FileEtagStarageManager.AND
                            + "etag_name"
                            + "=?",
                    new String[]{value, accountName},
                    null
            );
        } else {
            try {
                c = getContentProviderClient().query(
                        ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG,
                        null,
                        key + FileEtagStarageManager.AND
                                + "etag_name"
                                + "=?",
                        new String[]{value, accountName},
                        null
                );
            } catch (RemoteException e) {
            }
        }
        if (c != null) {
            // moveToFirst is true only if the cursor holds at least one row, and the cursor is
            // closed before the result is returned.
            retval = c.moveToFirst();
            c.close();
        }
        return retval;
    }

    public void saveOnEtag(OCFile ocFile) {
        // Only these four columns are put, so an update of an existing row leaves its etag_key and
        // etag_value untouched.
        ContentValues cv = new ContentValues();
        cv.put("etag", ocFile.getEtag());
        cv.put("etag_only", ocFile.getOnlyId());
        cv.put("etag_name", accountName);
        cv.put("etag_path", ocFile.getRemotePath());
        // The update uses the same path-and-account selection that fileExists matched. When no row
        // matches, a new row is inserted with the account already in etag_name.
        if (fileExists(ocFile.getRemotePath())) {
            if (getContentResolver() != null) {
                getContentResolver().update(ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG, cv,
                        "etag_path" + FileEtagStarageManager.AND + "etag_name" + "=?",
                        new String[]{String.valueOf(ocFile.getRemotePath()), accountName});
            } else {
                try {
                    getContentProviderClient().update(
                            ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG,
                            cv,
                            "etag_path" + FileEtagStarageManager.AND + "etag_name" + "=?",
                            new String[]{String.valueOf(ocFile
                                    .getRemotePath()), accountName});
                } catch (RemoteException e) {
                }
            }
        } else {
            if (getContentResolver() != null) {
                getContentResolver().insert(ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG,
                        cv);
            } else {
                try {
                    getContentProviderClient().insert(
                            ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG, cv);
                } catch (RemoteException e) {
                }
            }
        }
    }

    /**
     * Same update-or-insert as the OCFile variant, fed from a server row: file_id goes to
     * etag_only and path to etag_path.
     */
    public void saveOnEtag(HLFile.DataBean.RowsBean rowsBean) {
        ContentValues cv = new ContentValues();
        cv.put("etag", rowsBean.getEtag());
        cv.put("etag_only", rowsBean.getFile_id());
        cv.put("etag_name", accountName);
        cv.put("etag_path", rowsBean.getPath());
        // Only the first share role is stored. With a null or empty list, etag_key and etag_value
        // are not put, so an update keeps their old values and an insert leaves them unset.
        if (rowsBean.getShare_role() != null && rowsBean.getShare_role().size() > 0) {
            cv.put("etag_key", rowsBean.getShare_role().get(0).getKey());
            cv.put("etag_value", rowsBean.getShare_role().get(0).getName());
        }
        // The existence check uses rowsBean's path, the same value written into etag_path, so a
        // repeated save of one path updates its row instead of adding another.
        if (fileExists(rowsBean.getPath())) {
            if (getContentResolver() != null) {
                getContentResolver().update(ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG, cv,
                        "etag_path" + FileEtagStarageManager.AND + "etag_name" + "=?",
                        new String[]{String.valueOf(rowsBean.getPath()), accountName});
            } else {
                try {
                    getContentProviderClient().update(
                            ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG,
                            cv,
                            "etag_path" + FileEtagStarageManager.AND + "etag_name" + "=?",
                            new String[]{String.valueOf(rowsBean
                                    .getPath()), accountName});
                } catch (RemoteException e) {
                }
            }
        } else {
            if (getContentResolver() != null) {
                getContentResolver().insert(ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG,
                        cv);
            } else {
                try {
                    getContentProviderClient().insert(
                            ProviderMeta.ProviderTableMeta.CONTENT_URI_ETAG, cv);
                } catch (RemoteException e) {
                }
            }
        }
    }

}
