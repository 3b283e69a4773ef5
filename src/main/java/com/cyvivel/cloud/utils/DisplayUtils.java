/*
 * Formatting helpers for the UI. They cover byte counts, relative timestamps through the platform
 * DateUtils, and long Snackbar messages.
 */
package com.cyvivel.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

public class DisplayUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB"};

    /**
     * 1536 -> "1.5 KB", 0 -> "0 B"; one decimal from KB on.
     */
    public static String bytesToHumanReadable(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = 0;
        // Divides by 1024 per step but stops at PB, so larger sizes show as many PB; 1536 ends as
        // value 1.5 with unit 1.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Uses the default locale, so the decimal separator can be a comma, as in "1,5 KB".
        return String.format(Locale.getDefault(), "%.1f %s", value, UNITS[unit]);
    }

    public static CharSequence getRelativeDateTimeString(Context context, long time, long minResolution,
                                                         long transitionResolution, int flags) {
        return DateUtils.getRelativeDateTimeString(context, time, minResolution, transitionResolution, flags);
    }

    public static CharSequence getRelativeTimestamp(Context context, long modificationTimestamp) {
        // Relative text at second resolution for times within a week; older times show as an
        // absolute date and time.
        return getRelativeDateTimeString(context, modificationTimestamp, DateUtils.SECOND_IN_MILLIS,
                DateUtils.WEEK_IN_MILLIS, 0);
    }

    public static void showSnackMessage(Activity activity, int messageResource) {
        // Anchored to the activity's root content view.
        Snackbar.make(activity.findViewById(android.R.id.content), messageResource, Snackbar.LENGTH_LONG).show();
    }
}
