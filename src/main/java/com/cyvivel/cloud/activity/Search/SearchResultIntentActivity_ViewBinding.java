/*
 * Binds eleven view fields of SearchResultIntentActivity to views looked up by id, and clears them
 * again on unbind. The binding instance holds the activity until unbind runs, and unbind may be
 * called only once.
 */
package com.cyvivel.cloud.activity.Search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class SearchResultIntentActivity_ViewBinding implements Unbinder {
  private SearchResultIntentActivity target;

  /**
   * With no explicit root, lookups run against the window's decor view, so the activity's content
   * view must already be set or every required lookup fails.
   */
  public SearchResultIntentActivity_ViewBinding(SearchResultIntentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another class throws, and the quoted field
   * text names the failing field in that message.
   */
  public SearchResultIntentActivity_ViewBinding(SearchResultIntentActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'back'", ImageView.class);
    target.right_image = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
    // The field and id names differ here (select_leff and select_lett); the layout must contain
    // the id as written.
    target.select_leff = Utils.findRequiredViewAsType(source, R.id.select_lett, "field 'select_leff'", TextView.class);
    target.selet_all = Utils.findRequiredViewAsType(source, R.id.selet_all, "field 'selet_all'", TextView.class);
    target.title_middle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'title_middle'", TextView.class);
    target.selet_titlemiddle = Utils.findRequiredViewAsType(source, R.id.selet_title_middle, "field 'selet_titlemiddle'", TextView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.rl_all1 = Utils.findRequiredViewAsType(source, R.id.rl_all1, "field 'rl_all1'", RelativeLayout.class);
    target.rl_all5 = Utils.findRequiredViewAsType(source, R.id.rl_all5, "field 'rl_all5'", RelativeLayout.class);
    target.rl_all4 = Utils.findRequiredViewAsType(source, R.id.rl_all4, "field 'rl_all4'", RelativeLayout.class);
    target.rl_all2 = Utils.findRequiredViewAsType(source, R.id.rl_all2, "field 'rl_all2'", RelativeLayout.class);
  }

  /**
   * Clears the stored target before nulling the views, so a second call sees null and throws
   * instead of silently running twice.
   */
  @Override
  public void unbind() {
    SearchResultIntentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.right_image = null;
    target.select_leff = null;
    target.selet_all = null;
    target.title_middle = null;
    target.selet_titlemiddle = null;
    target.ll_all = null;
    target.rl_all1 = null;
    target.rl_all5 = null;
    target.rl_all4 = null;
    target.rl_all2 = null;
  }
}
