/*
 * Binds the five text views of Updialog by resource id and clears them again on unbind. The
 * one-argument constructor looks them up in the dialog window's decor view.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class Updialog_ViewBinding implements Unbinder {
  private Updialog target;

  public Updialog_ViewBinding(Updialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public Updialog_ViewBinding(Updialog target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessagee = Utils.findRequiredViewAsType(source, R.id.tv_messagee, "field 'tvMessagee'", TextView.class);
    target.tvCacel = Utils.findRequiredViewAsType(source, R.id.tv_cacel, "field 'tvCacel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    Updialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvMessagee = null;
    target.tvCacel = null;
    target.tvConfirm = null;
  }
}
