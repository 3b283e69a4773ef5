/*
 * Runs a password reset by email in two steps. First the user asks for a code to be sent to the
 * address in et_email. Then the user submits that code and a new password. A successful code
 * request does three things: it toasts the server message, asks getInfo for the org node's tips
 * when the response carries data, and swaps btn_code for tvCountDown while the sUtil timer starts.
 * The next button packs the inputs into a ResetPwdBean for changePwd. Its result code decides
 * whether the screen closes, clears the stored Token and moves to WelcomeActivity, or stays open
 * with the server message.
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
import com.cyvivel.cloud.utils.SMSCodeUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Listens for its own clicks, so the three listeners set in onCreate all end up in onClick and are
 * told apart by view id.
 */
public class LoginMailVerificationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ib_title_back)
    ImageView ib_title_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_email)
    EditText et_email;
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
     * Built in onCreate from btn_code, tvCountDown and the value 60. onClick starts its timer only
     * after the server returns code 0 for a code request.
     */
    SMSCodeUtil sUtil;// 短信验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verrication_emaillogin);
        // Must run after setContentView, because it finds the views in the inflated layout. It
        // must also run before the lines below, which use the bound fields.
        ButterKnife.bind(this);
        // Takes btn_code and tvCountDown, so it can only be created once binding has filled them.
        sUtil = new SMSCodeUtil(btn_code, tvCountDown, "register", 60);
        sUtil.restartTimer();
        tv_title.setText("邮箱验证");
        ib_title_back.setOnClickListener(this);
        btn_code.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    /**
     * Fetches tips for the given org node and shows them in tv_info when data is present, and
     * every error is ignored.
     */
    void getInfo(int org_node_id) {
        HttpOperation.getsecurity(org_node_id, new Observer<PasswordBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onNext(@NonNull PasswordBean resBean) {
                if (resBean.getData() != null) {
                    // Appending "" turns a null tips value into the text null, so setText is never
                    // given null.
                    tv_info.setText(resBean.getData().getTips() + "");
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
        // Ids other than these three cases fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.ib_title_back:// 返回
                finish();
                break;
            case R.id.btn_code://获取验证码
                String email = et_email.getText().toString();
                // TextUtils.isEmpty is true for an empty field. No request is sent then, and only
                // a toast appears.
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showCenterForBusiness(this, "请输入邮箱");
                } else {
                    // Requests a code with message type up_pwd and send type mail. The next button
                    // later puts the same two values into ResetPwdBean.
                    HttpOperation.getResetPwdSmsCode(email, "up_pwd", "mail", new Observer<EcodeBean>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull EcodeBean ecodeBean) {
                                    // Code 0 is the only success path. Any other code just toasts
                                    // the server message and leaves btn_code visible, so the user
                                    // can ask again.
                                    if (ecodeBean.getCode() == 0) {
                                        ToastUtil.showCenterForBusiness(LoginMailVerificationActivity.this, ecodeBean.getMessage());
                                        // The org node id for getInfo comes from the response
                                        // data, so the tips lookup is skipped when data is null.
                                        if (ecodeBean.getData() != null) {
                                            getInfo(ecodeBean.getData().getOrg_node_id());
                                        }
                                        // Hiding btn_code and showing tvCountDown means this
                                        // button cannot send another request while the countdown
                                        // view is up.
                                        tvCountDown.setVisibility(View.VISIBLE);
                                        btn_code.setVisibility(View.GONE);
                                        sUtil.startTimer();
                                    } else {
                                        ToastUtil.showCenterForBusiness(LoginMailVerificationActivity.this, ecodeBean.getMessage());
                                    }

                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // Errors leave btn_code visible and the timer stopped, so the
                                    // request can be repeated.
                                    ToastUtil.showCenterForBusiness(LoginMailVerificationActivity.this, "验证码发送失败");
                                }

                                @Override
                                public void onComplete() {

                                }
                            }
                    );
                }
                break;
            case R.id.btn_next://下一步
                String emailStr = et_email.getText().toString();
                // pwdStr holds the verification code typed into et_code, not a password.
                String pwdStr = et_code.getText().toString();
                String loginPwd = et_login_pwd.getText().toString();
                // Only the email is checked here. The code and new password are sent exactly as
                // typed, even when empty.
                if (TextUtils.isEmpty(emailStr)) {
                    ToastUtil.showCenterForBusiness(this, "请输入邮箱");
                } else {
                    // The message type up_pwd and send type mail repeat the values used when the
                    // code was requested.
                    ResetPwdBean resetPwdBean = new ResetPwdBean();
                    resetPwdBean.setMember_password(loginPwd);
                    resetPwdBean.setMessage_type("up_pwd");
                    resetPwdBean.setSecurity_code(pwdStr);
                    resetPwdBean.setSend_to(emailStr);
                    resetPwdBean.setSend_type("mail");
                    // loginPwd is passed twice: once inside the bean as member_password and once
                    // as changePwd's second argument.
                    changePwd(resetPwdBean, loginPwd);
                }
                break;
        }
    }

    /**
     * Sends the reset and branches on the result code. Code 0 toasts and closes the screen. Code
     * 42014 clears Token and opens WelcomeActivity before closing. Any other code toasts the
     * server message and keeps the screen open for another try.
     */
    void changePwd(ResetPwdBean resetPwdBean, String pwd) {
        HttpOperation.resetPwd(resetPwdBean, pwd, new Observer<ResetPwdResultBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResetPwdResultBean resetPwdResultBean) {
                if (resetPwdResultBean.getCode() == 0) {
                    // Appending "" shows a null message as the text null rather than handing null
                    // to the toast.
                    ToastUtil.showCenter(LoginMailVerificationActivity.this, resetPwdResultBean.getMessage() + "");
                    finish();
                } else if (resetPwdResultBean.getCode() == 42014) {
                    // Token is overwritten with an empty string rather than removed, and this
                    // happens before WelcomeActivity is started.
                    SharedPreferencesHelper.put("Token", "");
                    Intent intent = new Intent(LoginMailVerificationActivity.this,
                            WelcomeActivity.class);
                    startActivity(intent);
                    // Calling finish after startActivity takes this screen off the back stack, so
                    // going back from WelcomeActivity does not return here.
                    finish();
                } else {
                    ToastUtil.showCenter(LoginMailVerificationActivity.this, resetPwdResultBean.getMessage() + "");
                }
            }

            // Network errors show a short failure message to the user.
            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.showCenter(LoginMailVerificationActivity.this, "密码重置失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
