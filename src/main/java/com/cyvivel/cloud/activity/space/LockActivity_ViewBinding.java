/*
 * Connects LockActivity's title_back, shuo and openSwitch fields to views found under a root view,
 * and clears them again in unbind. The one-argument constructor searches from the window's decor
 * view, so the activity's content view must already be set. Unbind may run only once.
 */
package com.cyvivel.cloud.activity.space;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class LockActivity_ViewBinding implements Unbinder {
  private LockActivity target;

  public LockActivity_ViewBinding(LockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockActivity_ViewBinding(LockActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class.
    target.title_back = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'title_back'", ImageView.class);
    target.shuo = Utils.findRequiredViewAsType(source, R.id.shuo, "field 'shuo'", ImageView.class);
    target.openSwitch = Utils.findRequiredViewAsType(source, R.id.automatic, "field 'openSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    LockActivity target = this.target;
    // target is nulled just below, so a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.shuo = null;
    target.openSwitch = null;
  }
}
