/*
 * Binds the chooser activity's back button and grid fields to their views in ButterKnife style.
 * The constructor looks up each view by id, by default in the window's decor view, and fails if a
 * view is missing or of another type. unbind nulls both fields and throws on a second call.
 */
package com.cyvivel.cloud.activity.classification.album;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLImageSplaceChooseActivity_ViewBinding implements Unbinder {
  private YHLImageSplaceChooseActivity target;

  public YHLImageSplaceChooseActivity_ViewBinding(YHLImageSplaceChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YHLImageSplaceChooseActivity_ViewBinding(YHLImageSplaceChooseActivity target, View source) {
    this.target = target;

    target.black = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'black'", RelativeLayout.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YHLImageSplaceChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.black = null;
    target.chooseList = null;
  }
}
