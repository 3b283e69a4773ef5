// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
// Takes the settings ScanActivity makes; with no camera here none of them is used.
package io.fotoapparat;

import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.parameter.selector.SelectorFunction;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.view.CameraView;

public class FotoapparatBuilder {

    FotoapparatBuilder() {
    }

    public FotoapparatBuilder into(CameraView view) {
        return this;
    }

    public FotoapparatBuilder previewScaleType(ScaleType scaleType) {
        return this;
    }

    public FotoapparatBuilder photoSize(SelectorFunction selector) {
        return this;
    }

    public FotoapparatBuilder lensPosition(SelectorFunction selector) {
        return this;
    }

    public FotoapparatBuilder focusMode(SelectorFunction selector) {
        return this;
    }

    public FotoapparatBuilder frameProcessor(FrameProcessor processor) {
        return this;
    }

    public Fotoapparat build() {
        return new Fotoapparat();
    }
}
