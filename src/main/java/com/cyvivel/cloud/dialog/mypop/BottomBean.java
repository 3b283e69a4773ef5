/*
 * Pairs an icon resource id with a label, Serializable so lists of entries can travel in fragment
 * arguments.
 */
package com.cyvivel.cloud.dialog.mypop;

import java.io.Serializable;

public class BottomBean implements Serializable {
    public int image;      //Fragment页面图标
    public String msg;     //Fragment页面标题

    public BottomBean(int image, String msg) {
        this.image = image;
        this.msg = msg;
    }

}
