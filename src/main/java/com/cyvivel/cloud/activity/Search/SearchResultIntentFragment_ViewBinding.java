/*
 * Binds a SearchResultIntentFragment's view fields to the views of an inflated layout, then clears
 * them again. The constructor looks each of the three views up by id and fails if one is missing.
 * unbind nulls both the fields and the stored target, so it can run only once.
 */
package com.cyvivel.cloud.activity.Search;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchResultIntentFragment_ViewBinding implements Unbinder {
  private SearchResultIntentFragment target;

  public SearchResultIntentFragment_ViewBinding(SearchResultIntentFragment target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultIntentFragment target = this.target;
    // The target is cleared on the first call, so a second unbind finds null here and throws
    // instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
