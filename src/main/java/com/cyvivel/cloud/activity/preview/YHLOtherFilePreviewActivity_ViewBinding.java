/*
 * Finds the fourteen views of YHLOtherFilePreviewActivity by id, checks their types and stores
 * them in its fields, then sets them all back to null on unbind. ButterKnife.bind(this) in the
 * activity's onCreate is what leads to this binding.
 */
package com.cyvivel.cloud.activity.preview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLOtherFilePreviewActivity_ViewBinding implements Unbinder {
  private YHLOtherFilePreviewActivity target;

  public YHLOtherFilePreviewActivity_ViewBinding(YHLOtherFilePreviewActivity target) {
    // Searches from the window's decor view, which is why the activity calls setContentView before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public YHLOtherFilePreviewActivity_ViewBinding(YHLOtherFilePreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted text
    // names the field in that message.
    target.previewBack = Utils.findRequiredViewAsType(source, R.id.preview_back, "field 'previewBack'", ImageView.class);
    target.tvFileNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_file_name_title, "field 'tvFileNameTitle'", TextView.class);
    target.moreFunction = Utils.findRequiredViewAsType(source, R.id.more_function, "field 'moreFunction'", ImageView.class);
    target.imgFileType = Utils.findRequiredViewAsType(source, R.id.img_file_type, "field 'imgFileType'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", Button.class);
    target.previewDownloadProgress = Utils.findRequiredViewAsType(source, R.id.preview_download_progress, "field 'previewDownloadProgress'", ProgressBar.class);
    target.stopDownload = Utils.findRequiredViewAsType(source, R.id.stop_download, "field 'stopDownload'", ImageView.class);
    target.tvDownloadStatus = Utils.findRequiredViewAsType(source, R.id.tv_download_status, "field 'tvDownloadStatus'", TextView.class);
    target.downloadStatus = Utils.findRequiredViewAsType(source, R.id.download_status, "field 'downloadStatus'", LinearLayout.class);
    target.btnOtherAppOpen = Utils.findRequiredViewAsType(source, R.id.btn_other_app_open, "field 'btnOtherAppOpen'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
  }

  @Override
  public void unbind() {
    YHLOtherFilePreviewActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so its click handlers and
    // onTransferProgress must not run on it any more.
    target.previewBack = null;
    target.tvFileNameTitle = null;
    target.moreFunction = null;
    target.imgFileType = null;
    target.tvFileName = null;
    target.tvSize = null;
    target.tips = null;
    target.btnDownload = null;
    target.previewDownloadProgress = null;
    target.stopDownload = null;
    target.tvDownloadStatus = null;
    target.downloadStatus = null;
    target.btnOtherAppOpen = null;
    target.btnClose = null;
  }
}
