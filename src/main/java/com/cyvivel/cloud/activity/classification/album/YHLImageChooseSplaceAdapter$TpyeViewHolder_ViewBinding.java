/*
 * Binds the four views of one YHLImageChooseSplaceAdapter album row by id inside its item view,
 * and sets them back to null on unbind.
 */
package com.cyvivel.cloud.activity.classification.album;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLImageChooseSplaceAdapter$TpyeViewHolder_ViewBinding implements Unbinder {
  private YHLImageChooseSplaceAdapter.TpyeViewHolder target;

  public YHLImageChooseSplaceAdapter$TpyeViewHolder_ViewBinding(YHLImageChooseSplaceAdapter.TpyeViewHolder target,
      View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // icon must be a MyImageView at that id; a view of another class there makes the lookup throw
    // when the holder is built.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", MyImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    YHLImageChooseSplaceAdapter.TpyeViewHolder target = this.target;
    // Unbinding the same holder twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.icon = null;
    target.name = null;
    target.count = null;
  }
}
