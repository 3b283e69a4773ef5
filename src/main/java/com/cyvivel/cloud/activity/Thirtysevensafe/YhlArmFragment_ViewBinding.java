/*
 * Connects six YhlArmFragment view fields to views in an inflated layout, looked up by id. Butter
 * Knife's findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears
 * the same fields and can succeed only once.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YhlArmFragment_ViewBinding implements Unbinder {
  private YhlArmFragment target;

  public YhlArmFragment_ViewBinding(YhlArmFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.rl_all1 = Utils.findRequiredViewAsType(source, R.id.rl_all1, "field 'rl_all1'", RelativeLayout.class);
    target.rl_all2 = Utils.findRequiredViewAsType(source, R.id.rl_all2, "field 'rl_all2'", RelativeLayout.class);
    target.rl_all4 = Utils.findRequiredViewAsType(source, R.id.rl_all4, "field 'rl_all4'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YhlArmFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.ll_all = null;
    target.rl_all1 = null;
    target.rl_all2 = null;
    target.rl_all4 = null;
  }
}
