// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
// Width and height of a preview frame, in pixels.
package io.fotoapparat.parameter;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
