/*
 * Runs the password-change screen: the user types the old password and the new one twice. The new
 * password is checked against rules fetched for the account's organization before a change request
 * is sent. onCreate binds the views, reads the account from the launching Intent, attaches click
 * listeners and then starts the rules request. Its response arrives later and fills the rule
 * fields and hint text that the confirm handler reads. Until then the lengths are 0 and the
 * optional flags empty, so only the fixed digit, letter and match checks apply. The "other way"
 * link opens a popup whose callbacks start phone or mail verification with the current hint text.
 */
package com.cyvivel.cloud.activity.space;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.dialog.OtherWayPop;
import com.cyvivel.cloud.utils.ModelUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 修改密码
 */
public class YhlModifyPwdActivity extends BaseActivity implements View.OnClickListener, OtherWayPop.OtherInterface {
    /**
     * Read from the Intent extra "accountBean". When it is null, no rules are requested, and the
     * phone and mail callbacks do nothing.
     */
    AccountBean accountBean;
    @BindView(R.id.img_showOrHide_pwd)
    ImageView imgShowOrHidePwd;
    @BindView(R.id.img_showOrHide_pwd_new)
    ImageView imgShowOrHidePwdNew;
    @BindView(R.id.img_showOrHide_pwd_confirm)
    ImageView imgShowOrHidePwdConfirm;
    @BindView(R.id.title_back)
    RelativeLayout title_back;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_confirm)
    EditText etNewPwdConfirm;
    @BindView(R.id.btn_confirm_modify)
    Button btnConfirmModify;
    @BindView(R.id.tv_other_way)
    TextView tv_other_way;
    @BindView(R.id.tv_info)
    TextView tv_info;
    /**
     * Each flag is true while its field is masked. A click on that field's eye icon flips the flag
     * together with the icon and the masking.
     */
    private boolean showOrHidePwd = true;//true：隐藏，false：显示
    private boolean showOrHidePwdNew = true;//true：隐藏，false：显示
    private boolean showOrHidePwdConfirm = true;//true：隐藏，false：显示

    /**
     * Both lengths stay 0 until the rules response arrives. A minimum of 0 lets any length pass,
     * and a maximum of 0 skips the upper check.
     */
    int min_password_length = 0;//密码最短长度
    int max_password_length = 0;//密码最长长度
    String password_contains = "";//密码包含
    /**
     * Each flag stays empty unless the server's list names its keyword, and then it holds that
     * keyword. Of these, only punctuation and upper_and_lower take part in the confirm check. A
     * digit and a letter are required in every case.
     */
    String number = "";//1.密码包含数字
    String punctuation = "";//2.密码包含特殊字符
    String upper_or_lower = "";//3.密码包含大写字母或小写字母
    String upper_and_lower = "";//4.密码包含大写字母和小写字母
    String tips = "";//密码提示信息
    /**
     * Set to 3 in the other-way handler and never set back to 0, so an option hidden once stays
     * hidden for the life of this activity instance.
     */
    int phone = 0;//手机号 3不显示
    int email = 0;//邮箱 3不显示


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhl_modify_pwd);
        ButterKnife.bind(this);
        accountBean = (AccountBean) getIntent().getSerializableExtra("accountBean");
        // On EMUI at API 27 or later, the three fields get a plain text input type and are masked
        // through PasswordTransformationMethod. The eye toggles later swap that method.
        if (ModelUtils.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            etOldPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

            etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

            etNewPwdConfirm.setInputType(InputType.TYPE_CLASS_TEXT);
            etNewPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Listeners are attached before the rules request starts, so a submit made before the
        // response uses the default rules.
        initView();
        getInfo();
        MainApp.gaisiActs.add(this);
    }

    /**
     * Loads the password rules for the account's organization node into the fields read by the
     * confirm handler.
     */
    void getInfo() {
        // Without an account or organization no request is sent, so min and max stay 0. A max
        // of 0 is treated as no upper limit by the "too long" check.
        if (accountBean != null && accountBean.getData() != null && accountBean.getData().getOrganization() != null)
            HttpOperation.getsecurity(accountBean.getData().getOrganization().getOrg_node_id(), new Observer<PasswordBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(PasswordBean bean) {
                    // The lengths are overwritten by the server values. The flags are only ever
                    // set and never cleared, so a rule once turned on stays on for this screen.
                    min_password_length = bean.getData().getMin_password_length();
                    max_password_length = bean.getData().getMax_password_length();
                    List<String> pas_contains = bean.getData().getPassword_contains();
                    if (pas_contains != null) {
                        for (String s : pas_contains) {
                            // Unknown keywords are ignored, and a repeated keyword just stores the
                            // same value again.
                            if (s.equals("punctuation"))
                                punctuation = "punctuation";
                            else if (s.equals("number"))
                                number = "number";
                            else if (s.equals("upper_or_lower"))
                                upper_or_lower = "upper_or_lower";
                            else if (s.equals("upper_and_lower"))
                                upper_and_lower = "upper_and_lower";
                        }
                    }
                    // Appending an empty string turns a null tip into the text "null" instead of
                    // passing null to setText.
                    tv_info.setText(bean.getData().getTips() + "");
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the rules keep their defaults, so the confirm check falls back to
                    // the fixed digit, letter and match rules.
                    ToastUtil.showCenter(YhlModifyPwdActivity.this, "服务器开小差了");
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * Routes every clickable view on the screen to onClick.
     */
    public void initView() {
        title_back.setOnClickListener(this);
        imgShowOrHidePwd.setOnClickListener(this);
        imgShowOrHidePwdNew.setOnClickListener(this);
        imgShowOrHidePwdConfirm.setOnClickListener(this);
        btnConfirmModify.setOnClickListener(this);
        tv_other_way.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_other_way:
                // Both binding flags come from SharedPreferences and count as false when the key
                // is missing.
                boolean isBindMobile = SharedPreferencesHelper.get("sphone", false);
                boolean isBindMail = SharedPreferencesHelper.get("semail", false);
                if (!isBindMobile) phone = 3;

                if (accountBean != null && accountBean.getData() != null && accountBean.getData().getMember() !=
                        null && accountBean.getData().getMember().getPhone() != null) {
                    // A phone number whose length is not 11 hides the phone option even when the
                    // preference says it is bound. A null phone leaves the earlier decision
                    // unchanged.
                    if (accountBean.getData().getMember().getPhone().length() != 11) phone = 3;
                }
                if (!isBindMail) email = 3;
                if (accountBean != null && accountBean.getData() != null && accountBean.getData().getMember() != null) {
                    // A null or empty mail address hides the mail option.
                    if (TextUtils.isEmpty(accountBean.getData().getMember().getMail())) email = 3;
                }
                //如果手机号和邮箱都没有绑定，就隐藏弹框使用其他方式
                if (phone == 3 && email == 3) tv_other_way.setVisibility(View.GONE);
                else tv_other_way.setVisibility(View.VISIBLE);
                // For example, with sphone true, an 11-character phone and semail false, phone
                // stays 0 and email becomes 3. In that case the popup gets the phone option alone.
                // The popup is built and shown on every click, even when both values are 3.
                new OtherWayPop(this, phone, email, "使用其他方式").showClassifyUploadDialog(this, tv_other_way);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.img_showOrHide_pwd:
                // The icon, the transformation method and the flag change together, so the next
                // click reverses all three.
                if (showOrHidePwd) {
                    imgShowOrHidePwd.setImageResource(R.drawable.yhl_icon_close);
                    etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the masking change.
                    etOldPwd.setSelection(etOldPwd.getText().toString().length());
                    showOrHidePwd = false;
                } else {
                    imgShowOrHidePwd.setImageResource(R.drawable.yhl_icon_open);
                    etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etOldPwd.setSelection(etOldPwd.getText().toString().length());
                    showOrHidePwd = true;
                }
                break;
            case R.id.img_showOrHide_pwd_new:
                if (showOrHidePwdNew) {
                    imgShowOrHidePwdNew.setImageResource(R.drawable.yhl_icon_close);
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etNewPwd.setSelection(etNewPwd.getText().toString().length());
                    showOrHidePwdNew = false;
                } else {
                    imgShowOrHidePwdNew.setImageResource(R.drawable.yhl_icon_open);
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etNewPwd.setSelection(etNewPwd.getText().toString().length());
                    showOrHidePwdNew = true;
                }
                break;

            case R.id.img_showOrHide_pwd_confirm:
                if (showOrHidePwdConfirm) {
                    imgShowOrHidePwdConfirm.setImageResource(R.drawable.yhl_icon_close);
                    etNewPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etNewPwdConfirm.setSelection(etNewPwdConfirm.getText().toString().length());
                    showOrHidePwdConfirm = false;
                } else {
                    imgShowOrHidePwdConfirm.setImageResource(R.drawable.yhl_icon_open);
                    etNewPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etNewPwdConfirm.setSelection(etNewPwdConfirm.getText().toString().length());
                    showOrHidePwdConfirm = true;
                }
                break;

            // The checks run in this order: empty fields, minimum length, maximum length, digit,
            // letter, upper and lower case, special character, then confirmation match. Only the
            // first failing rule shows a toast, and no request is sent.
            case R.id.btn_confirm_modify:
                //1.密码包含数字
                //2.密码包含特殊字符
                //3.密码包含大写字母或小写字母
                //4.密码包含大写字母和小写字母
                String old_pwd = etOldPwd.getText().toString();
                String new_pwd = etNewPwd.getText().toString();
                String new_pwd_new = etNewPwdConfirm.getText().toString();
                boolean isContainNumber = false;//是否包含数字
                boolean isContainLetter = false;//是否包含字母
                // A single pass sets both flags. Character.isDigit and isLetter also accept
                // non-ASCII digits and letters.
                for (int i = 0; i < new_pwd.length(); i++) {
                    if (Character.isDigit(new_pwd.charAt(i)))
                        isContainNumber = true;
                    if (Character.isLetter(new_pwd.charAt(i)))
                        isContainLetter = true;
                }
                // All three fields must be non-empty. An empty old password fails here even when
                // the new pair is valid.
                if (!TextUtils.isEmpty(old_pwd)
                        && !TextUtils.isEmpty(new_pwd)
                        && !TextUtils.isEmpty(new_pwd_new)) {
                    //密码规则
                    if (new_pwd.length() < min_password_length) {
                        // For example, with a minimum of 8, "abc123" has length 6 and stops here
                        // with a toast showing 8.
                        ToastUtil.showCenterForBusiness(this, "密码最短长度" + min_password_length);
                    } else if (max_password_length > 0 && new_pwd.length() > max_password_length) {
                        // For example, with a maximum of 16, a 20-character password stops here.
                        // With a maximum of 0 this branch is skipped.
                        ToastUtil.showCenterForBusiness(this, "密码最长长度" + max_password_length);
                    } else if (isContainNumber == false) {
                        ToastUtil.showCenterForBusiness(this, "至少有一位数字");
                    } else if (isContainLetter == false) {
                        ToastUtil.showCenterForBusiness(this, "至少有一位字母");
                    } else if (upper_and_lower.equals("upper_and_lower") && !is_upper_and_lower(new_pwd)) {
                        // With this rule on, "abc123" fails and "Abc123" passes.
                        ToastUtil.showCenterForBusiness(this, "至少有一位大写字母且至少有一位小写字符");
                    } else if (punctuation.equals("punctuation") && !containsPunctuation(new_pwd)) {
                        // The toast lists the same characters that containsPunctuation accepts.
                        ToastUtil.showCenterForBusiness(this, "至少有一位特殊字符 `~!@#$%^&*()-_+=[]{};:'\"/\\|,<>.?");
                    } else if (!new_pwd.equals(new_pwd_new)) {
                        // The confirmation must match the new password exactly, including case.
                        ToastUtil.showCenterForBusiness(this, "两次输入的新密码必须一致！");
                    } else {
                        // The loading dialog shown here is hidden in both the onNext and onError
                        // paths of changerInfo.
                        showCustomLoadingDialog("操作中...");
                        changerInfo(old_pwd, new_pwd);
                    }
                } else {
                    ToastUtil.showCenterForBusiness(this, "原密码和新密码不能为空！");
                }
                break;
        }
    }

    /**
     * The pattern is two lookaheads with no consumed text, so find() succeeds at position 0
     * whenever the string holds at least one ASCII A-Z and one a-z anywhere. For example, "aB1"
     * gives true and "AB1" gives false.
     */
    boolean is_upper_and_lower(String pwd) {
        String rule = "(?=.*?[A-Z])(?=.*?[a-z])";//密码包含大写字母和小写字母
        Pattern p = Pattern.compile(rule);
        return p.matcher(pwd).find();
    }

    //密码是否包含至少一位特殊字符
    boolean containsPunctuation(String pwd) {
        // Backslash and double quote appear escaped in this literal. The set holds each character
        // once as typed in the toast.
        String specials = "`~!@#$%^&*()-_+=[]{};:'\"/\\|,<>.?";
        for (int i = 0; i < pwd.length(); i++) {
            // Returns at the first listed character found. An empty password returns false.
            if (specials.indexOf(pwd.charAt(i)) >= 0)
                return true;
        }
        return false;
    }

    /**
     * Sends the old and new passwords. Any non-null result shows the server's message and closes
     * the screen, whatever status the result carries.
     */
    void changerInfo(String old_pwd, String new_pwd) {

        HttpOperation.changerPwd(old_pwd, new_pwd, new Observer<AccountBeanResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AccountBeanResult resultBean) {
                if (resultBean != null) {
                    ToastUtil.show(YhlModifyPwdActivity.this, resultBean.getMessage());
                    finish();
                }
                // Runs on every onNext, including a null result, which leaves the screen open with
                // the inputs kept.
                hideCustomLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // An error keeps the screen and its inputs, so the user can submit again.
                ToastUtil.showCenter(YhlModifyPwdActivity.this, "服务器开小差了");
                hideCustomLoadingDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Called back from OtherWayPop. Starts phone verification, passing the member's phone as
     * "phone" and the current hint text as "txt".
     */
    @Override
    public void intentPhone() {
        if (accountBean != null && accountBean.getData() != null) {
            Intent intent = new Intent(YhlModifyPwdActivity.this, PhoneVerificationActivity.class);
            intent.putExtra("phone", accountBean.getData().getMember().getPhone());
            intent.putExtra("txt", tv_info.getText().toString().trim());
            startActivity(intent);
        }
    }

    /**
     * Called back from OtherWayPop. Starts mail verification, passing the member's mail as "mail"
     * and the hint text as "txt".
     */
    @Override
    public void intentEmail() {
        if (accountBean != null && accountBean.getData() != null) {
            Intent intent = new Intent(YhlModifyPwdActivity.this, MailVerificationActivity.class);
            intent.putExtra("mail", accountBean.getData().getMember().getMail());
            intent.putExtra("txt", tv_info.getText().toString().trim());
            startActivity(intent);
        }
    }
}
