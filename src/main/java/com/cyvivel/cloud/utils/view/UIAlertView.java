package com.cyvivel.cloud.utils.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Confirmation dialog: title, message and up to two buttons. Cancel reports false and OK reports
 * true to the callback; an empty button text leaves that button out.
 */
public class UIAlertView {

    private AlertDialog alertDialog;

    public void show(String title, String body, String cancel, String ok, final AlertCallBack alertCallBack,
                     Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(body)) {
            builder.setMessage(body);
        }
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, (dialog, which) -> {
                if (alertCallBack != null) {
                    alertCallBack.onCallBack(false);
                }
            });
        }
        if (!TextUtils.isEmpty(ok)) {
            builder.setPositiveButton(ok, (dialog, which) -> {
                if (alertCallBack != null) {
                    alertCallBack.onCallBack(true);
                }
            });
        }
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Applies to the dialog shown last; call it after show.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        if (alertDialog != null) {
            alertDialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public interface AlertCallBack {
        void onCallBack(boolean isOK);
    }
}
