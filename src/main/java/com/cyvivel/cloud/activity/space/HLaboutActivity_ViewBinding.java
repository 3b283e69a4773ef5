/*
 * Connects the HLaboutActivity view fields to views found by id using ButterKnife, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so it
 * must run after the activity has set its content view.
 */
package com.cyvivel.cloud.activity.space;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class HLaboutActivity_ViewBinding implements Unbinder {
  private HLaboutActivity target;

  public HLaboutActivity_ViewBinding(HLaboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HLaboutActivity_ViewBinding(HLaboutActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description if the id is missing or the
    // view is of another class.
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.rl_update = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rl_update'", RelativeLayout.class);
    target.rl_legal = Utils.findRequiredViewAsType(source, R.id.rl_legal, "field 'rl_legal'", RelativeLayout.class);
    target.rl_privacy = Utils.findRequiredViewAsType(source, R.id.rl_privacy, "field 'rl_privacy'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvVersionhongdian = Utils.findRequiredViewAsType(source, R.id.tv_version_hongdian, "field 'tvVersionhongdian'", ImageView.class);
  }

  @Override
  public void unbind() {
    HLaboutActivity target = this.target;
    // A second unbind call throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.rl_update = null;
    target.rl_legal = null;
    target.rl_privacy = null;
    target.tvVersion = null;
    target.tvVersionhongdian = null;
  }
}
