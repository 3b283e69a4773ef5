package com.cyvivel.cloud.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts; callers on worker threads are served on the main thread.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Context context, String message) {
        toast(context, message, false);
    }

    public static void showCenter(Context context, String message) {
        toast(context, message, true);
    }

    /** Messages from server replies and business checks, shown in the middle of the screen. */
    public static void showCenterForBusiness(Context context, String message) {
        toast(context, message, true);
    }

    private static void toast(Context context, String message, boolean center) {
        final Context app = context.getApplicationContext();
        Runnable r = () -> {
            Toast toast = Toast.makeText(app, message, Toast.LENGTH_SHORT);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
