/*
 * Callbacks from YHLNeedContentInputDialog: the confirmed text, or a quit.
 */
package com.cyvivel.cloud.dialog;

public interface YHLNeedContentInputDialogInterface {
    void inputDialogConfirm(String msg);

    void inputDialogQuit();
}
