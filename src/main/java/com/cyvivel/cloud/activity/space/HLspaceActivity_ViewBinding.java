/*
 * Connects HLspaceActivity's view fields to views in its layout through ButterKnife, and nulls
 * them on unbind so the activity no longer holds its views. Binding happens once in the
 * constructor, and unbind may be called once afterwards. The one-argument form uses the window's
 * decor view as the search root, so the content view must already be set. HLspaceActivity does
 * this in onCreate before calling ButterKnife.bind.
 */
package com.cyvivel.cloud.activity.space;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class HLspaceActivity_ViewBinding implements Unbinder {
  private HLspaceActivity target;

  public HLspaceActivity_ViewBinding(HLspaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HLspaceActivity_ViewBinding(HLspaceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists and that it has the expected class.
    // It throws, naming the quoted field, if either check fails.
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.tv_37_size = Utils.findRequiredViewAsType(source, R.id.tv_37_size, "field 'tv_37_size'", TextView.class);
    target.tv_org_size = Utils.findRequiredViewAsType(source, R.id.tv_org_size, "field 'tv_org_size'", TextView.class);
    target.tv_person_size = Utils.findRequiredViewAsType(source, R.id.tv_person_size, "field 'tv_person_size'", TextView.class);
    target.pb_person = Utils.findRequiredViewAsType(source, R.id.pb_person, "field 'pb_person'", LinearLayout.class);
    // view1 to view5 are plain Views, so only their presence is checked. HLspaceActivity replaces
    // their layout params with weighted ones.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.pb_37 = Utils.findRequiredViewAsType(source, R.id.pb_37, "field 'pb_37'", ProgressBar.class);
    // pb_org must be a ProgressBar because the activity swaps its progress drawable.
    target.pb_org = Utils.findRequiredViewAsType(source, R.id.pb_org, "field 'pb_org'", ProgressBar.class);
    target.rl_space_org = Utils.findRequiredViewAsType(source, R.id.rl_space_org, "field 'rl_space_org'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv33, "field 'tv33'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv44 = Utils.findRequiredViewAsType(source, R.id.tv44, "field 'tv44'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of silently clearing an already cleared activity.
    HLspaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.tv_37_size = null;
    target.tv_org_size = null;
    target.tv_person_size = null;
    target.pb_person = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.pb_37 = null;
    target.pb_org = null;
    target.rl_space_org = null;
    target.tv2 = null;
    target.tv22 = null;
    target.tv3 = null;
    target.tv33 = null;
    target.tv4 = null;
    target.tv44 = null;
  }
}
