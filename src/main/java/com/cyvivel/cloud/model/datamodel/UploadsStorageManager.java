/*
 * Reads and writes upload rows through the ContentResolver and turns each cursor row into an
 * OCUpload. Each insert, update by _id and delete ends with notifyObserversNow, so registered
 * Observers hear of every change after it is made. Each update method writes only its own subset
 * of columns and leaves the rest of the row as it was. Queries are either limited to the account
 * given at construction or cover all accounts. They return rows in _id order as an array, which is
 * empty when nothing matches.
 */
package com.cyvivel.cloud.model.datamodel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.model.provider.ProviderMeta.ProviderTableMeta;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;

/**
 * Manager for access to the uploads table {@link ProviderTableMeta#CONTENT_URI_UPLOADS}. A row is
 * addressed by its _id, which storeUpload copies into {@link OCUpload#getUploadId()}.
 */
public class UploadsStorageManager extends Observable {

    /**
     * One placeholder, bound to the row id as a string.
     */
    private static final String WHERE_ID = "_id=?";
    /**
     * The status and account placeholders are filled by getInProgressUploads.
     */
    private static final String IN_PROGRESS_OF_ACCOUNT = "upload_status=? AND upload_account_name=?";

    private ContentResolver mContentResolver;
    /**
     * Fixed for this instance and used only by the account-scoped queries.
     */
    private String accountName;

    public UploadsStorageManager(String accountName, ContentResolver contentResolver) {
        // Every method goes through the resolver, so construction fails early without one.
        if (contentResolver == null) {
            throw new IllegalArgumentException("Cannot create an instance with a NULL contentResolver");
        }
        mContentResolver = contentResolver;
        this.accountName = accountName;
    }

    /**
     * 保存上传，并把新行的 _id 写回 upload.
     * @param projectId every caller passes 1; it is not stored
     */
    public void storeUpload(OCUpload upload, long projectId) {
        ContentValues cv = new ContentValues();
        // Writes every column from the upload. The _id is left to the provider and copied back
        // below.
        cv.put("upload_account_name", upload.getAccountName());
        cv.put("upload_local_path", upload.getLocalPath());
        cv.put("upload_remote_path", upload.getRemotePath());
        cv.put("upload_url", upload.getUploadurl());
        cv.put("upload_file_size", upload.getFileSize());
        // The status is stored as its enum int, 0, 1 or 2.
        cv.put("upload_status", upload.getUploadStatus().getValue());
        cv.put("upload_overwrite", upload.getOverwrite());
        cv.put("upload_session_id", upload.getUpload_id());
        cv.put("upload_off", upload.getUploadoff());
        cv.put("upload_last_result", upload.getLastResult());
        cv.put("upload_end_timestamp", upload.getUploadEndTimestamp());
        cv.put("upload_action", upload.getAction());
        cv.put("upload_action_network", upload.getActionnetwork());
        cv.put("upload_start_stop", upload.getStart_or_stop());
        cv.put("upload_crmu", upload.getCrmu());
        cv.put("upload_comu", upload.getComu());
        Uri result = mContentResolver.insert(ProviderTableMeta.CONTENT_URI_UPLOADS, cv);
        // insert returns the new row's Uri, and parseId reads its trailing id. If the insert
        // yields null, the upload keeps its previous id.
        if (result != null) {
            upload.setUploadId(ContentUris.parseId(result));
        }
        notifyObserversNow();
    }

    /**
     * 传输结束时保存结果：状态、传输标记、结果码、时间与（成功后服务器返回的）远程路径。
     * Action and start/stop are left alone, so a pause set meanwhile by the list stays.
     */
    public void updateUpload(OCUpload upload) {
        ContentValues cv = new ContentValues();
        cv.put("upload_status", upload.getUploadStatus().getValue());
        cv.put("upload_off", upload.getUploadoff());
        cv.put("upload_last_result", upload.getLastResult());
        cv.put("upload_end_timestamp", upload.getUploadEndTimestamp());
        cv.put("upload_remote_path", upload.getRemotePath());
        // Sets the network flag to 1, so getInProgressForNetworkUploads, which looks for 0, no
        // longer picks this row.
        cv.put("upload_action_network", 1);
        update(upload.getUploadId(), cv);
    }

