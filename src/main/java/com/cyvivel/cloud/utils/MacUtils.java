package com.cyvivel.cloud.utils;

import android.content.Context;

public class MacUtils {

    /**
     * The device's Wi-Fi MAC without colons, as SystemUtil reads it.
     */
    public static String getMobileMAC(Context context) {
        return SystemUtil.getMacAddress(context);
    }
}
