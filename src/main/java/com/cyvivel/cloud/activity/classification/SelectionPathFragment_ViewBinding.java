/*
 * Connects SelectionPathFragment's recyclerview and swipeRefreshLayout fields to views under a
 * source view, and clears them on unbind. findRequiredViewAsType fails when an id is missing or
 * the view has another type.
 */
package com.cyvivel.cloud.activity.classification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * SelectionPathFragment 绑定
 */

public class SelectionPathFragment_ViewBinding implements Unbinder {
  private SelectionPathFragment target;

  public SelectionPathFragment_ViewBinding(SelectionPathFragment target, View source) {
    this.target = target;

    target.recyclerview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectionPathFragment target = this.target;
    // A second unbind throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
