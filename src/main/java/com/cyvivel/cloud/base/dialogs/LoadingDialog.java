/*
 * A progress dialog whose whole view is built in the constructor: a vertical panel with a spinner
 * above one text line, on a transparent window so only the panel shows. setContent changes the
 * text.
 */
package com.cyvivel.cloud.base.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Spinner with a line of text on a dark rounded panel; built in code.
 */
public class LoadingDialog extends Dialog {

    /**
     * Kept as a field so setContent can change it later; until then it is empty under the spinner.
     */
    private final TextView content;

    public LoadingDialog(Activity activity) {
        super(activity);
        // Sizes are given in dp and scaled to pixels; at density 2.0, the 20 dp padding becomes 40
        // px and the 120 dp minimum width becomes 240 px.
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        // ARGB black with alpha 0xCC, about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);
        panel.addView(new ProgressBar(activity));
        content = new TextView(activity);
        content.setTextColor(Color.WHITE);
        content.setPadding(0, pad / 2, 0, 0);
        panel.addView(content);
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setContent(String text) {
        content.setText(text);
    }
}
