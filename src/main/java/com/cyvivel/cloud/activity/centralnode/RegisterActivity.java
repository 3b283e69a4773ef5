/*
 * Runs the first step of an organization sign-up: it collects a login name, email, phone,
 * verification code and password, requests a code, and checks it with the server. The code button
 * reads the stored "sphone" and "semail" flags to choose phone or email. It saves that choice
 * under "code_type" and "code_content", then asks the server to send an "org_reg" code. The next
 * button validates every field, then verifies the code against the target named by the stored
 * "code_type". On success it hands all five values to RegisterNextActivity as extras. Next depends
 * on the preferences that the code button wrote, so the two clicks share state.
 */
package com.cyvivel.cloud.activity.centralnode;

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

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.MimeType;
import com.cyvivel.cloud.utils.SMSCodeUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.ClearEditText;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * One listener, dispatched on view id, serves the back arrow, the next button and the code button.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ib_title_back)
    ImageView ib_title_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.et_login)
    ClearEditText et_login;
    @BindView(R.id.et_email)
    ClearEditText et_email;
    @BindView(R.id.et_phone)
    ClearEditText et_phone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    Button btnCode;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.et_login_pwd)
    ClearEditText et_login_pwd;

    /**
     * Owns the code button and countdown label, which are handed over in onCreate, and switches
     * between them when its timer runs.
     */
    SMSCodeUtil sUtil;
    /**
     * This is a field rather than a local, so a click that sets neither branch leaves the channel
     * chosen by an earlier click.
     */
    String type = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The helper is built after ButterKnife.bind because it needs the bound btnCode and
        // tvCountDown, which are null before binding.
        sUtil = new SMSCodeUtil(btnCode, tvCountDown, "register", 60);
        // restartTimer runs when the screen is created, before any request, while startTimer runs
        // only after the server accepts a send.
        sUtil.restartTimer();
        tv_title.setText("注册");
        btn_next.setOnClickListener(this);
        ib_title_back.setOnClickListener(this);
        btnCode.setOnClickListener(this);
        // Adds this screen to MainApp.gaisiActs, the same list RegisterNextActivity joins in its
        // own onCreate.
        MainApp.gaisiActs.add(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_back:
                this.finish();
                break;
            case R.id.btn_next:
                // The inputs are final locals so the observer below can still read them when the
                // asynchronous reply arrives.
                final String name = et_login.getText().toString();
                final String email = et_email.getText().toString();
                final String phone = et_phone.getText().toString();
                final String code = etCode.getText().toString();
                final String pwd = et_login_pwd.getText().toString();
                // The checks run in order and stop at the first failure. All emptiness checks come
                // before the format checks, so an empty email gets the "missing" prompt, not the
                // format prompt.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showCenterForBusiness(this, "请输入登录用户名");
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showCenterForBusiness(this, "请输入邮箱");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showCenterForBusiness(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showCenterForBusiness(this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showCenterForBusiness(this, "请输入密码");
                    return;
                }
                if (!MimeType.isEmail(email)) {
                    ToastUtil.showCenterForBusiness(this, "邮箱不符合规则");
                    return;
                }
                if (!MimeType.isMobileNO(phone)) {
                    ToastUtil.showCenterForBusiness(this, getResources().getString(R.string.phone_illegal));
                    return;
                }
                // The default is "" when nothing is stored. Only the exact value "mail" selects
                // the email. Any other value, including "", verifies against the phone number.
                String code_type = SharedPreferencesHelper.get("code_type", "");
                HttpOperation.getEcodeState(code_type.equals("mail")?email:phone, "org_reg", code, code_type, new Observer<EcodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EcodeBean ecodeBean) {
                        // A server code of 0 means the code was accepted. Any other value shows
                        // the server's message, and concatenating with "" turns a null message
                        // into the text "null".
                        if (ecodeBean.getCode() == 0) {
                            // This activity is not finished, so pressing back on the next screen
                            // returns here with the fields still filled in.
                            Intent intent = new Intent(RegisterActivity.this, RegisterNextActivity.class);
                            intent.putExtra("name", name);
                            intent.putExtra("email", email);
                            intent.putExtra("phone", phone);
                            intent.putExtra("code", code);
                            intent.putExtra("pwd", pwd);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(RegisterActivity.this, ecodeBean.getMessage() + "");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures end in onError and show one generic toast.
                        // Nothing is retried automatically.
                        ToastUtil.showCenter(RegisterActivity.this, "服务器开小差了");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            case R.id.btn_code:
                String phone_str = et_phone.getText().toString();
                String email_str = et_email.getText().toString();
                // When sphone is true the phone branch runs and semail is never consulted. Email
                // is used only when sphone is false and semail is true.
                boolean sphone = SharedPreferencesHelper.get("sphone", false);
                boolean semail = SharedPreferencesHelper.get("semail", false);
                String send_to = "";
                if (sphone) {
                    if (TextUtils.isEmpty(phone_str)) {
                        ToastUtil.showCenterForBusiness(RegisterActivity.this, "请输入手机号");
                        return;
                    }
                    if (!MimeType.isMobileNO(phone_str)) {
                        ToastUtil.showCenterForBusiness(RegisterActivity.this, getResources().getString(R.string.phone_illegal));
                        return;
                    }
                    // The phone number is validated only in this branch, so an email-only send
                    // never requires a phone number.
                    type = "phone";
                    send_to = phone_str;
                } else {
                    if (TextUtils.isEmpty(email_str)) {
                        ToastUtil.showCenterForBusiness(RegisterActivity.this, "请输入邮箱");
                        return;
                    }
                    if (!MimeType.isEmail(email_str)) {
                        ToastUtil.showCenterForBusiness(RegisterActivity.this, "邮箱不符合规则");
                        return;
                    }
                    // The email is checked first, but type and send_to are set only when semail is
                    // true. Otherwise send_to stays "".
                    if (semail) {
                        type = "mail";
                        send_to = email_str;
                    }
                }
                // These values are saved before the request, so both verification on next and the
                // second step read this channel even if the send fails.
                SharedPreferencesHelper.put("code_type", type);
                SharedPreferencesHelper.put("code_content", send_to);
                // The same "org_reg" message type is used later when the code is verified, so the
                // server links the two calls.
                HttpOperation.getResetPwdSmsCode(send_to,"org_reg", type, new Observer<EcodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(EcodeBean ecodeBean) {
                        if (ecodeBean.getCode() == 0) {
                            ToastUtil.showCenterForBusiness(RegisterActivity.this, ecodeBean.getMessage());
                            // On success the code button is hidden and the countdown label shown
                            // before the timer starts, so the user cannot request again during the
                            // countdown.
                            tvCountDown.setVisibility(View.VISIBLE);
                            btnCode.setVisibility(View.GONE);
                            sUtil.startTimer();
                        } else {
                            // On rejection the button stays visible, so the user can correct the
                            // input and try again.
                            ToastUtil.showCenterForBusiness(RegisterActivity.this, ecodeBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showCenter(RegisterActivity.this, "服务器开小差了");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
        }
    }
}
