/*
 * Connects YhlsafetyFragment's RecyclerView, SmartRefreshLayout, ll_alll and rl_all11 fields to
 * views in the inflated layout, looked up by id. A missing or mistyped view makes
 * findRequiredViewAsType throw. unbind releases the fields once and throws on any later call.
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

public class YhlsafetyFragment_ViewBinding implements Unbinder {
  private YhlsafetyFragment target;

  public YhlsafetyFragment_ViewBinding(YhlsafetyFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.ll_alll = Utils.findRequiredViewAsType(source, R.id.ll_alll, "field 'll_alll'", LinearLayout.class);
    target.rl_all11 = Utils.findRequiredViewAsType(source, R.id.rl_all11, "field 'rl_all11'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YhlsafetyFragment target = this.target;
    // A null target means the bindings were already released, so the call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same four fields the constructor assigned.
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.ll_alll = null;
    target.rl_all11 = null;
  }
}
