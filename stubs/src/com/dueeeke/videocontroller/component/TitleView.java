// Stand-in for DKVideoPlayer's controller (com.dueeeke.videocontroller), which no registry serves.
// The title line of the player.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleView extends FrameLayout {
    private final TextView title;

    public TitleView(Context context) {
        super(context);
        title = new TextView(context);
        addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
