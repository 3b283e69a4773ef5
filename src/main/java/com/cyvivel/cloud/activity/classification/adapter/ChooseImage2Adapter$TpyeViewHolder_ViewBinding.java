/*
 * Binds the three child views of a ChooseImage2Adapter row holder by resource id and clears them
 * again on unbind. Each lookup fails if the id is missing from the row layout or the view has
 * another type.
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

public class ChooseImage2Adapter$TpyeViewHolder_ViewBinding implements Unbinder {
  private ChooseImage2Adapter.TpyeViewHolder target;

  @UiThread
  public ChooseImage2Adapter$TpyeViewHolder_ViewBinding(ChooseImage2Adapter.TpyeViewHolder target,
      View source) {
    this.target = target;

    target.type_icon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'type_icon'", MyImageView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.view_image = Utils.findRequiredViewAsType(source, R.id.view_image, "field 'view_image'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseImage2Adapter.TpyeViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_icon = null;
    target.iv_check = null;
    target.view_image = null;
  }
}
