/*
 * ButterKnife view binder for MoveOrCopyShareFragment: when ButterKnife.bind runs in onCreateView,
 * the constructor assigns the fragment's recycler view and refresh layout from the inflated view,
 * and unbind sets both back to null.
 */
package com.cyvivel.cloud.activity.movecopy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoveOrCopyShareFragment_ViewBinding implements Unbinder {
  private MoveOrCopyShareFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has a different type.
   */
  public MoveOrCopyShareFragment_ViewBinding(MoveOrCopyShareFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoveOrCopyShareFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
