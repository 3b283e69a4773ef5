// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
// A camera setting choice; with no camera here there is nothing to choose from.
package io.fotoapparat.parameter.selector;

public final class SelectorFunction {

    SelectorFunction() {
    }
}
