/*
 * Ends the registration flow: the login button opens LoginActivity before closing, while the back
 * arrow and the system back key only close, and close finishes any RegisterActivity or
 * RegisterNextActivity still held in MainApp.gaisiActs and then this screen.
 */
package com.cyvivel.cloud.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.centralnode.RegisterActivity;
import com.cyvivel.cloud.activity.centralnode.RegisterNextActivity;
import com.cyvivel.cloud.base.BaseActivity;

/**
 * Shown by RegisterNextActivity once the organisation is registered. Leaving it closes both
 * registration steps; 立即登录 opens the login screen, the back arrow returns to the welcome screen.
 */
public class LoginSuccessfulActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_successful);
        findViewById(R.id.ib_title_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                startActivity(new Intent(this, LoginActivity.class));
                close();
                break;
            case R.id.ib_title_back:
                close();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key is routed through close rather than the default finish, so the
        // registration steps behind this screen are closed too.
        close();
    }

    private void close() {
        for (Activity act : MainApp.gaisiActs) {
            // Activities that are already finishing are skipped, so finish is not called on them
            // twice.
            if ((act instanceof RegisterActivity || act instanceof RegisterNextActivity) && !act.isFinishing()) {
                act.finish();
            }
        }
        finish();
    }
}
