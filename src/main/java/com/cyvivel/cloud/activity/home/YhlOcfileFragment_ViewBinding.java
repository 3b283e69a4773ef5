/*
 * Wires the views of YhlOcfileFragment's inflated layout into its fields and later clears them.
 * The constructor looks up each view by id in the source view, casts it to the field's declared
 * type and stores it straight into the fragment. unbind then nulls every one of those fields. The
 * binding is single-use: after unbind, the held target is gone and a second unbind throws.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.imagepre.CustomViewPager;

public class YhlOcfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect bindings that were
   * already cleared.
   */
  private YhlOcfileFragment target;

  /**
   * Each lookup is a required one, so a layout that lacks any of these ids, or has one of the
   * wrong view type, makes binding fail instead of leaving a null field.
   */
  public YhlOcfileFragment_ViewBinding(YhlOcfileFragment target, View source) {
    this.target = target;

    // Ids do not match field names here: searchView takes rl_searchView, and searchViewHint takes
    // the view whose id is searchView.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.rl_searchView, "field 'searchView'", RelativeLayout.class);
    target.searchViewHint = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchViewHint'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.h_title = Utils.findRequiredViewAsType(source, R.id.h_title, "field 'h_title'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.rl_company = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
    target.rl_own = Utils.findRequiredViewAsType(source, R.id.rl_own, "field 'rl_own'", RelativeLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.company_file = Utils.findRequiredViewAsType(source, R.id.company_file, "field 'company_file'", TextView.class);
    target.pepo_file = Utils.findRequiredViewAsType(source, R.id.pepo_file, "field 'pepo_file'", TextView.class);
    target.share_file = Utils.findRequiredViewAsType(source, R.id.share_file, "field 'share_file'", TextView.class);
    // company_line is bound to the id line, not to an id named after the field.
    target.company_line = Utils.findRequiredViewAsType(source, R.id.line, "field 'company_line'", TextView.class);
    target.lineone = Utils.findRequiredViewAsType(source, R.id.lineone, "field 'lineone'", TextView.class);
    target.line_share = Utils.findRequiredViewAsType(source, R.id.line_share, "field 'line_share'", TextView.class);
  }

  @Override
  public void unbind() {
    YhlOcfileFragment target = this.target;
    // Reading the target into a local first lets the guard and the nulling below work on one
    // reference after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.searchViewHint = null;
    target.viewpager = null;
    target.h_title = null;
    target.recycle = null;
    target.rl_company = null;
    target.rl_own = null;
    target.rl_share = null;
    target.company_file = null;
    target.pepo_file = null;
    target.share_file = null;
    target.company_line = null;
    target.lineone = null;
    target.line_share = null;
  }
}
