/*
 * Reads and writes one account's file rows through an Android content provider, turning OCFile
 * objects into ContentValues and cursor rows back into OCFile objects. Every insert, query and
 * delete puts accountName into the file_owner column or selection. saveFile and updateFile first
 * ask the private fileExists check about only_id, then update or insert. The getters build a
 * cursor, map rows through createFileInstance and close it. Writes and value lookups use the
 * ContentResolver when it is not null and otherwise the ContentProviderClient, while deletions and
 * folder listings test the client first and otherwise use the resolver.
 */
package com.cyvivel.cloud.activity.collect;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.provider.ProviderMeta.ProviderTableMeta;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CollectDataManager {

    private static final String EXCEPTION_MSG = "Exception in batch of operations ";
    /**
     * Joins one column test to the next clause: "path" + AND + "file_owner" + "=?" yields "path=?
     * AND file_owner=?", so the selection arguments must follow that same column order.
     */
    private static final String AND = "=? AND ";
    private static final String FAILED_TO_INSERT_MSG = "Fail to insert insert file to database ";
    private static final String SENDING_TO_FILECONTENTPROVIDER_MSG = "Sending %d operations to FileContentProvider";
    public final static int ROOT_PARENT_ID = 0;
    private ContentResolver contentResolver;
    private ContentProviderClient contentProviderClient = null;
    /**
     * Written as file_owner on every insert and bound in the selection of every query and delete;
     * the updates in saveFile and updateFile match on only_id alone, without this value.
     */
    private String accountName = "";

    /**
     * Only the resolver and the account are set here; contentProviderClient keeps its null initial
     * value.
     */
    public CollectDataManager(String accountName, ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public ContentResolver getContentResolver() {
        return contentResolver;
    }

    public ContentProviderClient getContentProviderClient() {
        return contentProviderClient;
    }

    /**
     * Both public overloads pass a fixed column name to the private check, so the owner filter
     * applies to them as well.
     */
    public boolean fileExists(long onlyID) {
        return fileExists("only_id", String.valueOf(onlyID));
    }

    public boolean fileExists(String path) {
        return fileExists("path", path);
    }

    // region File operations (database access)
    public void saveFile(OCFile file) {

        // Collects every persisted field, including parent, type_share, createname and filest,
        // which updateFile leaves out; the owner column takes accountName, not any value carried
        // by the OCFile.
        ContentValues cv = new ContentValues();
        cv.put("modified", file.getGetlastchanged());
        cv.put("created", file.getModificationTimestamp());
        cv.put("content_length", file.getFileLength());
        cv.put("parent", file.getParentId());
        cv.put("file_owner", accountName);

        cv.put("etag", file.getEtag());
        cv.put("path", file.getRemotePath());
        cv.put("type_share", file.getShare_type());
        cv.put("permissions", file.getPermissions());
        cv.put("filename", file.getFileName());

        cv.put("createname", file.getCreatename());
        cv.put("filest", file.getStoretime());

        cv.put("storage_class", file.getStorageClass());
        cv.put("only_id", file.getOnlyId());
        cv.put("favorite", file.getFavorite());
        cv.put("isdir", file.getIsdir());
        cv.put("shareid", file.getShareid());

        // Upsert keyed on only_id: a row already present for this owner is updated in place,
        // otherwise a new row is inserted; a RemoteException on the client path drops the write
        // without telling the caller.
        if (fileExists(file.getOnlyId())) {
            if (getContentResolver() != null) {
                getContentResolver()
                        .update(ProviderTableMeta.CONTENT_URI,
                                cv,
                                "only_id" + "=?",
                                new String[]{String.valueOf(file.getOnlyId())}
                        );
            } else {
                try {
                    getContentProviderClient()
                            .update(ProviderTableMeta.CONTENT_URI,
                                    cv,
                                    "only_id" + "=?",
                                    new String[]{String.valueOf(file.getOnlyId())}
                            );
                } catch (RemoteException e) {
                }
            }

        } else {
            if (getContentResolver() != null) {
                getContentResolver().insert(ProviderTableMeta.CONTENT_URI, cv);
            } else {
                try {
                    getContentProviderClient().insert(ProviderTableMeta.CONTENT_URI, cv);
                } catch (RemoteException e) {
                }
            }
        }

    }


    /**
     * Same upsert as saveFile with a narrower column set, so parent, type_share, createname and
     * filest of an existing row keep their stored values; returns true when fileExists found a row
     * and false when it inserted instead, e.g. only_id 42 with no row for this account inserts and
     * returns false.
     */
    public boolean updateFile(OCFile file) {
        boolean updated = true;
        ContentValues cv = new ContentValues();
        cv.put("modified", file.getGetlastchanged());
        cv.put("created", file.getModificationTimestamp());
        cv.put("content_length", file.getFileLength());
        cv.put("file_owner", accountName);

        cv.put("etag", file.getEtag());

        cv.put("path", file.getRemotePath());
        cv.put("permissions", file.getPermissions());
        cv.put("filename", file.getFileName());
        cv.put("storage_class", file.getStorageClass());
        cv.put("only_id", file.getOnlyId());
        cv.put("favorite", file.getFavorite());
        cv.put("isdir", file.getIsdir());
        cv.put("shareid", file.getShareid());


        if (fileExists(file.getOnlyId())) {
            if (getContentResolver() != null) {
                getContentResolver()
                        .update(ProviderTableMeta.CONTENT_URI,
                                cv,
                                "only_id" + "=?",
                                new String[]{String.valueOf(file.getOnlyId())}
                        );
            } else {
                try {
                    getContentProviderClient()
                            .update(ProviderTableMeta.CONTENT_URI,
                                    cv,
                                    "only_id" + "=?",
                                    new String[]{String.valueOf(file.getOnlyId())}
                            );
                } catch (RemoteException e) {
                }
            }

        } else {
            if (getContentResolver() != null) {
                getContentResolver().insert(ProviderTableMeta.CONTENT_URI, cv);
            } else {
                try {
                    getContentProviderClient().insert(ProviderTableMeta.CONTENT_URI, cv);
                } catch (RemoteException e) {
                }
            }
            updated = false;
        }
        return updated;
    }

    public OCFile getFileByPath(String path) {
        // Takes the first matching row only; the result is null when the cursor is null (a failed
        // client query) or has no rows.
        Cursor cursor = getFileCursorForValue("path", path);
        OCFile file = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                file = createFileInstance(cursor);
            }
            cursor.close();
        }
        return file;
    }

    public OCFile getFileByOnlyId(long id) {
        // Null when no row has this only_id for the account.
        Cursor cursor = getFileCursorForValue("only_id", String.valueOf(id));
        OCFile file = null;
        if (cursor.moveToFirst()) {
            file = createFileInstance(cursor);
        }
        cursor.close();
        return file;
    }
    // region Directory operations (database access)

    public boolean removeFile(OCFile file) {
        boolean removed = false;

        if (file != null) {
            // Rows with isdir 1 go to removeFolder; every other value, 0 included, deletes on the
            // file URI by owner and remote path.
            if (file.getIsdir() == 1) {
                removed = removeFolder(file);
            } else {
                int deleted = 0;
                String removePath = file.getRemotePath();
                Uri file_uri = ProviderTableMeta.CONTENT_URI_FILE;
                String where = "file_owner" + AND + "path" + "=?";
                String[] whereArgs = new String[]{accountName, removePath};
                // Unlike the writes, deletion tries the client first and uses the resolver only
                // when no client is set.
                if (getContentProviderClient() != null) {
                    try {
                        deleted = getContentProviderClient().delete(file_uri, where, whereArgs);
                    } catch (RemoteException e) {

                    }
                } else {
                    deleted = getContentResolver().delete(file_uri, where, whereArgs);
                }

                // True when at least one row was deleted; a RemoteException leaves deleted at 0
                // and so reports false.
                if (deleted > 0) {
                    removed = true;
                }
            }
        }
        return removed;
    }

    public boolean removeFolder(OCFile file) {
        boolean removed = false;

        // The collection URI carries the row's _id from getFileId, while the selection still
        // matches by owner and remote path.
        Uri file_uri = Uri.withAppendedPath(
                ProviderTableMeta.CONTENT_URI_COLL, String.valueOf(file.getFileId()));
        String where =
                "file_owner" + AND + "path" + "=?";
        String[] whereArgs = new String[]{accountName, file.getRemotePath()};

        int deleted = 0;
        if (getContentProviderClient() != null) {
            try {
                deleted = getContentProviderClient().delete(file_uri, where, whereArgs);
            } catch (RemoteException e) {

            }
        } else {
            deleted = getContentResolver().delete(file_uri, where, whereArgs);
        }

        if (deleted > 0) {
            removed = true;
        }
        return removed;
    }

    public List<OCFile> getFolderContentbyOnlyID(OCFile parent) {

        // Lists direct children: rows whose parent column equals this folder's only_id, so
        // children must have been saved with parent set to that only_id.
        long parentID = parent.getOnlyId();
        List<OCFile> folderContent = new ArrayList<OCFile>();
        Uri req_uri = Uri.withAppendedPath(ProviderTableMeta.CONTENT_URI_DIR, String.valueOf(parentID));//动态获取Uri路径
        Cursor c = null;
        String where = "file_owner" + AND
                + "parent" + "=?";
        String[] whereArgs = new String[]{accountName, String.valueOf(parentID)};

        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(req_uri, null, where, whereArgs, null);//该结果集调整到第一行之前
            } catch (RemoteException e) {
                // A RemoteException yields an empty list, the same result as an empty folder.
                return folderContent;
            }
        } else {
            c = getContentResolver().query(
                    req_uri, null, where, whereArgs, null
            );
        }


        if (c != null) {
            // A fresh cursor sits before the first row, so moveToFirst is needed; false here means
            // no children.
            if (c.moveToFirst()) {
                do {
                    OCFile child = createFileInstance(c);//创建对象
                    folderContent.add(child);//加入列表等待显示
                } while (c.moveToNext());
            }
            c.close();
        }

        return folderContent;
    }


    public List<OCFile> getFolderContentbyFolder(OCFile parent) {
        long parentID;
        // A null parent falls back to the fixed id 1000001 for both the URI and the parent filter.
        if (parent!=null){
            parentID= parent.getOnlyId();
        }else {
            parentID= 1000001L;
        }
        List<OCFile> folderContent = new ArrayList<OCFile>();
        Uri req_uri = Uri.withAppendedPath(ProviderTableMeta.CONTENT_URI_DIR, String.valueOf(parentID));//动态获取Uri路径
        Cursor c = null;
        String where = "file_owner" + AND
                + "parent" + "=?";
        String[] whereArgs = new String[]{accountName, String.valueOf(parentID)};

        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(req_uri, null, where, whereArgs, null);//该结果集调整到第一行之前
            } catch (RemoteException e) {
                return folderContent;
            }
        } else {
            c = getContentResolver().query(
                    req_uri, null, where, whereArgs, null
            );
        }


        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    OCFile child = createFileInstance(c);//创建对象
                    // Only folder rows are kept, so plain files in the same directory are left
                    // out.
                    if (child.isFolder()){
                        folderContent.add(child);//加入列表等待显示
                    }
                } while (c.moveToNext());
            }
            c.close();
        }

        return folderContent;
    }


    public List<OCFile> getFolderContentbyParentName(OCFile parent,String parentName) {

        // Uses the given file's parent id, not its only_id, so the query returns the given file's
        // siblings, itself included, which the loop then narrows by path.
        long parentID = parent.getParentId();
        List<OCFile> folderContent = new ArrayList<OCFile>();
        Uri req_uri = Uri.withAppendedPath(ProviderTableMeta.CONTENT_URI_DIR, String.valueOf(parentID));//动态获取Uri路径
        Cursor c = null;
        String where = "file_owner" + AND
                + "parent" + "=?";
        String[] whereArgs = new String[]{accountName, String.valueOf(parentID)};

        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(req_uri, null, where, whereArgs, null);//该结果集调整到第一行之前
            } catch (RemoteException e) {
                return folderContent;
            }
        } else {
            c = getContentResolver().query(
                    req_uri, null, where, whereArgs, null
            );
        }


        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    OCFile child = createFileInstance(c);//创建对象
                    String remotePath=child.getRemotePath();
                    String curparentName=getParentPath(remotePath);
                    // Keeps a row only when the directory part of its remote path equals
                    // parentName exactly, e.g. parentName "/docs" keeps "/docs/a.txt" but not
                    // "/docs/sub/b.txt"; parentName must not be null.
                    if (parentName.equals(curparentName))    folderContent.add(child);//加入列表等待显示
                } while (c.moveToNext());
            }
            c.close();
        }

        return folderContent;
    }

    /**
     * Takes the directory part through java.io.File: "/docs/a.txt" gives "/docs", while a bare
     * name such as "a.txt" gives null.
     */
    public static String getParentPath(String path) {
        File newFile = new File(path);
        String parentPath = newFile.getParent();
        return parentPath;
    }

    public List<OCFile> getFolderContent(OCFile parent) {

        // Keyed on parent.getParentId(), so it returns every row sharing the given file's parent,
        // including the given file, rather than that file's children.
        long parentID = parent.getParentId();
        List<OCFile> folderContent = new ArrayList<OCFile>();
        Uri req_uri = Uri.withAppendedPath(ProviderTableMeta.CONTENT_URI_DIR, String.valueOf(parentID));//动态获取Uri路径
        Cursor c = null;
        String where = "file_owner" + AND
                + "parent" + "=?";
        String[] whereArgs = new String[]{accountName, String.valueOf(parentID)};

        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(req_uri, null, where, whereArgs, null);//该结果集调整到第一行之前
            } catch (RemoteException e) {
                return folderContent;
            }
        } else {
            c = getContentResolver().query(
                    req_uri, null, where, whereArgs, null
            );
        }


        if (c != null) {

            if (c.moveToFirst()) {
                do {
                    OCFile child = createFileInstance(c);//创建对象
                    folderContent.add(child);//加入列表等待显示
                } while (c.moveToNext());
            }
            c.close();
        }

        return folderContent;
    }

    public List<OCFile> getFolderContentPfolder(OCFile parent) {

        // Same sibling query as getFolderContent, keeping only rows that are folders.
        long parentID = parent.getParentId();
        List<OCFile> folderContent = new ArrayList<OCFile>();
        Uri req_uri = Uri.withAppendedPath(ProviderTableMeta.CONTENT_URI_DIR, String.valueOf(parentID));//动态获取Uri路径
        Cursor c = null;
        String where = "file_owner" + AND
                + "parent" + "=?";
        String[] whereArgs = new String[]{accountName, String.valueOf(parentID)};

        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(req_uri, null, where, whereArgs, null);//该结果集调整到第一行之前
            } catch (RemoteException e) {
                return folderContent;
            }
        } else {
            c = getContentResolver().query(
                    req_uri, null, where, whereArgs, null
            );
        }


        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    OCFile child = createFileInstance(c);//创建对象
                    if (child.isFolder()) {
                        folderContent.add(child);//加入列表等待显示
                    }
                } while (c.moveToNext());
            }
            c.close();
        }

        return folderContent;
    }


    //region Private methods

    private OCFile createFileInstance(Cursor cursor) {
        // Maps the cursor's current row onto a new OCFile without moving the cursor, so callers
        // position it first with moveToFirst or moveToNext; it returns null only for a null
        // cursor.
        OCFile file = null;
        if (cursor != null) {

            String remotePath = cursor.getString(cursor.getColumnIndex("path"));
            file = new OCFile(remotePath);
            file.setFileId(cursor.getLong(cursor.getColumnIndex("_id")));
            file.setParentId(cursor.getLong(cursor.getColumnIndex("parent")));
            file.setFileLength(cursor.getLong(cursor.getColumnIndex("content_length")));
            file.setCreationTimestamp(cursor.getString(cursor.getColumnIndex("created")));
            file.setGetlastchanged(cursor.getString(cursor.getColumnIndex("modified")));
            file.setEtag(cursor.getString(cursor.getColumnIndex("etag")));
            file.setEtagOnServer(cursor.getString(cursor.getColumnIndex("etag_on_server")));
            file.setShare_type(cursor.getString(cursor.getColumnIndex("type_share")));
            file.setPermissions(cursor.getLong(cursor.getColumnIndex("permissions")));
            file.setFavorite(cursor.getLong(cursor.getColumnIndex("favorite")));

            // Concatenating with "" turns a NULL storage_class column into the text "null" instead
            // of a null reference.
            file.setStorageClass("" + cursor.getString(cursor.getColumnIndex("storage_class")));
            file.setOnlyId(cursor.getLong(cursor.getColumnIndex("only_id")));
            file.setFileName(cursor.getString(cursor.getColumnIndex("filename")));

            file.setCreatename(cursor.getString(cursor.getColumnIndex("createname")));
            file.setStoretime(cursor.getString(cursor.getColumnIndex("filest")));

            file.setIsdir(cursor.getLong(cursor.getColumnIndex("isdir")));
            file.setShareid(cursor.getLong(cursor.getColumnIndex("shareid")));
        }

        return file;
    }

    /**
     * property is spliced into the selection as a column name, while value and accountName are
     * bound in that order; true when any row matches. A RemoteException on the client path returns
     * false, so saveFile and updateFile take the insert branch.
     */
    private boolean fileExists(String property, String value) {
        boolean exists = false;
        Cursor cursor;
        if (getContentResolver() != null) {
            cursor = getContentResolver()
                    .query(ProviderTableMeta.CONTENT_URI,
                            null,
                            property + AND +
                                    "file_owner" + "=?",
                            new String[]{value, accountName},
                            null);

        } else {
            try {
                cursor = getContentProviderClient()
                        .query(ProviderTableMeta.CONTENT_URI,
                                null,
                                property + AND +
                                        "file_owner" + "=?",
                                new String[]{value, accountName},
                                null);

            } catch (RemoteException e) {
                return false;
            }
        }
        if (cursor.moveToFirst()) {
            exists = true;
        }
        cursor.close();
        return exists;
    }

    private boolean fileExistsByOnlyId(String property, String value) {
        boolean exists = false;
        Cursor cursor;
        if (getContentResolver() != null) {
            cursor = getContentResolver()
                    .query(ProviderTableMeta.CONTENT_URI,
                            null,
                            property + AND +
                                    "file_owner" + "=?",
                            new String[]{value, accountName},
                            null);

        } else {
            try {
                cursor = getContentProviderClient()
                        .query(ProviderTableMeta.CONTENT_URI,
                                null,
                                property + AND +
                                        "file_owner" + "=?",
                                new String[]{value, accountName},
                                null);

            } catch (RemoteException e) {
                return false;
            }
        }

        if (cursor.moveToFirst()) {
            exists = true;
        }
        cursor.close();
        return exists;
    }

    /**
     * Returns an open cursor over rows matching key and owner, or null when the client query
     * throws; the caller owns the cursor and must close it.
     */
    private Cursor getFileCursorForValue(String key, String value) {
        Cursor cursor = null;
        if (getContentResolver() != null) {
            cursor = getContentResolver()
                    .query(ProviderTableMeta.CONTENT_URI,
                            null,
                            key + AND +
                                    "file_owner" + "=?",
                            new String[]{value, accountName},
                            null);

        } else {
            try {
                cursor = getContentProviderClient()
                        .query(ProviderTableMeta.CONTENT_URI,
                                null,
                                key + AND
                                        + "file_owner" + "=?",
                                new String[]{value, accountName},
                                null);

            } catch (RemoteException e) {

            }
        }
        return cursor;
    }

    //endregion
}
