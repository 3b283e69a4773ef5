/*
 * Shows and toggles an app lock whose on/off state is the "Pws" string in the "psw" shared
 * preferences, where an empty value means off. onCreate and onResume both set the lock image and
 * the switch from that value. Switching on while the value is empty shows a confirm dialog;
 * confirming closes this screen and opens LockPwdActivity with ACTION_REQUEST_WITH_RESULT, and
 * cancelling just closes it. Switching off opens LockPwdActivity with ACTION_CLOSE.
 */
package com.cyvivel.cloud.activity.space;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.pwdlock.LockPwdActivity;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;
import com.cyvivel.cloud.dialog.LockDialog;
import com.cyvivel.cloud.utils.CommonModule;
import com.cyvivel.cloud.utils.LogUtils;
import com.gyf.barlibrary.ImmersionBar;

public class LockActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.shuo)
    public ImageView shuo;

    @BindView(R.id.automatic)
    public SwitchCompat openSwitch;

    @BindView(R.id.ib_title_back)
    public ImageView title_back;
    /**
     * Built in onCreate and attached only after the first sync, so that sync does not trigger it.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_lock_layout);
        ButterKnife.bind(this);
        //沉浸式状态栏设置
        ImmersionBar.with(this).fitsSystemWindows(false).init();

        onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.i("GGG YhlSetFragment isChecked =", isChecked);
                // When turned on and a value is already saved, nothing happens, because the lock
                // is already set.
                if (isChecked) {
                    // Mode 0 is Context.MODE_PRIVATE; this same file-and-key read is repeated in
                    // onCreate and onResume and must stay identical there.
                    if (CommonModule.getAppContext().getSharedPreferences("psw", 0)
                            .getString("Pws", "").isEmpty()) {
                        new LockDialog(LockActivity.this, "提示", "该功能一旦打开每次\n\n启动湖盘APP都需要输入\n\n应用锁密码，您确认开启吗？",
                                lockDialog).show();
                    }
                } else {
                    //关闭应用锁
                    Intent intent = new Intent(LockActivity.this, LockPwdActivity.class);
                    // Selects the close action for LockPwdActivity; the confirm path uses
                    // ACTION_REQUEST_WITH_RESULT instead.
                    intent.setAction("ACTION_CLOSE");
                    startActivity(intent);
                }
            }
        };
        // The switch is set here before the listener is attached, so the initial state does not
        // start a dialog or LockPwdActivity.
        if (CommonModule.getAppContext().getSharedPreferences("psw", 0)
                .getString("Pws", "").isEmpty()) {
            shuo.setBackgroundResource(R.drawable.lock_android_off);
            openSwitch.setChecked(false);
        } else {
            shuo.setBackgroundResource(R.drawable.lock_android_on);
            openSwitch.setChecked(true);
        }

        openSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
        title_back.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is already attached here, so setChecked runs it whenever the checked state
        // actually changes, just like a user toggle; setting the state it already has does not.
        if (CommonModule.getAppContext().getSharedPreferences("psw", 0)
                .getString("Pws", "").isEmpty()) {
            shuo.setBackgroundResource(R.drawable.lock_android_off);
            openSwitch.setChecked(false);
        } else {
            shuo.setBackgroundResource(R.drawable.lock_android_on);
            openSwitch.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This screen's back control has the id ib_title_back, not the title_back used on the
            // other screens.
            case R.id.ib_title_back:
                finish();
                break;
        }
    }

    /**
     * A field initializer, so it exists before onCreate and is non-null whenever the switch
     * listener passes it to LockDialog.
     */
    YhlTipsDialogInterface lockDialog = new YhlTipsDialogInterface() {
        //打开应用锁
        @Override
        public void TipsDialogConfirm() {
            // finish() runs before the Intent is built, so this screen is already finishing when
            // LockPwdActivity starts.
            finish();
            Intent intent = new Intent(LockActivity.this, LockPwdActivity.class);
            intent.setAction("ACTION_REQUEST_WITH_RESULT");
            startActivity(intent);
        }

        @Override
        public void TipsDialogcancel() {
            // Cancelling closes the screen without writing any preference.
            finish();
        }
    };
}
