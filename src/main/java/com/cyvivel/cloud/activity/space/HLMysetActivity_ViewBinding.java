/*
 * Binds the seven views of the settings screen to HLMysetActivity's fields and later releases
 * them. The constructor resolves each id under a source view and casts it to the field's type, and
 * unbind nulls the same fields and may run only once.
 */
package com.cyvivel.cloud.activity.space;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.suke.widget.SwitchButton;

public class HLMysetActivity_ViewBinding implements Unbinder {
  private HLMysetActivity target;

  public HLMysetActivity_ViewBinding(HLMysetActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public HLMysetActivity_ViewBinding(HLMysetActivity target, View source) {
    this.target = target;

    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.rl_position = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rl_position'", RelativeLayout.class);
    target.rl_clear_online = Utils.findRequiredViewAsType(source, R.id.rl_clear_online, "field 'rl_clear_online'", RelativeLayout.class);
    target.rl_clear_downfile = Utils.findRequiredViewAsType(source, R.id.rl_clear_downfile, "field 'rl_clear_downfile'", RelativeLayout.class);
    // The switch comes from the com.suke.widget library, so the type check is against that class
    // and not a platform widget.
    target.my_wifi = Utils.findRequiredViewAsType(source, R.id.my_wifi, "field 'my_wifi'", SwitchButton.class);
    target.fileSizeline = Utils.findRequiredViewAsType(source, R.id.fileSizeline, "field 'fileSizeline'", TextView.class);
    target.fileSize = Utils.findRequiredViewAsType(source, R.id.fileSize, "field 'fileSize'", TextView.class);
  }

  @Override
  public void unbind() {
    HLMysetActivity target = this.target;
    // Throws on a repeated unbind rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.rl_position = null;
    target.rl_clear_online = null;
    target.rl_clear_downfile = null;
    target.my_wifi = null;
    target.fileSizeline = null;
    target.fileSize = null;
  }
}
