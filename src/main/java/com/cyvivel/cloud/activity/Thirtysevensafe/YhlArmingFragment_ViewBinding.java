/*
 * Connects YhlArmingFragment's list, refresh layout and two LinearLayout fields to views in the
 * inflated layout, looked up by id. Butter Knife's findRequiredViewAsType fails on a missing or
 * mistyped view. unbind nulls the fields and refuses a second call.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YhlArmingFragment_ViewBinding implements Unbinder {
  private YhlArmingFragment target;

  public YhlArmingFragment_ViewBinding(YhlArmingFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.ll_alll = Utils.findRequiredViewAsType(source, R.id.ll_alll, "field 'll_alll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhlArmingFragment target = this.target;
    // Calling unbind after the target has been cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set back to null here.
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.ll_all = null;
    target.ll_alll = null;
  }
}
