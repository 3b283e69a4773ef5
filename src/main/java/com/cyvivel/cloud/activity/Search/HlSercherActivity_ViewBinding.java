/*
 * Binds the search screen's views into the matching fields of HlSercherActivity and clears them
 * again, under ButterKnife's Unbinder contract. The one-argument constructor searches under the
 * window's decor view; the two-argument one searches under any given root. Each lookup by id must
 * succeed and must be of the named type. unbind() may run only once, and afterwards every view
 * field it set on the activity is null.
 */
package com.cyvivel.cloud.activity.Search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import scut.carson_ho.searchview.SearchListView;

public class HlSercherActivity_ViewBinding implements Unbinder {
  private HlSercherActivity target;

  public HlSercherActivity_ViewBinding(HlSercherActivity target) {
    // Searching from the decor view means the activity's content view must already be set when
    // this constructor runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public HlSercherActivity_ViewBinding(HlSercherActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name is what the resulting error message shows.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", ClearEditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SearchListView.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.document = Utils.findRequiredViewAsType(source, R.id.document, "field 'document'", LinearLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_pdf = Utils.findRequiredViewAsType(source, R.id.tv_pdf, "field 'tv_pdf'", TextView.class);
    target.tv_ppt = Utils.findRequiredViewAsType(source, R.id.tv_ppt, "field 'tv_ppt'", TextView.class);
    target.tv_txt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
    target.tv_word = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tv_word'", TextView.class);
    target.tv_excel = Utils.findRequiredViewAsType(source, R.id.tv_excel, "field 'tv_excel'", TextView.class);
  }

  @Override
  public void unbind() {
    HlSercherActivity target = this.target;
    // target is nulled on the first call, so a second unbind() fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references into the view tree. Any code that reads
    // these fields after unbind() sees null.
    target.tv_type = null;
    target.et_search = null;
    target.tv_cancel = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.ll_search = null;
    target.listView = null;
    target.tv_clear = null;
    target.document = null;
    target.tv_all = null;
    target.tv_pdf = null;
    target.tv_ppt = null;
    target.tv_txt = null;
    target.tv_word = null;
    target.tv_excel = null;
  }
}
