package com.cyvivel.cloud.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.model.provider.ProviderMeta;
import com.cyvivel.cloud.utils.PreferencesUtils;
import com.cyvivel.cloud.utils.WebdavUtils;

import java.io.File;

public class OCFile implements Parcelable {
    private static final String TAG = OCFile.class.getSimpleName();

    public static final String ROOT_PATH = "/iLake/";
    public static final String PATH_SEPARATOR = "/";
    private long fileId;
    /**
     * Compared in equals and hashCode together with onlyId.
     */
    private long parentId = 0;  //父类id
    private long fileLength; //文件大小
    private String creationTimestamp;//文件创建时间
    private String modificationTimestamp; //文件修改时间
    private String remotePath; //文件的远程路径
    private String parentPath; //父亲文件夹路径
    private String operation;//文件操作路程
    private String localPath;//下载本地路径
    private Uri localUri;
    private String mimeType; //文件类型
    private String etag;
    private String etagValue;
    private String etagKey;
    private String etagOnServer;
    private long permissions;
    private String remoteId;  //远程id
    private boolean updateThumbnailNeeded;  //是否需要跟新 略图
    private String etagInConflict;
    private long favorite;   //是否是喜爱
    private boolean encrypted;  //是否加密
    private String fileName; //文件名称
    private String ownername;    //所有者昵称
    private String createname;  //文件创建名称
    private long ownerId;   //所有者id
    private long shareid;  //分享id
    private String ownerDisplayName;
    String share_type;
    String storageClass;
    private String getlastchanged;
    private String storetime;
    private String storetimeexp;
    private int storetimeeday;
    /**
     * isFolder treats only 1 as a folder; any other value, such as 2, counts as a file.
     */
    private long isdir; //分辨是否是文件夹 0文件 1文件夹
    /**
     * Key used by equals, by hashCode, and by the downloads lookup in existsOnDevice, which
     * matches it against download_id.
     */
    private long onlyId;//文件id
    private boolean autoarchive;   //是否参与自动归档

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    /**
     * Cache for getExposedFileUri; setStoragePath sets it back to null so the next call rebuilds
     * it from the new path.
     */
    private Uri exposedFileUri;
    //权限
    private static final String PERMISSION_SHARED_WITH_ME = "S";
    private static final String PERMISSION_CAN_RESHARE = "R";
    private static final String PERMISSION_CAN_WRITE = "CK";

