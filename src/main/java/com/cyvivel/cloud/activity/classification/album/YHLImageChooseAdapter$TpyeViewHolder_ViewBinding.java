/*
 * Binds the three views of one YHLImageChooseAdapter row holder by id inside its item view, and
 * sets them back to null on unbind.
 */
package com.cyvivel.cloud.activity.classification.album;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLImageChooseAdapter$TpyeViewHolder_ViewBinding implements Unbinder {
  private YHLImageChooseAdapter.TpyeViewHolder target;

  public YHLImageChooseAdapter$TpyeViewHolder_ViewBinding(YHLImageChooseAdapter.TpyeViewHolder target,
      View source) {
    this.target = target;

    // type_icon must be a MyImageView in the inflated row; a view of another class at that id
    // makes the lookup throw.
    target.type_icon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'type_icon'", MyImageView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.view_image = Utils.findRequiredViewAsType(source, R.id.view_image, "field 'view_image'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    YHLImageChooseAdapter.TpyeViewHolder target = this.target;
    // Unbinding twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_icon = null;
    target.iv_check = null;
    target.view_image = null;
  }
}
