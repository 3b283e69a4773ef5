/*
 * One no-argument callback, so the implementer receives no data from the caller.
 */
package com.cyvivel.cloud.interfaces;

/**
 *弹出拍照相机菜单
 */
public interface YhlopenCameraInterface {
    void openCamera();
}
