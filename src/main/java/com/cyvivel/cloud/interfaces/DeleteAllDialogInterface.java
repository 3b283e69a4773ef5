/*
 * Dialog callbacks: confirm gets an OCFile and recycleCloudId; quit gets nothing.
 */
package com.cyvivel.cloud.interfaces;

import com.cyvivel.cloud.model.OCFile;

public interface DeleteAllDialogInterface {
    void inputDialogConfirm(OCFile file,String recycleCloudId);
    void inputDialogQuit();
}
