// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
// The preview area of the scan screen; with no camera here it stays empty.
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
