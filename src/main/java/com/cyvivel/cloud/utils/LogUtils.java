package com.cyvivel.cloud.utils;

import android.util.Log;

/**
 * Log wrapper; the message may be any value and is logged as its string form.
 */
public class LogUtils {

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
