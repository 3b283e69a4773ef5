/*
 * Binds MoveOrCopyFragment's recyclerview and swipeRefreshLayout fields to views looked up by id
 * in the given root, and nulls them again on unbind. A missing or wrongly typed view makes the
 * constructor throw an exception that names the field.
 */
package com.cyvivel.cloud.activity.movecopy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoveOrCopyFragment_ViewBinding implements Unbinder {
  private MoveOrCopyFragment target;

  public MoveOrCopyFragment_ViewBinding(MoveOrCopyFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoveOrCopyFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
