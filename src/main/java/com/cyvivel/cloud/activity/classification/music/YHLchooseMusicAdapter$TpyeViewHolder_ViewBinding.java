/*
 * Links an adapter row holder to the six views of its row layout and clears them again.
 * ButterKnife.bind in the holder's constructor runs this constructor, so the fields are set before
 * onBindViewHolder writes to them.
 */
package com.cyvivel.cloud.activity.classification.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLchooseMusicAdapter$TpyeViewHolder_ViewBinding implements Unbinder {
  private YHLchooseMusicAdapter.TpyeViewHolder target;

  public YHLchooseMusicAdapter$TpyeViewHolder_ViewBinding(YHLchooseMusicAdapter.TpyeViewHolder target,
      View source) {
    this.target = target;

    target.type_icon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'type_icon'", ImageView.class);
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    target.type_date = Utils.findRequiredViewAsType(source, R.id.type_date, "field 'type_date'", TextView.class);
    target.type_size = Utils.findRequiredViewAsType(source, R.id.type_size, "field 'type_size'", TextView.class);
    // The iv_check field is bound to the custom_checkbox id, not to an id of the same name.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.custom_checkbox, "field 'iv_check'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  /**
   * Throws on a second call, because the first one clears target.
   */
  @Override
  public void unbind() {
    YHLchooseMusicAdapter.TpyeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_icon = null;
    target.type_name = null;
    target.type_date = null;
    target.type_size = null;
    target.iv_check = null;
    target.ll_item = null;
  }
}
