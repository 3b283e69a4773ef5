/*
 * Screen for changing the login password with a code sent to a phone, following the same steps as
 * the email screen. onCreate fills the phone and info text from the Intent. The code button
 * requests a code, and the next button submits phone, code and new password through changePwd.
 * Both buttons require the phone field to be non-empty and to pass MimeType.isMobileNO before any
 * request is made.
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
import com.cyvivel.cloud.utils.MimeType;
import com.cyvivel.cloud.utils.SMSCodeUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PhoneVerificationActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.ib_title_back)
  ImageView ib_title_back;
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.et_phone)
  TextView et_phone;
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

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verrication_phone);
    ButterKnife.bind(this);
    // The helper needs the bound code button and countdown label, so it is built after
    // ButterKnife.bind.
    sUtil = new SMSCodeUtil(btn_code, tvCountDown, "register", 60);
    sUtil.restartTimer();
    String phone = getIntent().getStringExtra("phone");
    String txt = getIntent().getStringExtra("txt");
    tv_title.setText("手机号验证");
    ib_title_back.setOnClickListener(this);
    btn_next.setOnClickListener(this);
    btn_code.setOnClickListener(this);
    // A missing "phone" or "txt" extra gives null, which the concatenation shows as the text null.
    et_phone.setText("" + phone);
    tv_info.setText("" + txt);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ib_title_back:
        finish();
        break;
      case R.id.btn_next:
        String phone = et_phone.getText().toString();
        String s_code = et_code.getText().toString();
        String login_pwd_s = et_login_pwd.getText().toString();
        // Checks run in order, the empty field first and then MimeType.isMobileNO. Either failure
        // shows a message and returns before the bean is built. The code and password fields are
        // sent unchecked.
        if (TextUtils.isEmpty(phone)) {
          ToastUtil.showCenterForBusiness(this, "请输入手机号");
          return;
        }
        if (!MimeType.isMobileNO(phone)) {
          ToastUtil.showCenterForBusiness(this,
              getResources().getString(R.string.phone_illegal));
          return;
        }
        // message_type "up_pwd" and send_type "phone" are the same pair passed to
        // getResetPwdSmsCode below.
        ResetPwdBean bean = new ResetPwdBean();
        bean.setMessage_type("up_pwd");
        bean.setSecurity_code(s_code);
        bean.setSend_to(phone);
        bean.setMember_password(login_pwd_s);
        bean.setSend_type("phone");
        changePwd(bean, login_pwd_s);
        break;
      case R.id.btn_code:
        // A new name is needed because phone, declared in the previous case, is still in scope
        // across the switch, though it is unassigned on this path.
        String phone2 = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone2)) {
          ToastUtil.showCenterForBusiness(this, "请输入手机号");
          return;
        }
        if (!MimeType.isMobileNO(phone2)) {
          ToastUtil.showCenterForBusiness(this,
              getResources().getString(R.string.phone_illegal));
          return;
        }
        HttpOperation.getResetPwdSmsCode(phone2, "up_pwd", "phone", new Observer<EcodeBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(EcodeBean bean1) {
            // Code 0: the countdown label replaces the code button and the timer starts. Any other
            // code shows the server message and leaves the button in place.
            if (bean1.getCode() == 0) {
              ToastUtil.showCenterForBusiness(PhoneVerificationActivity.this, bean1.getMessage());
              tvCountDown.setVisibility(View.VISIBLE);
              btn_code.setVisibility(View.GONE);
              sUtil.startTimer();
            } else {
              ToastUtil.showCenterForBusiness(PhoneVerificationActivity.this, bean1.getMessage());
            }
          }

          // A failed code request shows a message. The button stays visible, so the user can tap it
          // again.
          @Override public void onError(Throwable e) {
            ToastUtil.showCenterForBusiness(PhoneVerificationActivity.this, "网络异常，请稍后重试");
          }

          @Override public void onComplete() {

          }
        });
        break;

    }
  }

  /**
   * Submits the reset. Code 0 shows the message, closes the screen and calls
   * MainApp.clearYhlModifyPwdActivity. Code 42014 sends the user to WelcomeActivity. Any other
   * code shows the message and keeps the form for another try.
   */
  void changePwd(ResetPwdBean bean, String login_pwd_s) {
    HttpOperation.resetPwd(bean, login_pwd_s, new Observer<ResetPwdResultBean>() {
      @Override public void onSubscribe(Disposable d) {

      }

      // Inside this callback the parameter bean shadows changePwd's own bean argument.
      @Override public void onNext(final ResetPwdResultBean bean) {
        if (bean.getCode() == 0) {
          ToastUtil.showCenter(PhoneVerificationActivity.this, "" + bean.getMessage());
          finish();
          MainApp.clearYhlModifyPwdActivity();
        } else if (bean.getCode() == 42014) {
          // Clear the stored token and go back to the welcome screen
          SharedPreferencesHelper.put("Token", "");
          Intent intent = new Intent(PhoneVerificationActivity.this, WelcomeActivity.class);
          startActivity(intent);
          finish();
        } else {
          ToastUtil.showCenter(PhoneVerificationActivity.this, "" + bean.getMessage());
        }
      }

      // A failed reset call shows a message and leaves this screen open with the entered values.
      @Override public void onError(Throwable e) {
        ToastUtil.showCenter(PhoneVerificationActivity.this, "网络异常，请稍后重试");
      }

      @Override public void onComplete() {

      }
    });
  }
}
