/*
 * Holds one download record: where the file lives on the server and on the phone, the owning
 * account, sizes, status and several flag values. Every public constructor runs resetData first,
 * so each field starts from a fixed default before the arguments overwrite path, account and name.
 * The record moves between Android components as a Parcel: writeToParcel and readFromParcel must
 * keep the same field order and types, and the status travels as its enum name. Equality and
 * hashing use onlyid alone, so lists and sets of records match them by that id.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.utils.MimeTypeUtil;

import java.util.Calendar;
import java.util.Objects;

/**
 * 数据库数据实体类
 *
 */
public class OCDownload implements Parcelable {

    /**
     * 日志标示
     */
    private static final String TAG = OCDownload.class.getSimpleName();

    /**
     * 保存文件的服务器路径
     */
    private String remotePath;

    /**
     * 拥有文件的用户账号名
     */
    private String accountName;

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    // 文件下載狀態
    private DownloadsStorageManager.DownloadStatus downloadStatus;
    /**
     * Starts as DOWN_IN_PROGRESS from resetData; the setter is setDownloadStatus further down, and
     * a parcel whose status name is unknown also falls back to DOWN_IN_PROGRESS.
     */
    public DownloadsStorageManager.DownloadStatus getDownloadStatus() {return downloadStatus;}

    // 文件ID
    private String onlyid;
    /**
     * resetData does not set onlyid, so it stays null until setOnlyid or a parcel fills it; two
     * records that both have a null onlyid compare equal.
     */
    public String getOnlyid() {
        return onlyid;
    }
    public void setOnlyid(String onlyid) { this.onlyid = onlyid; }

    // 文件大小
    private long fileLength;
    /**
     * Total size in bytes; resetData starts it at 0.
     */
    public long getFileLength() {
        return fileLength;
    }
    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    // 已下載大小
    private long downloadLength;
    /**
     * Bytes received so far; resetData starts it at 0.
     */
    public long getDownloadLength() {return downloadLength;}
    public void setDownloadLength(long downloadLength) { this.downloadLength = downloadLength; }

    // 共享狀態
    private long shareid;
    public long getShareid() {
        return shareid;
    }
    public void setShareid(long shareid) {
        this.shareid = shareid;
    }

    // 結束下載時間
    private long downEndTimestamp;

    /**
     * Unlike the other long fields, this defaults to the construction time in epoch milliseconds
     * (from Calendar in resetData), not to 0.
     */
    public long getDownEndTimestamp() {
        return downEndTimestamp;
    }
    public void setDownEndTimestamp(long downEndTimestamp) {
        this.downEndTimestamp = downEndTimestamp;
    }

    private String filename;
    /**
     * getMimeType reads this name, so changing it changes the reported MIME type.
     */
    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    private long action;
    /**
     * resetData sets this to 3; the value is only stored and carried through the parcel here.
     */
    public long getAction() {
        return action;
    }
    public void setAction(long action) {
        this.action = action;
    }

    private long actionnetwork;
    /**
     * resetData sets this to 1; it is stored and carried through the parcel like action.
     */
    public long getActionnetwork() {
        return actionnetwork;
    }
    public void setActionnetwork(long actionnetwork) {
        this.actionnetwork = actionnetwork;
    }

    private String start_or_stop;
    /**
     * resetData sets a fixed text label here rather than a number or enum.
     */
    public String getStart_or_stop() {
        return start_or_stop;
    }
    public void setStart_or_stop(String start_or_stop) {
        this.start_or_stop = start_or_stop;
    }

    // 手機上的文件路徑
    private String localPath;
    public String getLocalPath() {
        return localPath;
    }
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
    // 下載的網絡地址
    private String url;
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    private long downOff;
    /**
     * resetData sets this to 2.
     */
    public long getDownOff() {
        return downOff;
    }
    public void setDownOff(long downOff) {
        this.downOff = downOff;
    }
    // 下載的狀態
    private int state;
    /**
     * Written with writeInt, while the neighbouring numeric fields use writeLong; readFromParcel
     * must keep readInt at the same position.
     */
    public int getState() {
        return state;
    }
    public void setState(int state) {
        this.state = state;
    }
    // etag
    private String etag;
    public String getEtag() {
        return etag;
    }
    public void setEtag(String etag) {
        this.etag = etag;
    }

    // 手機保存的路徑
    private String downpath;
    /**
     * resetData starts this as an empty string.
     */
    public String getDownpath() {
        return downpath;
    }
    public void setDownpath(String downpath) {
        this.downpath = downpath;
    }

    /**
     * resetData runs before the assignments; calling it afterwards would wipe the three arguments
     * back to empty strings.
     */
    public OCDownload(String remotePath, String accountName, String filename) {
        resetData();
        this.remotePath = remotePath;
        this.accountName = accountName;
        this.filename = filename;
    }

    /**
     * Every field takes its resetData default; onlyid stays null.
     */
    public OCDownload() {
        resetData();
    }

