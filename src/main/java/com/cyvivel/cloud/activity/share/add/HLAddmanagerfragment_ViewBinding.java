/*
 * Connects the fragment's recycler view and refresh layout to the ids in its inflated layout, and
 * releases them again on unbind.
 */
package com.cyvivel.cloud.activity.share.add;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HLAddmanagerfragment_ViewBinding implements Unbinder {
  private HLAddmanagerfragment target;

  public HLAddmanagerfragment_ViewBinding(HLAddmanagerfragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the field description is used in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HLAddmanagerfragment target = this.target;
    // The first unbind drops the target reference, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
