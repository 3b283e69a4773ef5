/*
 * A security settings screen with three clickable rows. Back closes it. The reset-password row
 * opens YhlModifyPwdActivity and forwards the account object this screen received under
 * "accountBean". The lock row opens LockActivity with no extras. ButterKnife binds the rows before
 * any listeners are attached.
 */
package com.cyvivel.cloud.activity.space;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.FastClickUtil;

public class HlsafeActitity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back)
    RelativeLayout title_back;

    @BindView(R.id.rl_lock)
    RelativeLayout rl_lock;

    @BindView(R.id.rl_reset_pwd)
    RelativeLayout rl_reset_pwd;

    /**
     * Not read by this screen; it is held only so the reset-password Intent can carry it on.
     */
    AccountBean accountBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlsafe_actitity);
        ButterKnife.bind(this);
        accountBean = (AccountBean) getIntent().getSerializableExtra("accountBean");
        title_back.setOnClickListener(this);
        rl_lock.setOnClickListener(this);
        rl_reset_pwd.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_reset_pwd:
                // When FastClickUtil reports a fast click, the tap is dropped before any Intent is
                // built, so no activity is started for it.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(HlsafeActitity.this, YhlModifyPwdActivity.class);
                // Uses the same "accountBean" key this screen read in onCreate, passing the object
                // along unchanged.
                intent.putExtra("accountBean", accountBean);
                startActivity(intent);
                break;
            case R.id.rl_lock:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Unlike the reset-password path, no account data is attached; LockActivity reads
                // its state from shared preferences instead.
                Intent lockIntent = new Intent(HlsafeActitity.this, LockActivity.class);
                startActivity(lockIntent);
                break;
        }
    }
}
