// Stand-in for DKVideoPlayer's controller (com.dueeeke.videocontroller), which no registry serves.
// Holds the control components as child views and hands them the play state, as the library's controller does.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.component.ErrorView;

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

    public void setPlayState(int playState) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ErrorView) {
                ((ErrorView) getChildAt(i)).onPlayStateChanged(playState);
            }
        }
    }
}
