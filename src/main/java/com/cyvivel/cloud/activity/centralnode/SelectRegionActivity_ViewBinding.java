/*
 * Binds five views of the region picker into SelectRegionActivity fields, including the custom
 * SideBar, and clears them again. Lookup works as in the other binders: by id under the decor view
 * or a given view, with a type check. unbind may run only once and throws IllegalStateException on
 * a repeat.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class SelectRegionActivity_ViewBinding implements Unbinder {
  private SelectRegionActivity target;

  public SelectRegionActivity_ViewBinding(SelectRegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRegionActivity_ViewBinding(SelectRegionActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.listRegion = Utils.findRequiredViewAsType(source, R.id.recyclerviewlist, "field 'listRegion'", RecyclerView.class);
    target.ibTitleBack = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'ibTitleBack'", ImageView.class);
    // SideBar is resolved from this package, so the view with id sidebar in the layout must be
    // that class.
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
  }

  @Override
  public void unbind() {
    SelectRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mSearchView = null;
    target.listRegion = null;
    target.ibTitleBack = null;
    target.sidebar = null;
  }
}
