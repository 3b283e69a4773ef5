package com.cyvivel.cloud.utils;

import android.accounts.Account;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import com.cyvivel.cloud.activity.classification.utils.FileUtils;

import java.util.Locale;

public class MimeTypeUtil {

    private static final String DEFAULT = "application/octet-stream";

    /**
     * MIME type from the file name's extension ("a.JPEG" -> "image/jpeg"); unknown or no
     * extension gives "application/octet-stream".
     */
    public static String getBestMimeTypeByFilename(String filename) {
        if (filename == null) {
            return DEFAULT;
        }
        int dot = filename.lastIndexOf('.');
        if (dot < 0 || dot == filename.length() - 1) {
            return DEFAULT;
        }
        String type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(filename.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : DEFAULT;
    }

    /**
     * Icon of the file's type, chosen by its name as the file lists do.
     */
    public static Drawable getFileTypeIcon(String mimetype, String filename, Account account, Activity activity) {
        return ContextCompat.getDrawable(activity, FileUtils.getFileTypeImage(filename));
    }
}
