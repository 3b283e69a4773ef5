/*
 * Wires the RecyclerView and the SmartRefreshLayout of YhlfileFragment's layout into its fields,
 * and clears them in unbind. Both lookups are required, so a missing id fails the bind.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YhlfileFragment_ViewBinding implements Unbinder {
  private YhlfileFragment target;

  public YhlfileFragment_ViewBinding(YhlfileFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YhlfileFragment target = this.target;
    // The target is nulled before the fields, so a repeated unbind hits this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
