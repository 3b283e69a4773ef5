/*
 * Connects the downloaded-files fragment to its inflated layout: the constructor looks up nine
 * views in the source view and stores each one in a field of the fragment, and unbind clears those
 * same fields and drops the held fragment. The constructor must run after the layout is inflated.
 * Unbind may be called only once per binding.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YHLDownloadedFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private YHLDownloadedFragment target;

  public YHLDownloadedFragment_ViewBinding(YHLDownloadedFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description if the id is absent from
    // the layout or the view has another type, so every id here must exist in the inflated layout.
    target.imgSelectBack = Utils.findRequiredViewAsType(source, R.id.img_select_back, "field 'imgSelectBack'", ImageView.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.tvSelectAllNot = Utils.findRequiredViewAsType(source, R.id.tv_select_all_not, "field 'tvSelectAllNot'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", RelativeLayout.class);
    target.swipeListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_containing_list, "field 'swipeListRefreshLayout'", SmartRefreshLayout.class);
    // This id comes from the Android framework resources, not from the app's own R class, so the
    // layout must declare the list with that framework id.
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", EmptyRecyclerView.class);
    target.empty_page = Utils.findRequiredViewAsType(source, R.id.empty_pagee, "field 'empty_page'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YHLDownloadedFragment target = this.target;
    // A second call fails here instead of clearing the fields of a fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSelectBack = null;
    target.tvSelectCount = null;
    target.tvSelectAllNot = null;
    target.llSelect = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.swipeListRefreshLayout = null;
    target.recyclerView = null;
    target.empty_page = null;
  }
}
