/*
 * Runs a password reset by SMS in two steps. First the user asks for a code to be sent to the
 * number in et_phone. Then the user submits that code and a new password. Both steps reject an
 * empty or invalid number before contacting the server. A successful code request does three
 * things: it toasts the server message, loads the org node's tips through getInfo when data is
 * present, and swaps btn_code for tvCountDown while the sUtil timer starts. changePwd sends the
 * ResetPwdBean and branches on the result code: it closes, resets Token and opens WelcomeActivity,
 * or stays open.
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
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.centralnode.EcodeBean;
import com.cyvivel.cloud.activity.space.PasswordBean;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.MimeType;
import com.cyvivel.cloud.utils.SMSCodeUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Listens for its own clicks, so the back, code and next listeners set in onCreate all end up in
 * onClick and are told apart by view id.
 */
public class LoginPhoneVerificationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ib_title_back)
    ImageView ib_title_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_code)
    Button btn_code;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.et_login_pwd)
    EditText et_login_pwd;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_info)
    TextView tv_info;
    /**
     * Built in onCreate from btn_code, tvCountDown and the value 60. Its timer starts only after a
     * code request returns code 0.
     */
    SMSCodeUtil sUtil;// 短信验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verrication_phonelogin);
        // Must come after setContentView, which inflates the views it looks up, and before the
        // field uses below.
        ButterKnife.bind(this);
        tv_title.setText("手机号验证");
        // Needs the bound btn_code and tvCountDown, so it is created only after binding.
        sUtil = new SMSCodeUtil(btn_code, tvCountDown, "register", 60);
        sUtil.restartTimer();
        ib_title_back.setOnClickListener(this);
        btn_code.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    /**
     * Shows the org node's tips in tv_info when data is present; errors are ignored.
     */
    void getInfo(int org_node_id) {
        HttpOperation.getsecurity(org_node_id, new Observer<PasswordBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull PasswordBean passwordBean) {
                if (passwordBean.getData() != null) {
                    // Appending "" turns a null tips value into the text null instead of passing
                    // null to setText.
                    tv_info.setText(passwordBean.getData().getTips() + "");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids other than these three cases fall through and do nothing.
        switch (v.getId()) {
            case R.id.ib_title_back:// 返回
                finish();
                break;
            case R.id.btn_code://获取验证码
                String phoneStr = et_phone.getText().toString();
                // The empty check comes first, so isMobileNO is only called on non-empty text.
                if (TextUtils.isEmpty(phoneStr)) {
                    ToastUtil.showCenterForBusiness(this, "请输入手机号");
                } else if (!MimeType.isMobileNO(phoneStr)) {
                    ToastUtil.showCenterForBusiness(this, getResources().getString(R.string.phone_illegal));
                } else {
                    // Requests a code with message type up_pwd and send type phone. The next
                    // button puts the same two values into ResetPwdBean.
                    HttpOperation.getResetPwdSmsCode(phoneStr, "up_pwd", "phone", new Observer<EcodeBean>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull EcodeBean ecodeBean) {
                                    // Code 0 is the only success path. Other codes just toast the
                                    // server message, and btn_code stays available for another
                                    // attempt.
                                    if (ecodeBean.getCode() == 0) {
                                        ToastUtil.showCenterForBusiness(LoginPhoneVerificationActivity.this, ecodeBean.getMessage());
                                        // getInfo needs the org node id from the response data, so
                                        // it is skipped when data is null.
                                        if (ecodeBean.getData() != null) {
                                            getInfo(ecodeBean.getData().getOrg_node_id());
                                        }
                                        // While tvCountDown is shown and btn_code is gone, no
                                        // further code request can come from this button.
                                        tvCountDown.setVisibility(View.VISIBLE);
                                        btn_code.setVisibility(View.GONE);
                                        sUtil.startTimer();
                                    } else {
                                        ToastUtil.showCenterForBusiness(LoginPhoneVerificationActivity.this, ecodeBean.getMessage());
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // Errors leave btn_code visible and the timer stopped, so the
                                    // user can request again.
                                    ToastUtil.showCenterForBusiness(LoginPhoneVerificationActivity.this, "获取验证码失败");
                                }

                                @Override
                                public void onComplete() {

                                }
                            }
                    );
                }
                break;
            case R.id.btn_next://下一步
                String phone = et_phone.getText().toString();
                // pwdStr is the verification code typed into et_code, not a password.
                String pwdStr = et_code.getText().toString();
                String loginPwd = et_login_pwd.getText().toString();
                // The number is checked again here because it can be edited after the code was
                // sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showCenterForBusiness(this, "请输入手机号");
                } else if (!MimeType.isMobileNO(phone)) {
                    ToastUtil.showCenterForBusiness(this, getResources().getString(R.string.phone_illegal));
                } else {
                    ResetPwdBean resetPwdBean = new ResetPwdBean();
                    // Message type up_pwd and send type phone repeat the values used for the code
                    // request.
                    resetPwdBean.setMessage_type("up_pwd");
                    resetPwdBean.setSecurity_code(pwdStr);
                    resetPwdBean.setSend_to(phone);
                    resetPwdBean.setMember_password(loginPwd);
                    resetPwdBean.setSend_type("phone");
                    // loginPwd is sent twice: once as the bean's member_password and once as
                    // changePwd's second argument.
                    changePwd(resetPwdBean, loginPwd);
                }
                break;
        }
    }

    /**
     * Sends the reset and branches on the result code. Code 0 toasts and closes. Code 42014 clears
     * Token and opens WelcomeActivity, then closes. Any other code toasts the server message and
     * leaves the screen open.
     */
    void changePwd(ResetPwdBean resetPwdBean, String pwd) {
        HttpOperation.resetPwd(resetPwdBean, pwd, new Observer<ResetPwdResultBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResetPwdResultBean resetPwdResultBean) {
                if (resetPwdResultBean.getCode() == 0) {
                    // Appending "" shows a null message as the text null rather than passing null
                    // to the toast.
                    ToastUtil.showCenter(LoginPhoneVerificationActivity.this, resetPwdResultBean.getMessage() + "");
                    finish();
                } else if (resetPwdResultBean.getCode() == 42014) {
                    // Token is set to an empty string rather than removed, and this happens before
                    // WelcomeActivity is started.
                    SharedPreferencesHelper.put("Token", "");
                    Intent intent = new Intent(LoginPhoneVerificationActivity.this,
                            WelcomeActivity.class);
                    startActivity(intent);
                    // Calling finish after startActivity takes this screen off the back stack, so
                    // going back from WelcomeActivity does not reach it.
                    finish();
                } else {
                    ToastUtil.showCenter(LoginPhoneVerificationActivity.this, resetPwdResultBean.getMessage() + "");
                }
            }

            // Errors are reported to the user with a short message.
            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.showCenter(LoginPhoneVerificationActivity.this, "密码重置失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
