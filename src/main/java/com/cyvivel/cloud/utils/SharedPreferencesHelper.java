/*
 * Static typed getters and setters over one private preferences file named "countdown", opened
 * once from the application context when the class loads. Overloads are chosen by argument type,
 * so a key must be read with the type it was written with.
 */
package com.cyvivel.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvivel.cloud.MainApp;

public class SharedPreferencesHelper {

    /**
     * MainApp's context must already exist when this class is first used.
     */
    private static SharedPreferences preferences = MainApp.getAppContext().getSharedPreferences("countdown", Context.MODE_PRIVATE);

    public static void clear() {
        // commit writes synchronously, whereas the put methods use apply, which updates memory at
        // once and writes to disk in the background.
        MainApp.getAppContext().getSharedPreferences("countdown", Context.MODE_PRIVATE).edit().clear().commit();
    }

    public static long get(String key, long defaultValue) {
        long s = preferences.getLong(key, defaultValue);
        return s;
    }

    /**
     * Passing 0 selects this int overload and 0L the long one, as SMSCodeUtil does for its two
     * keys.
     */
    public static int get(String key, int defaultValue) {
        int s = preferences.getInt(key, defaultValue);
        return s;
    }

    public static String get(String key, String defaultValue) {
        String s = preferences.getString(key, defaultValue);
        return s;
    }

    public static Boolean get(String key, Boolean defaultValue) {
        Boolean s = preferences.getBoolean(key, defaultValue);
        return s;
    }

    public static void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void put(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public static float get(String key, float defaultValue) {
        float s = preferences.getFloat(key, defaultValue);
        return s;
    }

    public static void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void put(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
