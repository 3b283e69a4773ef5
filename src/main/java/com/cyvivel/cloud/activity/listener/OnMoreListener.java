package com.cyvivel.cloud.activity.listener;

import com.cyvivel.cloud.model.OCFile;

import java.util.List;

/**
 * Callbacks for actions on files: four receive a list of OCFile, three of them with an extra
 * string, and one receives a single file.
 */
public interface OnMoreListener {
    void onExpandTime37(List<OCFile> ocFiles, String s);

    void onDisarm37(List<OCFile> ocFiles, String s);

    void onRetrieve37(List<OCFile> ocFiles, String s);

    void onDownload37(List<OCFile> ocFiles);

    void onDynamic37(OCFile ocFile);

}
