/*
 * Callbacks the tips dialog fires when its cancel or confirm button is tapped.
 */
package com.cyvivel.cloud.base.interfaces;

public interface YhlTipsDialogInterface {

    void TipsDialogcancel();

    void TipsDialogConfirm();
}
