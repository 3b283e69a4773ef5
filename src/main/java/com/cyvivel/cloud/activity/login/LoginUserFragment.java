/*
 * Validates the login form, posts it and turns the reply into one of three outcomes: a stored
 * session and the main screen, the factor-code field revealed for a second attempt, or a toast
 * with the server message. login picks one of four requests from two switches, whether getOrgCode
 * returns a value and whether the factor row is showing, so subclasses change the form through
 * getLayoutId and getOrgCode. On success saveLogin writes the session, fetches the member role and
 * then calls openMain whether or not that fetch works.
 */
package com.cyvivel.cloud.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.space.AccountBean;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.dialog.OtherWayPop;
import com.cyvivel.cloud.model.LoginBean;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 账号登录 (page 1 of LoginActivity): user name and password, then the second-factor code when the
 * server asks for one. LoginZzFragment adds the organisation code on top of this form.
 */
public class LoginUserFragment extends Fragment implements Injectable, View.OnClickListener, OtherWayPop.OtherInterface {
    /** Login reply code: password accepted, a factor code has been sent to the member's phone or mail. */
    static final int CODE_FACTOR = 42020;

    LoginActivity loginActivity;
    EditText et_login;
    EditText et_login_pwd;
    LinearLayout ll_factor;
    TextView tv_factor;
    EditText et_code;
    Button btn_login;
    TextView tv_forget_pwd;

    /**
     * Empty constructor for the framework to recreate the fragment; onAttach then takes the
     * activity from the context.
     */
    public LoginUserFragment() {
    }

    public LoginUserFragment(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    int getLayoutId() {
        return R.layout.yhl_fragment_login_user;
    }

    /**
     * The organisation code, or null for the account login (which has no such field).
     */
    String getOrgCode() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps an activity passed to the constructor and otherwise falls back to the attaching
        // context, which must be a LoginActivity or the cast fails.
        if (loginActivity == null) {
            loginActivity = (LoginActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        et_login = view.findViewById(R.id.et_login);
        et_login_pwd = view.findViewById(R.id.et_login_pwd);
        ll_factor = view.findViewById(R.id.ll_factor);
        tv_factor = view.findViewById(R.id.tv_factor);
        et_code = view.findViewById(R.id.et_code);
        btn_login = view.findViewById(R.id.btn_login);
        tv_forget_pwd = view.findViewById(R.id.tv_forget_pwd);
        btn_login.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Taps repeated too quickly are dropped, so one press cannot send two login
                // requests.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                login();
                break;
            case R.id.tv_forget_pwd:
                // This fragment is the OtherWayPop's listener, so its choices come back through
                // intentPhone and intentEmail.
                new OtherWayPop(this, 0, 0, "找回密码").showClassifyUploadDialog(loginActivity, tv_forget_pwd);
                break;
        }
    }

    @Override
    public void intentPhone() {
        startActivity(new Intent(loginActivity, LoginPhoneVerificationActivity.class));
    }

    @Override
    public void intentEmail() {
        startActivity(new Intent(loginActivity, LoginMailVerificationActivity.class));
    }

    void login() {
        String org = getOrgCode();
        String user = et_login.getText().toString().trim();
        // The password is not trimmed, so spaces in it are sent as typed; the user name and the
        // code are trimmed.
        String pwd = et_login_pwd.getText().toString();
        String code = et_code.getText().toString().trim();
        // The second step is detected from the factor row's visibility, which this class only ever
        // sets to visible on a CODE_FACTOR reply.
        boolean factor = ll_factor.getVisibility() == View.VISIBLE;
        // The organisation check runs only when a subclass supplies a code; null means the field
        // does not exist, while an empty string means it was left blank.
        if (org != null && TextUtils.isEmpty(org)) {
            ToastUtil.showCenterForBusiness(loginActivity, "请输入组织编号");
            return;
        }
        if (TextUtils.isEmpty(user)) {
            ToastUtil.showCenterForBusiness(loginActivity, "请输入登录用户名");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showCenterForBusiness(loginActivity, "请输入密码");
            return;
        }
        if (factor && TextUtils.isEmpty(code)) {
            ToastUtil.showCenterForBusiness(loginActivity, "请输入验证码");
            return;
        }
        Observer<LoginBean> observer = new Observer<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBean loginBean) {
                loginActivity.hideCustomLoadingDialog();
                // Success needs code 0, a data block and a non-empty token; a code-0 reply without
                // a token falls through to the toast branch.
                if (loginBean.getCode() == 0 && loginBean.getData() != null
                        && !TextUtils.isEmpty(loginBean.getData().getToken())) {
                    saveLogin(loginBean.getData(), user);
                } else if (loginBean.getCode() == CODE_FACTOR) {
                    // The same user and password are posted again, this time with the code.
                    ll_factor.setVisibility(View.VISIBLE);
                    tv_factor.setText(loginBean.getMessage() + "");
                    et_code.requestFocus();
                } else {
                    ToastUtil.showCenterForBusiness(loginActivity, loginBean.getMessage() + "");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loading dialog shown before the request is hidden in both onNext and
                // onError, since onComplete does nothing.
                loginActivity.hideCustomLoadingDialog();
                ToastUtil.showCenter(loginActivity, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        };
        loginActivity.showCustomLoadingDialog("登录中...");
        // Four requests: with no organisation and no factor row setLogin(user, pwd) is used; with
        // the row, setLoginTwice adds the code; with an organisation, the same pair each gains
        // org.
        if (org == null) {
            if (factor) {
                HttpOperation.setLoginTwice(user, pwd, code, observer);
            } else {
                HttpOperation.setLogin(user, pwd, observer);
            }
        } else {
            if (factor) {
                HttpOperation.setLoginTwiceOrg(user, pwd, org, code, observer);
            } else {
                HttpOperation.setLogin(user, pwd, org, observer);
            }
        }
    }

    /**
     * Keeps the session the other screens read: "Token" for every request, "account" as the owner
     * of the local transfer rows and the download folder (also the default preferences'
     * "currentAccountName"), "accountid" as the member's node id, then the member role.
     */
    void saveLogin(LoginBean.DataBean data, String user) {
        // The server's login name wins over what was typed; an empty one falls back to the typed
        // user name.
        String account = TextUtils.isEmpty(data.getLogin_name()) ? user : data.getLogin_name();
        SharedPreferencesHelper.put("Token", data.getToken());
        SharedPreferencesHelper.put("account", account);
        SharedPreferencesHelper.put("accountid", data.getNode_id());
        PreferenceManager.getDefaultSharedPreferences(loginActivity).edit()
                .putString("currentAccountName", account).apply();
        // The session is written before the role request, so a failed role fetch still leaves the
        // user logged in.
        HttpOperation.getAccountName(new Observer<AccountBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AccountBean accountBean) {
                // member_role keeps its earlier value unless the reply has code 0 and a member.
                if (accountBean.getCode() == 0 && accountBean.getData() != null
                        && accountBean.getData().getMember() != null) {
                    SharedPreferencesHelper.put("member_role", accountBean.getData().getMember().getMember_role());
                }
                openMain();
            }

            @Override
            public void onError(Throwable e) {
                // A failed role fetch does not block the login; the main screen opens anyway.
                openMain();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    void openMain() {
        loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
        // MainActivity is started before clearWelcomeActivity runs.
        MainApp.clearWelcomeActivity();
    }
}
