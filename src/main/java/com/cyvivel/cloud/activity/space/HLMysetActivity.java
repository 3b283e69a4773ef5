/*
 * Runs a settings screen that shows how much space the account's download folder and the image
 * preview cache take, lets the user clear either one, shows the download path, and keeps a wifi
 * switch in shared preferences. onCreate binds the views, fills both size labels and restores the
 * switch, and onClick routes the back button and the three rows. Each row ignores fast repeat taps
 * and asks for confirmation through the one shared UIAlertView. getSavePath is rebuilt on every
 * call from the stored account, so the size reading and the deletion both follow whichever account
 * is stored at that moment.
 */
package com.cyvivel.cloud.activity.space;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.DeleteUtil;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.glide.GlideCacheUtil;
import com.cyvivel.cloud.utils.view.UIAlertView;
import com.suke.widget.SwitchButton;

import java.io.File;

public class HLMysetActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back)
    RelativeLayout title_back;

    @BindView(R.id.rl_position)
    RelativeLayout rl_position;

    @BindView(R.id.rl_clear_online)
    RelativeLayout rl_clear_online;

    @BindView(R.id.rl_clear_downfile)
    RelativeLayout rl_clear_downfile;

    @BindView(R.id.my_wifi)
    SwitchButton my_wifi;

    @BindView(R.id.fileSizeline)
    TextView fileSizeline;

    @BindView(R.id.fileSize)
    TextView fileSize;
    /**
     * One alert helper shared by all three rows handled in onClick.
     */
    UIAlertView alertView = new UIAlertView();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_l_myset);
        // Binding must follow setContentView so the ids exist, and must come before the listeners
        // below use the fields.
        ButterKnife.bind(this);
        title_back.setOnClickListener(this);
        rl_position.setOnClickListener(this);
        rl_clear_online.setOnClickListener(this);
        rl_clear_downfile.setOnClickListener(this);
        // The download size is read once here and is refreshed later only after a successful
        // folder delete.
        long size = FileUtils.getFileSize(getSavePath());
        fileSize.setText("" + DisplayUtils.bytesToHumanReadable(size));
        fileSizeline.setText(GlideCacheUtil.getInstance().getCacheSize(this));
        // The switch is set before its listener is attached, so restoring the saved value does not
        // write it back to preferences.
        if (SharedPreferencesHelper.<Boolean>get("wifi", false)) {
            my_wifi.setChecked(true);
        } else {
            my_wifi.setChecked(false);
        }
        my_wifi.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // Writes under the same "wifi" key that onCreate reads with a default of
                    // false.
                    SharedPreferencesHelper.put("wifi", true);
                } else {
                    SharedPreferencesHelper.put("wifi", false);

                }
            }
        });
    }

    /**
     * Joins the storage path, the data folder, the stored account name and "download", ending with
     * a separator; for an account stored as demo the result ends in .../demo/download/. Being
     * static, it can be called without an activity instance.
     */
    public static String getSavePath() {
        String account_name = SharedPreferencesHelper.get("account", "name");
        String savePath = MainApp.getStoragePath() + File.separator + MainApp.getDataFolder()
                + File.separator + account_name + File.separator + "download" + File.separator;
        return savePath;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_position:
                // A fast repeat tap returns before any dialog opens.
                if (FastClickUtil.isFastClick()) return;
                // Only displays the path; the callback ignores which button was pressed.
                alertView.show("文件下载位置", getSavePath(), "取消", "确定", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean isOK) {
                    }
                }, this);
                break;
            case R.id.rl_clear_online:
                if (FastClickUtil.isFastClick()) return;
                alertView.show("清空缓存", "是否清空在线预览缓存", "取消", "清空", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean isOK) {
                        if (isOK) {
                            // Clears the cache and then reads its size again, so the label shows
                            // the value after clearing.
                            GlideCacheUtil.getInstance().clearImageAllCache(HLMysetActivity.this);
                            fileSizeline.setText(GlideCacheUtil.getInstance().getCacheSize(HLMysetActivity.this));
                            ToastUtil.showCenter(HLMysetActivity.this, "清除成功");
                        }
                    }
                }, this);

                break;
            case R.id.rl_clear_downfile:
                if (FastClickUtil.isFastClick()) return;
                long size = FileUtils.getFileSize(getSavePath());
                // A folder that measures zero bytes skips the dialog and only tells the user there
                // is nothing to delete.
                if (size == 0) {
                    ToastUtil.showCenter(this, "已无下载文件");
                    return;
                }
                alertView.show("清空缓存", "是否清空已下载文件", "取消", "清空", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean isOK) {
                        if (isOK) {
                            DeleteUtil deleteUtil = new DeleteUtil();
                            // The toast and the label refresh happen only when deleteDirectory
                            // returns true; otherwise the previous size stays on screen.
                            if (deleteUtil.deleteDirectory(getSavePath())) {
                                ToastUtil.showCenter(HLMysetActivity.this, "清除成功");
                                long newSize = FileUtils.getFileSize(getSavePath());
                                fileSize.setText("" + DisplayUtils.bytesToHumanReadable(newSize));

                            }

                        }
                    }
                }, this);
                break;

        }
    }
}
