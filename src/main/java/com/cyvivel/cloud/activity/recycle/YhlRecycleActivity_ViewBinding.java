/*
 * ButterKnife Unbinder for YhlRecycleActivity. The constructor looks up each @BindView id of the
 * activity under a root view and assigns the typed view to the matching field. unbind nulls those
 * fields and refuses a second call.
 */
package com.cyvivel.cloud.activity.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YhlRecycleActivity_ViewBinding implements Unbinder {
  private YhlRecycleActivity target;

  @UiThread
  public YhlRecycleActivity_ViewBinding(YhlRecycleActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YhlRecycleActivity_ViewBinding(YhlRecycleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name goes into that error message.
    target.ll_above = Utils.findRequiredViewAsType(source, R.id.ll_above, "field 'll_above'", LinearLayout.class);
    target.rltop = Utils.findRequiredViewAsType(source, R.id.rltop, "field 'rltop'", RelativeLayout.class);
    target.clear_all = Utils.findRequiredViewAsType(source, R.id.clear_all, "field 'clear_all'", ImageView.class);
    target.left_quxiao = Utils.findRequiredViewAsType(source, R.id.left_quxiao, "field 'left_quxiao'", TextView.class);
    target.selet_all = Utils.findRequiredViewAsType(source, R.id.selet_all, "field 'selet_all'", TextView.class);
    target.left_image = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'left_image'", ImageView.class);
    target.huanyuan = Utils.findRequiredViewAsType(source, R.id.huanyuan, "field 'huanyuan'", TextView.class);
    target.deletee = Utils.findRequiredViewAsType(source, R.id.deletee, "field 'deletee'", TextView.class);
    target.title_middle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'title_middle'", TextView.class);
    target.selet_title_middle = Utils.findRequiredViewAsType(source, R.id.selet_title_middle, "field 'selet_title_middle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhlRecycleActivity target = this.target;
    // Clearing target first is what lets this guard catch a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_above = null;
    target.rltop = null;
    target.clear_all = null;
    target.left_quxiao = null;
    target.selet_all = null;
    target.left_image = null;
    target.huanyuan = null;
    target.deletee = null;
    target.title_middle = null;
    target.selet_title_middle = null;
  }
}
