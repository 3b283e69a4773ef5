/*
 * Looks up the four views that ShareSetPermissActivity declares with @BindView, assigns them to
 * its fields, and clears them again on unbind.
 */
package com.cyvivel.cloud.activity.share;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShareSetPermissActivity_ViewBinding implements Unbinder {
  private ShareSetPermissActivity target;

  public ShareSetPermissActivity_ViewBinding(ShareSetPermissActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ShareSetPermissActivity_ViewBinding(ShareSetPermissActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, quoting the field name, when an id is missing or its view has
    // another type.
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.look_premmiss = Utils.findRequiredViewAsType(source, R.id.look_premmiss, "field 'look_premmiss'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShareSetPermissActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.look_premmiss = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
