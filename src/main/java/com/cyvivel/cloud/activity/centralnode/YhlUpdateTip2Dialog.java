/*
 * Shows a download-progress dialog for an app update and then opens the system installer on the
 * downloaded package. In onCreate it reads the URL, expected size and status from the DataBean. It
 * then checks the file at DownloadManager2's temporary path for that URL. If the file's length, as
 * decimal text, equals the size string, it installs at once. Otherwise it downloads into the cache
 * path, and the callbacks drive the progress bar and trigger the install. The close button cancels
 * the download. The update-now button cancels it and passes the URL to DownApkService.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.LogUtils;

import java.io.File;

public class YhlUpdateTip2Dialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_update_now)
    TextView tvUpdateNow;
    @BindView(R.id.close)
    ImageView close;
    /**
     * The value "2" hides the close button; together with setCancelable(false), the dialog then
     * ends only through update-now, the download callbacks or progress reaching 100.
     */
    private String update_status = "";
    private String update_content = "";
    private Context mContext;
    private String url;
    VersionBean.DataBean dataBean;

    /**
     * Expected byte count kept as text and compared with the file length as a string, so "1024"
     * matches a 1024-byte file but "1,024" never matches.
     */
    private String size;

    /**
     * Only stores its arguments; dataBean is first read in onCreate, so it must be non-null by the
     * time the dialog is shown.
     */
    public YhlUpdateTip2Dialog(Context context, VersionBean.DataBean dataBean) {
        super(context, R.style.inputDialogTheme);
        this.mContext = context;
        this.dataBean = dataBean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = View.inflate(mContext, R.layout.yhl_dialog_update_tip2, null);
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int mScreenWidth = m.getDefaultDisplay().getWidth();
        getWindow().setContentView(dialogView);
        // Width is three quarters of the screen, with the integer division done first: for example
        // 1080 / 4 * 3 = 270 * 3 = 810 pixels.
        getWindow().setLayout(mScreenWidth / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);

        // Binding runs after the content view is set, because the listeners and visibility calls
        // below need these fields filled.
        ButterKnife.bind(this, dialogView);


        url = dataBean.getDownload_url();
        size=dataBean.getSize();
        update_content = dataBean.getUpdate_content();
        update_status = dataBean.getUpdate_status();

        // equals is called on the status itself, so a null status from the bean throws a
        // NullPointerException here.
        if(update_status.equals("2")){
            close.setVisibility(View.GONE);
        }

        setCancelable(false);
        tvUpdateNow.setOnClickListener(this);
        close.setOnClickListener(this);
        // File.length() returns 0 for a missing file, so with no file this yields "0" and matches
        // only a size of "0".
        String length = "" + new File(DownloadManager2.getInstance().getTemporaryName(url)).length();
        LogUtils.d("aaa","length = " + length);
        if(length.equals(size)){
            installApk(new File(DownloadManager2.getInstance().getTemporaryName(url)));
            // Returning skips the download; the dialog stays shown while the installer opens.
            return;
        }
        LogUtils.d("aaa","AppStoragePath.getCachePath()=" + AppStoragePath.getCachePath());
        DownloadManager2.getInstance().downloadPath(AppStoragePath.getCachePath()).download(url, new DownFileCallback2() {
            @Override
            public void onSuccess(String url) {
                LogUtils.d("aaa","file=" + new File(DownloadManager2.getInstance().getTemporaryName(url)));

                installApk(new File(DownloadManager2.getInstance().getTemporaryName(url)));
                LogUtils.d("aaa","onSuccess=" + url);
            }

            @Override
            public void onFail(String e) {
                LogUtils.d("aaa","onFail=" + e);
                // After a failure the file may still hold the full byte count, so it is checked
                // again and installed if complete; otherwise the dialog closes.
                String length = "" + new File(DownloadManager2.getInstance().getTemporaryName(url)).length();
                if(length.equals(size)){
                    installApk(new File(DownloadManager2.getInstance().getTemporaryName(url)));
                    return;
                }else{
                    dismiss();
                }
            }

            @Override
            public void onProgress(long total, long current) {

                // Multiplies in long before dividing to keep precision; for example current 512 of
                // total 2048 gives 51200 / 2048 = 25 percent.
                int cur = (int) (current * 100 / total);
                String sttt = cur + "%";
                LogUtils.d("aaa",""+sttt);
                progressBar.setProgress(cur);

                // Closes the dialog at 100 percent without waiting for onSuccess; installApk in
                // onSuccess still works because it uses mContext rather than the dialog's views.
                if(cur==100){
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                DownloadManager2.getInstance().cancel(url);
                dismiss();
                break;
            case R.id.tv_update_now:
                // Stops the dialog's own download before handing the same URL to DownApkService
                // under the extra "apk_url".
                DownloadManager2.getInstance().cancel(url);
                Intent intent = new Intent(mContext, DownApkService.class);
                intent.putExtra("apk_url", url);
                // On API 26 and above a background start must use startForegroundService, after
                // which the service has to call startForeground promptly.
                if (Build.VERSION.SDK_INT >= 26) {
                    mContext.startForegroundService(intent);
                } else {
                    mContext.startService(intent);
                }
                dismiss();
                break;
        }

    }

    /**
     * 删除安装包文件
     */
    private void delApkFile(File apkFile) {
        if (apkFile != null && apkFile.exists()) {
            apkFile.delete();
        }
    }

    /**
     * Builds an ACTION_VIEW intent with the APK MIME type so the system package installer opens
     * the file.
     */
    protected void installApk(File apkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 判断版本大于等于7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(mContext, MainApp.getAuthority() + ".fileprovider", apkFile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
