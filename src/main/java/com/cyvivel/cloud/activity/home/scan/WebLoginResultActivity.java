/*
 * Lets the user confirm or cancel the login named by the "key" extra that ScanActivity sends. Both
 * requests go through HttpOperation, and their subscriptions are collected in disposables. A reply
 * to either request closes the screen, while the close text finishes it without any request.
 */
package com.cyvivel.cloud.activity.home.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.model.ScanResultBean;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WebLoginResultActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_close)
    TextView tv_close;

    /**
     * Overwritten in onCreate by the intent extra, which is null if the starter set no "key".
     */
    String key = "";

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Clearing disposes of pending requests, so their callbacks cannot call finish after the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_login_result);
        // Must follow setContentView, because it looks up btn_login, tv_cancel and tv_close in the
        // inflated layout; the listener calls below would otherwise hit null fields.
        ButterKnife.bind(this);

        key  = getIntent().getStringExtra("key");

        btn_login.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_close.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                Cononfirm();
                break;
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }



    private void cancel(){
        HttpOperation.getLoginCancel(key, new Observer<ScanResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the subscription lets onDestroy dispose of a request still in flight.
                disposables.add(d);
            }

            @Override
            public void onNext(ScanResultBean resultBean) {
                // Any reply finishes the screen, whatever its content; a failure keeps it open
                // with a toast, so the user can retry or close.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(WebLoginResultActivity.this, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the confirmation for key and finishes on any reply, without inspecting the result.
     */
    void Cononfirm(){
        HttpOperation.getLoginConfirm(key, new Observer<ScanResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ScanResultBean resultBean) {
                finish();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
