// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
// One preview frame: its size, the image bytes (NV21) and the rotation in degrees.
package io.fotoapparat.preview;

import io.fotoapparat.parameter.Size;

public class Frame {
    public final Size size;
    public final byte[] image;
    public final int rotation;

    public Frame(Size size, byte[] image, int rotation) {
        this.size = size;
        this.image = image;
        this.rotation = rotation;
    }
}
