/*
 * ButterKnife binding for LoginActivity. The constructor resolves each @BindView id in a source
 * view and assigns the typed view to the activity's field, and unbind clears those fields again.
 * Binding must happen after the layout is set, because the lookups search the existing view tree.
 */
package com.cyvivel.cloud.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, the window's decor view is searched, so every id in the activity's
    // content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.ibTitleBack = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'ibTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rl_zz = Utils.findRequiredViewAsType(source, R.id.rl_zz, "field 'rl_zz'", RelativeLayout.class);
    target.tv_zz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tv_zz'", TextView.class);
    target.line_zz = Utils.findRequiredViewAsType(source, R.id.line_zz, "field 'line_zz'", TextView.class);
    target.rl_account = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rl_account'", RelativeLayout.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.line_account = Utils.findRequiredViewAsType(source, R.id.line_account, "field 'line_account'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding works once only: target is cleared before the fields, so a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibTitleBack = null;
    target.tvTitle = null;
    target.viewpager = null;
    target.rl_zz = null;
    target.tv_zz = null;
    target.line_zz = null;
    target.rl_account = null;
    target.tv_account = null;
    target.line_account = null;
  }
}
