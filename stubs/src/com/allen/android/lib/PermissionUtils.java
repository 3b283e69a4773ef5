// Stand-in for the PermissionUtils library (com.allen.android.lib), which no registry serves.
// Own code written from this app's caller: opens this app's page in the system settings.
package com.allen.android.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionUtils {

    /** The throws clause matches the caller, which catches these two. */
    public static void toPermissionSetting(Activity activity) throws NoSuchFieldException, IllegalAccessException {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
