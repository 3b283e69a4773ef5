package com.cyvivel.cloud.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    /**
     * The app's external cache directory, or its internal one when external storage is absent.
     */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