    /**
     * 断网结束：保存状态并记下动作与网络标记（网络标记 0 的行在网络恢复后重传）。
     */
    public void updateUploadEndNetwork(OCUpload upload, int action, String startStop, int actionNetwork) {
        ContentValues cv = new ContentValues();
        cv.put("upload_status", upload.getUploadStatus().getValue());
        cv.put("upload_off", upload.getUploadoff());
        cv.put("upload_end_timestamp", upload.getUploadEndTimestamp());
        cv.put("upload_action", action);
        cv.put("upload_start_stop", startStop);
        // A 0 here makes the row a candidate for getInProgressForNetworkUploads while its status
        // stays in progress.
        cv.put("upload_action_network", actionNetwork);
        update(upload.getUploadId(), cv);
    }

    /**
     * 修改上传动作（1 暂停 / 0 重新排队）
     */
    public void updateOCDownloadAction(OCUpload upload, long action, String startStop) {
        ContentValues cv = new ContentValues();
        cv.put("upload_action", action);
        cv.put("upload_start_stop", startStop);
        cv.put("upload_off", upload.getUploadoff());
        // The end timestamp becomes the current time, not the upload's own value.
        cv.put("upload_end_timestamp", Calendar.getInstance().getTimeInMillis());
        update(upload.getUploadId(), cv);
    }

    /**
     * 修改上传动作及网络标记
     */
    public void updateOCDownloadActionForNetwork(OCUpload upload, int action, String startStop, int actionNetwork) {
        ContentValues cv = new ContentValues();
        cv.put("upload_action", action);
        cv.put("upload_start_stop", startStop);
        cv.put("upload_action_network", actionNetwork);
        // As above, this stamps the current time.
        cv.put("upload_end_timestamp", Calendar.getInstance().getTimeInMillis());
        update(upload.getUploadId(), cv);
    }

    public void updateCOMUFlag(OCUpload upload, int flag) {
        ContentValues cv = new ContentValues();
        // Touches only the comu column.
        cv.put("upload_comu", flag);
        update(upload.getUploadId(), cv);
    }

    public void updateCRMUFlag(OCUpload upload, int flag) {
        ContentValues cv = new ContentValues();
        // Touches only the crmu column.
        cv.put("upload_crmu", flag);
        update(upload.getUploadId(), cv);
    }

    /**
     * 保存分片会话ID；null 清除会话，下次重新 crmu。
     */
    public void updateUploadId(long uploadId, String sessionId) {
        ContentValues cv = new ContentValues();
        // A null sessionId is stored as SQL NULL.
        cv.put("upload_session_id", sessionId);
        update(uploadId, cv);
    }

    /**
     * Updates by _id without checking how many rows matched; Observers are told even when none
     * did.
     */
    private void update(long uploadId, ContentValues cv) {
        mContentResolver.update(ProviderTableMeta.CONTENT_URI_UPLOADS, cv, WHERE_ID,
                new String[]{String.valueOf(uploadId)});
        notifyObserversNow();
    }

    /**
     * 根据行ID获取上传，无此行时返回 null
     */
    public OCUpload getFileByFileId(long uploadId) {
        OCUpload[] uploads = getUploads(WHERE_ID, new String[]{String.valueOf(uploadId)});
        // Takes the first result in _id order, or null when the query returns nothing.
        return uploads.length > 0 ? uploads[0] : null;
    }

    /**
     * 获取当前账号的全部上传
     */
    public OCUpload[] getAllUploads() {
        // Covers every status for this account.
        return getUploads("upload_account_name=?", new String[]{accountName});
    }

    /**
     * 当前账号上传中（含等待、暂停）的上传
     */
    public OCUpload[] getInProgressUploads() {
        return getUploads(IN_PROGRESS_OF_ACCOUNT, new String[]{inProgress(), accountName});
    }

    /**
     * 断网中断（网络标记 0）的上传。Like the download restart queries these cover every account,
     * since the application-wide manager keeps the account of the app start.
     */
    public OCUpload[] getInProgressForNetworkUploads() {
        // Not filtered by account. The status and flag are both bound as string arguments.
        return getUploads("upload_status=? AND upload_action_network=?", new String[]{inProgress(), "0"});
    }

    /**
     * 未暂停（动作不为 1）的上传：APP 被杀后需要重新开始的（所有账号）
     */
    public OCUpload[] getInProgressExUploads() {
        // Any action other than "1" qualifies, so 0 and any other value count as not paused.
        return getUploads("upload_status=? AND upload_action!=?", new String[]{inProgress(), "1"});
    }

