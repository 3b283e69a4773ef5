/*
 * Holds one long file id, set only by the constructor and exposed by no getter.
 */
package com.cyvivel.cloud.model;

public class ColletPart {
    private long fileid;

    public ColletPart(long fileid) {
        this.fileid = fileid;
    }
}
