package com.cyvivel.cloud.utils;

import android.util.Base64;

/**
 * Plain Base64 as the share-link API carries the extraction code ("1234" <-> "MTIzNA==").
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
