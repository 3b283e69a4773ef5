/*
 * Describes one byte range of a file uploaded in parts: inclusive start and end offsets, plus an
 * optional part number that equality ignores, so two chunks match when their ranges match.
 */
package com.cyvivel.cloud.activity.uploadmanager;

/**
 * <pre>
 * desc   : 分片上传
 * </pre>
 */
public class Chunk {
    public long start;
    public long end;
    public int partnumber;

    public int getPartnumber() {
        return partnumber;
    }

    public Chunk(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public Chunk(long start, long end, int partnumber) {
        this.start = start;
        this.end = end;
        this.partnumber = partnumber;
    }

    /**
     * Both ends count, so start 0 and end 9 gives 10 bytes.
     */
    public long length() {
        return end - start + 1;
    }

    @Override
    public boolean equals(Object o) {
        Chunk chunk = (Chunk) o;
        return start == chunk.start && end == chunk.end;
    }
}
