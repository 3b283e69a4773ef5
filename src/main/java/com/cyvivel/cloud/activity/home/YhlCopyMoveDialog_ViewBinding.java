/*
 * Connects each view field of YhlCopyMoveDialog to the view with the matching id, and clears those
 * fields again. The two-argument constructor searches a given root view. The one-argument form
 * searches the dialog window's decor view. unbind may run only once.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YhlCopyMoveDialog_ViewBinding implements Unbinder {
  private YhlCopyMoveDialog target;

  /**
   * Searches the whole decor view, so the dialog content must already be set for the ids to be
   * found.
   */
  public YhlCopyMoveDialog_ViewBinding(YhlCopyMoveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhlCopyMoveDialog_ViewBinding(YhlCopyMoveDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, and names
    // the field in the message; every field here is required.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.thumbnail2 = Utils.findRequiredViewAsType(source, R.id.thumbnail2, "field 'thumbnail2'", ImageView.class);
    target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
    target.file_name2 = Utils.findRequiredViewAsType(source, R.id.file_name2, "field 'file_name2'", TextView.class);
    target.file_size = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'file_size'", TextView.class);
    target.file_size2 = Utils.findRequiredViewAsType(source, R.id.file_size2, "field 'file_size2'", TextView.class);
    target.file_date = Utils.findRequiredViewAsType(source, R.id.file_date, "field 'file_date'", TextView.class);
    target.file_date2 = Utils.findRequiredViewAsType(source, R.id.file_date2, "field 'file_date2'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", TextView.class);
    target.retain = Utils.findRequiredViewAsType(source, R.id.retain, "field 'retain'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", TextView.class);
    target.toMoveCopy = Utils.findRequiredViewAsType(source, R.id.toMoveCopy, "field 'toMoveCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    YhlCopyMoveDialog target = this.target;
    // Because target is nulled just below, a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even if the dialog object stays referenced.
    target.thumbnail = null;
    target.thumbnail2 = null;
    target.file_name = null;
    target.file_name2 = null;
    target.file_size = null;
    target.file_size2 = null;
    target.file_date = null;
    target.file_date2 = null;
    target.cover = null;
    target.retain = null;
    target.checkbox = null;
    target.close = null;
    target.quxiao = null;
    target.toMoveCopy = null;
  }
}
