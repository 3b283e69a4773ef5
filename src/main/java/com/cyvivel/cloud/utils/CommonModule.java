package com.cyvivel.cloud.utils;

import android.content.Context;

/**
 * Holds the application context, set once by MainApp.onCreate.
 */
public class CommonModule {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
