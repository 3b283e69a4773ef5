// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
package io.fotoapparat.parameter;

public enum ScaleType {
    CENTER_CROP
}
