/*
 * Static helpers for popups. One computes screen coordinates that place a popup against the right
 * edge of the screen, above or below an anchor view depending on the space under it. The other
 * dims the activity window while a popup is shown and restores it on dismiss.
 */
package com.cyvivel.cloud.activity.sharelink;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MyPopupWindowUtils {

    /**
     * 计算popwindow需要的位置
     * @param itemView  锚点view
     * @param popView   popwindow 布局view
     * @return
     */
    public static int[] calculatePopWindowPos(final View itemView, final View popView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        itemView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = itemView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(itemView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(itemView.getContext());
        // 计算contentView的高宽
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int windowHeight = popView.getMeasuredHeight();
        final int windowWidth = popView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);

        if (isNeedShowUp) {
            // The x position is screenWidth - windowWidth on both branches, so the popup is always
            // right-aligned to the screen.
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }


    public static void addBackground(final Activity mContext, PopupWindow window) {

        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mContext.getWindow().setAttributes(lp);

        // This replaces any dismiss listener already set on the window.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });
    }
}
