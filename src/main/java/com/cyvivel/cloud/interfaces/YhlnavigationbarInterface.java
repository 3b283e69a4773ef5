/*
 * One callback taking an int position; nothing here limits its range.
 */
package com.cyvivel.cloud.interfaces;

/**
 *修改导航栏的信息
 */
public interface YhlnavigationbarInterface {
    void modifyNaviBar(int position);
}
