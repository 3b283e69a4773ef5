package com.cyvivel.cloud.activity.pwdlock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.CommonModule;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

/**
 * App-lock password screen; the password is "Pws" in the "psw" preferences, where BaseActivity and
 * LockActivity look for it. Actions: ACTION_CHECK (BaseActivity: unlock after a launch, screen-off
 * or Home), ACTION_REQUEST_WITH_RESULT (LockActivity: set a new password, entered twice) and
 * ACTION_CLOSE (LockActivity: the current password turns the lock off). A password is 4 digits and
 * is taken as soon as the fourth one is typed.
 */
public class LockPwdActivity extends BaseActivity implements View.OnClickListener {
    private static final int PWD_LENGTH = 4;

    @BindView(R.id.ib_title_back)
    ImageView ibTitleBack;
    @BindView(R.id.showerror)
    TextView showerror;
    @BindView(R.id.tv_file_name_title)
    TextView title;
    @BindView(R.id.exittitle)
    TextView exittitle;
    @BindView(R.id.mima)
    TextView mima;

    private boolean isSet;
    private boolean isClose;
    private boolean isCheck;
    /** The first entry while a new password is being set; null until it is typed. */
    private String firstPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_lock_pwd_layout);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
        String action = getIntent().getAction();
        isSet = "ACTION_REQUEST_WITH_RESULT".equals(action);
        isClose = "ACTION_CLOSE".equals(action);
        isCheck = !isSet && !isClose;
        if (isSet) {
            title.setText("设置应用锁密码");
            mima.setHint("请设置4位数字密码");
        } else if (isClose) {
            title.setText("关闭应用锁");
        } else {
            title.setText("输入应用锁密码");
            ibTitleBack.setVisibility(View.GONE);
            exittitle.setVisibility(View.VISIBLE);
        }
        ibTitleBack.setOnClickListener(this);
        exittitle.setOnClickListener(this);
        mima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PWD_LENGTH) {
                    onPwd(s.toString());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // BaseActivity.onResume opens this screen while "screen" or "firstenter" is set, so both are
        // cleared before it runs; "screen" is set again while the check is pending, so leaving the
        // app from here still asks for the password next time.
        SharedPreferencesHelper.put("firstenter", false);
        SharedPreferencesHelper.put("screen", false);
        super.onResume();
        if (isCheck) {
            SharedPreferencesHelper.put("screen", true);
        }
    }

    private void onPwd(String pwd) {
        SharedPreferences sp = CommonModule.getAppContext().getSharedPreferences("psw", 0);
        mima.setText("");
        if (isSet) {
            if (firstPwd == null) {
                firstPwd = pwd;
                mima.setHint("请再次输入密码");
                showerror.setText("");
            } else if (firstPwd.equals(pwd)) {
                sp.edit().putString("Pws", pwd).apply();
                ToastUtil.showCenter(this, "应用锁已开启");
                setResult(RESULT_OK);
                finish();
            } else {
                firstPwd = null;
                mima.setHint("请设置4位数字密码");
                showerror.setText("两次输入的密码不一致，请重新设置");
            }
        } else if (!pwd.equals(sp.getString("Pws", ""))) {
            showerror.setText("密码错误，请重新输入");
        } else if (isClose) {
            sp.edit().remove("Pws").apply();
            ToastUtil.showCenter(this, "应用锁已关闭");
            finish();
        } else {
            SharedPreferencesHelper.put("screen", false);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_back:
                finish();
                break;
            case R.id.exittitle:
                // Closes the app; "screen" stays set, so the next start asks again.
                finishAffinity();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isCheck) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
