/*
 * ButterKnife binding for YhlUploadFragment: the constructor looks up nine views in the inflated
 * layout and writes them straight into the fragment's non-private fields, and unbind sets them all
 * back to null. findRequiredViewAsType fails with an exception naming the field when an id is
 * absent or its view has another type.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YhlUploadFragment_ViewBinding implements Unbinder {
  private YhlUploadFragment target;

  /**
   * A missing or mistyped view stops binding at that field and leaves the fields after it unset.
   */
  public YhlUploadFragment_ViewBinding(YhlUploadFragment target, View source) {
    this.target = target;

    target.swipeListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_containing_list, "field 'swipeListRefreshLayout'", SmartRefreshLayout.class);
    target.imgSelectBack = Utils.findRequiredViewAsType(source, R.id.img_select_back, "field 'imgSelectBack'", TextView.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.tvSelectAllNot = Utils.findRequiredViewAsType(source, R.id.tv_select_all_not, "field 'tvSelectAllNot'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", EmptyRecyclerView.class);
    target.empty_page = Utils.findRequiredViewAsType(source, R.id.empty_pagee, "field 'empty_page'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YhlUploadFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them must run only
    // while bound.
    target.swipeListRefreshLayout = null;
    target.imgSelectBack = null;
    target.tvSelectCount = null;
    target.tvSelectAllNot = null;
    target.llSelect = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.recyclerView = null;
    target.empty_page = null;
  }
}
