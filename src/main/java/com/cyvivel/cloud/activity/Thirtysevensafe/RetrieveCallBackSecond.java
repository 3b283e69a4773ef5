/*
 * Dialog callback that writes the shared static retrieve flag before launching the folder picker.
 * The flag is therefore already set when YhlArmingFragment.onActivityResult builds the request
 * from it.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.content.Intent;

import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.utils.view.UIAlertView;

/**
 * Same behaviour as RetrieveCallBackFirst: it records the retrieve mode and opens the picker with
 * request code 100.
 */
class RetrieveCallBackSecond implements UIAlertView.AlertCallBack {
    final YhlArmingFragment yhlArmingFragment;

    private final String path;


    RetrieveCallBackSecond(YhlArmingFragment yhlArmingFragment, String path) {
        this.yhlArmingFragment = yhlArmingFragment;
        this.path = path;
    }

    @Override
    public void onCallBack(boolean isOK) {
        // Both buttons lead to the picker. The answer only decides the flag, which retive later
        // sends as is_delay.
        if (isOK) {
            YhlArmingFragment.type_retrieve = "T";
        } else {
            YhlArmingFragment.type_retrieve = "F";
        }
        Intent intent = new Intent(yhlArmingFragment.mainActivity, SelectionPathActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("isMove", 4);
        yhlArmingFragment.startActivityForResult(intent, 100);
    }
}
