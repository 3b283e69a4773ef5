// Stand-in for DKVideoPlayer's controller (com.dueeeke.videocontroller), which no registry serves.
// Holds the control components as child views; with no player there is nothing to control.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class StandardVideoController extends FrameLayout {

    public StandardVideoController(Context context) {
        super(context);
    }

    public void setEnableOrientation(boolean enable) {
    }

    public void setCanChangePosition(boolean canChange) {
    }

    public void addControlComponent(View... components) {
        for (View component : components) {
            addView(component);
        }
    }
}
