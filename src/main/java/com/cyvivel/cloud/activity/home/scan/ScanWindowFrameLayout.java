/*
 * A frame layout that measures itself as a square, passing the smaller of its two measure specs as
 * both the width and the height.
 */
package com.cyvivel.cloud.activity.home.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScanWindowFrameLayout extends FrameLayout {

    public ScanWindowFrameLayout(Context context) {
        super(context);
    }

    public ScanWindowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanWindowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with an exact width of 1080 and an exact height of 1920, the width spec is
        // smaller, so the layout measures 1080 by 1080.
        widthMeasureSpec = heightMeasureSpec > widthMeasureSpec ? widthMeasureSpec : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
