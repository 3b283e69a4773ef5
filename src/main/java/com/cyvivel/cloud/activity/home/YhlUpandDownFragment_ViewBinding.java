/*
 * Wires the views of YhlUpandDownFragment's layout into its fields: the pager, both tab
 * containers, the tab texts, the underlines and the header. unbind nulls them all. Each lookup is
 * required, so a missing id or a wrong view type fails the bind. The target is dropped first, so
 * unbinding twice throws.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YhlUpandDownFragment_ViewBinding implements Unbinder {
  private YhlUpandDownFragment target;

  public YhlUpandDownFragment_ViewBinding(YhlUpandDownFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", RelativeLayout.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", RelativeLayout.class);
    target.company_file = Utils.findRequiredViewAsType(source, R.id.company_file, "field 'company_file'", TextView.class);
    target.pepo_file = Utils.findRequiredViewAsType(source, R.id.pepo_file, "field 'pepo_file'", TextView.class);
    // company_line comes from the id line and titile from h_title; the field names do not follow
    // the ids.
    target.company_line = Utils.findRequiredViewAsType(source, R.id.line, "field 'company_line'", TextView.class);
    target.lineone = Utils.findRequiredViewAsType(source, R.id.lineone, "field 'lineone'", TextView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.h_title, "field 'titile'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhlUpandDownFragment target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.up = null;
    target.down = null;
    target.company_file = null;
    target.pepo_file = null;
    target.company_line = null;
    target.lineone = null;
    target.titile = null;
  }
}