    /**
     * resetData runs first because it sets remotePath to null; the argument is stored afterwards.
     * Fields that resetData does not touch, such as etagValue, etagKey, storetime and
     * storetimeeday, keep the Java defaults of null or 0.
     */
    public OCFile(String remotePath) {
        resetData();

        this.remotePath = remotePath;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public String getModificationTimestamp() {
        return modificationTimestamp;
    }

    public void setModificationTimestamp(String modificationTimestamp) {
        this.modificationTimestamp = modificationTimestamp;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Derived from remotePath on every call through OcFlieManger. The parentPath field set by
     * setParentPath is not read here; it is only carried through the parcel.
     */
    public String getParentPath() {
        return OcFlieManger.getParentPath(remotePath);
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }

    public boolean isFolder() {
        return isdir == 1;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written; Parcelable only uses this value to
        // check its flag bits.
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Adding,
     * removing or reordering a write without the matching read shifts every later value.
     * etagValue, etagKey, localUri and exposedFileUri are not written, so a copy rebuilt from the
     * parcel has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(fileId);
        dest.writeLong(parentId);
        dest.writeLong(fileLength);
        dest.writeString(creationTimestamp);
        dest.writeString(modificationTimestamp);
        dest.writeString(remotePath);
        dest.writeString(parentPath);
        dest.writeString(operation);
        dest.writeString(localPath);
        dest.writeString(mimeType);
        dest.writeString(etag);
        dest.writeString(etagOnServer);
        dest.writeLong(permissions);
        dest.writeString(remoteId);
        // Booleans go out as int 1 or 0 because the reader turns them back into booleans by
        // comparing with 1.
        dest.writeInt(updateThumbnailNeeded ? 1 : 0);
        dest.writeString(etagInConflict);
        dest.writeLong(favorite);
        dest.writeInt(encrypted ? 1 : 0);
        dest.writeString(fileName);
        dest.writeString(ownername);
        dest.writeString(createname);
        dest.writeLong(ownerId);
        dest.writeLong(shareid);
        dest.writeString(ownerDisplayName);
        // storageClass comes before share_type here and in the reader; swapping the order on one
        // side alone would swap the two strings.
        dest.writeString(storageClass);
        dest.writeString(share_type);
        dest.writeString(getlastchanged);
        dest.writeString(storetime);
        dest.writeString(storetimeexp);
        dest.writeInt(storetimeeday);
        dest.writeLong(onlyId);
        dest.writeLong(isdir);
        dest.writeInt(autoarchive ? 1 : 0);
    }

    /**
     * Creator required for class implementing the parcelable interface.
     */
    public static final Parcelable.Creator<OCFile> CREATOR = new Parcelable.Creator<OCFile>() {
        // Delegates to the private Parcel constructor, which reads the fields in write order.
        @Override
        public OCFile createFromParcel(Parcel source) {
            return new OCFile(source);
        }

        @Override
        public OCFile[] newArray(int size) {
            // Returns an array of the given size filled with null.
            return new OCFile[size];
        }
    };

    /**
     * Reconstruct from parcel
     *
     * @param source The source parcel
     */
    private OCFile(Parcel source) {
        // resetData is not called here, so every value comes from the parcel. This includes
        // shareid, which the String constructor sets to -1.
        fileId = source.readLong();
        parentId = source.readLong();
        fileLength = source.readLong();
        creationTimestamp = source.readString();
        modificationTimestamp = source.readString();
        remotePath = source.readString();
        parentPath = source.readString();
        operation = source.readString();
        localPath = source.readString();
        mimeType = source.readString();
        etag = source.readString();
        etagOnServer = source.readString();
        permissions = source.readLong();
        remoteId = source.readString();
        // Any int other than 1 reads as false.
        updateThumbnailNeeded = (source.readInt() == 1);
        etagInConflict = source.readString();
        favorite = source.readLong();
        encrypted = source.readInt() == 1;
        fileName = source.readString();
        ownername = source.readString();
        createname = source.readString();
        ownerId = source.readLong();
        shareid = source.readLong();
        ownerDisplayName = source.readString();
        storageClass = source.readString();
        share_type = source.readString();
        getlastchanged = source.readString();
        storetime = source.readString();
        storetimeexp = source.readString();
        storetimeeday = source.readInt();
        onlyId = source.readLong();
        isdir = source.readLong();
        autoarchive = (source.readInt() == 1);
    }

    /**
     * Numeric fields go to 0 except shareid, which goes to -1. Timestamps, names, etagOnServer,
     * share_type and getlastchanged become empty strings, while the paths, operation, mimeType,
     * etag and the remaining strings become null.
     */
    private void resetData() {
        fileId = 0;
        remotePath = null;
        parentPath = null;
        operation = null;
        parentId = 0;
        localPath = null;
        mimeType = null;
        fileLength = 0;
        creationTimestamp = "";
        modificationTimestamp = "";
        etag = null;
        etagOnServer = "";
        permissions = 0;
        remoteId = null;
        updateThumbnailNeeded = false;
        etagInConflict = null;
        favorite = 0;
        encrypted = false;
        fileName = "";
        ownername = "";
        createname = "";
        ownerId = 0;
        shareid = -1;
        isdir = 0;
        ownerDisplayName = null;
        storageClass = null;
        share_type = "";
        getlastchanged = "";
        onlyId = 0;
        autoarchive = false;
    }

    public String getStoragePath() {
        return localPath;
    }

    /**
     * Also clears localUri and exposedFileUri so that no URI built for the old path stays cached;
     * setLocalPath below changes only the path.
     */
    public void setStoragePath(String storage_path) {
        this.localPath = storage_path;
        this.localUri = null;
        this.exposedFileUri = null;
    }

    public void setLocalPath(String path) {
        this.localPath = path;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        // A null etag is stored as an empty string, so after this call getEtag does not return
        // null.
        this.etag = (etag != null ? etag : "");
    }

    public void setEtagValue(String etag) {
        this.etagValue = etag;
    }

    public String getEtagValue() {
        return etagValue;
    }

    public void setEtagKey(String etag) {
        this.etagKey = etag;
    }

    public String getEtagKey() {
        return etagKey;
    }

    public void setEtagOnServer(String etagOnServer) {
        this.etagOnServer = etagOnServer;
    }

    public String getEtagOnServer() {
        return etagOnServer;
    }

    public long getPermissions() {
        return permissions;
    }

    public void setPermissions(long permissions) {
        this.permissions = permissions;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public boolean isUpdateThumbnailNeeded() {
        return updateThumbnailNeeded;
    }

    public void setUpdateThumbnailNeeded(boolean updateThumbnailNeeded) {
        this.updateThumbnailNeeded = updateThumbnailNeeded;
    }

    public String getEtagInConflict() {
        return etagInConflict;
    }

    public void setEtagInConflict(String etagInConflict) {
        this.etagInConflict = etagInConflict;
    }

    public long getFavorite() {
        return favorite;
    }

    public void setFavorite(long favorite) {
        this.favorite = favorite;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    /**
     * @return the ownerId
     */
    public long getOwnerId() {
        return ownerId;
    }

    public long getShareid() {
        return shareid;
    }

    public void setShareid(long shareid) {
        this.shareid = shareid;
    }

    /**
     * @param owner the ownerId to set
     */
    public void setOwnerId(long owner) {
        this.ownerId = owner;
    }

    public String getOwnerDisplayName() {
        return ownerDisplayName;
    }

    public void setOwnerDisplayName(String ownerDisplayName) {
        this.ownerDisplayName = ownerDisplayName;
    }

    public String getStorageClass() {
        return storageClass;
    }

    public void setStorageClass(String storageClass) {
        this.storageClass = storageClass;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getGetlastchanged() {
        return getlastchanged;
    }

    public void setGetlastchanged(String getlastchanged) {
        this.getlastchanged = getlastchanged;
    }

    public String getStoretime() {
        return storetime;
    }

    public void setStoretime(String storetime) {
        this.storetime = storetime;
    }

    public String getStoretimeexp() {
        return storetimeexp;
    }

    public void setStoretimeexp(String storetimeexp) {
        this.storetimeexp = storetimeexp;
    }

    public int getStoretimeeday() {
        return storetimeeday;
    }

    public void setStoretimeeday(int storetimeeday) {
        this.storetimeeday = storetimeeday;
    }

    public long getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(long onlyId) {
        this.onlyId = onlyId;
    }

    public long getIsdir() {
        return isdir;
    }

    public void setIsdir(long isdir) {
        this.isdir = isdir;
    }

    public String getOwnername() {
        return ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public String getCreatename() {
        return createname;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isAutoarchive() {
        return autoarchive;
    }

    public void setAutoarchive(boolean autoarchive) {
        this.autoarchive = autoarchive;
    }

    /**
     * Two files are equal when onlyId and parentId match, whatever their names, paths or fileId.
     * For example, onlyId 7 under parent 3 equals any other OCFile with onlyId 7 under parent 3.
     * The getClass check means an instance of a subclass never equals a plain OCFile.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OCFile ocFile = (OCFile) o;

        if (onlyId != ocFile.onlyId) return false;
        return parentId == ocFile.parentId;

    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high and low 32 bits, then combines the two
        // results with 31 as the multiplier, matching the two fields that equals compares. For
        // onlyId 5 and parentId 0 this gives 31 * 5 + 0 = 155.
        int result = (int) (onlyId ^ (onlyId >>> 32));
        result = 31 * result + (int) (parentId ^ (parentId >>> 32));
        return result;
    }

    /**
     * Folders are never reported as downloaded; for files the answer comes from existsOnDevice.
     */
    public boolean isDown() {
        if (isFolder()) {
            return false;
        }
        return existsOnDevice();
    }


    public boolean existsOnDevice() {
        // Without a local path there is nothing to check, so the method returns false without
        // running a query.
        boolean isHaveUri = !TextUtils.isEmpty(localPath);

        boolean isHaveFile = false;
        if (isHaveUri) {
            // The current account name comes from preferences with an empty default, and the
            // lookup matches it against download_user, so a row saved for another account does not
            // count.
            String mCurrentAccountName = PreferencesUtils.getString(MainApp.getAppContext(), "currentAccountName", "");
            String selection = "download_id=? AND download_user=?";
            // Selection arguments are strings, so onlyId is turned into text by concatenation.
            String[] selectionArgs = {onlyId + "", mCurrentAccountName};
            // Runs a content resolver query on the calling thread.
            Cursor cursor = MainApp.getAppContext().getContentResolver().query(ProviderMeta.ProviderTableMeta.CONTENT_URI_DOWNLOADS, null
                    , selection, selectionArgs, null);

            // A record exists when the cursor yields at least one row. The cursor is closed right
            // after, before the file system check.
            boolean hasRecord = (cursor != null && cursor.moveToNext());
            if (cursor != null) {
                cursor.close();
            }

            File mLocalFile = new File(localPath);
            // Both the file on disk and the download row are required; either one alone gives
            // false.
            if (mLocalFile.exists() && hasRecord) {
                isHaveFile = true;
            }
        }

        return isHaveFile;
    }

    /**
     * Returns null for an empty localPath; otherwise it builds a content URI using the
     * FileProvider authority from the string resource and caches it. FileProvider throws
     * IllegalArgumentException when the file lies outside its configured paths. In that case the
     * legacy file URI is returned without being cached, so the next call tries FileProvider again.
     */
    public Uri getExposedFileUri(Context context) {
        if (TextUtils.isEmpty(localPath)) {
            return null;
        } else if (exposedFileUri == null) {
            try {
                exposedFileUri = FileProvider.getUriForFile(context, context.getString(R.string.authority), new File(localPath));
            } catch (IllegalArgumentException e) {
                return getLegacyExposedFileUri();
            }
        }

        return exposedFileUri;
    }

    public Uri getLegacyExposedFileUri() {
        if (TextUtils.isEmpty(localPath)) {
            return null;
        } else if (exposedFileUri == null) {
            return Uri.parse("file://" + WebdavUtils.encodePath(localPath));
        }

        return exposedFileUri;
    }
}
