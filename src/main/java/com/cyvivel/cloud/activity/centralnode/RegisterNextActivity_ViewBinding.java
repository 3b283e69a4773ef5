/*
 * Binds the register screen's views into the fields of a RegisterNextActivity and later clears
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given view. Each of the eight fields gets a view that is found by id and checked
 * against the expected widget type. unbind must come after construction and may run only once: it
 * drops the target and nulls the same eight fields, and a second call throws
 * IllegalStateException.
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

public class RegisterNextActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private RegisterNextActivity target;

  public RegisterNextActivity_ViewBinding(RegisterNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterNextActivity_ViewBinding(RegisterNextActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type, quoting the field name in its message, so the layout ids and these fields must stay in
    // step.
    target.ib_title_back = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'ib_title_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
    target.et_zz_name = Utils.findRequiredViewAsType(source, R.id.et_zz_name, "field 'et_zz_name'", EditText.class);
    target.et_zz_number = Utils.findRequiredViewAsType(source, R.id.et_zz_number, "field 'et_zz_number'", EditText.class);
    target.et_zz_user = Utils.findRequiredViewAsType(source, R.id.et_zz_user, "field 'et_zz_user'", EditText.class);
    target.et_zz_email = Utils.findRequiredViewAsType(source, R.id.et_zz_email, "field 'et_zz_email'", EditText.class);
    target.et_zz_phone = Utils.findRequiredViewAsType(source, R.id.et_zz_phone, "field 'et_zz_phone'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_title_back = null;
    target.tv_title = null;
    target.btn_register = null;
    target.et_zz_name = null;
    target.et_zz_number = null;
    target.et_zz_user = null;
    target.et_zz_email = null;
    target.et_zz_phone = null;
  }
}
