// Stand-in for DKVideoPlayer's controller (com.dueeeke.videocontroller), which no registry serves.
// An empty control component; with no player it has nothing to show.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.widget.FrameLayout;

public class VodControlView extends FrameLayout {

    public VodControlView(Context context) {
        super(context);
    }
}
