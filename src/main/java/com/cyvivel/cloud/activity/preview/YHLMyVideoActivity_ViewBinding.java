/*
 * Finds three views of a YHLMyVideoActivity by id in a view tree, checks their types and stores
 * them in the activity's fields, then sets those fields back to null on unbind.
 */
package com.cyvivel.cloud.activity.preview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.cyvivel.cloud.R;

public class YHLMyVideoActivity_ViewBinding implements Unbinder {
  private YHLMyVideoActivity target;

  public YHLMyVideoActivity_ViewBinding(YHLMyVideoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public YHLMyVideoActivity_ViewBinding(YHLMyVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted text names the field in that error.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.my_video_preview, "field 'mVideoView'", VideoView.class);
    target.image_preview = Utils.findRequiredViewAsType(source, R.id.image_preview, "field 'image_preview'", ImageView.class);
    target.preview_back = Utils.findRequiredViewAsType(source, R.id.preview_back, "field 'preview_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    YHLMyVideoActivity target = this.target;
    // A second unbind call throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.image_preview = null;
    target.preview_back = null;
  }
}
