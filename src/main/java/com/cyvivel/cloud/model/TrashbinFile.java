package com.cyvivel.cloud.model;

/**
 * A recycle-bin entry as the trash-bin sorters read it.
 */
public class TrashbinFile {
    private long deletionTimestamp;
    private long fileLength;
    private boolean folder;

    public long getDeletionTimestamp() {
        return deletionTimestamp;
    }

    public long getFileLength() {
        return fileLength;
    }

    public boolean isFolder() {
        return folder;
    }
}
