/*
 * A ViewPager whose swiping can be switched off through the public noScroll flag. When the flag is
 * set, both touch methods return false, so the pager neither takes over nor consumes a gesture.
 */
package com.cyvivel.cloud.activity.imagepre;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * This is read on every touch event, so a change applies from the next event. The preview
     * activity sets it to true for type 3.
     */
    public boolean noScroll = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else {
            // If the base intercept logic throws IllegalArgumentException, the stack trace is
            // printed and the event counts as not intercepted, so the gesture goes on to the
            // child.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {//捕获异常
                e.printStackTrace();
                return false;
            }
        }
    }
}
