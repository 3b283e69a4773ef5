/*
 * Same callback shape as RececleDeleteDialogInterface: an OCFile plus recycleCloudId on confirm,
 * nothing on quit.
 */
package com.cyvivel.cloud.interfaces;

import com.cyvivel.cloud.model.OCFile;

public interface RececleHuanyuanDialogINterface {
    void inputDialogConfirm(OCFile file,String recycleCloudId);
    void inputDialogQuit();
}
