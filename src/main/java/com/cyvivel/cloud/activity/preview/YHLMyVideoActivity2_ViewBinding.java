/*
 * Finds the three views of YHLMyVideoActivity2 by id and assigns them to its fields; unbind clears
 * them again.
 */
package com.cyvivel.cloud.activity.preview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.cyvivel.cloud.R;

public class YHLMyVideoActivity2_ViewBinding implements Unbinder {
  private YHLMyVideoActivity2 target;

  public YHLMyVideoActivity2_ViewBinding(YHLMyVideoActivity2 target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public YHLMyVideoActivity2_ViewBinding(YHLMyVideoActivity2 target, View source) {
    this.target = target;

    // Throws if an id is absent from the layout or has another type; the quoted field text names
    // the field in that error.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.my_video_preview, "field 'mVideoView'", VideoView.class);
    target.image_preview = Utils.findRequiredViewAsType(source, R.id.image_preview, "field 'image_preview'", ImageView.class);
    target.preview_back = Utils.findRequiredViewAsType(source, R.id.preview_back, "field 'preview_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    YHLMyVideoActivity2 target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.image_preview = null;
    target.preview_back = null;
  }
}
