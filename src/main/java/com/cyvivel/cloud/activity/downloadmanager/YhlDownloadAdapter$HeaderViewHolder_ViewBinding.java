/*
 * Binds the four header widgets of a download section into a HeaderViewHolder by looking up each
 * required view id in the inflated header row, and clears those references again on unbind.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YhlDownloadAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private YhlDownloadAdapter.HeaderViewHolder target;

  public YhlDownloadAdapter$HeaderViewHolder_ViewBinding(YhlDownloadAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.down_list_title, "field 'title'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down_up, "field 'down'", ImageView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.down_list_action, "field 'action'", ImageView.class);
    target.downall = Utils.findRequiredViewAsType(source, R.id.stop_start_all, "field 'downall'", TextView.class);
  }

  /**
   * Unbinding works only once: the target reference is cleared before the fields are nulled, so a
   * second call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    YhlDownloadAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.down = null;
    target.action = null;
    target.downall = null;
  }
}
