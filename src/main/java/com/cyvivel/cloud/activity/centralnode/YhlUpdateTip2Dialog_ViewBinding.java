/*
 * Binds YhlUpdateTip2Dialog's progress bar, update-now text and close image by resource id from a
 * source view into the dialog's fields. unbind clears them again.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YhlUpdateTip2Dialog_ViewBinding implements Unbinder {
  private YhlUpdateTip2Dialog target;

  public YhlUpdateTip2Dialog_ViewBinding(YhlUpdateTip2Dialog target) {
    // Uses the window's decor view as the source, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public YhlUpdateTip2Dialog_ViewBinding(YhlUpdateTip2Dialog target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvUpdateNow = Utils.findRequiredViewAsType(source, R.id.tv_update_now, "field 'tvUpdateNow'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    YhlUpdateTip2Dialog target = this.target;
    // A second call to unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvUpdateNow = null;
    target.close = null;
  }
}
