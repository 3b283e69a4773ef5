package com.cyvivel.cloud.utils;

import android.os.Build;

public class ModelUtils {

    /**
     * True on Huawei/Honor devices, which run EMUI.
     */
    public static boolean isEMUI() {
        String maker = Build.MANUFACTURER;
        return "HUAWEI".equalsIgnoreCase(maker) || "HONOR".equalsIgnoreCase(maker);
    }
}
