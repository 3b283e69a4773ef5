/*
 * Binds LoginPhoneVerificationActivity's nine view fields by id and clears them again: the
 * one-argument constructor searches the activity's window decor view, the two-argument one any
 * given root, and unbind nulls every field it set.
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

public class LoginPhoneVerificationActivity_ViewBinding implements Unbinder {
  private LoginPhoneVerificationActivity target;

  public LoginPhoneVerificationActivity_ViewBinding(LoginPhoneVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneVerificationActivity_ViewBinding(LoginPhoneVerificationActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a layout change shows up as soon as the screen opens.
    target.ib_title_back = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'ib_title_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", Button.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginPhoneVerificationActivity target = this.target;
    // unbind works once: the target is cleared before the fields, so a second call throws instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_title_back = null;
    target.tv_title = null;
    target.et_phone = null;
    target.et_code = null;
    target.btn_code = null;
    target.tvCountDown = null;
    target.et_login_pwd = null;
    target.btn_next = null;
    target.tv_info = null;
  }
}
