/*
 * ButterKnife Unbinder for YhlRecycleFragment. The constructor takes the inflated layout root and
 * assigns the seven @BindView fields from it. unbind nulls them and throws if called a second
 * time.
 */
package com.cyvivel.cloud.activity.recycle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YhlRecycleFragment_ViewBinding implements Unbinder {
  private YhlRecycleFragment target;

  @UiThread
  public YhlRecycleFragment_ViewBinding(YhlRecycleFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is of the wrong class.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", RelativeLayout.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", RelativeLayout.class);
    target.company_file = Utils.findRequiredViewAsType(source, R.id.company_file, "field 'company_file'", TextView.class);
    target.pepo_file = Utils.findRequiredViewAsType(source, R.id.pepo_file, "field 'pepo_file'", TextView.class);
    // Layout id R.id.line is bound to the field company_line; the id and field names differ.
    target.company_line = Utils.findRequiredViewAsType(source, R.id.line, "field 'company_line'", TextView.class);
    target.lineone = Utils.findRequiredViewAsType(source, R.id.lineone, "field 'lineone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhlRecycleFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.up = null;
    target.down = null;
    target.company_file = null;
    target.pepo_file = null;
    target.company_line = null;
    target.lineone = null;
  }
}
