/*
 * Runs the second step of the organization sign-up. It reads the five account values that
 * RegisterActivity passed as extras and collects five organization fields. Then it sends one
 * RegisteBean that combines both sets with "org_reg" and the code channel stored by the earlier
 * code request. On a 0 result it opens LoginSuccessfulActivity. Otherwise it shows the server's
 * message and keeps the form.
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
import com.cyvivel.cloud.activity.login.LoginSuccessfulActivity;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Like the first step, this screen dispatches clicks by view id and handles only the back arrow
 * and the register button.
 */
public class RegisterNextActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ib_title_back)
    ImageView ib_title_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.et_zz_name)
    EditText et_zz_name;
    @BindView(R.id.et_zz_number)
    EditText et_zz_number;
    @BindView(R.id.et_zz_user)
    EditText et_zz_user;
    @BindView(R.id.et_zz_email)
    EditText et_zz_email;
    @BindView(R.id.et_zz_phone)
    EditText et_zz_phone;
    //登录用户名
    String name;
    //邮箱
    String email;
    //手机号
    String phone;
    //验证码
    String code;
    //登录密码
    String pwd;
    //组织名称
    String zz_name;
    //组织编号
    String zz_number;
    //组织联系人
    String zz_user;
    //组织邮箱
    String zz_email;
    //组织联系方式
    String zz_phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_next);
        ButterKnife.bind(this);
        tv_title.setText("注册");
        Intent intent = getIntent();
        // getStringExtra returns null for any extra that is missing, and these values go into the
        // bean as they are.
        name = intent.getStringExtra("name");
        email = intent.getStringExtra("email");
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");
        pwd = intent.getStringExtra("pwd");
        ib_title_back.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        // Joins the same MainApp.gaisiActs list as RegisterActivity.
        MainApp.gaisiActs.add(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_back:
                this.finish();
                break;
            case R.id.btn_register:
                // The organization values are stored in fields rather than locals, so they stay on
                // the activity after the click returns.
                zz_name = et_zz_name.getText().toString();
                zz_number = et_zz_number.getText().toString();
                zz_user = et_zz_user.getText().toString();
                zz_email = et_zz_email.getText().toString();
                zz_phone = et_zz_phone.getText().toString();
                // Only emptiness is checked here. Unlike the first step, the organization email
                // and phone are not format-checked before sending.
                if (TextUtils.isEmpty(zz_name)) {
                    ToastUtil.showCenterForBusiness(this, "请输入组织名称");
                    return;
                }
                if (TextUtils.isEmpty(zz_number)) {
                    ToastUtil.showCenterForBusiness(this, "请输入组织编号");
                    return;
                }
                if (TextUtils.isEmpty(zz_user)) {
                    ToastUtil.showCenterForBusiness(this, "请输入组织联系人");
                    return;
                }
                if (TextUtils.isEmpty(zz_email)) {
                    ToastUtil.showCenterForBusiness(this, "请输入组织邮箱");
                    return;
                }
                if (TextUtils.isEmpty(zz_phone)) {
                    ToastUtil.showCenterForBusiness(this, "请输入组织联系方式");
                    return;
                }
                // The admin_* values come unchanged from the first step's extras, including the
                // code that step already verified.
                RegisteBean bean = new RegisteBean();
                bean.setAdmin_login_name(name);
                bean.setAdmin_mail(email);
                bean.setAdmin_phone(phone);
                bean.setSecurity_code(code);
                bean.setAdmin_password(pwd);
                // This is the same "org_reg" type used by the first step's send and verify calls.
                bean.setMessage_type("org_reg");

                bean.setOrg_name(zz_name);
                bean.setOrg_code(zz_number);
                bean.setLinker(zz_user);
                bean.setMail(zz_email);
                bean.setPhone(zz_phone);
                // These values come from the last code request, not from the extras. If the user
                // requested a code for one channel and then edited the fields, the two can differ.
                String send_type = SharedPreferencesHelper.get("code_type","");
                String send_to = SharedPreferencesHelper.get("code_content","");
                bean.setSend_to(send_to);
                bean.setSend_type(send_type);
                // The password is passed both inside the bean and as a separate argument.
                HttpOperation.register(bean,pwd, new Observer<RegisterResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterResult registerResult) {
                        if (registerResult.getCode() == 0) {
                            // This screen and the first step stay on the stack beneath the success
                            // screen.
                            Intent intent = new Intent(RegisterNextActivity.this, LoginSuccessfulActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(RegisterNextActivity.this, registerResult.getMessage() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error gives the same generic toast, and the
                        // filled-in form stays for another attempt.
                        ToastUtil.showCenter(RegisterNextActivity.this, "服务器开小差了");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
        }
    }

}
