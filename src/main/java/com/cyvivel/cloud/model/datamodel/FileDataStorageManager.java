/*
 * Keeps a local table of file and folder entries for one account, reading and writing them through
 * content provider URIs. Every query, update and delete pairs its own condition with file_owner
 * equal to the account name given at construction, so rows of other accounts are never matched.
 * Writes go through saveFile, which first checks for a row with the same remote path and then
 * updates or inserts it. Reads turn each cursor row into an OCFile through createFileInstance.
 * Each call uses the ContentResolver or the ContentProviderClient, whichever is non-null, and a
 * RemoteException becomes an empty list, false, a null cursor or a skipped write.
 */
package com.cyvivel.cloud.model.datamodel;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.provider.ProviderMeta.ProviderTableMeta;
import com.cyvivel.cloud.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and saves {@link OCFile} entries of one account through the file content provider.
 */

public class FileDataStorageManager {
    private static final String EXCEPTION_MSG = "Exception in batch of operations ";
    /**
     * Joins two column conditions into one selection. For example, "path" + AND + "file_owner" +
     * "=?" gives "path=? AND file_owner=?", so the selection arguments must follow the same column
     * order.
     */
    private static final String AND = "=? AND ";
    private ContentResolver contentResolver;
    private ContentProviderClient contentProviderClient = null;
    /**
     * Bound as the file_owner argument of every selection and written into each row saveFile
     * stores, which scopes all reads and changes to this account.
     */
    private String accountName = "";
    private static final String SENDING_TO_FILECONTENTPROVIDER_MSG = "Sending %d operations to FileContentProvider";
    private static final String FAILED_TO_INSERT_MSG = "Fail to insert insert file to database ";

    public ContentResolver getContentResolver() {
        return contentResolver;
    }

    /**
     * The save, existence and cursor helpers use the resolver first and fall back to this client.
     * The delete and folder-listing methods try this client first and use the resolver only when
     * it is null.
     */
    public ContentProviderClient getContentProviderClient() {
        return contentProviderClient;
    }

    private static final String TAG = FileDataStorageManager.class.getSimpleName();
    public static final int ROOT_PARENT_ID = 0;

