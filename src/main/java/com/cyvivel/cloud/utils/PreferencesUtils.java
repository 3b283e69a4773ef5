/*
 * Static getters over the default SharedPreferences; each call looks the store up again from the
 * given context, and nothing here writes.
 */
package com.cyvivel.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's default SharedPreferences.
 */
public class PreferencesUtils {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /**
     * A missing key reads as false here and as 0 in getInt; a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }
}
