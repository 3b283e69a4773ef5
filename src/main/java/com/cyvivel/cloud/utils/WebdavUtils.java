package com.cyvivel.cloud.utils;

import android.net.Uri;

public class WebdavUtils {

    /**
     * Percent-encodes a path, keeping "/", and makes it start with "/".
     */
    public static String encodePath(String path) {
        String encoded = Uri.encode(path, "/");
        return encoded.startsWith("/") ? encoded : "/" + encoded;
    }
}
