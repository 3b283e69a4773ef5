/*
 * Looks up the cancel and confirm TextViews and the CheckBox of an UploadDeleteDialog by id and
 * assigns them to its fields; unbind nulls them. The one-argument constructor searches the dialog
 * window's decor view, and a second unbind throws IllegalStateException because target is already
 * cleared.
 */
package com.cyvivel.cloud.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class UploadDeleteDialog_ViewBinding implements Unbinder {
  private UploadDeleteDialog target;

  public UploadDeleteDialog_ViewBinding(UploadDeleteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadDeleteDialog_ViewBinding(UploadDeleteDialog target, View source) {
    this.target = target;

    target.tvCacel = Utils.findRequiredViewAsType(source, R.id.tv_cacel, "field 'tvCacel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.isDeleteLocalFile = Utils.findRequiredViewAsType(source, R.id.isDeleteLocalFile, "field 'isDeleteLocalFile'", CheckBox.class);
  }

  @Override
  public void unbind() {
    UploadDeleteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCacel = null;
    target.tvConfirm = null;
    target.isDeleteLocalFile = null;
  }
}
