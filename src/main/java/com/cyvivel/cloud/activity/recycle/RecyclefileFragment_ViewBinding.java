/*
 * Connects RecyclefileFragment's recyclerview and swipeRefreshLayout fields to views found by id
 * in the source view, and clears them again on unbind.
 */
package com.cyvivel.cloud.activity.recycle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecyclefileFragment_ViewBinding implements Unbinder {
  private RecyclefileFragment target;

  public RecyclefileFragment_ViewBinding(RecyclefileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout or if the view found
    // is not of the expected type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecyclefileFragment target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
