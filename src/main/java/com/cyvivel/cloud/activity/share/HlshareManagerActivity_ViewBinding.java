/*
 * Connects HlshareManagerActivity's nine view fields to the views with matching ids, and clears
 * them again on unbind. The constructor performs all lookups at once, so it must run after the
 * activity's content view is set.
 */
package com.cyvivel.cloud.activity.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.ClearEditText;

public class HlshareManagerActivity_ViewBinding implements Unbinder {
  private HlshareManagerActivity target;

  public HlshareManagerActivity_ViewBinding(HlshareManagerActivity target) {
    // Looks views up in the window's decor view, which covers the activity's whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public HlshareManagerActivity_ViewBinding(HlshareManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view with that id is absent or is not of the stated
    // type, and names the field in its message. The viewpager field comes from the id
    // change_viewpager.
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.change_viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_member = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'll_member'", LinearLayout.class);
    target.ll_manager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'll_manager'", LinearLayout.class);
    target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", TextView.class);
    target.line_manager = Utils.findRequiredViewAsType(source, R.id.line_manager, "field 'line_manager'", TextView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.member, "field 'member'", TextView.class);
    target.line_member = Utils.findRequiredViewAsType(source, R.id.line_member, "field 'line_member'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    HlshareManagerActivity target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.viewpager = null;
    target.ll_member = null;
    target.ll_manager = null;
    target.manager = null;
    target.line_manager = null;
    target.member = null;
    target.line_member = null;
    target.searchView = null;
  }
}
