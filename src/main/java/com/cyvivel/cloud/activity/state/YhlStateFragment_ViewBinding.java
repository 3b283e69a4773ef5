/*
 * Connects the four view fields of YhlStateFragment to views found by id in the inflated layout,
 * and clears them again on unbind. Each lookup is required and typed, so a missing id or a wrong
 * view class raises an error that names the field while binding.
 */
package com.cyvivel.cloud.activity.state;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YhlStateFragment_ViewBinding implements Unbinder {
  private YhlStateFragment target;

  public YhlStateFragment_ViewBinding(YhlStateFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.title_middle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'title_middle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    YhlStateFragment target = this.target;
    // A second unbind throws, because the target was already released; the target reference is
    // dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerview = null;
    target.title_middle = null;
    target.back = null;
  }
}
