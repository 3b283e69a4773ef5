/*
 * ButterKnife binding for DownloadDeleteDialog: the constructor looks up its three views in a
 * source view and assigns them to the dialog's fields, and unbind clears them again.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class DownloadDeleteDialog_ViewBinding implements Unbinder {
  private DownloadDeleteDialog target;

  public DownloadDeleteDialog_ViewBinding(DownloadDeleteDialog target) {
    // Without an explicit source the dialog's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadDeleteDialog_ViewBinding(DownloadDeleteDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the message.
    target.tvCacel = Utils.findRequiredViewAsType(source, R.id.tv_cacel, "field 'tvCacel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.isDeleteLocalFile = Utils.findRequiredViewAsType(source, R.id.isDeleteLocalFile, "field 'isDeleteLocalFile'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DownloadDeleteDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCacel = null;
    target.tvConfirm = null;
    target.isDeleteLocalFile = null;
  }
}
