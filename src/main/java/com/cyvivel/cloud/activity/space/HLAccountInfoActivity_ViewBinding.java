/*
 * Binds the fifteen views of the account info screen to fields of HLAccountInfoActivity and later
 * releases them. The constructor looks each id up under a source view, casts it to the field's
 * widget type and assigns it, and unbind clears those same fields. One binding instance serves one
 * bind and then one unbind, in that order, because a second unbind throws.
 */
package com.cyvivel.cloud.activity.space;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class HLAccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared and is
   * what the guard in unbind checks.
   */
  private HLAccountInfoActivity target;

  public HLAccountInfoActivity_ViewBinding(HLAccountInfoActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's whole
    // view tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HLAccountInfoActivity_ViewBinding(HLAccountInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is missing under source or the view
    // is not of the given class, and the quoted field name is used in that error message.
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.h_title = Utils.findRequiredViewAsType(source, R.id.h_title, "field 'h_title'", RelativeLayout.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.rl_login_name = Utils.findRequiredViewAsType(source, R.id.rl_login_name, "field 'rl_login_name'", RelativeLayout.class);
    target.tv_login_name = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tv_login_name'", TextView.class);
    target.rl_rember_name = Utils.findRequiredViewAsType(source, R.id.rl_rember_name, "field 'rl_rember_name'", RelativeLayout.class);
    target.rember_name = Utils.findRequiredViewAsType(source, R.id.rember_name, "field 'rember_name'", TextView.class);
    target.rl_email = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rl_email'", RelativeLayout.class);
    target.rember_email = Utils.findRequiredViewAsType(source, R.id.rember_email, "field 'rember_email'", TextView.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    target.rember_phone = Utils.findRequiredViewAsType(source, R.id.rember_phone, "field 'rember_phone'", TextView.class);
    target.rl_number = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rl_number'", RelativeLayout.class);
    target.rember_number = Utils.findRequiredViewAsType(source, R.id.rember_number, "field 'rember_number'", TextView.class);
    target.rl_position = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rl_position'", RelativeLayout.class);
    target.rember_position = Utils.findRequiredViewAsType(source, R.id.rember_position, "field 'rember_position'", TextView.class);
  }

  @Override
  public void unbind() {
    HLAccountInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the old view tree once the screen no
    // longer needs them.
    target.title_back = null;
    target.h_title = null;
    target.thumbnail = null;
    target.rl_login_name = null;
    target.tv_login_name = null;
    target.rl_rember_name = null;
    target.rember_name = null;
    target.rl_email = null;
    target.rember_email = null;
    target.rl_phone = null;
    target.rember_phone = null;
    target.rl_number = null;
    target.rember_number = null;
    target.rl_position = null;
    target.rember_position = null;
  }
}
