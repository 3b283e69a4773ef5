/*
 * Callback interface that hands a chosen download limit, possibly null, back to its implementer.
 */
package com.cyvivel.cloud.activity.sharelink;

public interface OnDowloadCountListener {
    /**
     * 设置次数调用
     *
     * @param times
     */
    public void setOnDowloadCount(Integer times);
}