    /**
     * Only the resolver is set here. If it is null, the resolver-first methods fall back to the
     * client field.
     */
    public FileDataStorageManager(String account, ContentResolver cr) {
        contentResolver = cr;
        accountName = account;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * Looks up the only_id column, scoped to this account, and reports whether any row matched.
     */
    public boolean fileExists(long onlyId) {
        return fileExists("only_id", String.valueOf(onlyId));
    }

    /**
     * Matches the exact stored path string, so "/a/b" and "/a/b/" count as different rows.
     */
    public boolean fileExists(String remotePath) {
        return fileExists("path", remotePath);
    }


    /**
     * Saves a file in the database. 添加文件
     */
    public void saveFile(OCFile file) {
        // Each field below maps one OCFile getter to one column, and createFileInstance reads the
        // same columns back. A column added on one side needs the matching change on the other.
        LogUtils.i("name", accountName + "==" + file.getFileName());
        ContentValues cv = new ContentValues();
        cv.put("modified", file.getGetlastchanged());
        cv.put("created", file.getCreationTimestamp());
        cv.put("content_length", file.getFileLength());
        cv.put("parent", file.getParentId());
        // The owner comes from this manager rather than from the file, so a file saved here always
        // belongs to this account.
        cv.put("file_owner", accountName);
        cv.put("etag", file.getEtag());
        cv.put("path", file.getRemotePath());
        cv.put("type_share", file.getShare_type());
        cv.put("operation", file.getOperation());
        cv.put("pathparent", file.getParentPath());
        cv.put("permissions", file.getPermissions());
        cv.put("filename", file.getFileName());
        cv.put("createname", file.getCreatename());
        cv.put("filest", file.getStoretime());
        cv.put("filestx", file.getStoretimeexp());
        cv.put("filestday", file.getStoretimeeday());
        cv.put("storage_class", file.getStorageClass());
        cv.put("only_id", file.getOnlyId());
        cv.put("favorite", file.getFavorite());
        cv.put("isdir", file.getIsdir());
        cv.put("shareid", file.getShareid());
        // Acts as an upsert. The existence check is scoped to this account, and the update matches
        // this account's rows by path.
        if (fileExists(file.getRemotePath())) {
            if (getContentResolver() != null) {
                getContentResolver().update(ProviderTableMeta.CONTENT_URI, cv, "path" + AND + "file_owner" + "=?",
                        new String[]{String.valueOf(file.getRemotePath()), accountName});
            } else {
                try {
                    getContentProviderClient().update(ProviderTableMeta.CONTENT_URI, cv, "path" + AND + "file_owner" + "=?",
                            new String[]{String.valueOf(file.getRemotePath()), accountName});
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
     * Writes favorite as 0 to the row with this remote path and returns true only when such a row
     * already existed. Any other column of the existing row is left as it was.
     */
    public boolean updateFile(OCFile file) {
        ContentValues cv = new ContentValues();
        boolean is = false;
        cv.put("favorite", 0);
        if (fileExists(file.getRemotePath())) {
            if (getContentResolver() != null) {
                getContentResolver().update(ProviderTableMeta.CONTENT_URI, cv, "path" + AND + "file_owner" + "=?",
                        new String[]{String.valueOf(file.getRemotePath()), accountName});
            } else {
                try {
                    getContentProviderClient().update(ProviderTableMeta.CONTENT_URI, cv, "path" + AND + "file_owner" + "=?",
                            new String[]{String.valueOf(file.getRemotePath()), accountName});
                } catch (RemoteException e) {
                }
            }
            is = true;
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
        return is;
    }

    public OCFile getFileByPath(String path) {
        Cursor c = getFileCursorForValue("path", path);
        OCFile file = null;
        // Returns null when no row matches or the query failed. The cursor is closed whenever the
        // query returned one.
        if (c != null && c.moveToFirst()) {
            file = createFileInstance(c);
        }
        if (c != null) {
            c.close();
        }
        return file;
    }

    /**
     * Same lookup as getFileByPath but on only_id. It returns the first matching row, or null when
     * no row matches.
     */
    public OCFile getFileByOnlyId(long fileId) {
        Cursor c = getFileCursorForValue("only_id", String.valueOf(fileId));
        OCFile file = null;
        if (c.moveToFirst()) {
            file = createFileInstance(c);
        }
        c.close();
        return file;
    }

    /**
     * Lists the direct children of the folder, matched by pathparent, and keeps those whose remote
     * path ends in one of the suffixes isImage checks. A null folder gives an empty list.
     */
    public List<OCFile> getFolderImages(OCFile folder) {
        List<OCFile> imageList = new ArrayList<>();
        if (folder != null) {
            List<OCFile> tmpfolderList = getFolderContentbyParentPath(folder);
            for (OCFile file : tmpfolderList) {
                if (isImage(file.getRemotePath())) {
                    imageList.add(file);
                }
            }
        }
        return imageList;
    }

    private boolean isImage(String filename) {
        boolean isimage = false;
        // Lower-casing makes the suffix test case-insensitive, and null becomes an empty string
        // that matches nothing. For example, "/pics/Photo.JPG" becomes "/pics/photo.jpg" and
        // passes the ".jpg" test.
        String fn = filename == null ? "" : filename.toLowerCase();
        if (fn.endsWith(".jpg") || fn.endsWith(".png") || fn.endsWith(".gif") || fn.endsWith(".bmp") || fn.endsWith(".svg")
                || fn.endsWith(".webp") || fn.endsWith(".psd") || fn.endsWith(".tif") || fn.endsWith(".exif") || fn.endsWith(".dxf") || fn.endsWith(".avif")) {
            isimage = true;
        }
        return isimage;
    }

    /**
     * Deletes every row of this account whose parent column equals the chosen id and returns true
     * when at least one row was removed. A null file returns false at once.
     */
    public boolean deleteAllFileByParentID(OCFile file) {
        if (file == null) {
            return false;
        }
        // The parent id defaults to the file's only_id. The four exact remote paths below replace
        // it with fixed ids; for example, a remote path of "file" deletes the rows whose parent is
        // 1000001. The remote path must be non-null because equals is called on it.
        long parent = file.getOnlyId();
        if (file.getRemotePath().equals("org")) {
            parent = 1000000;
        } else if (file.getRemotePath().equals("file")) {
            parent = 1000001;
        } else if (file.getRemotePath().equals("archive")) {
            parent = 1000002;
        } else if (file.getRemotePath().equals("share")) {
            parent = 1000003;
        }
        boolean isdel = false;
        int val = 0;
        if (file != null) {
            int deletions = 0;
            String[] whereArgs = new String[]{accountName, String.valueOf(parent)};
            if (getContentProviderClient() != null) {
                try {
                    deletions = getContentProviderClient().delete(
                            ProviderTableMeta.CONTENT_URI_FILE,
                            "file_owner" + AND +
                                    "parent" +
                                    "=?",
                            whereArgs);
                } catch (RemoteException e) {
                    deletions = 0;
                }
            } else {
                deletions = getContentResolver().delete(
                        ProviderTableMeta.CONTENT_URI_FILE,
                        "file_owner" + AND +
                                "parent" +
                                "=?",
                        whereArgs);
            }
            val = deletions;
            // The provider returns how many rows it deleted. Zero, including the RemoteException
            // case, gives false.
            if (val > 0) {
                isdel = true;
            }
        }
        return isdel;
    }

    /**
     * Removes the rows of this account whose path equals the file's remote path. It removes only
     * that row, not the rows stored under it.
     */
    public boolean deletebyPath(OCFile file) {
        boolean isdel = false;
        int val = 0;
        if (file != null) {
            int deletions = 0;
            String[] whereArgs = new String[]{accountName, file.getRemotePath()};
            if (getContentProviderClient() != null) {
                try {
                    deletions = getContentProviderClient().delete(
                            ProviderTableMeta.CONTENT_URI_FILE,
                            "file_owner" + AND +
                                    "path" +
                                    "=?",
                            whereArgs);
                } catch (RemoteException e) {
                    deletions = 0;
                }
            } else {
                deletions = getContentResolver().delete(
                        ProviderTableMeta.CONTENT_URI_FILE,
                        "file_owner" + AND +
                                "path" +
                                "=?",
                        whereArgs);
            }
            val = deletions;
            if (val > 0) {
                isdel = true;
            }
        }
        return isdel;
    }

    /**
     * Removes the rows whose pathparent equals this file's remote path, so it deletes the direct
     * children of a folder but keeps the folder's own row and anything nested deeper.
     */
    public boolean deletebyParentPath(OCFile file) {
        boolean isdel = false;
        int val = 0;
        if (file != null) {
            int deletions = 0;
            String[] whereArgs = new String[]{accountName, file.getRemotePath()};
            if (getContentProviderClient() != null) {
                try {
                    deletions = getContentProviderClient().delete(
                            ProviderTableMeta.CONTENT_URI_FILE,
                            "file_owner" + AND +
                                    "pathparent" +
                                    "=?",
                            whereArgs);
                } catch (RemoteException e) {
                    deletions = 0;
                }
            } else {
                deletions = getContentResolver().delete(
                        ProviderTableMeta.CONTENT_URI_FILE,
                        "file_owner" + AND +
                                "pathparent" +
                                "=?",
                        whereArgs);
            }
            val = deletions;
            if (val > 0) {
                isdel = true;
            }
        }
        return isdel;
    }

    /**
     * The folder's file id is appended to the directory URI, and the selection also requires its
     * path and this account. The folder must be non-null. It returns true when the provider
     * reports at least one deleted row.
     */
    public boolean removeFolder(OCFile folder) {
        boolean returnvalue = false;
        int deletions = 0;
        Uri folderUri = Uri.withAppendedPath(
                ProviderTableMeta.CONTENT_URI_DIR,
                String.valueOf(folder.getFileId())
        );
        String[] whereArgs = new String[]{accountName, folder.getRemotePath()};
        if (getContentProviderClient() != null) {
            try {
                deletions = getContentProviderClient().delete(
                        folderUri,
                        "file_owner" + AND +
                                "path" +
                                "=?",
                        whereArgs);
            } catch (RemoteException e) {
                deletions = 0;
            }
        } else {
            deletions = getContentResolver().delete(
                    folderUri,
                    "file_owner" + AND +
                            "path" +
                            "=?",
                    whereArgs);
        }
        if (deletions > 0) {
            returnvalue = true;
        }
        return returnvalue;
    }

    /**
     * Lists rows whose pathparent equals the folder's remote path and keeps only those for which
     * isFolder is true. A null folder, a null cursor or a RemoteException gives an empty list.
     */
    public List<OCFile> getFolderContentbyParentfolder(OCFile folder) {
        List<OCFile> ret = new ArrayList<>();
        if (folder != null) {
            OCFile file = null;
            Cursor c = null;
            String[] whereArgs = new String[]{accountName, folder.getRemotePath()};
            if (getContentProviderClient() != null) {
                try {
                    c = getContentProviderClient().query(
                            ProviderTableMeta.CONTENT_URI_FILE,
                            null,
                            "file_owner" + AND + "pathparent" + "=?",
                            whereArgs,
                            null
                    );
                } catch (RemoteException e) {
                    return ret;
                }
            } else {
                c = getContentResolver().query(
                        ProviderTableMeta.CONTENT_URI_FILE,
                        null,
                        "file_owner" + AND + "pathparent" + "=?",
                        whereArgs,
                        null
                );
            }
            if (c != null) {
                // moveToFirst is false on an empty cursor, which skips the do-while. Without it
                // the loop would read from a cursor that has no row.
                if (c.moveToFirst()) {
                    /*文件夹的子文件*/
                    do {
                        file = createFileInstance(c);
                        if (file.isFolder()) {
                            ret.add(file);
                        }
                    }
                    while (c.moveToNext());
                }
                // Closing here, outside the moveToFirst check, releases the cursor for empty
                // results as well as full ones.
                c.close();
            }
        }
        return ret;
    }

    /**
     * 根据父路径查找文件夹下所有文件   pathparent
     */
    public List<OCFile> getFolderContentbyParentPath(OCFile folder) {
        // Unlike getFolderContentbyParentfolder, this keeps every direct child, files and folders
        // alike. The folder must be non-null.
        List<OCFile> ret = new ArrayList<>();
        OCFile file = null;
        Cursor c = null;
        String[] whereArgs = new String[]{accountName, folder.getRemotePath()};
        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(
                        ProviderTableMeta.CONTENT_URI_FILE,
                        null,
                        "file_owner" + AND + "pathparent" + "=?",
                        whereArgs,
                        null
                );
            } catch (RemoteException e) {
                return ret;
            }
        } else {
            c = getContentResolver().query(
                    ProviderTableMeta.CONTENT_URI_FILE,
                    null,
                    "file_owner" + AND + "pathparent" + "=?",
                    whereArgs,
                    null
            );
        }
        if (c != null) {
            if (c.moveToFirst()) {
                /*文件夹的子文件*/
                do {
                    file = createFileInstance(c);
                    ret.add(file);
                }
                while (c.moveToNext());
            }
            c.close();
        }
        return ret;
    }

    /**
     * Despite its name, the selection matches pathparent against the folder's remote path, the
     * same as getFolderContentbyParentPath, and it keeps every row.
     */
    public List<OCFile> getFolderContentbyOnlyID(OCFile folder) {
        List<OCFile> ret = new ArrayList<>();
        OCFile file = null;
        Cursor c = null;
        String[] whereArgs = new String[]{accountName, folder.getRemotePath()};
        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(
                        ProviderTableMeta.CONTENT_URI_FILE,
                        null,
                        "file_owner" + AND + "pathparent" + "=?",
                        whereArgs,
                        null
                );
            } catch (RemoteException e) {
                return ret;
            }
        } else {
            c = getContentResolver().query(
                    ProviderTableMeta.CONTENT_URI_FILE,
                    null,
                    "file_owner" + AND + "pathparent" + "=?",
                    whereArgs,
                    null
            );
        }
        if (c != null) {
            if (c.moveToFirst()) {
                /*文件夹的子文件*/
                do {
                    file = createFileInstance(c);
                    ret.add(file);
                }
                while (c.moveToNext());
            }
            c.close();
        }
        return ret;
    }

    /**
     * Returns the same rows as getFolderContentbyParentfolder, direct children that are folders,
     * but it needs a non-null folder because it reads the path before any check.
     */
    public List<OCFile> getFolderContentbyFolder(OCFile folder) {
        List<OCFile> ret = new ArrayList<>();
        OCFile file = null;
        Cursor c = null;
        String[] whereArgs = new String[]{accountName, folder.getRemotePath()};
        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(
                        ProviderTableMeta.CONTENT_URI_FILE,
                        null,
                        "file_owner" + AND + "pathparent" + "=?",
                        whereArgs,
                        null
                );
            } catch (RemoteException e) {
                return ret;
            }
        } else {
            c = getContentResolver().query(
                    ProviderTableMeta.CONTENT_URI_FILE,
                    null,
                    "file_owner" + AND + "pathparent" + "=?",
                    whereArgs,
                    null
            );
        }
        if (c != null) {
            if (c.moveToFirst()) {
                /*文件夹的子文件*/
                do {
                    file = createFileInstance(c);
                    if (file.isFolder()) {
                        ret.add(file);
                    }
                }
                while (c.moveToNext());
            }
            c.close();
        }
        return ret;
    }

