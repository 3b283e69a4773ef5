// Stand-in for the Fotoapparat camera library 1.x (io.fotoapparat), which no registry serves.
package io.fotoapparat.parameter.selector;

public class FocusModeSelectors {

    public static SelectorFunction continuousFocus() {
        return new SelectorFunction();
    }

    public static SelectorFunction autoFocus() {
        return new SelectorFunction();
    }

    public static SelectorFunction fixed() {
        return new SelectorFunction();
    }
}
