// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
// No camera is driven here: start and stop do nothing and no frame reaches the frame processor.
package io.fotoapparat;

import android.content.Context;

public class Fotoapparat {

    Fotoapparat() {
    }

    public static FotoapparatBuilder with(Context context) {
        return new FotoapparatBuilder();
    }

    public void start() {
    }

    public void stop() {
    }
}
