/*
 * Two-button dialog callbacks: confirm passes an isFrequency flag, and cancel passes nothing.
 */
package com.cyvivel.cloud.interfaces;

public interface YhlTipsDialogInterfaceSH {

   void TipsDialogConfirm(boolean isFrequency);//按钮1
    void TipsDialogcancel();//按钮2

}
