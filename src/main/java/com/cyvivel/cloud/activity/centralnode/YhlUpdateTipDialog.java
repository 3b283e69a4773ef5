/*
 * Shows an update prompt with the version, change date and scrollable release notes, and sets
 * which buttons appear from the update status. Pressing update-now checks whether the file at
 * DownloadManager2's temporary path already has the expected size. If it does, the dialog installs
 * it directly; if not, it passes the version data to the YhlUpdateTipDialogInterface2 callback,
 * which performs the download. The next-time and close buttons only dismiss the dialog.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.Constant;

import java.io.File;

public class YhlUpdateTipDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_update_message)
    TextView tv_update_message;
    @BindView(R.id.tv_next_time)
    TextView tvNextTime;
    @BindView(R.id.tv_update_now)
    TextView tvUpdateNow;
    @BindView(R.id.tv_version_info)
    TextView tv_version_info;
    @BindView(R.id.tv_version_date)
    TextView tv_version_date;
    @BindView(R.id.view)
    View viewline;
    @BindView(R.id.close)
    ImageView close;

    private String update_status = "";
    private String update_content = "";
    private Context mContext;
    /**
     * May be null; update-now with no complete file then only dismisses the dialog.
     */
    private YhlUpdateTipDialogInterface2 updateTipDialogInterface;
    private String url;
    VersionBean.DataBean dataBean;

    /**
     * Expected package size as text, compared with the downloaded file's length written as a
     * decimal string.
     */
    private String size;

    public YhlUpdateTipDialog(Context context, VersionBean.DataBean dataBean, YhlUpdateTipDialogInterface2 updateTipDialogInterface) {
        super(context, R.style.inputDialogTheme);
        this.mContext = context;
        this.dataBean = dataBean;
        this.updateTipDialogInterface = updateTipDialogInterface;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = View.inflate(mContext, R.layout.yhl_dialog_update_tip, null);
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int mScreenWidth = m.getDefaultDisplay().getWidth();
        getWindow().setContentView(dialogView);
        getWindow().setLayout(mScreenWidth / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);

        ButterKnife.bind(this, dialogView);


        url = dataBean.getDownload_url();
        size = dataBean.getSize();
        update_content = dataBean.getUpdate_content();
        update_status = dataBean.getUpdate_status();
        // The scrolling movement method lets long release notes scroll inside the TextView instead
        // of growing the dialog.
        tv_update_message.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_version_info.setText("版本：V" + dataBean.getVersion());
        tv_version_date.setText("修改日期：" + dataBean.getCreate_time());
        tv_update_message.setText(update_content);
        //(1-非强制更新 2-强制更新）
        if (dataBean.getUpdate_status().equals("1")) {
            tvNextTime.setVisibility(View.VISIBLE);
            close.setVisibility(View.VISIBLE);
        } else if (dataBean.getUpdate_status().equals("2")) {
            tvNextTime.setVisibility(View.GONE);
            close.setVisibility(View.GONE);
            // The divider is hidden too, so no gap is left where the next-time button was.
            viewline.setVisibility(View.GONE);
        }

        // With status "2" the back key, close and next-time are all unavailable, so update-now is
        // the only way out.
        setCancelable(false);
        tvUpdateNow.setOnClickListener(this);
        tvNextTime.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next_time:
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_update_now:
                // A missing file has length 0, so this falls through to the callback unless size
                // is "0".
                String length = "" + new File(DownloadManager2.getInstance().getTemporaryName(url)).length();
                if (length.equals(size)) {
                    installApk(new File(DownloadManager2.getInstance().getTemporaryName(url)));
                    // A forced update leaves the dialog showing after the installer starts, so
                    // backing out of the installer returns to the prompt.
                    if (!dataBean.getUpdate_status().equals("2")) {
                        dismiss();
                    }
                    return;
                }
                if (updateTipDialogInterface != null) {
                    updateTipDialogInterface.update(mContext, dataBean);
                }
                dismiss();
                break;
        }

    }

    protected void installApk(File apkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 判断版本大于等于7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The provider authority comes from Constant.FILE_PROVIDER_AUTHORITY and must
                // match a provider declared in the manifest for the content URI to resolve.
                Uri contentUri = FileProvider.getUriForFile(mContext, Constant.FILE_PROVIDER_AUTHORITY, apkFile);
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
