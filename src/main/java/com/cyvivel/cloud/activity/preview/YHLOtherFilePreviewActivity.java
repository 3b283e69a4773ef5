/*
 * Shows a screen for a file the app does not open itself, with its name, size, type icon, a tip
 * and buttons to download, stop or close. onCreate reads the OCFile and the calling screen's name
 * from the intent. setContent then picks the tip and button text from that screen name and the
 * file's storage class. The download button hands the file to FileDownloadHelp.syncFiles and swaps
 * the button for a status row, and the stop button swaps them back. onTransferProgress turns byte
 * counts into a percentage on the progress bar, and the close button returns the file to the
 * caller as the activity result.
 */
package com.cyvivel.cloud.activity.preview;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.downloadmanager.DownloadManager;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.downloadmanager.OCDownload;
import com.cyvivel.cloud.activity.listener.OnDatatransferProgressListener;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.MimeTypeUtil;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.PreferencesUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件预览页面
 */

public class YHLOtherFilePreviewActivity extends BaseActivity implements View.OnClickListener, Injectable, OnDatatransferProgressListener {
    /**
     * Taken from the EXTRA_FILE parcelable extra; onCreate reads its name and storage class at
     * once, so the starting intent must carry it.
     */
    private OCFile file;
    @BindView(R.id.preview_back)
    ImageView previewBack;
    @BindView(R.id.tv_file_name_title)
    TextView tvFileNameTitle;
    @BindView(R.id.more_function)
    ImageView moreFunction;
    @BindView(R.id.img_file_type)
    ImageView imgFileType;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.btn_download)
    Button btnDownload;
    @BindView(R.id.preview_download_progress)
    ProgressBar previewDownloadProgress;
    @BindView(R.id.stop_download)
    ImageView stopDownload;
    @BindView(R.id.tv_download_status)
    TextView tvDownloadStatus;
    @BindView(R.id.download_status)
    LinearLayout downloadStatus;
    @BindView(R.id.btn_other_app_open)
    Button btnOtherAppOpen;
    @BindView(R.id.btn_close)
    Button btnClose;
    /**
     * Intent key under which callers put the OCFile to show.
     */
    public static final String EXTRA_FILE = "FILE";
    /**
     * Calling screen's name from the "fragment" extra; only the exact value "DataSafeFragment"
     * turns on the storage-class rules in setContent and onClick.
     */
    private String fragment;
    ImmersionBar immersionBar;
    private boolean isFromDataSafe = false;
    private Account account;
    private int type = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_activity_other_file_preview);
        // Views must be bound before setListener and setContent touch them.
        ButterKnife.bind(this);
        initBar();
        fragment = getIntent().getStringExtra("fragment");
        file = getIntent().getParcelableExtra(EXTRA_FILE);
        type = getIntent().getIntExtra("type", -1);
        isFromDataSafe =  getIntent().getBooleanExtra("isFromDataSafe",false);
        setListener();
        // setContent runs before the document check below, so for office and PDF names the tip it
        // wrote is replaced; for example "report.pdf" stored as GLACIER and not yet retrieving
        // shows the download-then-preview tip while the button still reads 临时取回.
        setContent();
        if (isDoc(file.getFileName())){
            tips.setText("文件下载后，可在线预览");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initBar() {
        // Kept in a field so onDestroy can release the same bar.
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false).init();
    }

    private void setListener() {
        moreFunction.setOnClickListener(this);
        previewBack.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
        stopDownload.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        btnOtherAppOpen.setOnClickListener(this);
    }

    /**
     * Case-sensitive suffix check on the whole name: "plan.docx" matches, while "PLAN.DOCX" and
     * "notes.txt" do not. A null name throws NullPointerException.
     */
    private boolean isDoc(String s) {
        boolean result = s.endsWith(".doc") || s.endsWith(".docx") ||
                s.endsWith(".xls") || s.endsWith(".xlsx") ||
                s.endsWith(".ppt") || s.endsWith(".pptx") || s.endsWith(".pdf");
        return result;
    }

    private void setContent() {
        // Outside DataSafeFragment, and for STANDARD or any storage class not named below, the
        // screen shows the unsupported-format tip with a start-download button.
        if ("DataSafeFragment".equals(fragment)){
            if ("STANDARD".equals(file.getStorageClass())) {
                tips.setText("暂时不能打开该格式");
                btnDownload.setText("开始下载");
            }else if ("GLACIER".equals(file.getStorageClass())){
                // A true preference under "FileStatus-" plus the remote path means a retrieval is
                // already running, so the download button gives way to the close button.
                if (PreferencesUtils.getBoolean(this,"FileStatus-"+file.getRemotePath())){
                    btnDownload.setVisibility(View.GONE);
                    btnClose.setVisibility(View.VISIBLE);
                    tips.setText("正在临时取回中...");
                }else {
                    tips.setText("需要临时取回才能打开");
                    btnDownload.setText("临时取回");
                }
            }else if (file.getStorageClass() != null && file.getStorageClass().equals("GLACIER_TO_STANDARD")) {
                btnDownload.setVisibility(View.GONE);
                btnClose.setVisibility(View.VISIBLE);
                tips.setText("正在临时取回中...");
            }else {
                tips.setText("暂时不能打开该格式");
                btnDownload.setText("开始下载");
            }
        }else {
            tips.setText("暂时不能打开该格式");
            btnDownload.setText("开始下载");
        }
        tvFileNameTitle.setText(file.getFileName());
        tvFileName.setText(file.getFileName());
        // Converts the file length in bytes to readable text with
        // DisplayUtils.bytesToHumanReadable.
        tvSize.setText(DisplayUtils.bytesToHumanReadable(file.getFileLength()));
        imgFileType.setImageDrawable(MimeTypeUtil.getFileTypeIcon(file.getMimeType(), file.getFileName(), account,this));
    }

    @Override
    protected void onDestroy() {
        // Releases the bar created in initBar.
        immersionBar.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.preview_back:
                finish();
                break;
            case R.id.btn_download:
                // When offline, the click only shows a toast and leaves every view as it was.
                if(!NetUtils.isNetworkConnected(this)){
                    ToastUtil.showCenterForBusiness(this,getResources().getString(R.string.yhl_no_net));
                    return;
                }
                // Only the GLACIER storage class inside DataSafeFragment leaves the views alone;
                // every other case hides the button, shows the status row and starts the sync.
                if ("DataSafeFragment".equals(fragment)){
                    if ("STANDARD".equals(file.getStorageClass())) {
                        btnDownload.setVisibility(View.GONE);
                        downloadStatus.setVisibility(View.VISIBLE);
                        requestForDownload(file);
                    }else if ("GLACIER".equals(file.getStorageClass())){
                    }else {
                        btnDownload.setVisibility(View.GONE);
                        downloadStatus.setVisibility(View.VISIBLE);
                        requestForDownload(file);
                    }
                }else {
                    btnDownload.setVisibility(View.GONE);
                    downloadStatus.setVisibility(View.VISIBLE);
                     requestForDownload(file);
                }
                break;
            case R.id.stop_download:
                // Pauses the sync handed to FileDownloadHelp as the transfer list's 暂停 does,
                // once its row is stored, and resets the views.
                OCDownload down = getDownloadsStorageManager().getFileByRomoPath(file.getRemotePath());
                // If no download row is stored for this remote path, nothing is paused, but the
                // views below are still reset.
                if (down != null) {
                    // Saves action 1 and label 下载 on the row first, then stops that URL and remote
                    // path on the DownloadManager instance for the row's download path.
                    getDownloadsStorageManager().updateOCDownloadAction(down, 1, "下载");
                    DownloadManager.getInstance(down.getDownpath(), null).stopAll(down.getUrl(), down.getRemotePath());
                }
                btnDownload.setVisibility(View.VISIBLE);
                downloadStatus.setVisibility(View.GONE);
                break;
            case R.id.btn_close:
                // setContent makes this button visible only in the retrieving states; the caller
                // gets the file back under the "file" key with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("file", file);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btn_other_app_open:
                break;
        }
    }

    /**
     * Wraps the single file in a new list because syncFiles takes a list.
     */
    public void requestForDownload(OCFile file) {
        List<OCFile> files = new ArrayList<>();
        files.add(file);
        FileDownloadHelp.syncFiles(files,false);
    }
    @Override
    public void onTransferProgress(long progressRate, long totalTransferredLength, long totalToTransferLength, String fileName) {
        // The percentage comes from the byte counts, not progressRate: 512 of 2048 bytes gives
        // 0.25 × 100 = 25. With 0 transferred of a total of 0 the division gives NaN, which the
        // int cast turns into 0.
        previewDownloadProgress.setProgress((int)(((double)totalTransferredLength / (double) totalToTransferLength)*100));
    }
}
