// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer), which no registry serves.
// Holds the controller and the URL; this build has no decoder, so start() reports STATE_ERROR,
// which the controller's error view then shows.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoView extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private String url;
    private StandardVideoController controller;
    private int playState = STATE_IDLE;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerFactory(IjkPlayerFactory factory) {
    }

    public void setVideoController(StandardVideoController controller) {
        this.controller = controller;
        removeAllViews();
        addView(controller);
    }

    public void setUrl(String url) {
        setUrl(url, null);
    }

    /** The headers would go with every request; with no player here they are not used. */
    public void setUrl(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (url != null) {
            setPlayState(STATE_ERROR);
        }
    }

    /** Nothing plays, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void release() {
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    /** Never full screen, so the back press is left to the activity. */
    public boolean onBackPressed() {
        return false;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        for (OnStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(state);
        }
    }
}
