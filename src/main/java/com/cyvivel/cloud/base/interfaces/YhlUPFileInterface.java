/*
 * Declares the same cancel and confirm callback pair as the tips dialog listener.
 */
package com.cyvivel.cloud.base.interfaces;

public interface YhlUPFileInterface {

    void TipsDialogcancel();

    void TipsDialogConfirm();
}
