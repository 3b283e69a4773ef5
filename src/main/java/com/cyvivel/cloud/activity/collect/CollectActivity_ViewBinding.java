/*
 * Looks up the activity's header and row views by resource id and stores them in its fields, then
 * clears them again on unbind. All lookups happen during construction, so the views must already
 * exist under the given source. unbind may run only once, and afterwards this binding holds no
 * activity.
 */
package com.cyvivel.cloud.activity.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private CollectActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this constructor runs, or the required lookups fail.
   */
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // so one missing id stops all binding after it; the quoted field text is used only in that
    // message. Field and id names differ here and on later lines: back comes from R.id.left_image,
    // and select_leff from R.id.select_lett.
    target.back = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'back'", ImageView.class);
    target.right_image = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
    target.select_leff = Utils.findRequiredViewAsType(source, R.id.select_lett, "field 'select_leff'", TextView.class);
    target.selet_all = Utils.findRequiredViewAsType(source, R.id.selet_all, "field 'selet_all'", TextView.class);
    target.title_middle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'title_middle'", TextView.class);
    target.selet_titlemiddle = Utils.findRequiredViewAsType(source, R.id.selet_title_middle, "field 'selet_titlemiddle'", TextView.class);
    target.ll_all= Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.rl_all1 = Utils.findRequiredViewAsType(source, R.id.rl_all1, "field 'rl_all1'", RelativeLayout.class);
    target.all1 = Utils.findRequiredViewAsType(source, R.id.all1, "field 'all1'", ImageView.class);
    target.ll_allq = Utils.findRequiredViewAsType(source, R.id.ll_allq, "field 'll_allq'", LinearLayout.class);
    target.rl_all5 = Utils.findRequiredViewAsType(source, R.id.rl_all5, "field 'rl_all5'", RelativeLayout.class);
    target.rl_all4 = Utils.findRequiredViewAsType(source, R.id.rl_all4, "field 'rl_all4'", RelativeLayout.class);
    target.rl_all1q = Utils.findRequiredViewAsType(source, R.id.rl_all1q, "field 'rl_all1q'", RelativeLayout.class);
    target.rl_all2 = Utils.findRequiredViewAsType(source, R.id.rl_all2, "field 'rl_all2'", RelativeLayout.class);
    target.all1q = Utils.findRequiredViewAsType(source, R.id.all1q, "field 'all1q'", ImageView.class);
    target.all11q = Utils.findRequiredViewAsType(source, R.id.all11q, "field 'all11q'", TextView.class);
    target.all2 = Utils.findRequiredViewAsType(source, R.id.all2, "field 'all2'", ImageView.class);
    target.all22 = Utils.findRequiredViewAsType(source, R.id.all22, "field 'all22'", TextView.class);
    target.all4 = Utils.findRequiredViewAsType(source, R.id.all4, "field 'all4'", ImageView.class);
    target.all44 = Utils.findRequiredViewAsType(source, R.id.all44, "field 'all44'", TextView.class);
    target.all5 = Utils.findRequiredViewAsType(source, R.id.all5, "field 'all5'", ImageView.class);
    target.all55 = Utils.findRequiredViewAsType(source, R.id.all55, "field 'all55'", TextView.class);

  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its activity reference; each field is then
    // nulled so the activity keeps no views, and any later read of them gives null.
    this.target = null;

    target.back = null;
    target.right_image = null;
    target.select_leff = null;
    target.selet_all = null;
    target.title_middle = null;
    target.selet_titlemiddle = null;
    target.ll_all = null;
    target.rl_all1 = null;
    target.all1 = null;
    target.ll_allq = null;
    target.rl_all5 = null;
    target.rl_all4 = null;
    target.rl_all1q = null;
    target.rl_all2 = null;
    target.all1q = null;
    target.all11q = null;
    target.all2 = null;
    target.all22 = null;
    target.all4 = null;
    target.all44 = null;
    target.all5 = null;
    target.all55 = null;
  }
}
