// Stand-in for DKVideoPlayer's IJK player module (com.dueeeke.videoplayer.ijk), which no registry serves.
// There is no IJK decoder in this build; VideoView accepts the factory and cannot play.
package com.dueeeke.videoplayer.ijk;

public class IjkPlayerFactory {

    private IjkPlayerFactory() {
    }

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
