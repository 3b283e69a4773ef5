/*
 * Connects RegisterActivity's ten view fields to widgets from its layout and disconnects them
 * later. The constructors look up each id in the window's decor view or a given root, cast it to
 * the field's type, and assign it. unbind then nulls the same ten fields and can run only once.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the whole window, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // With ButterKnife, a missing id or a view of the wrong type throws here. The quoted field
    // name is used only in that error message.
    target.ib_title_back = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'ib_title_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.et_login = Utils.findRequiredViewAsType(source, R.id.et_login, "field 'et_login'", ClearEditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", ClearEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btnCode'", Button.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partial clear marks this
    // binding as used.
    this.target = null;

    target.ib_title_back = null;
    target.tv_title = null;
    target.btn_next = null;
    target.et_login = null;
    target.et_email = null;
    target.et_phone = null;
    target.etCode = null;
    target.btnCode = null;
    target.tvCountDown = null;
    target.et_login_pwd = null;
  }
}
