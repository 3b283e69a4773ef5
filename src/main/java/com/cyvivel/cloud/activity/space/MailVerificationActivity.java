/*
 * Screen for changing the login password with a code sent by email. onCreate binds the views,
 * fills the email and info text from the launching Intent and builds the countdown helper; onClick
 * then drives two HttpOperation calls. The code button requests a code for the email field. The
 * next button packs email, code and new password into a ResetPwdBean and hands it to changePwd.
 * Both observers register their subscriptions in one CompositeDisposable, which onDestroy
 * disposes, so results that arrive after the screen is gone are not delivered.
 */
package com.cyvivel.cloud.activity.space;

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
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.centralnode.EcodeBean;
import com.cyvivel.cloud.activity.login.ResetPwdBean;
import com.cyvivel.cloud.activity.login.ResetPwdResultBean;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.SMSCodeUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MailVerificationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ib_title_back)
    ImageView ib_title_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_email)
    TextView et_email;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_code)
    Button btn_code;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;

    @BindView(R.id.et_login_pwd)
    EditText et_login_pwd;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.btn_next)
    TextView btn_next;

    SMSCodeUtil sUtil;

    /**
     * Holds the subscription from each request's onSubscribe; once disposed in onDestroy, RxJava
     * disposes any later add right away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verrication_email);
        // bind must follow setContentView, because it looks up views in the layout just set;
        // before it, every @BindView field is null.
        ButterKnife.bind(this);
        // The helper receives the bound code button and countdown label, so it can only be built
        // after bind.
        sUtil = new SMSCodeUtil(btn_code, tvCountDown, "register", 60);
        sUtil.restartTimer();
        tv_title.setText("邮箱验证");
        ib_title_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_code.setOnClickListener(this);
        String mail = getIntent().getStringExtra("mail");
        String txt = getIntent().getStringExtra("txt");
        // With no "mail" extra, getStringExtra returns null and the concatenation shows the text
        // null; the same holds for "txt" below.
        et_email.setText(""+mail);
        tv_info.setText(""+txt);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_back:
              finish();
                break;
            case R.id.btn_next:
                String email = et_email.getText().toString();
                String s_code = et_code.getText().toString();
                String login_pwd_s = et_login_pwd.getText().toString();
                // Only an empty email stops the submit; the code and password fields go to the
                // server as entered, even when empty.
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showCenterForBusiness(this, "请输入邮箱");
                    return;
                }
                ResetPwdBean bean = new ResetPwdBean();
                bean.setMember_password(login_pwd_s);
                bean.setMessage_type("up_pwd");
                bean.setSecurity_code(s_code);
                bean.setSend_to(email);
                bean.setSend_type("mail");
                // The new password travels twice, inside the bean and as the second argument to
                // changePwd.
                changePwd(bean, login_pwd_s);
                break;
            case R.id.btn_code:
                // Requests a code for whatever the email field holds, with message type up_pwd and
                // send type mail, the same pair the next button puts in the bean.
                HttpOperation.getResetPwdSmsCode(et_email.getText().toString(), "up_pwd", "mail", new Observer<EcodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(EcodeBean bean1) {
                        // Code 0 means success: the countdown label replaces the button and the
                        // timer starts. Any other code only shows the server message and leaves
                        // the button tappable.
                        if (bean1.getCode() == 0) {
                            ToastUtil.showCenterForBusiness(MailVerificationActivity.this, bean1.getMessage());
                            tvCountDown.setVisibility(View.VISIBLE);
                            btn_code.setVisibility(View.GONE);
                            sUtil.startTimer();
                        } else {
                            ToastUtil.showCenterForBusiness(MailVerificationActivity.this, bean1.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows a generic message, and the code button stays
                        // visible.
                        ToastUtil.showCenter(MailVerificationActivity.this, "服务器开小差了");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;

        }
    }

    /**
     * Sends the reset request. On code 0 it shows the message, closes this screen and calls
     * MainApp.clearYhlModifyPwdActivity. On 42014 it opens WelcomeActivity. Any other code only
     * shows the server message, so the form stays open for another try.
     */
    void changePwd(ResetPwdBean bean, String login_pwd_s) {
        HttpOperation.resetPwd(bean, login_pwd_s, new Observer<ResetPwdResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(final ResetPwdResultBean mResetPwdResultBean) {
                if (mResetPwdResultBean.getCode() == 0) {
                    ToastUtil.showCenter(MailVerificationActivity.this, "" + mResetPwdResultBean.getMessage());
                    finish();
                    MainApp.clearYhlModifyPwdActivity();
                } else if (mResetPwdResultBean.getCode() == 42014) {
                    // Clear the stored token and go back to the welcome screen
                    SharedPreferencesHelper.put("Token", "");
                    Intent intent = new Intent(MailVerificationActivity.this, WelcomeActivity.class);
                    MailVerificationActivity.this.startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showCenter(MailVerificationActivity.this, "" + mResetPwdResultBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(MailVerificationActivity.this, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps both observers from touching views after the
        // activity is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

}
