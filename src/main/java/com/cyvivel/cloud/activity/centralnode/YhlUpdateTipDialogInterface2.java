/*
 * Callback contract that YhlUpdateTipDialog calls with its context and version data when the user
 * asks to update.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.content.Context;

public interface YhlUpdateTipDialogInterface2 {
    public void update(Context context, VersionBean.DataBean dataBean);
}
