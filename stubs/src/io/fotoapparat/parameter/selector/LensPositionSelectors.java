// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
package io.fotoapparat.parameter.selector;

public class LensPositionSelectors {

    public static SelectorFunction back() {
        return new SelectorFunction();
    }
}
