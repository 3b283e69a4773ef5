/*
 * Connects the activity's eleven view fields to views in its layout. The constructor looks up each
 * id under a root view and assigns the typed result to the matching field. unbind sets them all
 * back to null, and it may run only once.
 */
package com.cyvivel.cloud.activity.sharelink;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.suke.widget.SwitchButton;

public class SetShareActivity_ViewBinding implements Unbinder {
  private SetShareActivity target;

  /**
   * With no root given, the window's decor view is the search root, so every id must be present in
   * the activity's content.
   */
  public SetShareActivity_ViewBinding(SetShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing or the view has a different type. The field
   * name in the message identifies which binding failed.
   */
  public SetShareActivity_ViewBinding(SetShareActivity target, View source) {
    this.target = target;

    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.my_browse = Utils.findRequiredViewAsType(source, R.id.my_browse, "field 'my_browse'", SwitchButton.class);
    target.my_down = Utils.findRequiredViewAsType(source, R.id.my_down, "field 'my_down'", SwitchButton.class);
    target.my_visit = Utils.findRequiredViewAsType(source, R.id.my_visit, "field 'my_visit'", SwitchButton.class);
    target.rl_date = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
    target.rl_count = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rl_count'", RelativeLayout.class);
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.my_tv_date = Utils.findRequiredViewAsType(source, R.id.my_tv_date, "field 'my_tv_date'", TextView.class);
    target.my_tv_count = Utils.findRequiredViewAsType(source, R.id.my_tv_count, "field 'my_tv_count'", TextView.class);
    target.my_tv_code = Utils.findRequiredViewAsType(source, R.id.my_tv_code, "field 'my_tv_code'", TextView.class);
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SetShareActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.my_browse = null;
    target.my_down = null;
    target.my_visit = null;
    target.rl_date = null;
    target.rl_count = null;
    target.rl_code = null;
    target.my_tv_date = null;
    target.my_tv_count = null;
    target.my_tv_code = null;
    target.rl_name = null;
  }
}
