/*
 * Binds five views of a LockPwdActivity to its fields by looking each one up by id in a source
 * view, and clears those fields again on unbind.
 */
package com.cyvivel.cloud.activity.pwdlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class LockPwdActivity_ViewBinding implements Unbinder {
  private LockPwdActivity target;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content must
   * already be set when this runs.
   */
  public LockPwdActivity_ViewBinding(LockPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockPwdActivity_ViewBinding(LockPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // breaks binding right away.
    target.ibTitleBack = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'ibTitleBack'", ImageView.class);
    target.showerror = Utils.findRequiredViewAsType(source, R.id.showerror, "field 'showerror'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_file_name_title, "field 'title'", TextView.class);
    target.exittitle = Utils.findRequiredViewAsType(source, R.id.exittitle, "field 'exittitle'", TextView.class);
    target.mima = Utils.findRequiredViewAsType(source, R.id.mima, "field 'mima'", TextView.class);
  }

  @Override
  public void unbind() {
    LockPwdActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibTitleBack = null;
    target.showerror = null;
    target.title = null;
    target.exittitle = null;
    target.mima = null;
  }
}
