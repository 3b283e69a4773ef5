/*
 * Plays a media address passed directly as the "path" string extra in a VideoView driven by the
 * Ijk player. The "name" extra is used only to decide, from its extension, whether to show the
 * image view. onCreate binds the views, hides the image view and calls setUrl, which reads both
 * extras, wires a controller and starts playback with no extra request headers. onPause, onResume
 * and onDestroy pause, resume and release that player. mPaused is true from onPause until the next
 * onResume, and the delayed pause-and-resume scheduled for audio names checks it before touching
 * the player.
 */
package com.cyvivel.cloud.activity.preview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.ToastUtil;

public class YHLMyVideoActivity2 extends BaseActivity {
    @BindView(R.id.my_video_preview)
    VideoView mVideoView;
    @BindView(R.id.image_preview)
    ImageView image_preview;
    @BindView(R.id.preview_back)
    ImageView preview_back;
    /**
     * Both start as empty strings and are overwritten in setUrl by the intent extras;
     * getStringExtra gives null for an absent extra.
     */
    String path = "";
    String name = "";
    /**
     * Starts false, is set in onPause and cleared in onResume, always on the UI thread.
     */
    private boolean mPaused;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_my_video_preview);
        ButterKnife.bind(this);
        image_preview.setVisibility(View.GONE);
        setUrl();
        preview_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish leads to onPause and onDestroy, which pause and then release the player.
                YHLMyVideoActivity2.this.finish();
            }
        });
    }

    /**
     * Wires the controller and starts playback. Any exception is caught, logged and reported to
     * the user, leaving the player unstarted.
     */
    private void setUrl() {
        try{
            // The path is used unchanged as the play URL, unlike the OCFile screen, which builds
            // its URL from a host and an encoded remote path.
            path = getIntent().getStringExtra("path");
            name = getIntent().getStringExtra("name");
            String url = path;
            LogUtils.d("aaa", "url = " + path);
            // The factory is set before setUrl and start, so that the Ijk engine plays this
            // address.
            mVideoView.setPlayerFactory(IjkPlayerFactory.create());
            StandardVideoController controller = new StandardVideoController(this);
            controller.setEnableOrientation(true);
            PrepareView prepareView = new PrepareView(this);//准备播放界面
            controller.addControlComponent(prepareView);
            controller.addControlComponent(new CompleteView(this));//自动完成播放界面
            controller.addControlComponent(new ErrorView(this));//错误界面
            TitleView titleView = new TitleView(this);//标题栏
            controller.addControlComponent(titleView);
            controller.addControlComponent(new VodControlView(this));//点播控制条
            controller.addControlComponent(new GestureView(this));//滑动控制视图
            controller.setCanChangePosition(true);
            titleView.setTitle("");
            mVideoView.setVideoController(controller);
            // Only the URL is given, so the player's requests carry none of the token or device
            // headers.
            mVideoView.setUrl(url);
            // The listener is registered before start, so every state from preparing onward is
            // logged.
            mVideoView.addOnStateChangeListener(mOnStateChangeListener);
            mVideoView.start();}catch (Exception e){
            LogUtils.d("aaa", "setUrl failed: " + e);
            ToastUtil.showCenter(this, "视频播放失败");}
    }

    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_IDLE:
                    LogUtils.d("aaa", "STATE_IDLE");
                    break;
                case VideoView.STATE_PLAYING:
                    LogUtils.d("aaa", "STATE_PLAYING");
                    break;
                case VideoView.STATE_PAUSED:
                    LogUtils.d("aaa", "STATE_PAUSED");
                    break;
                case VideoView.STATE_PREPARED:
                    LogUtils.d("aaa", "STATE_PREPARED");
                    break;
                case VideoView.STATE_ERROR:
                    LogUtils.d("aaa", "STATE_ERROR");
                    break;
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    LogUtils.d("aaa", "STATE_PLAYBACK_COMPLETED");
                    break;
                case VideoView.STATE_BUFFERING:
                    LogUtils.d("aaa", "STATE_BUFFERING");
                    break;
                case VideoView.STATE_BUFFERED:
                    LogUtils.d("aaa", "STATE_BUFFERED");
                    break;
                case VideoView.STATE_PREPARING:
                    LogUtils.d("aaa", "STATE_PREPARING");
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Set before pausing, so any delayed runnable still waiting for the UI thread returns
        // early.
        mPaused = true;
        mVideoView.pause();
        LogUtils.d("aaa", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before resume, so the runnable scheduled below will act unless another onPause
        // comes first.
        mPaused = false;
        LogUtils.d("aaa", "onResume");
        mVideoView.resume();
        String string = name;
        // Takes the text after the last dot: "voice.amr" gives "amr", which matches, and
        // "clip.mp4" gives "mp4", which does not. "readme", with no dot, gives the whole name.
        String sub = string.substring(string.lastIndexOf(".")+1);
        if (muiscType(sub)){
            // Nothing else hides the image view again, so once shown it stays for the life of the
            // screen.
            image_preview.setVisibility(View.VISIBLE);
            // Each resume starts a thread that waits 2000 ms, then runs pause and resume on the UI
            // thread unless the screen has paused. After an interrupt it still runs them, only earlier.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mPaused) {
                                return;
                            }
                            mVideoView.pause();
                            mVideoView.resume();
                        }
                    });
                }
            }).start();
        }

    }

    /**
     * Case-insensitive match against the same list as the OCFile screen. An empty string gives
     * false.
     */
    private boolean muiscType(String string){
        if (string.equalsIgnoreCase("mp3") || string.equalsIgnoreCase("wav") || string.equalsIgnoreCase("ogg")
                || string.equalsIgnoreCase("flac") || string.equalsIgnoreCase("mp2") || string.equalsIgnoreCase("m4r")
                || string.equalsIgnoreCase("ac3") || string.equalsIgnoreCase("amr") || string.equalsIgnoreCase("wma")
                || string.equalsIgnoreCase("aiff") || string.equalsIgnoreCase("caf") || string.equalsIgnoreCase("aac")
                || string.equalsIgnoreCase("ape") || string.equalsIgnoreCase("mmf") || string.equalsIgnoreCase("wv")
                || string.equalsIgnoreCase("au") || string.equalsIgnoreCase("voc") || string.equalsIgnoreCase("aifc")
                || string.equalsIgnoreCase("swf") || string.equalsIgnoreCase("m4a")){
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause has run by now, so mPaused is true and a runnable still queued skips the
        // released player.
        mVideoView.release();
        LogUtils.d("aaa", "onDestroy");
    }

    @Override
    public void onBackPressed() {
        // When the view does not consume back, such as outside full screen, the activity closes as
        // usual.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
