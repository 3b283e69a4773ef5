// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
package io.fotoapparat.preview;

public interface FrameProcessor {

    void processFrame(Frame frame);
}
