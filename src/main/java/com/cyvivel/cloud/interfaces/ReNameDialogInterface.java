/*
 * Callbacks for the rename dialog: confirm gets the OCFile and the new name, and quit takes
 * nothing.
 */
package com.cyvivel.cloud.interfaces;

import com.cyvivel.cloud.model.OCFile;

public interface ReNameDialogInterface {
    /**
     *选项菜单弹窗——重命名
     */
    void inputDialogConfirm(OCFile file, String newName);
    void inputDialogQuit();
}
