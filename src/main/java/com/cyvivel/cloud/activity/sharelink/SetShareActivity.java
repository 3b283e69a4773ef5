/*
 * Screen for editing the settings of an existing share: which actions are allowed, the expiry, the
 * download limit and the extraction code. The current values arrive as intent extras and are
 * copied into fields, switches and labels in onCreate. Popups and dialogs opened from onClick
 * report back through the listener methods, which update the same fields. Pressing back calls
 * updateShare, which packs the fields into a request through updateHlCreateShare and, on success,
 * returns the server's values to the caller with setResult. Permission is a bit mask: 1 for
 * browse, 2 for download, and 4, which is set while the visit switch is off.
 */
package com.cyvivel.cloud.activity.sharelink;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.dialog.timepop.TimeDialogUtils;
import com.cyvivel.cloud.model.HLupdateShareResultBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.ShareUpdateBean;
import com.cyvivel.cloud.utils.Base64Utils;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.UIAlertViewEdit;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.gyf.barlibrary.ImmersionBar;
import com.suke.widget.SwitchButton;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements the click, date, count and time-selection listener interfaces, so the popups and
 * dialogs it opens can call back into these methods.
 */
public class SetShareActivity extends BaseActivity implements View.OnClickListener, OnDateListener, OnDowloadCountListener, TimeDialogUtils.onSelectedChangeListener {


