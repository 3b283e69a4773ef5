/*
 * Runs the about screen. It asks the server for a newer app version and shows the installed
 * version, with a marker when a newer one exists, and it opens the legal and privacy pages in
 * ExternalSiteWebView and offers a manual update check. Both checks go through
 * HttpOperation.versionUpgrade with an Observer whose subscription is kept in disposables, and
 * onDestroy clears that container so late replies stop reaching the screen. When a manual check
 * finds a newer version, a YhlUpdateTipDialog receives this activity as its
 * YhlUpdateTipDialogInterface2, and that interface's update method picks the next step from the
 * network type.
 */
package com.cyvivel.cloud.activity.space;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.centralnode.VersionBean;
import com.cyvivel.cloud.activity.centralnode.YhlUpdateTip2Dialog;
import com.cyvivel.cloud.activity.centralnode.YhlUpdateTipDialog;
import com.cyvivel.cloud.activity.centralnode.YhlUpdateTipDialogInterface2;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.SystemUtil;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.cyvivel.cloud.utils.view.UIAlertView;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class HLaboutActivity extends BaseActivity implements View.OnClickListener, YhlUpdateTipDialogInterface2 {
    @BindView(R.id.title_back)
    RelativeLayout title_back;

    @BindView(R.id.rl_legal)
    RelativeLayout rl_legal;

    @BindView(R.id.rl_privacy)
    RelativeLayout rl_privacy;

    @BindView(R.id.rl_update)
    RelativeLayout rl_update;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.tv_version_hongdian)
    ImageView tvVersionhongdian;
    /**
     * Shared by both web page rows; each tap replaces it with a new Intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_labout);
        ButterKnife.bind(this);
        title_back.setOnClickListener(this);
        rl_update.setOnClickListener(this);
        rl_legal.setOnClickListener(this);
        rl_privacy.setOnClickListener(this);
        // Must be set before any click builds the update dialog, because the dialog is handed this
        // reference.
        updateTipDialogInterface=this;
        // The automatic check on opening only updates the version label and marker and shows a
        // toast; it never opens the update dialog.
        HttpOperation.versionUpgrade(new Observer<VersionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the Disposable is what lets onDestroy cancel this request.
                disposables.add(d);
            }

            @Override
            public void onNext(VersionBean modules) {
                if (modules!=null) {
                    // The reply is matched by its exact message text, one string meaning no new
                    // version and one meaning a new version; any other text is treated as no
                    // update found.
                    if (modules.getMessage().equals("没有新版本")) {
                        ToastUtil.show(HLaboutActivity.this, "当前是最新版本");
                        // SystemUtil.getVersion gives the installed version, so every branch shows
                        // the local version number, not the server's.
                        tvVersion.setText("已是最新版本" + SystemUtil.getVersion(HLaboutActivity.this));
                        tvVersionhongdian.setVisibility(View.GONE);
                    } else if (modules.getMessage().equals("有新版本")) {
                        tvVersion.setText("最新版本" + SystemUtil.getVersion(HLaboutActivity.this));
                        tvVersionhongdian.setVisibility(View.VISIBLE);
                    } else {
                        tvVersion.setText("已是最新版本" + SystemUtil.getVersion(HLaboutActivity.this));
                        tvVersionhongdian.setVisibility(View.GONE);
                        ToastUtil.show(HLaboutActivity.this, "没有发现更新版本");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a toast; the label and marker keep their layout
                // state.
                ToastUtil.showCenter(HLaboutActivity.this,"服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_legal:
                if (FastClickUtil.isFastClick()) return;
                // The address is the host from HttpUrls plus the legal path; the page title goes
                // under the extra key "aaa" and the address under "url".
                String legal_url = HttpUrls.getHost() + HttpUrls.legal;
                LogUtils.d("url = ", legal_url);
                intent = new Intent(getApplicationContext(), ExternalSiteWebView.class);
                intent.putExtra("aaa", getResources().getString(R.string.yhl_legal));
                intent.putExtra("url", legal_url + "");
                startActivity(intent);
                break;
            case R.id.rl_privacy:
                if (FastClickUtil.isFastClick()) return;
                String privacy_url = HttpUrls.getHost() + HttpUrls.privacy;
                LogUtils.d("url = ", privacy_url);
                intent = new Intent(getApplicationContext(), ExternalSiteWebView.class);
                intent.putExtra("aaa", getResources().getString(R.string.yhl_privacy));
                intent.putExtra("url", privacy_url + "");
                startActivity(intent);
                break;
            case R.id.rl_update:
                if (FastClickUtil.isFastClick()) return;
                // The toast shows at once because the reply arrives asynchronously.
                ToastUtil.show(HLaboutActivity.this, "正在检测新版本，请稍后");
                HttpOperation.versionUpgrade(new Observer<VersionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(VersionBean modules) {
                        if (modules !=null){
                            if (modules.getMessage().equals("没有新版本")) {
                                ToastUtil.show(HLaboutActivity.this, "当前是最新版本");
                            } else if (modules.getMessage().equals("有新版本")) {
                                // Only the first entry of the returned data list is used.
                                VersionBean.DataBean bean = modules.getData().get(0);
                                // The dialog is built once and reused, so later checks show it
                                // again with the bean from the first check that built it.
                                if (updateTipDialog == null) {
                                    updateTipDialog = new YhlUpdateTipDialog(HLaboutActivity.this, bean, updateTipDialogInterface);
                                }
                                updateTipDialog.show();

                            } else {
                                ToastUtil.show(HLaboutActivity.this, "没有发现更新版本");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showCenter(HLaboutActivity.this,"服务器开小差了");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

                break;
        }
    }

    YhlUpdateTipDialog updateTipDialog;
    YhlUpdateTipDialogInterface2 updateTipDialogInterface;
    /**
     * Created with the activity so both observers can add to it from onSubscribe.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // clear disposes every held subscription but leaves the container usable; it runs before
        // super.onDestroy.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void update(Context mContext, VersionBean.DataBean bean) {
        // 0: no network, 1: wifi, anything else: mobile data (ask before downloading)
        int netIsOk = NetUtils.isNetworkAvailable(this);
        if (netIsOk == 0) {
            ToastUtil.show(this, getResources().getString(R.string.yhl_no_net));
        } else if (netIsOk == 1) {
            // On wifi the download dialog opens at once, with no confirmation.
            YhlUpdateTip2Dialog updateTip2Dialog = null;
            updateTip2Dialog = new YhlUpdateTip2Dialog(this, bean);
            updateTip2Dialog.show();
        } else {
            UIAlertView alertView = new UIAlertView();
            // On a mobile connection the user must confirm before the download dialog opens;
            // cancelling does nothing.
            alertView.show("提示", "您正在使用非wifi网络,继续下载吗?", "取消", "确认", new UIAlertView.AlertCallBack() {
                @Override
                public void onCallBack(boolean isOK) {
                    if (isOK) {
                        YhlUpdateTip2Dialog updateTip2Dialog;
                        updateTip2Dialog = new YhlUpdateTip2Dialog(HLaboutActivity.this, bean);
                        updateTip2Dialog.show();
                    }
                }
            }, this);

        }
    }
}
