/*
 * Records the user's retrieve choice in YHLPreviewImageActivity's static type_retrieve field and
 * then opens SelectionPathActivity for this path. The field is static, so the value is shared
 * class-wide; the sure button gives "T" and the other gives "F".
 */
package com.cyvivel.cloud.activity.imagepre;

import android.content.Intent;

import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.utils.view.UIAlertView;

class RetrievePathCallBack implements UIAlertView.AlertCallBack {
    final YHLPreviewImageActivity activity;
    final String path;

    RetrievePathCallBack(YHLPreviewImageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onCallBack(boolean isDoSure) {
        if (isDoSure) {
            activity.type_retrieve = "T";
        } else {
            activity.type_retrieve = "F";
        }
        // Either answer continues to path selection, with isMove 4 and request code 100 to match
        // the preview activity's inline retrieve prompts.
        Intent intent = new Intent(activity, SelectionPathActivity.class);
        intent.putExtra("path", this.path);
        intent.putExtra("isMove", 4);
        activity.startActivityForResult(intent, 100);
    }
}