    /**
     * 上传列表中是否有未完成（上传中或失败）且远程路径包含 remotePath 的上传
     */
    public boolean fileExists(String remotePath) {
        // Counts both in-progress and failed rows of this account.
        OCUpload[] uploads = getUploads("(upload_status=? OR upload_status=?) AND upload_account_name=?",
                new String[]{inProgress(), String.valueOf(UploadStatus.UPLOAD_FAILED.getValue()), accountName});
        for (OCUpload upload : uploads) {
            // Matches the path itself or anything below it: "/a/b" matches "/a/b" and "/a/b/c.txt"
            // but not "/a/bc".
            if (upload.getRemotePath() != null && (upload.getRemotePath().equals(remotePath)
                    || upload.getRemotePath().startsWith(remotePath + "/"))) {
                return true;
            }
        }
        return false;
    }

    public void removeUpload(OCUpload upload) {
        mContentResolver.delete(ProviderTableMeta.CONTENT_URI_UPLOADS, WHERE_ID,
                new String[]{String.valueOf(upload.getUploadId())});
        notifyObserversNow();
    }

    /**
     * The in-progress status as a query argument, that is "0".
     */
    private static String inProgress() {
        return String.valueOf(UploadStatus.UPLOAD_IN_PROGRESS.getValue());
    }

    private OCUpload[] getUploads(String where, String[] whereArgs) {
        List<OCUpload> uploads = new ArrayList<>();
        // A null projection reads all columns. If the provider returns no cursor, the result is an
        // empty array.
        Cursor c = mContentResolver.query(ProviderTableMeta.CONTENT_URI_UPLOADS, null, where, whereArgs, "_id asc");
        if (c != null) {
            while (c.moveToNext()) {
                uploads.add(createOCUploadInstance(c));
            }
            // Closed once the rows are copied, since the OCUploads do not keep the cursor.
            c.close();
        }
        return uploads.toArray(new OCUpload[0]);
    }

    private OCUpload createOCUploadInstance(Cursor c) {
        OCUpload upload = new OCUpload();
        // Columns are looked up by name for each row, so the column order in the table does not
        // matter.
        upload.setUploadId(c.getLong(c.getColumnIndex("_id")));
        upload.setAccountName(c.getString(c.getColumnIndex("upload_account_name")));
        upload.setLocalPath(c.getString(c.getColumnIndex("upload_local_path")));
        upload.setRemotePath(c.getString(c.getColumnIndex("upload_remote_path")));
        upload.setUploadurl(c.getString(c.getColumnIndex("upload_url")));
        upload.setFileSize(c.getLong(c.getColumnIndex("upload_file_size")));
        // An unknown stored value yields a null status.
        upload.setUploadStatus(UploadStatus.fromValue(c.getInt(c.getColumnIndex("upload_status"))));
        upload.setOverwrite(c.getString(c.getColumnIndex("upload_overwrite")));
        upload.setUpload_id(c.getString(c.getColumnIndex("upload_session_id")));
        upload.setUploadoff(c.getInt(c.getColumnIndex("upload_off")));
        upload.setLastResultttt(c.getInt(c.getColumnIndex("upload_last_result")));
        upload.setUploadEndTimestamp(c.getLong(c.getColumnIndex("upload_end_timestamp")));
        upload.setAction(c.getLong(c.getColumnIndex("upload_action")));
        upload.setActionnetwork(c.getLong(c.getColumnIndex("upload_action_network")));
        upload.setStart_or_stop(c.getString(c.getColumnIndex("upload_start_stop")));
        upload.setCrmu(c.getInt(c.getColumnIndex("upload_crmu")));
        upload.setComu(c.getInt(c.getColumnIndex("upload_comu")));
        return upload;
    }

    public void notifyObserversNow() {
        // Observable.notifyObservers does nothing unless the changed flag is set first; it clears
        // the flag afterwards.
        setChanged();
        notifyObservers();
    }

    /**
     * Status of an upload, stored in the upload_status column as an int value.
     */
    public enum UploadStatus {
        /**
         * These ints are what the upload_status column and the query arguments hold; changing them
         * would misread existing rows.
         */
        UPLOAD_IN_PROGRESS(0),
        UPLOAD_FAILED(1),
        UPLOAD_SUCCEEDED(2);

        private final int value;

        UploadStatus(int value) {
            this.value = value;
        }

        /**
         * An unknown value returns null.
         */
        public static UploadStatus fromValue(int value) {
            // Linear search over the three constants.
            for (UploadStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }
}
