/*
 * Binds the history fragment's refresh layout, list and title view from its inflated layout, and
 * clears those three fields again on unbind.
 */
package com.cyvivel.cloud.activity.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YhlHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind call throw.
   */
  private YhlHistoryFragment target;

  public YhlHistoryFragment_ViewBinding(YhlHistoryFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here with an exception quoting the field description.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.title_middle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'title_middle'", TextView.class);
  }

  @Override
  public void unbind() {
    YhlHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerview = null;
    target.title_middle = null;
  }
}
