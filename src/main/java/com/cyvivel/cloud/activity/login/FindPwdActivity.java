/*
 * Password-recovery screen that collects a phone number, an SMS code and a new password. The code
 * button checks that the phone number is not empty and matches MimeType.isMobileNO before it asks
 * the server for a reset code. When the server replies with code 1, the countdown view replaces
 * the button and the timer starts. The next button passes the three fields as the extras "phone",
 * "code" and "pwd" to RegisterNextActivity without checking them.
 */
package com.cyvivel.cloud.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.centralnode.EcodeBean;
import com.cyvivel.cloud.activity.centralnode.RegisterNextActivity;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.MimeType;
import com.cyvivel.cloud.utils.SMSCodeUtil;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FindPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ib_title_back)
    ImageView ib_title_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    Button btnCode;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.et_login_pwd)
    EditText et_login_pwd;

    /**
     * Built in onCreate from the bound code button and countdown view, so it exists only after
     * binding.
     */
    SMSCodeUtil sUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        // Must run before any bound field is used; every later line here reads those fields.
        ButterKnife.bind(this);
        sUtil = new SMSCodeUtil(btnCode, tvCountDown, "register", 60);
        sUtil.restartTimer();

        tv_title.setText("找回密码");
        btn_next.setOnClickListener(this);
        ib_title_back.setOnClickListener(this);
        btnCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_back:
                this.finish();
                break;
            case R.id.btn_code:
                final String codePhone = et_phone.getText().toString();
                // Each failed check shows a message and breaks out of the switch, so no request is
                // sent.
                if (TextUtils.isEmpty(codePhone)) {
                    ToastUtil.showCenterForBusiness(this, getResources().getString(R.string.insertPhoneNumber));
                    break;
                } else if (!MimeType.isMobileNO(codePhone)) {
                    ToastUtil.showCenterForBusiness(this, getResources().getString(R.string.phone_illegal));
                    break;
                }
                HttpOperation.getResetPwdSmsCode(codePhone, "", "", new Observer<EcodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EcodeBean bean) {
                        // The server's message is shown in both cases; only code 1 swaps the
                        // button for the countdown and starts the timer.
                        if (bean.getCode() == 1) {
                            ToastUtil.showCenterForBusiness(FindPwdActivity.this, bean.getMessage());
                            tvCountDown.setVisibility(View.VISIBLE);
                            btnCode.setVisibility(View.GONE);
                            sUtil.startTimer();
                        } else {
                            ToastUtil.showCenterForBusiness(FindPwdActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            case R.id.btn_next:
                // The entered texts are forwarded as typed, even when empty.
                final Intent intent = new Intent(FindPwdActivity.this, RegisterNextActivity.class);
                intent.putExtra("phone", et_phone.getText().toString());
                intent.putExtra("code", etCode.getText().toString());
                intent.putExtra("pwd", et_login_pwd.getText().toString());
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
