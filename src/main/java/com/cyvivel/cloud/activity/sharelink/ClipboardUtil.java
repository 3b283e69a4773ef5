/*
 * Puts plain text on the system clipboard, using a label formatted from clipboard_label and the
 * app name. A toast reports empty or null content, and another reports any exception. The two
 * method families differ only in whether a success toast can appear. Each two-argument overload
 * passes true for showToast.
 */
package com.cyvivel.cloud.activity.sharelink;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvivel.cloud.R;

public final class ClipboardUtil {
    private static final String TAG = ClipboardUtil.class.getName();

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private ClipboardUtil() {
    }

    public static void copyToClipboard(Activity context, String content) {
        copyToClipboard(context, content, true);
    }

    public static void copyToClipboardDontSHow(Activity context, String content) {
        copyToClipboardDontSHow(context, content, true);
    }

    /**
     * 复制到剪贴板，不提示复制成功
     *
     * @param activity
     * @param content
     * @param showToast
     */
    public static void copyToClipboardDontSHow(Activity activity, String content, boolean showToast) {
        // Same steps as copyToClipboard, except that no success toast is ever shown.
        // TextUtils.isEmpty treats null as empty, so null content also gets the no-text toast.
        if (!TextUtils.isEmpty(content)) {
            try {
                // The label is the ClipData description; it is not part of the copied text.
                String prefix = activity.getString(R.string.clipboard_label, activity.getString(R.string.app_name));
                ClipData clip = ClipData.newPlainText(prefix, content);
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(clip);


            } catch (Exception e) {
                // Any failure, such as a missing clipboard service, shows a generic error toast
                // instead of crashing.
                Toast.makeText(activity, R.string.clipboard_unexpected_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, R.string.clipboard_no_text_to_copy, Toast.LENGTH_SHORT).show();
        }
    }


    public static void copyToClipboard(Activity activity, String content, boolean showToast) {
        if (!TextUtils.isEmpty(content)) {
            try {
                String prefix = activity.getString(R.string.clipboard_label, activity.getString(R.string.app_name));
                ClipData clip = ClipData.newPlainText(prefix, content);
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(clip);
                // A success toast appears only after setPrimaryClip returns without throwing.
                if (showToast) {
                    Toast.makeText(activity, R.string.clipboard_text_copied, Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                Toast.makeText(activity, R.string.clipboard_unexpected_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, R.string.clipboard_no_text_to_copy, Toast.LENGTH_SHORT).show();
        }
    }
}
