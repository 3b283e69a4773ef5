/*
 * Fills the view fields of a PhoneVerificationActivity by looking each one up by resource id under
 * a root view, and clears them again in unbind. The one-argument constructor uses the activity's
 * window decor view as that root, and the two-argument one accepts any root. A binding can be
 * unbound once. A second unbind call throws.
 */
package com.cyvivel.cloud.activity.space;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class PhoneVerificationActivity_ViewBinding implements Unbinder {
  private PhoneVerificationActivity target;

  public PhoneVerificationActivity_ViewBinding(PhoneVerificationActivity target) {
    // The decor view only holds the screen's views after the activity's content view has been set,
    // so this constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneVerificationActivity_ViewBinding(PhoneVerificationActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under the root or the
    // view found is not of the requested class.
    target.ib_title_back = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'ib_title_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The phone field is fetched as a TextView, so any subclass of TextView in the layout
    // satisfies this lookup.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", Button.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneVerificationActivity target = this.target;
    // Because target is cleared before the fields, the second of two unbind calls fails here
    // instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_title_back = null;
    target.tv_title = null;
    target.et_phone = null;
    target.et_code = null;
    target.btn_code = null;
    target.tvCountDown = null;
    target.et_login_pwd = null;
    target.tv_info = null;
    target.btn_next = null;
  }
}
