/*
 * Fills the four @BindView fields of RecycleDeleteDialog from a view hierarchy and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view, while the
 * dialog binds against its own inflated layout.
 */
package com.cyvivel.cloud.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class RecycleDeleteDialog_ViewBinding implements Unbinder {
  private RecycleDeleteDialog target;

  public RecycleDeleteDialog_ViewBinding(RecycleDeleteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecycleDeleteDialog_ViewBinding(RecycleDeleteDialog target, View source) {
    this.target = target;

    // Each lookup requires the id to be present as a TextView; the quoted field name labels the
    // error raised when it is not.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvCacel = Utils.findRequiredViewAsType(source, R.id.tv_cacel, "field 'tvCacel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleDeleteDialog target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvCacel = null;
    target.tvConfirm = null;
  }
}
