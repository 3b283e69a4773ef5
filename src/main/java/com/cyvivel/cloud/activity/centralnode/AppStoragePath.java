/*
 * Keeps one process-wide cache directory path, empty until set, and builds an image cache path
 * under the app's external cache directory.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.content.Context;

import java.io.File;

public class AppStoragePath {
    
    private static String CACHE_PATH = "";

    /**
     * Also creates the directory with any missing parents; the result of mkdirs is not checked.
     */
    public static void setCachePath(String cachePath) {
        CACHE_PATH = cachePath;
        File sampleDir = new File(CACHE_PATH);
        if (!sampleDir.exists()) {
            sampleDir.mkdirs();
        }
    }

    public static String getCachePath() {
        return CACHE_PATH;
    }

    public static String getFrescoCachePath(Context context) {
        return context.getExternalCacheDir() + "/imageCache";
    }
}
