/*
 * Looks up the nine views MailVerificationActivity uses and writes them into its package-visible
 * fields, then sets them all to null again in unbind. The one-argument constructor searches the
 * whole window from its decor view, so setContentView must already have run.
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

public class MailVerificationActivity_ViewBinding implements Unbinder {
  private MailVerificationActivity target;

  public MailVerificationActivity_ViewBinding(MailVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MailVerificationActivity_ViewBinding(MailVerificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when an id is
    // absent or the view is not of the given class. et_email and btn_next are read as TextView, so
    // those layout views need only be TextViews or subclasses.
    target.ib_title_back = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'ib_title_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", Button.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", TextView.class);
  }

  @Override
  public void unbind() {
    MailVerificationActivity target = this.target;
    // target is nulled just below, so a second unbind call fails at this check instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_title_back = null;
    target.tv_title = null;
    target.et_email = null;
    target.et_code = null;
    target.btn_code = null;
    target.tvCountDown = null;
    target.et_login_pwd = null;
    target.tv_info = null;
    target.btn_next = null;
  }
}
