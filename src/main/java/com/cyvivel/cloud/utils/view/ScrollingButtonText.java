/*
 * Sets up a single-line marquee that repeats forever (-1). The view always reports itself focused,
 * because TextView runs a marquee only on a focused or selected view.
 */
package com.cyvivel.cloud.utils.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line TextView whose too-long text keeps scrolling (marquee) without needing focus.
 */
public class ScrollingButtonText extends TextView {

    public ScrollingButtonText(Context context) {
        this(context, null);
    }

    public ScrollingButtonText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Changes only what this method reports; real input focus is not taken.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
