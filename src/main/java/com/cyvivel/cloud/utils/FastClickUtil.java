package com.cyvivel.cloud.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True when this click follows the last accepted one within 500 ms; the caller then ignores it.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
