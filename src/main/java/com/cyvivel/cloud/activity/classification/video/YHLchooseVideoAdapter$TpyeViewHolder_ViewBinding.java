/*
 * Binds six row views into a YHLchooseVideoAdapter.TpyeViewHolder and releases them on unbind. The
 * holder's constructor triggers this through ButterKnife.bind, so each inflated row gets its own
 * binding instance.
 */
package com.cyvivel.cloud.activity.classification.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLchooseVideoAdapter$TpyeViewHolder_ViewBinding implements Unbinder {
  private YHLchooseVideoAdapter.TpyeViewHolder target;

  public YHLchooseVideoAdapter$TpyeViewHolder_ViewBinding(YHLchooseVideoAdapter.TpyeViewHolder target,
      View source) {
    this.target = target;

    target.type_icon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'type_icon'", ImageView.class);
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    target.type_date = Utils.findRequiredViewAsType(source, R.id.type_date, "field 'type_date'", TextView.class);
    target.type_size = Utils.findRequiredViewAsType(source, R.id.type_size, "field 'type_size'", TextView.class);
    // The field iv_check is read from the custom_checkbox id, and ll_item must be a FrameLayout,
    // or the lookup throws.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.custom_checkbox, "field 'iv_check'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    YHLchooseVideoAdapter.TpyeViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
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
