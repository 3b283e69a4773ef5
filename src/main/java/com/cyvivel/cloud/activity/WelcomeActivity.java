/*
 * Entry screen that routes users and sets the server before login. onCreate sends first-run users
 * to GuidepageActivity and users with a saved Token to MainActivity; otherwise the screen offers
 * login, registration and a region picker. The chosen region's name and ip live in
 * SharedPreferencesUtil, and the ip becomes HttpUrls' host. getLoginState asks that host which
 * registration methods are open, then updates the register button. It also saves the "sphone" and
 * "semail" flags that onResume reads back on later visits.
 */
package com.cyvivel.cloud.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.android.lib.PermissionUtils;
import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.centralnode.RegisterActivity;
import com.cyvivel.cloud.activity.centralnode.SelectRegionActivity;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YHLSplashAdapter;
import com.cyvivel.cloud.activity.login.GuidepageActivity;
import com.cyvivel.cloud.activity.login.LoginActivity;
import com.cyvivel.cloud.base.dialogs.YhlTipsDialog;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;
import com.cyvivel.cloud.model.LoginState;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.SharedPreferencesUtil;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.cyvivel.cloud.utils.view.ScrollingButtonText;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {
   Button btnLogin;
   ScrollingButtonText btnReg;
    Button btn_regit;
    private ArrayList<View> pagerList;
    private YHLSplashAdapter adapter;
    private RxPermissions rxPermissions;
    private Disposable loginStateDisposable;
    /**
     * Requested together in onCreate; the tips dialog appears when any of them is refused.
     */
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // A stored value of 0, the default, means the guide page has not been passed. finish()
        // only closes the activity after onCreate returns, so the rest of the setup still runs.
        int first=SharedPreferencesHelper.get("first-info",0);
        if(first==0){
            startActivity(new Intent(WelcomeActivity.this, GuidepageActivity.class));
            finish();
        }
        MainApp.gaisiActs.add(this);
        btnLogin = findViewById(R.id.btn_login);
        btnReg = findViewById(R.id.btn_select);
        btn_regit=findViewById(R.id.btn_regit);
        btnLogin.setOnClickListener(this);
        btnReg.setOnClickListener(this);
        btn_regit.setOnClickListener(this);
        LogUtils.d("aaa",(String ) SharedPreferencesHelper.get("Token",""));
        // A non-empty saved Token skips this screen and goes to MainActivity.
        if(!TextUtils.isEmpty((String ) SharedPreferencesHelper.get("Token",""))){

            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        // While the region button still shows its placeholder label, login is drawn in the dimmed
        // blue and registration is made unclickable.
        if (btnReg.getText().equals("选择数据湖")) {
            btnLogin.setTextColor(Color.parseColor("#6EB8FA"));
            btnReg.setText("选择数据湖");
            btn_regit.setClickable(false);
        }
        String ip = SharedPreferencesUtil.get(this, "regionip", "");
        // A saved region name other than the placeholder means a region was chosen earlier, so its
        // ip is restored as the host for later requests.
        if (!SharedPreferencesUtil.get(this, "regionname", "选择数据湖").equals("选择数据湖")) {
             btnLogin.setTextColor(Color.parseColor("#FFFFFF"));
            btnReg.setText(SharedPreferencesUtil.get(this, "regionname", "选择数据湖"));
            HttpUrls.setHost(ip);
            btnLogin.setClickable(true);
        }
        rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single boolean that is true only if every permission in the group
        // was granted. False shows the tips dialog, whose confirm button opens the app's
        // permission settings.
        rxPermissions  .request(permissionsGroup)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        new YhlTipsDialog(this, "权限申请", "存储权限：用以文件上传、下载等核心功能", yhlTipsDialogInterface)
                                .setOkText("去设置")
                                .show();

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the region picker. It reapplies the
        // saved region and refreshes the registration options from that host.
        if (!SharedPreferencesUtil.get(this, "regionname", "选择数据湖").equals("选择数据湖")) {
            btnLogin.setTextColor(Color.parseColor("#FFFFFF"));
            btnLogin.setBackgroundResource(R.drawable.yhl_button_confirm);
            btnReg.setText(SharedPreferencesUtil.get(this, "regionname", "选择数据湖"));
            HttpUrls.setHost(SharedPreferencesUtil.get(this, "regionip", ""));
            btnLogin.setClickable(true);
            getLoginState();
        }
        // After the region block, a button that still shows the placeholder disables login.
        if (btnReg.getText().equals("选择数据湖")) {
            btnLogin.setTextColor(Color.parseColor("#6EB8FA"));
            btnReg.setText("选择数据湖");
            btnLogin.setClickable(false);
        }
        // The flags saved by the last getLoginState response can only enable registration here;
        // disabling it is left to getLoginState.
        boolean sp=SharedPreferencesHelper.get("sphone",false);
        boolean se=SharedPreferencesHelper.get("semail",false);
        if(sp||se){
            btn_regit.setClickable(true);
            btn_regit.setTextColor(Color.parseColor("#006BFF"));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // FastClickUtil guards each button, so a quick double tap does not start two
                // activities.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //登录
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.btn_regit:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.btn_select:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(new Intent(this, SelectRegionActivity.class),100);
                //选择数据湖
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any non-empty saved ip, even one from an earlier choice,
        // resets the host and reloads the login state. onResume then runs and may call
        // getLoginState again, which first disposes this request.
        if(requestCode==100){
         if(!TextUtils.isEmpty(SharedPreferencesUtil.get(this,"regionip",""))){
             HttpUrls.setHost(SharedPreferencesUtil.get(this, "regionip", ""));
             getLoginState();
         }
        }
    }
    YhlTipsDialogInterface yhlTipsDialogInterface = new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {
            try {
                // Opens the system settings for this app; the two reflection exceptions are only
                // printed.
                PermissionUtils.toPermissionSetting(WelcomeActivity.this);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void TipsDialogcancel() {

        }
    };

    @Override
    protected void onDestroy() {
        // Disposing stops a pending login-state response from touching this activity's views after
        // it is destroyed.
        if (loginStateDisposable != null) {
            loginStateDisposable.dispose();
        }
        super.onDestroy();
    }
    private void getLoginState() {
        // Only the latest request stays subscribed: an earlier one still in flight is disposed
        // before a new one starts.
        if (loginStateDisposable != null) {
            loginStateDisposable.dispose();
        }
        HttpOperation.getLoginState(new Observer<LoginState>() {//获取登录状态
            @Override
            public void onSubscribe(Disposable d) {
                loginStateDisposable = d;
            }

            @Override
            public void onNext(LoginState loginState) {
                // With code 0 and data present, registration is enabled only when allow_register
                // is true and either SMS or mail registration is allowed. For example, true,
                // false, true gives a clickable button in #006BFF. allow_register false gives an
                // unclickable button in #4d006BFF, the same blue with alpha 0x4d.
                if (loginState.getCode() == 0) {
                    if (loginState.getData() != null) {
                        boolean allow_register = loginState.getData().isAllow_register();
                        boolean allow_sms_register = loginState.getData().isAllow_sms_register();
                        boolean mail = loginState.getData().isMail();
                        SharedPreferencesHelper.put("sphone",allow_sms_register);
                        SharedPreferencesHelper.put("semail",mail);
                        if (allow_register) {
                            if(allow_sms_register||mail){
                                btn_regit.setClickable(true);
                                btn_regit.setTextColor(Color.parseColor("#006BFF"));
                            }else{
                                btn_regit.setClickable(false);
                                btn_regit.setTextColor(Color.parseColor("#4d006BFF"));
                            }
                        } else {
                            btn_regit.setClickable(false);
                            btn_regit.setTextColor(Color.parseColor("#4d006BFF"));
                        }
                    }

                } else if (loginState.getCode() == 42014) {//非法token
                    // On code 42014 the saved Token is cleared, the server message is shown, and a
                    // new WelcomeActivity replaces this one.
                    SharedPreferencesHelper.put("Token", "");
                    ToastUtil.showCenter(WelcomeActivity.this, loginState.getMessage());
                    startActivity(new Intent(WelcomeActivity.this, WelcomeActivity.class));
                    finish();
                }

                // The region state is applied again after every response, the same way onResume
                // applies it.
                if (!SharedPreferencesUtil.get(WelcomeActivity.this, "regionname", "选择数据湖").equals("选择数据湖")) {
                    btnLogin.setTextColor(Color.parseColor("#FFFFFF"));
                    btnLogin.setBackgroundResource(R.drawable.yhl_button_confirm);
                    btnReg.setText(SharedPreferencesUtil.get(WelcomeActivity.this, "regionname", "选择数据湖"));
                    HttpUrls.setHost(SharedPreferencesUtil.get(WelcomeActivity.this, "regionip", ""));
                    btnLogin.setClickable(true);
                }
                if (btnReg.getText().equals("选择数据湖")) {
                    btnLogin.setTextColor(Color.parseColor("#6EB8FA"));
                    btnReg.setText("选择数据湖");
                    btnLogin.setClickable(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only show a toast; the button states stay as they were.
                ToastUtil.showCenter(WelcomeActivity.this, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
