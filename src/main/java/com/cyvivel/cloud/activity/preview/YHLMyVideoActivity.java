/*
 * Plays a remote file, given as the "file" OCFile extra, in a VideoView driven by the Ijk player.
 * onCreate binds the views, hides the image view and calls setUrl. setUrl turns the file's remote
 * path into a server URL, attaches request headers, wires a controller with its control components
 * and starts playback. The lifecycle methods then pause, resume and release that same player.
 * mResumed is true only between onResume and onPause; the delayed pause-and-resume that onResume
 * schedules for audio names checks it, so nothing runs on the player once the screen has left the
 * foreground.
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
import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.MacUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.SystemUtil;
import com.cyvivel.cloud.utils.WebdavUtils;
import com.cyvivel.cloud.utils.net.HttpUrls;

import java.util.HashMap;
import java.util.Map;

public class YHLMyVideoActivity extends BaseActivity {
    /**
     * Filled in by ButterKnife.bind in onCreate; these three fields are null until that call.
     */
    @BindView(R.id.my_video_preview)
    VideoView mVideoView;
    @BindView(R.id.image_preview)
    ImageView image_preview;
    @BindView(R.id.preview_back)
    ImageView preview_back;
    /**
     * Set in onResume and cleared in onPause; it is only read and written on the UI thread,
     * including by the delayed runnable in onResume.
     */
    private boolean mResumed;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_my_video_preview);
        // Must follow setContentView, because the bound views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        // Hidden by default; onResume shows it again only when the file name ends in one of the
        // audio extensions.
        image_preview.setVisibility(View.GONE);
        // Runs before the first onResume, so the player already has its URL and has been started
        // when onResume calls resume.
        setUrl();
        preview_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here still passes through onPause and onDestroy, which pause and then
                // release the player.
                YHLMyVideoActivity.this.finish();
            }
        });
    }

    /**
     * Builds the URL and headers, wires up the controller and starts playback. Any exception is
     * caught, logged and shown to the user, so a missing "file" extra leaves the player idle
     * instead of closing the screen.
     */
    private void setUrl() {
        try{
        OCFile mFile = getIntent().getParcelableExtra("file");
        // The remote path is encoded before being appended, since the three parts are joined as
        // they are, with no separator added here.
        String path = HttpUrls.getHost()+HttpUrls.VIDEO_PREVIEW+WebdavUtils.encodePath(mFile.getRemotePath());
        Map<String, String> headerMap = new HashMap<>();
          // The stored token is read with an empty default, so a missing token is sent as an empty
          // header value rather than left out.
          headerMap.put("token",String.valueOf(SharedPreferencesHelper.get("Token","")));
          headerMap.put("device","android");
          headerMap.put("version", SystemUtil.getVersion(MainApp.getAppContext()));
          headerMap.put("Accept","application/json");
          // Concatenating with an empty string turns a null result into the text "null" instead of
          // a null map value.
          headerMap.put("A",""+MacUtils.getMobileMAC(MainApp.getAppContext()));
          headerMap.put("Platform",android.os.Build.MODEL);
        String url = path;
        LogUtils.d("aaa", "url = " + path);
        LogUtils.d("aaa", "Range = " + "bytes=0-" + mFile.getFileLength());
        LogUtils.d("aaa", "version = " +  SystemUtil.getVersion(MainApp.getAppContext()));
        LogUtils.d("aaa", "Accept = " + "application/json");
        LogUtils.d("aaa", "A = " + MacUtils.getMobileMAC(MainApp.getAppContext()));
        LogUtils.d("aaa", "Platform = " + android.os.Build.MODEL);
        // The Ijk factory is set before the URL and start, so that playback is created with that
        // engine.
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
        // Lets the controller move the play position, such as through the gesture view added
        // above.
        controller.setCanChangePosition(true);
        titleView.setTitle("");
        // The controller, the URL with its headers and the listener are all set before start;
        // because the headers go with the URL, the player's requests carry the token and device
        // fields.
        mVideoView.setVideoController(controller);
        mVideoView.setUrl(url,headerMap);
        // Added before start, so the states that start triggers, from preparing onward, reach the
        // listener.
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        mVideoView.start();}catch (Exception e){
            LogUtils.d("aaa", "setUrl failed: " + e);
            ToastUtil.showCenter(this, "视频播放失败");}
    }

    /**
     * Logs each play state by name; a state not among the cases is ignored, and player-state
     * changes such as screen mode are not handled.
     */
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

    /**
     * The flag is cleared first, so a delayed pause-and-resume still pending from onResume sees
     * false and skips the player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mResumed = false;
        mVideoView.pause();
        LogUtils.d("aaa", "onPause");
    }

    /**
     * The flag is set before anything else, so the delayed runnable scheduled below acts only if
     * no onPause comes in between.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        LogUtils.d("aaa", "onResume");
        // Continues the playback that onPause paused; on the first resume it follows the start
        // call made in setUrl.
        mVideoView.resume();
        OCFile mFile = getIntent().getParcelableExtra("file");
        // The extension is the text after the last dot: "song.MP3" gives "MP3". A name with no dot
        // gives the whole name, because lastIndexOf returns -1 and substring(0) keeps everything.
        String string = mFile.getFileName();
        String sub = string.substring(string.lastIndexOf(".")+1);
        if (muiscType(sub)){
            // Once shown, the image view stays visible for the rest of the screen's life, since
            // only onCreate hides it.
            image_preview.setVisibility(View.VISIBLE);
            // Every resume starts a new thread that sleeps 2000 ms, then runs pause followed by
            // resume on the UI thread, where the player must be called, unless the activity is no
            // longer resumed by then. If the sleep is interrupted, they still run, only sooner.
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
                                              if (!mResumed) {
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
     * True for the listed extensions, ignoring case, for example "Mp3" or "WAV". The list also
     * holds swf. An empty extension gives false.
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

    /**
     * onPause precedes onDestroy, so mResumed is already false and any delayed runnable still
     * queued returns without touching the released player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.release();
        LogUtils.d("aaa", "onDestroy");
    }

    @Override
    public void onBackPressed() {
        // The view returns true when it handles back itself, for example when leaving full screen;
        // only otherwise does the activity take the default back action and close.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
