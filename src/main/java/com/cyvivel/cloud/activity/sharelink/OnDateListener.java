/*
 * Callbacks from DatePop: a date string, with null meaning the limitless choice, or a request for
 * custom entry.
 */
package com.cyvivel.cloud.activity.sharelink;

public interface OnDateListener {
    public void onDateListener(String  dateInfo);
    public void onDateCustomListener();
}
