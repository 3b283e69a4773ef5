/*
 * Receives transfer progress for one OCDownload and shows it on a circular progress view and a
 * text label. Both views are held through weak references so the listener does not keep them
 * alive. Each callback works out a whole percent, stores the latest byte count and percent in
 * static fields shared by all instances, and posts a view update only when the percent has changed
 * since the last call. isWrapping lets a caller check whether a given view is already bound to
 * this listener.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.listener.OnDatatransferProgressListener;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.view.CircularProgressView;

import java.lang.ref.WeakReference;

/**
 * 回调接口
 */
public class ProgressDownListener implements OnDatatransferProgressListener {
    /**
     * Static, so every listener instance writes the same field; the value is whatever the latest
     * callback from any download produced.
     */
    public static int propercent;

    public static long pro;
    private OCDownload mDown;
    private WeakReference<CircularProgressView> mProgressBar;
    private WeakReference<TextView> text;
    /**
     * Starts at 0, so a first callback at 0% posts no update.
     */
    private int mLastPercent;

    /**
     * 绑定下载项与显示进度的控件
     *
     * @param down        下载项
     * @param progressBar 进度控件
     * @param text2       显示已下载大小的文本
     */
    public ProgressDownListener(OCDownload down, CircularProgressView progressBar, TextView text2) {
        mDown = down;
        mProgressBar = new WeakReference<>(progressBar);
        this.text = new WeakReference<>(text2);
    }

    @Override
    public void onTransferProgress(long l, long pl, long totalLength, String s) {
        double y = pl;
        double z = totalLength;
        // Uses doubles, then truncates: pl 999 of totalLength 1000 gives 99.9, so 99; pl 250 of
        // 1000 gives 25.
        int percent = (int) (y * 100 / z);
        pro = pl;
        propercent = percent;
        if (percent != mLastPercent) {
            final CircularProgressView progressBar = mProgressBar.get();
            final TextView textView = text.get();
            if (progressBar != null) {
                // 通过post来抛出任务
                progressBar.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgColor(R.color.bottom_blue);
                        progressBar.setProgWidth(5);
                        progressBar.setProgress(percent);
                        // Shows the bytes received so far, formatted by DisplayUtils.
                        textView.setText(String.format("%s", DisplayUtils.bytesToHumanReadable(pl)));
                    }
                });
            }
        }
        // Stored even when the views are gone, so a repeated percent is not posted again.
        mLastPercent = percent;
    }

    /**
     * Checks if the listener is wrapping the ProgressBar passed as parameter.
     *
     * @param boundProgressBar Progress bar to check presence of this listener
     * @return 'True' if this listener is wrapping the received ProgressBar
     */
    public boolean isWrapping(CircularProgressView boundProgressBar) {
        CircularProgressView thisProgressBar = mProgressBar.get();
        // Reference identity, not equals; false once the held view has been garbage collected.
        return (thisProgressBar != null && thisProgressBar == boundProgressBar);
    }

    public OCDownload getDown() {
        return mDown;
    }

}
