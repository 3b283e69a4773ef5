package com.cyvivel.cloud.utils;

import android.content.Context;

import java.util.regex.Pattern;

public class DisplayUtil {

    /** Characters a file or folder name may not contain: / \ ╲ & : * ? < > | " “ ” */
    private static final Pattern SPECIAL = Pattern.compile("[/\\\\╲&:*?<>|\"“”]");

    /**
     * True when the name holds a forbidden character or ends with ".".
     */
    public static boolean isSpecialChar(String name) {
        if (name == null) {
            return false;
        }
        return SPECIAL.matcher(name).find() || name.endsWith(".");
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
