/*
 * Backs the app's content URIs with one SQLite database. Each provider call first maps the URI to
 * a table through table(), then hands its selection, arguments and sort order straight to
 * SQLiteDatabase. The helper built in onCreate is shared by every call. The writing calls notify
 * observers of the request URI, and query registers its cursor on that same URI, so open cursors
 * learn of later changes.
 */
package com.cyvivel.cloud.model.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.cyvivel.cloud.model.provider.ProviderMeta.ProviderTableMeta;

import java.util.List;

/**
 * SQLite behind the URIs of {@link ProviderTableMeta}: one table per URI family. Selections, their
 * arguments and sort orders come from the storage managers and are passed on unchanged.
 */
public class FileContentProvider extends ContentProvider {

    /**
     * Opening fragment that each CREATE TABLE statement appends its own columns to, so every table
     * gets the same auto-increment _id key first.
     */
    private static final String ID = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, ";
    /**
     * The five media tables (image, video, music, doc, document) are created from this one column
     * list, so they always share the same schema.
     */
    private static final String MEDIA_COLUMNS = ID
            + "image_id INTEGER, date INTEGER, size INTEGER, date_str TEXT, path TEXT, yes_or_no INTEGER)";

    /**
     * Shared by all provider calls; it opens or creates the database file on the first
     * getReadableDatabase or getWritableDatabase call, not here.
     */
    private SQLiteOpenHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new SQLiteOpenHelper(getContext(), ProviderMeta.DB_NAME, null, ProviderMeta.DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // These statements run only when the helper finds no database file yet, so they
                // build the full schema in one pass.
                db.execSQL("CREATE TABLE " + ProviderTableMeta.FILE_TABLE_NAME + ID
                        + "path TEXT, filename TEXT, parent INTEGER, pathparent TEXT, file_owner TEXT, "
                        + "created TEXT, modified TEXT, content_length INTEGER, etag TEXT, etag_on_server TEXT, "
                        + "type_share TEXT, operation TEXT, permissions INTEGER, createname TEXT, filest TEXT, "
                        + "filestx TEXT, filestday INTEGER, storage_class TEXT, only_id INTEGER, favorite INTEGER, "
                        + "isdir INTEGER, shareid INTEGER)");
                db.execSQL("CREATE TABLE " + ProviderTableMeta.ETAG_TABLE_NAME + ID
                        + "etag TEXT, etag_only INTEGER, etag_name TEXT, etag_path TEXT, etag_key TEXT, etag_value TEXT)");
                db.execSQL("CREATE TABLE " + ProviderTableMeta.DOWNLOADS_TABLE_NAME + ID
                        + "download_id INTEGER, download_filename TEXT, download_path TEXT, download_path_fail TEXT, "
                        + "download_time INTEGER, download_user TEXT, download_remote_path TEXT, download_state INTEGER, "
                        + "download_total_length INTEGER, down_length INTEGER, down_share INTEGER, download_action INTEGER, "
                        + "download_action_network INTEGER, download_start_stop TEXT, download_url TEXT, download_off INTEGER, "
                        + "download_code INTEGER, download_pathmm TEXT, download_etag TEXT)");
                db.execSQL("CREATE TABLE " + ProviderTableMeta.UPLOADS_TABLE_NAME + ID
                        + "upload_account_name TEXT, upload_local_path TEXT, upload_remote_path TEXT, upload_url TEXT, "
                        + "upload_file_size INTEGER, upload_status INTEGER, upload_overwrite TEXT, upload_session_id TEXT, "
                        + "upload_off INTEGER, upload_last_result INTEGER, upload_end_timestamp INTEGER, upload_action INTEGER, "
                        + "upload_action_network INTEGER, upload_start_stop TEXT, upload_crmu INTEGER, upload_comu INTEGER)");
                db.execSQL("CREATE TABLE " + ProviderTableMeta.IMAGE_TABLE_NAME + MEDIA_COLUMNS);
                db.execSQL("CREATE TABLE " + ProviderTableMeta.VIDEO_TABLE_NAME + MEDIA_COLUMNS);
                db.execSQL("CREATE TABLE " + ProviderTableMeta.MUSIC_TABLE_NAME + MEDIA_COLUMNS);
                db.execSQL("CREATE TABLE " + ProviderTableMeta.DOC_TABLE_NAME + MEDIA_COLUMNS);
                db.execSQL("CREATE TABLE " + ProviderTableMeta.DOCUMENT_TABLE_NAME + MEDIA_COLUMNS);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // True reports a successful start to the platform; the database itself is opened later.
        return true;
    }

    /**
     * The first path segment names the table; "", "file", "dir" and "coll" are the file table and
     * any further segment (an id) is ignored.
     */
    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String first = segments.isEmpty() ? "" : segments.get(0);
        switch (first) {
            case "":
            case "file":
            case "dir":
            case "coll":
                return ProviderTableMeta.FILE_TABLE_NAME;
            case ProviderTableMeta.ETAG_TABLE_NAME:
            case ProviderTableMeta.DOWNLOADS_TABLE_NAME:
            case ProviderTableMeta.UPLOADS_TABLE_NAME:
            case ProviderTableMeta.IMAGE_TABLE_NAME:
            case ProviderTableMeta.VIDEO_TABLE_NAME:
            case ProviderTableMeta.MUSIC_TABLE_NAME:
            case ProviderTableMeta.DOC_TABLE_NAME:
            case ProviderTableMeta.DOCUMENT_TABLE_NAME:
                // Each of these table names equals its URI segment, so the segment is returned as
                // the table name; "downloads/7" gives "downloads".
                return first;
            default:
                // Propagates out of query, insert, delete and update, so the caller sees the
                // exception and no database work is done.
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private void notifyChange(Uri uri) {
        // A null observer means every observer registered on this URI is told, including cursors
        // made by query.
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No GROUP BY or HAVING; only the caller's projection, selection and sort order shape the
        // result.
        Cursor c = dbHelper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs,
                null, null, sortOrder);
        // Ties the cursor to the request URI so a later notifyChange on that URI reaches it.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 when the row could not be written.
        long id = dbHelper.getWritableDatabase().insert(table(uri), null, values);
        if (id < 0) {
            // On failure nothing is notified and the caller gets null instead of a row URI.
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes every row of the table; the returned count is the number of
        // rows removed.
        int count = dbHelper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        // Observers are notified even when count is 0.
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = dbHelper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        // As with delete, the notification is sent whether or not any row matched.
        notifyChange(uri);
        return count;
    }
}