    @BindView(R.id.my_browse)
    SwitchButton my_browse;
    @BindView(R.id.my_down)
    SwitchButton my_down;
    @BindView(R.id.my_visit)
    SwitchButton my_visit;
    @BindView(R.id.title_back)
    RelativeLayout title_back;//返回
    @BindView(R.id.my_tv_count)
    TextView my_tv_count;
    @BindView(R.id.rl_name)
    RelativeLayout rl_name;
    @BindView(R.id.rl_date)
    RelativeLayout rl_date;
    @BindView(R.id.rl_count)
    RelativeLayout rl_count;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.my_tv_date)
    TextView my_tv_date;
    @BindView(R.id.my_tv_code)
    TextView my_tv_code;

    /**
     * Starts as the "times" extra, which defaults to 0 and is shown as unlimited. On submit, null
     * or -1 is sent as null; any other value is sent as it is.
     */
    Integer times = null;
    String code;
    Integer permission;
    /**
     * Hold the permission bits the switches stand for: 1 or 0 for browse, 2 or 0 for download, and
     * 0 or 4 for visit, where 4 means the visit switch is off.
     */
    int browsePermission;
    int downPermission;
    int visitPermission = 4;
    String expired;
    String password;
    List<OCFile> ocFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_share);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
        // A missing "permission" extra gives -1, and a missing "times" extra gives 0.
        ocFiles = getIntent().getParcelableArrayListExtra("files");
        permission = getIntent().getIntExtra("permission", -1);
        expired = getIntent().getStringExtra("date");
        code = getIntent().getStringExtra("code");
        times = getIntent().getIntExtra("times", 0);
        password = getIntent().getStringExtra("pwd");
        rl_name.setVisibility(View.VISIBLE);
        title_back.setOnClickListener(this);
        rl_code.setOnClickListener(this);
        rl_date.setOnClickListener(this);
        rl_count.setOnClickListener(this);
        title_back.setOnClickListener(this);
        // The listeners are attached before the initial state is applied, and the code below also
        // assigns the permission fields directly, so those fields are right whether or not
        // setChecked fires the listeners.
        my_browse.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    browsePermission = 1;
                } else {
                    browsePermission = 0;
                }
            }
        });
        my_down.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    downPermission = 2;
                } else {
                    downPermission = 0;
                }
            }
        });
        my_visit.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    visitPermission = 0;
                } else {
                    visitPermission = 4;
                }
            }
        });

        // Worked example: permission 3 turns on browse (3 & 1 = 1) and download (3 & 2 = 2). A
        // missing extra gives -1, which has every bit set, so both switches start on.
        if ((permission & 1) == 1) {
            browsePermission = 1;
            my_browse.setChecked(true);
        } else {
            browsePermission = 0;
        }
        if ((permission & 2) == 2) {
            downPermission = 2;
            my_down.setChecked(true);
        }else {
            downPermission = 0;
        }
        LogUtils.d("aaa", "4= " + (permission & 4));
        //当是只看自己文件时候，默认是未禁用的
        if (SharedPreferencesHelper.get("isonly", false)) {
            my_visit.setChecked(true);
            my_visit.setEnabled(false);
            LogUtils.d("aaa", "true");
        } else {
            my_visit.setEnabled(true);
            my_visit.setChecked(false);
            LogUtils.d("aaa", "false");
            // Because the mask gives only 4 or 0, exactly one of these branches runs. Permission 7
            // leaves visit off (value 4), and permission 3 turns visit on (value 0).
            if ((permission & 4) == 4) {
                visitPermission = 4;
                my_visit.setChecked(false);
            } else if ((permission & 4) == 0) {
                my_visit.setChecked(true);
                visitPermission = 0;
            }
        }

        // An empty or null expiry shows the unlimited-term label. If formatting a non-empty value
        // throws, the exception is swallowed and the label keeps its layout text.
        if (TextUtils.isEmpty(expired)) {
            my_tv_date.setText("无限期");
        } else {
            try {
                my_tv_date.setText(HLDateUtils.longDateFormat(expired));
            } catch (Exception e) {
            }
        }
        // A count of 0 is shown as unlimited; any other value is shown with the count suffix.
        if (times != 0) {
            my_tv_count.setText(times + "次");
        } else {
            my_tv_count.setText("无限次");
        }
        // The password arrives Base64-encoded and is decoded here for display and editing. From
        // here until updateHlCreateShare the field holds plain text, and both steps use the
        // platform default charset.
        if (!TextUtils.isEmpty(password)) {
            password = new String(Base64Utils.decode(password));
            my_tv_code.setText(password);
        } else {
            my_tv_code.setText("无");
        }
    }

    /**
     * Builds the update request from the current fields. It also has side effects: it replaces
     * password with its encoded form and stores the combined bit mask back into permission.
     */
    public ShareUpdateBean updateHlCreateShare(OCFile ocFile) {
        ShareUpdateBean shareUpdateBean = new ShareUpdateBean();
        ShareUpdateBean.DataBean dataBean = new ShareUpdateBean.DataBean();
        shareUpdateBean.setCode(code);
        // String concatenation turns a null expiry, as set by onDateListener, into the text
        // "null".
        dataBean.setExpired("" + expired);
        if (times == null || times == -1) {
            dataBean.setTimes(null);
        } else {
            dataBean.setTimes(times);
        }
        // A non-empty plain-text password is Base64-encoded before sending. An empty or null one
        // is sent unchanged.
        if (!TextUtils.isEmpty(password)) {
            password = Base64Utils.encode(password.getBytes());
        }
        dataBean.setPassword(password);
        // Worked example: browse on, download off and visit off give 1 | 0 | 4 = 5.
        permission = (browsePermission | downPermission | visitPermission);
        dataBean.setPermission(permission);
        shareUpdateBean.setData(dataBean);
        return shareUpdateBean;
    }

    public void updateShare() {
        // At least one of browse and download must be on. Otherwise a centered toast is shown, no
        // request is sent and the page stays open.
        if (browsePermission == 1||downPermission ==2) {

        HttpOperation.setUpdateOnShare(updateHlCreateShare(null), new Observer<HLupdateShareResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLupdateShareResultBean bean) {
                // A code of 0 means success. The server's values are written back onto the
                // launching intent under "expired", "password", "permission" and "times", then
                // returned with RESULT_OK.
                if (bean.getCode() == 0) {
                    Integer permission = bean.getData().getPermission();
                    String expired = bean.getData().getExpired();
                    Integer times = bean.getData().getTimes();
                    String pwd = bean.getData().getPassword();
                    Intent intent = getIntent();
                    intent.putExtra("expired", expired);
                    intent.putExtra("password", pwd);
                    intent.putExtra("permission", permission);
                    intent.putExtra("times", times);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (bean != null) {
                        String message = bean.getMessage();
                        ToastUtil.show(SetShareActivity.this, message);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        } else {
        ToastUtil.showCenter(this, "预览和下载，必须选中一项");
            return;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The final copy lets the anonymous callback read the dialog's text field. The entered
            // text is stored as plain text and is encoded only when the request is built.
            case R.id.rl_code:
                UIAlertViewEdit alertViewEdit1 = new UIAlertViewEdit();
                final UIAlertViewEdit finalAlertViewEdit1 = alertViewEdit1;
                alertViewEdit1.show("设置提取码", "", "取消", "确定", "", new UIAlertViewEdit.AlertCallBackEdit() {
                    @Override
                    public void onCallBackEdit(boolean isPositive) {
                        if (isPositive) {
                            password = finalAlertViewEdit1.alertDialog_content.getText().toString();
                            my_tv_code.setText(password);
                        }
                    }
                }, this);
                break;
            case R.id.rl_count:
                // The popup receives the current count and this activity as the count listener.
                DowloadCountPop dowloadCountPop = new DowloadCountPop(this, times);
                dowloadCountPop.showClassifyUploadDialog(this, my_tv_count);
                break;
            case R.id.rl_date:
                // The date popup receives this activity, which implements OnDateListener.
                DatePop datePop = new DatePop(SetShareActivity.this);
                datePop.showClassifyUploadDialog(SetShareActivity.this, rl_date);
                break;
            case R.id.title_back:
                // Back submits the settings rather than closing directly; the page closes only
                // from updateShare's response handling.
                updateShare();
                break;
        }

    }


    /**
     * The result argument is not read; this callback always clears the expiry and shows the
     * unlimited-term label.
     */
    @Override
    public void onDateListener(String result) {
        expired = null;
        my_tv_date.setText("无限期");
    }

    /**
     * Opens the time picker, whose choice comes back through onSelected.
     */
    @Override
    public void onDateCustomListener() {
        TimeDialogUtils timeDialogUtils = new TimeDialogUtils(this);
        timeDialogUtils.showClassifyUploadDialog(this, rl_date);
    }

    public String getStringToday(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = formatter.format(date);
        return currentTime;
    }

    /**
     * null is labelled unlimited, and 1, 5 and 10 get their own labels. Any other value is stored
     * in times, but the label keeps its previous text.
     */
    @Override
    public void setOnDowloadCount(Integer times) {
        this.times = times;
        if (times == null) {
            my_tv_count.setText("无限次");
        } else if (1 == times) {
            my_tv_count.setText("1次");
        } else if (5 == times) {
            my_tv_count.setText("5次");
        } else if (10 == times) {
            my_tv_count.setText("10次");
        }
    }

    /**
     * The label is formatted here as yyyy-MM-dd in the default time zone. The stored expiry is
     * produced separately by HLDateUtils.getdate from the same timestamp.
     */
    @Override
    public void onSelected(long timestamp) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sf.format(timestamp);
        my_tv_date.setText(time);
        expired = HLDateUtils.getdate(timestamp);
        LogUtils.d("aaa", "expired= " + expired);
    }
}