    public OCDownload(OCFile file, String accountName) {
        // Copies only the remote path and file name from the OCFile; file must not be null, or the
        // getter call throws NullPointerException.
        this(file.getRemotePath(), accountName, file.getFileName());
    }

    /**
     * 将全局变量设置成默认值（重置）。
     */
    private void resetData() {
        // Strings start as empty strings rather than null, so string getters return "" on a fresh
        // record; onlyid is the one string left null.
        remotePath = "";
        accountName = "";
        localPath = "";
        url = "";
        etag = "";
        downpath = "";
        downOff = 2;
        state = 0;
        filename = "";
        fileLength = 0L;
        downloadLength = 0L;
        shareid = 0L;
        downloadStatus = DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS;
        // Captures the current time when the record is built.
        downEndTimestamp = Calendar.getInstance().getTimeInMillis();
        action = 3L;
        actionnetwork = 1L;
        start_or_stop = "暂停";
    }

    public void setDownloadStatus(DownloadsStorageManager.DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * The type is guessed from this item's file name.
     */
    public String getMimeType() {
        return MimeTypeUtil.getBestMimeTypeByFilename(filename);
    }

    /**
     * Used only by CREATOR; it skips resetData, so fields the parcel does not carry (the three
     * fixedUpload values) keep Java defaults: null, false and 0.
     */
    private OCDownload(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Reads must mirror writeToParcel exactly; one field out of order shifts every later value and
     * mixes strings with longs.
     */
    private void readFromParcel(Parcel source) {
        remotePath = source.readString();
        accountName = source.readString();
        onlyid = source.readString();
        fileLength = source.readLong();
        downloadLength = source.readLong();
        shareid = source.readLong();
        downEndTimestamp = source.readLong();
        filename = source.readString();
        localPath = source.readString();
        url = source.readString();
        downOff = source.readLong();
        state = source.readInt();
        downpath = source.readString();
        etag = source.readString();
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant, for
            // example after a status is renamed; the catch maps that case to DOWN_IN_PROGRESS.
            downloadStatus = DownloadsStorageManager.DownloadStatus.valueOf(source.readString());
        } catch (IllegalArgumentException e) {
            downloadStatus = DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS;
        }
        action = source.readLong();
        actionnetwork = source.readLong();
        start_or_stop = source.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added here and in readFromParcel at the same position.
        dest.writeString(remotePath);
        dest.writeString(accountName);
        dest.writeString(onlyid);
        dest.writeLong(fileLength);
        dest.writeLong(downloadLength);
        dest.writeLong(shareid);
        dest.writeLong(downEndTimestamp);
        dest.writeString(filename);
        dest.writeString(localPath);
        dest.writeString(url);
        dest.writeLong(downOff);
        dest.writeInt(state);
        dest.writeString(downpath);
        dest.writeString(etag);
        // Writing the name instead of the ordinal keeps the value readable even if the enum
        // constants are reordered.
        dest.writeString(downloadStatus.name());
        dest.writeLong(action);
        dest.writeLong(actionnetwork);
        dest.writeString(start_or_stop);
    }

    /**
     * Android uses this to rebuild records from a Parcel through the private Parcel constructor.
     */
    public static final Parcelable.Creator<OCDownload> CREATOR = new Parcelable.Creator<OCDownload>() {
        @Override
        public OCDownload createFromParcel(Parcel source) {
            return new OCDownload(source);
        }

        @Override
        public OCDownload[] newArray(int size) {
            return new OCDownload[size];
        }
    };

    @Override
    public String toString() {
        // Prints a subset for logging; url, local paths, etag and the flag values are left out.
        return "OCDownload{" +
                "remotePath='" + remotePath + '\'' +
                ", accountName='" + accountName + '\'' +
                ", downloadStatus=" + downloadStatus +
                ", onlyid='" + onlyid + '\'' +
                ", fileLength=" + fileLength +
                ", downloadLength=" + downloadLength +
                ", downEndTimestamp=" + downEndTimestamp +
                ", fixedUploadStatus=" + fixedUploadStatus +
                ", fixedUploadingNow=" + fixedUploadingNow +
                ", fixedUploadEndTimeStamp=" + fixedUploadEndTimeStamp +
                '}';
    }

    /**
     * Identity is onlyid alone; two records with different paths but the same onlyid are equal.
     * hashCode() follows the same field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an instance of a subclass never equals an OCDownload.
        if (o == null || getClass() != o.getClass()) return false;
        OCDownload that = (OCDownload) o;
        return Objects.equals(onlyid, that.onlyid);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null onlyid hashes to 0.
        return Objects.hashCode(onlyid);
    }

    // 上傳狀態
    private DownloadsStorageManager.DownloadStatus fixedUploadStatus;
    public DownloadsStorageManager.DownloadStatus getFixedUploadStatus() {return fixedUploadStatus;}

    // 正在上傳標識
    private boolean fixedUploadingNow;
    public boolean isFixedUploadingNow() {return fixedUploadingNow;}

    // 完成上傳時間
    private long fixedUploadEndTimeStamp;
    public long getFixedUploadEndTimeStamp() {return fixedUploadEndTimeStamp;}
}
