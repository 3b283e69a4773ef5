/*
 * Callbacks for move and copy dialogs, each given a flag, a source, the selected files and the
 * current path.
 */
package com.cyvivel.cloud.activity.home;

import com.cyvivel.cloud.model.OCFile;

import java.util.List;

public interface YhlUpdateTipDialogInterface {
    void movedialog(String flag, String source, List<OCFile> selectFiles,String currentpath);
    void copydialog(String flag, String source, List<OCFile> selectFiles,String currentpath);

}
