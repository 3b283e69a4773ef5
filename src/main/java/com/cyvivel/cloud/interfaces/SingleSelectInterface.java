/*
 * Callbacks for per-file actions. Six of them take a list of OCFile: onCopy, onMove, onCollect,
 * onCancelCollect, onShareLink and onMoveToDataSafe. All the others take a single OCFile.
 */
package com.cyvivel.cloud.interfaces;

import com.cyvivel.cloud.model.OCFile;

import java.util.List;

public interface SingleSelectInterface {
    /**
     * 单选模式，根据按钮的点击
     */
    void onCopy(List<OCFile> file);
    void onDetailInfo(OCFile file);
    void onMove(List<OCFile> file);
    void onDownLoad(OCFile file);
    void onShare(OCFile file);
    void onGoneShare(OCFile file);
    void onCancelShare(OCFile file);
    void onCollect(List<OCFile> file);
    void onCancelCollect(List<OCFile> file);
    void onReName(OCFile file);
    void onComment(OCFile file);
    void onDelete(OCFile file);
    void onOtherAppOpen(OCFile file);
    void onShareLink(List<OCFile> file);
    void onExtract(OCFile file);
    void onAutoExtract(OCFile file);
    void unZip(OCFile file);
    void onMoveToDataSafe(List<OCFile> file);

    void onState(OCFile file);
}
