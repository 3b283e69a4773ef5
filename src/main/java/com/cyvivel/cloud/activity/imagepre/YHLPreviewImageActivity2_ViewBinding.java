/*
 * Connects the YHLPreviewImageActivity2 view fields to the views in its layout, and disconnects
 * them. The constructor looks up eight views by id under a root view and stores each one, cast to
 * its declared type, into the activity. unbind nulls the same fields so the activity no longer
 * holds the views. A binding can be unbound only once.
 */
package com.cyvivel.cloud.activity.imagepre;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLPreviewImageActivity2_ViewBinding implements Unbinder {
    private YHLPreviewImageActivity2 target;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole content
     * the activity has set.
     */
    @UiThread
    public YHLPreviewImageActivity2_ViewBinding(YHLPreviewImageActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YHLPreviewImageActivity2_ViewBinding(YHLPreviewImageActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted field name is used in that error message.
        target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragmentPager, "field 'fragmentPager'", CustomViewPager.class);
        target.ivPreviewBack = Utils.findRequiredViewAsType(source, R.id.iv_preview_back, "field 'ivPreviewBack'", ImageView.class);
        target.imageName = Utils.findRequiredViewAsType(source, R.id.imageName, "field 'imageName'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", FrameLayout.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        YHLPreviewImageActivity2 target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentPager = null;
        target.ivPreviewBack = null;
        target.imageName = null;
        target.topLayout = null;
        target.tvDetail = null;
        target.tvDownload = null;
        target.tvDelete = null;
        target.bottomLayout = null;
    }
}
