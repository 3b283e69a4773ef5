/*
 * Connects Hlmemberfragment's recyclerview, swipeRefreshLayout and rl_add fields to the views with
 * matching ids in the source view, and fails when a view is missing or of another type. unbind
 * sets the three fields back to null and may run only once.
 */
package com.cyvivel.cloud.activity.share;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Hlmemberfragment_ViewBinding implements Unbinder {
  private Hlmemberfragment target;

  public Hlmemberfragment_ViewBinding(Hlmemberfragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Hlmemberfragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.rl_add = null;
  }
}
