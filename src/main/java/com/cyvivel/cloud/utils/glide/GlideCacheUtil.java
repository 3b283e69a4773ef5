package com.cyvivel.cloud.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.cyvivel.cloud.utils.DisplayUtils;

import java.io.File;

/**
 * Size and clearing of Glide's image cache (memory and disk).
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Disk cache size as text, e.g. "2.3 MB".
     */
    public String getCacheSize(Context context) {
        return DisplayUtils.bytesToHumanReadable(sizeOf(Glide.getPhotoCacheDir(context)));
    }

    /**
     * Clears the memory cache, and the disk cache on a worker thread (Glide refuses it on the main
     * thread), waiting for it so that a size read right after sees the result.
     */
    public void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        Thread worker = new Thread(glide::clearDiskCache);
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