    /**
     * 根据父文件ID查找文件夹下所有文件，只保留父路径等于 pid 的文件   parent
     */
    public List<OCFile> getFolderContentbyParentName(OCFile folder, String pid) {
        // The id queried is the folder's parent id, not its own, so the cursor holds the rows that
        // share the folder's parent.
        long fid = folder.getParentId();
        List<OCFile> ret = new ArrayList<>();
        OCFile file = null;
        Cursor c = null;
        Uri folderUri = Uri.withAppendedPath(
                ProviderTableMeta.CONTENT_URI_DIR,
                String.valueOf(fid)
        );
        String[] whereArgs = new String[]{accountName, String.valueOf(fid)};
        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(
                        folderUri,
                        null,
                        "file_owner" + AND + "parent" + "=?",
                        whereArgs,
                        null);
            } catch (RemoteException e) {
                return ret;
            }
        } else {
            c = getContentResolver().query(
                    folderUri,
                    null,
                    "file_owner" + AND + "parent" + "=?",
                    whereArgs,
                    null
            );
        }
        if (c != null) {
            if (c.moveToFirst()) {
                /*文件夹的子文件*/
                do {
                    file = createFileInstance(c);
                    // Keeps a row only when the directory part of its remote path equals pid. With
                    // pid "/docs", "/docs/a.txt" is kept and "/docs/sub/b.txt" is dropped. A row
                    // whose path has no directory part gives null and is dropped, and pid must be
                    // non-null.
                    if (pid.equals(getParentPath(file.getRemotePath())))
                        ret.add(file);
                }
                while (c.moveToNext());
            }
            c.close();
        }
        return ret;
    }

    /**
     * Uses java.io.File to cut off the last path segment, so "/a/b/c.jpg" gives "/a/b". A path
     * with no separator, such as "c.jpg", gives null.
     */
    public static String getParentPath(String cpath) {
        File fs = new File(cpath);
        String pt = fs.getParent();
        return pt;
    }

    public List<OCFile> getFolderContent(OCFile f) {
        List<OCFile> ret = new ArrayList<OCFile>();
        OCFile file = null;
        Cursor c = null;
        // Matches on the parent path of f, not on f's own path, so the result holds f's siblings,
        // including f's own row when its stored pathparent matches.
        String[] whereArgs = new String[]{accountName, f.getParentPath()};
        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(
                        ProviderTableMeta.CONTENT_URI_FILE,
                        null,
                        "file_owner" + AND + "pathparent" + "=?",
                        whereArgs,
                        null
                );
            } catch (RemoteException e) {
                return ret;
            }
        } else {
            c = getContentResolver().query(
                    ProviderTableMeta.CONTENT_URI_FILE,
                    null,
                    "file_owner" + AND + "pathparent" + "=?",
                    whereArgs,
                    null
            );
        }
        if (c != null) {
            if (c.moveToFirst()) {
                /*文件夹的子文件*/
                do {
                    file = createFileInstance(c);
                    ret.add(file);
                }
                while (c.moveToNext());
            }
            c.close();
        }
        return ret;
    }

    /**
     * 根据父文件ID 获取文件夹
     */
    public List<OCFile> getFolderContentPfolder(OCFile f) {
        // Selects rows whose parent column equals f's parent id and keeps only folders, so it
        // returns the folders that sit beside f.
        long fid = f.getParentId();
        List<OCFile> ret = new ArrayList<OCFile>();
        OCFile file = null;
        Cursor c = null;
        Uri folderUri = Uri.withAppendedPath(
                ProviderTableMeta.CONTENT_URI_DIR,
                String.valueOf(fid)
        );
        String[] whereArgs = new String[]{accountName, String.valueOf(fid)};
        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(
                        folderUri,
                        null,
                        "file_owner" + AND + "parent" + "=?",
                        whereArgs,
                        null);
            } catch (RemoteException e) {
                return ret;
            }
        } else {
            c = getContentResolver().query(
                    folderUri,
                    null,
                    "file_owner" + AND + "parent" + "=?",
                    whereArgs,
                    null
            );
        }
        if (c != null) {
            if (c.moveToFirst()) {
                /*文件夹的子文件*/
                do {
                    file = createFileInstance(c);
                    if (file.isFolder())
                        ret.add(file);
                }
                while (c.moveToNext());
            }
            c.close();
        }
        return ret;
    }

    /**
     * 根据父文件ID获取文件夹下所有文件
     *
     * @param fid
     * @return
     */
    public List<OCFile> getFolderByParentId(long fid) {
        // Returns every row of this account whose parent column equals fid, files and folders
        // alike, in the order the provider gives them.
        List<OCFile> ret = new ArrayList<OCFile>();
        OCFile file = null;
        Cursor c = null;
        Uri folderUri = Uri.withAppendedPath(
                ProviderTableMeta.CONTENT_URI_DIR,
                String.valueOf(fid)
        );
        String[] whereArgs = new String[]{accountName, String.valueOf(fid)};
        if (getContentProviderClient() != null) {
            try {
                c = getContentProviderClient().query(
                        folderUri,
                        null,                        "file_owner" + AND + "parent" + "=?",
                        whereArgs,
                        null);
            } catch (RemoteException e) {
                return ret;
            }
        } else {
            c = getContentResolver().query(
                    folderUri,
                    null,                    "file_owner" + AND + "parent" + "=?",
                    whereArgs,
                    null
            );
        }
        if (c != null) {
            if (c.moveToFirst()) {
                /*文件夹的子文件*/
                do {
                    file = createFileInstance(c);
                    ret.add(file);
                }
                while (c.moveToNext());
            }
            c.close();
        }
        return ret;
    }

    /**
     * Reads the row under the cursor's current position, so the caller must have moved the cursor
     * onto a row first. A null cursor gives null.
     */
    private OCFile createFileInstance(Cursor c) {
        OCFile file = null;
        if (c != null) {
            String str_path = c.getString(c.getColumnIndex("path"));
            file = new OCFile(str_path);
            file.setFileId(c.getLong(c.getColumnIndex("_id")));
            file.setParentId(c.getLong(c.getColumnIndex("parent")));
            file.setFileLength(c.getLong(c.getColumnIndex("content_length")));
            file.setCreationTimestamp(c.getString(c.getColumnIndex("created")));
            file.setGetlastchanged(c.getString(c.getColumnIndex("modified")));
            file.setEtag(c.getString(c.getColumnIndex("etag")));
            // etag_on_server is read here even though saveFile never writes it, so its value comes
            // from whatever else fills the table.
            file.setEtagOnServer(c.getString(c.getColumnIndex("etag_on_server")));
            file.setShare_type(c.getString(c.getColumnIndex("type_share")));
            file.setParentPath(c.getString(c.getColumnIndex("pathparent")));//父目录的路径
            file.setOperation(c.getString(c.getColumnIndex("operation")));
            file.setPermissions(c.getLong(c.getColumnIndex("permissions")));
            file.setFavorite(c.getLong(c.getColumnIndex("favorite")));
            // String concatenation turns a null column value into the text "null" instead of a
            // null reference.
            file.setStorageClass("" + c.getString(c.getColumnIndex("storage_class")));
            file.setOnlyId(c.getLong(c.getColumnIndex("only_id")));
            file.setFileName(c.getString(c.getColumnIndex("filename")));
            file.setCreatename(c.getString(c.getColumnIndex("createname")));
            file.setStoretime(c.getString(c.getColumnIndex("filest")));
            file.setStoretimeexp(c.getString(c.getColumnIndex("filestx")));
            file.setStoretimeeday(c.getInt(c.getColumnIndex("filestday")));
            file.setIsdir(c.getLong(c.getColumnIndex("isdir")));
            file.setShareid(c.getLong(c.getColumnIndex("shareid")));
        }
        return file;
    }

    /**
     * Checks whether a row of this account has the given value in the given column.
     */
    private boolean fileExistsByOnlyId(String uniqueId, String value) {
        // Same query as fileExists: the column name is placed into the selection text, and only
        // the value and the account are bound as arguments.
        boolean returnValue = false;
        Cursor c = null;
        if (getContentResolver() != null) {
            c = getContentResolver().query(
                    ProviderTableMeta.CONTENT_URI,
                    null,
                    uniqueId + AND + "file_owner" + "=?",
                    new String[]{value, accountName},
                    null);
        } else {
            try {
                c = getContentProviderClient().query(
                        ProviderTableMeta.CONTENT_URI,
                        null,
                        uniqueId + AND + "file_owner" + "=?",
                        new String[]{value, accountName},
                        null
                );
            } catch (RemoteException e) {
                return returnValue;
            }
        }
        // True when the cursor has at least one row. The cursor is closed before returning.
        returnValue = (c.moveToFirst());
        c.close();
        return returnValue;
    }

    /**
     * Behind both public fileExists overloads. The column name is concatenated into the selection,
     * so only fixed column names should be passed as uniqueId.
     */
    private boolean fileExists(String uniqueId, String value) {
        boolean returnValue = false;
        Cursor c = null;
        if (getContentResolver() != null) {
            c = getContentResolver().query(
                    ProviderTableMeta.CONTENT_URI,
                    null,
                    uniqueId + AND + "file_owner" + "=?",
                    new String[]{value, accountName},
                    null);
        } else {
            try {
                c = getContentProviderClient().query(
                        ProviderTableMeta.CONTENT_URI,
                        null,
                        uniqueId + AND + "file_owner" + "=?",
                        new String[]{value, accountName},
                        null
                );
            } catch (RemoteException e) {
                return returnValue;
            }
        }
        // This dereferences the cursor without a null check, so a provider that returns null for
        // the query makes this throw.
        returnValue = (c.moveToFirst());
        c.close();
        return returnValue;
    }

    /**
     * Queries the rows of this account that have the given value in the given column.
     */
    private Cursor getFileCursorForValue(String uniqueId, String value) {
        // Returns the cursor open, and the caller must close it. The cursor is null when the
        // client call throws a RemoteException, and getFileByPath checks for this.
        Cursor c = null;
        if (getContentResolver() != null) {
            c = getContentResolver().query(
                    ProviderTableMeta.CONTENT_URI,
                    null,
                    uniqueId + AND + "file_owner" + "=?",
                    new String[]{value, accountName},
                    null
            );
        } else {
            try {
                c = getContentProviderClient().query(
                        ProviderTableMeta.CONTENT_URI,
                        null,
                        uniqueId + AND + "file_owner" + "=?",
                        new String[]{value, accountName},
                        null
                );
            } catch (RemoteException e) {
            }
        }
        return c;
    }

}
