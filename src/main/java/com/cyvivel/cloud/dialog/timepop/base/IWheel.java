/*
 * Supplies the text a wheel row shows for one item.
 */
package com.cyvivel.cloud.dialog.timepop.base;

public interface IWheel {

    String getShowText();
}
