/*
 * Attaches the row views of a ChooseImageAdapter holder by resource id and nulls them on unbind. A
 * required lookup fails when the id is absent from the inflated layout or the view is of another
 * type.
 */
package com.cyvivel.cloud.activity.classification.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.album.MyImageView;

public class ChooseImageAdapter$TpyeViewHolder_ViewBinding implements Unbinder {
  private ChooseImageAdapter.TpyeViewHolder target;

  @UiThread
  public ChooseImageAdapter$TpyeViewHolder_ViewBinding(ChooseImageAdapter.TpyeViewHolder target,
      View source) {
    this.target = target;

    target.type_icon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'type_icon'", MyImageView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.view_image = Utils.findRequiredViewAsType(source, R.id.view_image, "field 'view_image'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseImageAdapter.TpyeViewHolder target = this.target;
    // target doubles as the bound flag: once unbind has cleared it, another call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_icon = null;
    target.iv_check = null;
    target.view_image = null;
  }
}
