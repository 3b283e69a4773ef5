/*
 * Binds the eighteen widgets of one download row into an ItemViewHolder and releases them on
 * unbind. The constructor resolves each id against the row view and writes the result straight
 * into the holder's fields. findRequiredViewAsType throws when an id is missing or the view has
 * another class, so the layout and the holder's field types must stay in step. Unbinding nulls
 * every field, so the holder no longer points at the row's views.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.CircularProgressView;

public class YhlDownloadAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private YhlDownloadAdapter.ItemViewHolder target;

  /**
   * source is the inflated row view, and target must be the holder built on that same view,
   * because each view found here is assigned to one of target's fields.
   */
  public YhlDownloadAdapter$ItemViewHolder_ViewBinding(YhlDownloadAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.down_name, "field 'name'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.fileSize = Utils.findRequiredViewAsType(source, R.id.down_file_size, "field 'fileSize'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.down_date, "field 'date'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.down_status, "field 'status'", TextView.class);
    target.down_patch = Utils.findRequiredViewAsType(source, R.id.down_patch, "field 'down_patch'", TextView.class);
    target.upload_lin = Utils.findRequiredViewAsType(source, R.id.upload_lin, "field 'upload_lin'", TextView.class);
    target.down_file_total = Utils.findRequiredViewAsType(source, R.id.down_file_total, "field 'down_file_total'", TextView.class);
    target.gain = Utils.findRequiredViewAsType(source, R.id.gain, "field 'gain'", TextView.class);
    target.fail = Utils.findRequiredViewAsType(source, R.id.fail, "field 'fail'", ImageView.class);
    target.down_fail = Utils.findRequiredViewAsType(source, R.id.down_fail, "field 'down_fail'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.down_progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.startorstop = Utils.findRequiredViewAsType(source, R.id.start_stop, "field 'startorstop'", ImageView.class);
    target.start_text = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'start_text'", TextView.class);
    target.start_or_stop = Utils.findRequiredViewAsType(source, R.id.start_or_stop, "field 'start_or_stop'", LinearLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.down_list_item_layout, "field 'itemLayout'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.custom_checkbox, "field 'checkbox'", ImageView.class);
    // The divider is bound as a plain View, so only its presence is checked, not its class.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  /**
   * A second call throws IllegalStateException, because this.target is set to null before the
   * holder's fields are cleared.
   */
  @Override
  public void unbind() {
    YhlDownloadAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.thumbnail = null;
    target.fileSize = null;
    target.date = null;
    target.status = null;
    target.down_patch = null;
    target.upload_lin = null;
    target.down_file_total = null;
    target.gain = null;
    target.fail = null;
    target.down_fail = null;
    target.progressBar = null;
    target.startorstop = null;
    target.start_text = null;
    target.start_or_stop = null;
    target.itemLayout = null;
    target.checkbox = null;
    target.line = null;
  }
}
