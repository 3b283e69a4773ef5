/*
 * Downloads an update APK in a started service while showing a progress notification, then opens
 * the system installer on the file. onCreate builds the notification builder and posts the
 * notification once. onStartCommand reads the "apk_url" extra and starts the download through
 * DownloadManager2. Its callback reuses the same builder and notification ID: it updates progress,
 * installs and stops the service on success, and cancels the notification on failure. The builder
 * and notification manager are shared between these steps, so onCreate has to have run before any
 * callback touches them.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.space.HLaboutActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;

public class DownApkService extends Service {

    /**
     * The initial post, the progress updates and the cancel all use this ID, so each one replaces
     * or removes the same notification.
     */
    private final int NotificationID=0x010000;
    private NotificationManager mNotificationManager=null;
    private Notification mNotification;
    private static final int FOREGROUND_SERVICE_ID = 0x19d;
    private NotificationCompat.Builder builder;

    public DownApkService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager= (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // From Android O a notification must name a registered channel, so the channel is created
        // first and set on the builder. Older versions build the same notification without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel mChannel = new NotificationChannel("my_channel_01", "我是渠道名字" ,
                    NotificationManager.IMPORTANCE_LOW);
            LogUtils.d("aaa","mChannel "+ mChannel.toString());
            mNotificationManager.createNotificationChannel(mChannel);

             builder= new NotificationCompat.Builder(getApplicationContext());
            builder.setSmallIcon(R.drawable.yhl_icon_app);
            builder.setTicker("正在下载新版本");
            builder.setContentTitle(getApplicationName());
            builder.setContentText("正在下载,请稍后..."); // 消息内容
            builder.setNumber(0);
            builder.setChannelId("my_channel_01");
            builder.setAutoCancel(true);
        }else {
            builder= new NotificationCompat.Builder(getApplicationContext());
            builder.setSmallIcon(R.drawable.yhl_icon_app);
            builder.setTicker("正在下载新版本");
            builder.setContentTitle(getApplicationName());
            builder.setContentText("正在下载,请稍后..."); // 消息内容
            builder.setNumber(0);
            builder.setAutoCancel(true);
        }
        Intent notificationIntent = new Intent(this,HLaboutActivity.class);
        notificationIntent.putExtra("skip","update");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The current time cast to int serves as the request code, and FLAG_UPDATE_CURRENT
        // replaces the extras of any matching pending intent. Tapping the notification opens
        // HLaboutActivity with skip=update.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        mNotification = builder.build();
        mNotificationManager.notify(NotificationID,mNotification);
    }
  
    

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 开启前台服务
        System.out.println("onStartCommand");
        // Promotes the service with the built notification and then leaves foreground state at
        // once. stopForeground(true) removes the notification tied to FOREGROUND_SERVICE_ID.
        startForeground(FOREGROUND_SERVICE_ID, mNotification);
        // 关闭前台服务
        stopForeground(true);

        // A null intent arrives when the system restarts the service after killing it. There is
        // then no URL to download, so the service stops.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        String APK_URL=intent.getStringExtra("apk_url");
        LogUtils.d("aaa","APK_URL"+APK_URL);
        DownFile(APK_URL,(APK_dir+"Club.apk"));
        return super.onStartCommand(intent, flags, startId);
    }
    
    protected void installApk(File file) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 执行动作 ，判断版本兼容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, Constant.FILE_PROVIDER_AUTHORITY, file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private String APK_dir="";
    private void DownFile(String url,String fileName){
        LogUtils.d("aaa","AppStoragePath.getCachePath()="+AppStoragePath.getCachePath());
        // The target directory comes from AppStoragePath. setCachePath has to have been called
        // first, otherwise its empty default is passed.
        DownloadManager2.getInstance()
                .downloadPath(AppStoragePath.getCachePath())
                .download(url, new DownFileCallback2() {
                    @Override
                    public void onSuccess(String fileName) {
                        //下载成功
                        File l_file= new File(DownloadManager2.getInstance().getTemporaryName(fileName));
                        installApk(l_file);
                        stopSelf();
                        LogUtils.d("aaa","onSuccess="+fileName);
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        //下载失败
                        LogUtils.d("aaa","onFail="+errorInfo);
                        ToastUtil.show(DownApkService.this,"连接失败,重试");
                        // Removes the progress notification, and the toast tells the user the
                        // connection failed and to retry.
                        mNotificationManager.cancel(NotificationID);
                    }

                    @Override
                    public void onProgress(long progress, long total) {
                        //下载进度
                        int l_total= (int) Long.valueOf(total).longValue();
                        int l_StrL= (int) Long.valueOf(progress).longValue();
                        builder.setProgress(l_StrL,l_total,false);
                        String finished="100.00%";
                        // The notification is re-posted with the percentage text unless that
                        // formatted text equals "100.00%".
                        if (!finished.equals(getPercent(l_total,l_StrL))){
                            builder.setContentInfo(getPercent(l_total,l_StrL));
                            mNotificationManager.notify(NotificationID,builder.build());
                        }
                    }
                });
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns true only when the external storage state is MEDIA_MOUNTED.
     */
    private boolean isHasSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 计算百分比
     */
    private String getPercent(int x, int total) {
        // Divides x by total as doubles and formats the result with DecimalFormat; for example, x
        // 1 and total 4 give "25.00%".
        double a=x;
        double b=total;
        double l_Sum=a*1.00/b;
        DecimalFormat df1 = new DecimalFormat("0.00%");    // 0.00% 百分比格式，后面不足2位的用0补齐
        String baifenbi = df1.format(l_Sum);
        return baifenbi;

    }
    private String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        // The label is resolved through the package manager from this package's ApplicationInfo
        // and becomes the notification title.
        String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }
}
