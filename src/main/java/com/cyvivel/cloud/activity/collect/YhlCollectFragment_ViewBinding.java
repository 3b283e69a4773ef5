/*
 * Binds the fragment's two RecyclerViews and its refresh layout from the inflated view, and clears
 * those fields again on unbind.
 */
package com.cyvivel.cloud.activity.collect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class YhlCollectFragment_ViewBinding implements Unbinder {
  private YhlCollectFragment target;


  /**
   * findRequiredViewAsType throws with the field name when an id is missing from the layout or has
   * the wrong view type.
   */
  public YhlCollectFragment_ViewBinding(YhlCollectFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);

  }

  @Override
  public void unbind() {
    YhlCollectFragment target = this.target;
    // Unbind works only once, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.recyclerview = null;
    target.refreshLayout = null;

  }
}
