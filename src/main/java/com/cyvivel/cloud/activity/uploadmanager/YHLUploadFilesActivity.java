/*
 * Holds only a key string built from this class's canonical name.
 */
package com.cyvivel.cloud.activity.uploadmanager;

public class YHLUploadFilesActivity {
    public static final String EXTRA_CHOSEN_FILES = YHLUploadFilesActivity.class.getCanonicalName() + ".EXTRA_CHOSEN_FILES";
}
