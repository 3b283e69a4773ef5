/*
 * Binds the activity's six view fields to views found by id under a root view, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails with an IllegalStateException naming the field when an id is
 * missing or the view has the wrong type.
 */
package com.cyvivel.cloud.activity.share.add;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HLAddshareMemberActivity_ViewBinding implements Unbinder {
  private HLAddshareMemberActivity target;

  public HLAddshareMemberActivity_ViewBinding(HLAddshareMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HLAddshareMemberActivity_ViewBinding(HLAddshareMemberActivity target, View source) {
    this.target = target;

    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", ClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HLAddshareMemberActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which isStopRefreshing checks before
    // touching the refresh layout.
    target.title_back = null;
    target.choose = null;
    target.send = null;
    target.searchView = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
