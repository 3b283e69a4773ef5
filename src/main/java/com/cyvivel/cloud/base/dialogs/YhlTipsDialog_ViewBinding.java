/*
 * Fills the dialog's four text view fields by id and type from a view tree, and clears them again
 * on unbind. The one-argument constructor searches the dialog window's decor view, so it can only
 * find the views once the content has been set.
 */
package com.cyvivel.cloud.base.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YhlTipsDialog_ViewBinding implements Unbinder {
  private YhlTipsDialog target;

  public YhlTipsDialog_ViewBinding(YhlTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhlTipsDialog_ViewBinding(YhlTipsDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvCacel = Utils.findRequiredViewAsType(source, R.id.tv_cacel, "field 'tvCacel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    YhlTipsDialog target = this.target;
    // A second unbind throws, because the first one cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvCacel = null;
    target.tvConfirm = null;
  }
}
