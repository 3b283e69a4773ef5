/*
 * Alert callback that stores the user's answer in YhlArmingFragment's static type_retrieve, "T"
 * for OK and "F" otherwise. It then opens SelectionPathActivity for the given path with isMove 4
 * under request code 100.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.content.Intent;

import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.utils.view.UIAlertView;

class RetrieveCallBackFirst implements UIAlertView.AlertCallBack {


    final YhlArmingFragment yhlArmingFragment;
    private final String path;

    /**
     * Keeps the fragment so the picker is launched from it and the picked folder comes back to its
     * onActivityResult.
     */
    RetrieveCallBackFirst(YhlArmingFragment yhlArmingFragment, String path) {
        this.yhlArmingFragment=yhlArmingFragment;
        this.path = path;
    }

    @Override
    public void onCallBack(boolean isOK) {
        if (isOK) {
            YhlArmingFragment.type_retrieve = "T";
        } else {
            YhlArmingFragment.type_retrieve = "F";
        }
        Intent intent = new Intent(yhlArmingFragment.mainActivity, SelectionPathActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("isMove", 4);
        // onActivityResult reads type_retrieve later.
        yhlArmingFragment.startActivityForResult(intent, 100);
    }

}
