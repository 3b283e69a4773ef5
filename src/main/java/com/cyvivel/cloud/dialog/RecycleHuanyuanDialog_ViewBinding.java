/*
 * Assigns a RecycleHuanyuanDialog's title, message, cancel and confirm TextViews by looking up
 * their ids in a source view; Utils.findRequiredViewAsType fails if a view is missing or of
 * another type. unbind sets the same four fields back to null, and a second unbind finds target
 * already null and throws IllegalStateException.
 */
package com.cyvivel.cloud.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class RecycleHuanyuanDialog_ViewBinding implements Unbinder {
  private RecycleHuanyuanDialog target;

  public RecycleHuanyuanDialog_ViewBinding(RecycleHuanyuanDialog target) {
    // Searches the dialog's window decor view, so the dialog's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecycleHuanyuanDialog_ViewBinding(RecycleHuanyuanDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvCacel = Utils.findRequiredViewAsType(source, R.id.tv_cacel, "field 'tvCacel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleHuanyuanDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvCacel = null;
    target.tvConfirm = null;
  }
}
