/*
 * Alert callback that records the chosen retrieve mode and opens the folder picker for
 * YhlArmFragment, with the same steps as YhlArmRetrieveCallbackOne.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.content.Intent;

import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.utils.view.UIAlertView;

class YhlArmRetrieveCallbackTwo implements UIAlertView.AlertCallBack {
    final YhlArmFragment fragment;
    final String path;

    YhlArmRetrieveCallbackTwo(YhlArmFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onCallBack(boolean isSelectLeft) {
        // Left sets mode T and any other choice sets F; the picker result returns through request
        // code 100 to onActivityResult, which reads type_retrieve.
        if (isSelectLeft) {
            YhlArmFragment.type_retrieve = "T";
        } else {
            YhlArmFragment.type_retrieve = "F";
        }
        Intent intent = new Intent(this.fragment.mainActivity, SelectionPathActivity.class);
        intent.putExtra("path", this.path);
        intent.putExtra("isMove", 4);
        this.fragment.startActivityForResult(intent, 100);
    }
}
