// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
package io.fotoapparat.parameter.selector;

public class SizeSelectors {

    public static SelectorFunction biggestSize() {
        return new SelectorFunction();
    }
}
