/*
 * Scans a QR code with the back camera, parses a key and a seconds timestamp out of the result,
 * and has the server check the key before opening WebLoginResultActivity. onCreate registers a
 * not-exported receiver for the scan-result action and builds the camera pipeline, whose
 * ScanFrameProcessor is given this activity. onStart and onStop start and stop the camera. Each
 * scan result arrives as a broadcast and is parsed in the receiver, which either shows an expiry
 * dialog or calls addTokenAndFinish. That method unregisters the receiver and calls
 * HttpOperation.getLoginCheck.
 */
package com.cyvivel.cloud.activity.home.scan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.model.ScanBean;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.UIAlertView;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.parameter.selector.FocusModeSelectors;
import io.fotoapparat.parameter.selector.LensPositionSelectors;
import io.fotoapparat.parameter.selector.Selectors;
import io.fotoapparat.parameter.selector.SizeSelectors;
import io.fotoapparat.view.CameraView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 扫描二维码页面
 * ScanActivity wraps the Fotoapparat library to provide QR code scanning
 * functionality.
 */
public class ScanActivity extends Activity {
    /*  --- events and their broadcast receiver --- */
    private ScanBroadcastReceiver receiver;
    /**
     * Reports whether the package manager declares a camera feature; being static, it needs no
     * instance of this activity.
     */
    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /*  --- binding between camera and UI --- */
    private Fotoapparat fotoapparat;


    private void addTokenAndFinish(final String uri) {
        // An empty key is not sent; the activity is finished instead.
        if (TextUtils.isEmpty(uri)) {
            finish();
            return;
        }

        // Unregistering before the request stops later scan broadcasts from starting a second
        // check while one is pending; onDestroy tolerates this earlier unregistration.
        unregisterReceiver(receiver);

        HttpOperation.getLoginCheck(uri, new Observer<ScanBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ScanBean bean) {
                // A code of 0 opens the confirmation screen with the same key; any other code
                // shows the expiry dialog, and the activity finishes only when the dialog reports
                // OK.
                if( bean.getCode()== 0){
                    ToastUtil.show(ScanActivity.this,bean.getMessage());
                    Intent intent = new Intent(ScanActivity.this, WebLoginResultActivity.class);
                    intent.putExtra("key",uri);
                    startActivity(intent);
                    finish();
                }else{

                    UIAlertView alertView = new UIAlertView();
                    alertView.show("提示", "二维码过期", "", "知道了", new UIAlertView.AlertCallBack() {
                        @Override
                        public void onCallBack(boolean isOK) {
                            if(isOK) finish();
                        }
                    },ScanActivity.this);

                }

            }

            @Override
            public void onError(Throwable e) {
                // Any request failure closes the scanner, so the user must open it again to
                // rescan.
                ToastUtil.show(ScanActivity.this, "网络请求失败");
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public class ScanBroadcastReceiver extends BroadcastReceiver {
        /**
         * The receiver is registered for this action only, and it reads the result from the
         * "scanResult" string extra.
         */
        public static final String ACTION = "org.fedorahosted.freeotp.ACTION_CODE_SCANNED";


        @Override
        public void onReceive(final Context context, Intent intent) {

            String text = intent.getStringExtra("scanResult");
            LogUtils.d("aaa","text :"+text);
            if(text==null) return;
            String[] str = text.split("//");

            if( str.length == 2){

                LogUtils.d("aaa","//str[1]=="+str[1]);

                String[] strs = str[1].split("&");
                if (strs.length < 2) return;

                String keystr = strs[0];
                String timestr = strs[1];

                // Example: "key=abc" splits to ["key","abc"], so key becomes "abc"; a part without
                // exactly one "=" leaves key empty, which addTokenAndFinish turns into finish().
                String[] keys = keystr.split("=");
                String[] times = timestr.split("=");

                String key ="";
                if( keys.length == 2){

                    key = keys[1];
                    LogUtils.d("aaa","key = "+key);
                }

                String times_long="";
                if( times.length == 2){
                    times_long = times[1];
                    LogUtils.d("aaa","time = "+times_long);

                    // Seconds since the epoch, so the scanned time value is compared as seconds.
                    long now = System.currentTimeMillis()/1000;

                    try {

                        // A non-numeric time value throws here, and the empty catch drops the scan
                        // with no message while the camera keeps running.
                        long pre = Long.parseLong(times_long);

                        long time = now - pre ;

                        // When the current second is later than the scanned value the expiry
                        // dialog is shown and the receiver stays registered; otherwise the key is
                        // sent.
                        if( time > 0){

                            UIAlertView alertView = new UIAlertView();
                            alertView.show("提示", "二维码过期", "", "知道了", new UIAlertView.AlertCallBack() {
                                @Override
                                public void onCallBack(boolean isOK) {
                                    if(isOK) finish();
                                }
                            },ScanActivity.this);
                        }else{

                            addTokenAndFinish(key);
                        }

                    } catch (Exception e) {

                    }
                }



            }

        }
    }

    /* ##################################### Activity Lifecycle ##################################### */

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // The catch covers the path where addTokenAndFinish has already unregistered the
            // receiver before the activity is destroyed.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // already unregistered, ignore
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*  --- register for scan result events --- */

        receiver = new ScanBroadcastReceiver();
        IntentFilter filter = new IntentFilter(ScanBroadcastReceiver.ACTION);
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        /*  --- GUI --- */
        setContentView(R.layout.scan);
        CameraView cameraView = (CameraView) findViewById(R.id.camera_view);

        /*  --- set up the scanner on the camera view --- */

        fotoapparat = Fotoapparat
                .with(this)
                .into(cameraView)
                .previewScaleType(ScaleType.CENTER_CROP)
                .photoSize(SizeSelectors.biggestSize())
                .lensPosition(LensPositionSelectors.back())
                .focusMode(Selectors.firstAvailable(
                        FocusModeSelectors.continuousFocus(),
                        FocusModeSelectors.autoFocus(),
                        FocusModeSelectors.fixed()
                ))
                .frameProcessor(new ScanFrameProcessor(this))
                .build();
    }



    @Override
    protected void onStart() {
        super.onStart();

        // fotoapparat is built in onCreate, which always runs first; stopping it in onStop
        // releases the camera while the activity is hidden.
        fotoapparat.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        fotoapparat.stop();
    }

}
