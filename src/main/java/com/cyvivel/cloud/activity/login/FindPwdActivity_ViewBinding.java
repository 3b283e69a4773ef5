/*
 * Assigns FindPwdActivity's eight view fields by id from a root view and sets them back to null in
 * unbind.
 */
package com.cyvivel.cloud.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.ib_title_back = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'ib_title_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btnCode'", Button.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
  }

  @Override
  public void unbind() {
    FindPwdActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_title_back = null;
    target.tv_title = null;
    target.btn_next = null;
    target.et_phone = null;
    target.etCode = null;
    target.btnCode = null;
    target.tvCountDown = null;
    target.et_login_pwd = null;
  }
}
