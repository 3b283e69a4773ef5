/*
 * Binds the recycler view and refresh layout of a ReccycleOrgFragment by id from its inflated
 * view, and clears both fields on unbind.
 */
package com.cyvivel.cloud.activity.recycle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReccycleOrgFragment_ViewBinding implements Unbinder {
  private ReccycleOrgFragment target;

  /**
   * Both lookups throw if the layout lacks the id or has another view type, so binding fails fast.
   */
  public ReccycleOrgFragment_ViewBinding(ReccycleOrgFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReccycleOrgFragment target = this.target;
    // Guards against double unbind; the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
