/*
 * Binds YhlUpdateTipDialog's seven views by resource id into its fields. The divider is looked up
 * as a plain View with findRequiredView, while every other view is looked up and cast to its
 * declared widget type. Each lookup is required, so a layout missing any of these ids fails during
 * binding rather than leaving a null field. unbind sets every field back to null and clears the
 * target, so the binder can be used only once.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YhlUpdateTipDialog_ViewBinding implements Unbinder {
  private YhlUpdateTipDialog target;

  public YhlUpdateTipDialog_ViewBinding(YhlUpdateTipDialog target) {
    // Takes views from the dialog window's decor view, which exists only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public YhlUpdateTipDialog_ViewBinding(YhlUpdateTipDialog target, View source) {
    this.target = target;

    target.tv_update_message = Utils.findRequiredViewAsType(source, R.id.tv_update_message, "field 'tv_update_message'", TextView.class);
    target.tvNextTime = Utils.findRequiredViewAsType(source, R.id.tv_next_time, "field 'tvNextTime'", TextView.class);
    target.tvUpdateNow = Utils.findRequiredViewAsType(source, R.id.tv_update_now, "field 'tvUpdateNow'", TextView.class);
    target.tv_version_info = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tv_version_info'", TextView.class);
    target.tv_version_date = Utils.findRequiredViewAsType(source, R.id.tv_version_date, "field 'tv_version_date'", TextView.class);
    // Bound without a type cast because the field is declared as a plain View.
    target.viewline = Utils.findRequiredView(source, R.id.view, "field 'viewline'");
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    YhlUpdateTipDialog target = this.target;
    // Throws on a repeated unbind, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_update_message = null;
    target.tvNextTime = null;
    target.tvUpdateNow = null;
    target.tv_version_info = null;
    target.tv_version_date = null;
    target.viewline = null;
    target.close = null;
  }
}
