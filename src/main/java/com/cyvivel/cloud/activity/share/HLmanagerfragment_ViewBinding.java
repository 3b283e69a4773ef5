/*
 * Binds the fragment's three @BindView fields by id and clears them again in unbind.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type.
 */
package com.cyvivel.cloud.activity.share;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HLmanagerfragment_ViewBinding implements Unbinder {
  private HLmanagerfragment target;

  @UiThread
  public HLmanagerfragment_ViewBinding(HLmanagerfragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HLmanagerfragment target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.rl_add = null;
  }
}
