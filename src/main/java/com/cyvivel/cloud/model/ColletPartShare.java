/*
 * Holds a long file id and a share id, both set only by the constructor, with no accessors.
 */
package com.cyvivel.cloud.model;

public class ColletPartShare {
    private long fileid;
    private long shareid;

    public ColletPartShare(long fileid, long shareid) {
        this.fileid = fileid;
        this.shareid = shareid;
    }
}
