/*
 * Adds no behaviour: each constructor passes its arguments to the matching ClearEditText
 * constructor, so the two-argument form also gets the default EditText style.
 */
package com.cyvivel.cloud.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The clear-button EditText under the name the dialogs' layouts use.
 */
public class YhlClearEditText extends ClearEditText {

    public YhlClearEditText(Context context) {
        super(context);
    }

    public YhlClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YhlClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
