package com.cyvivel.cloud.activity.sharelink;

import android.graphics.drawable.Drawable;

/**
 * One app offered in the share sheet: its icon and label, and the package and activity that
 * receive the share.
 */
public class SendButtonData {
    private final Drawable drawable;
    private final CharSequence title;
    private final String packageName;
    private final String activityName;

    public SendButtonData(Drawable drawable, CharSequence title, String packageName, String activityName) {
        this.drawable = drawable;
        this.title = title;
        this.packageName = packageName;
        this.activityName = activityName;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public CharSequence getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getActivityName() {
        return activityName;
    }
}
