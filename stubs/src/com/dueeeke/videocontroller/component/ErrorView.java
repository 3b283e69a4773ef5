// Stand-in for DKVideoPlayer's controller (com.dueeeke.videocontroller), which no registry serves.
// The error component: hidden until the player reports STATE_ERROR, then it shows the library's message.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;

public class ErrorView extends FrameLayout {

    public ErrorView(Context context) {
        super(context);
        TextView message = new TextView(context);
        message.setText("视频播放异常");
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }
}
