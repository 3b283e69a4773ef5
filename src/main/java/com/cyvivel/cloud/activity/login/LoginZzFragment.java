package com.cyvivel.cloud.activity.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyvivel.cloud.R;

/**
 * 组织登录 (page 0 of LoginActivity): the account login form of LoginUserFragment with the
 * organisation code (组织编号) above it; the code goes with every login post.
 */
public class LoginZzFragment extends LoginUserFragment {
    EditText et_zz_number;

    public LoginZzFragment() {
    }

    public LoginZzFragment(LoginActivity loginActivity) {
        super(loginActivity);
    }

    @Override
    int getLayoutId() {
        return R.layout.yhl_fragment_login_zz;
    }

    @Override
    String getOrgCode() {
        return et_zz_number.getText().toString().trim();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        et_zz_number = view.findViewById(R.id.et_zz_number);
        return view;
    }
}
