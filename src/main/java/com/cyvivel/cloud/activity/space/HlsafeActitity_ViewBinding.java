/*
 * Binds HlsafeActitity's back, lock and reset-password rows by id into its fields and nulls them
 * on unbind. Binding must run after the layout is set.
 */
package com.cyvivel.cloud.activity.space;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class HlsafeActitity_ViewBinding implements Unbinder {
  private HlsafeActitity target;

  public HlsafeActitity_ViewBinding(HlsafeActitity target) {
    // Searches from the window's decor view, which holds the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HlsafeActitity_ViewBinding(HlsafeActitity target, View source) {
    this.target = target;

    // Throws if the id is not found or the view is not a RelativeLayout, naming the field in the
    // message.
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.rl_lock = Utils.findRequiredViewAsType(source, R.id.rl_lock, "field 'rl_lock'", RelativeLayout.class);
    target.rl_reset_pwd = Utils.findRequiredViewAsType(source, R.id.rl_reset_pwd, "field 'rl_reset_pwd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HlsafeActitity target = this.target;
    // Nulling target on the first call makes any repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.rl_lock = null;
    target.rl_reset_pwd = null;
  }
}
