/*
 * Looks up the four views HlorganizationActivity uses, by resource id, and stores them in its
 * fields; unbind later clears those fields. Binding must happen after the layout is set, or the
 * lookups find nothing.
 */
package com.cyvivel.cloud.activity.space;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class HlorganizationActivity_ViewBinding implements Unbinder {
  private HlorganizationActivity target;

  public HlorganizationActivity_ViewBinding(HlorganizationActivity target) {
    // Uses the window's decor view as the search root, so the whole content set by setContentView
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HlorganizationActivity_ViewBinding(HlorganizationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not the given class, and
    // the message names the field.
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HlorganizationActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.tv_name = null;
    target.tv_number = null;
    target.ll_contact = null;
  }
}
