/*
 * Connects the YHLPreviewImageActivity view fields to the views in its layout, and disconnects
 * them. The constructor looks up eleven views by id under a root view and stores each one, cast to
 * its declared type, into the activity. These include tv_quhui, tv_time and preview, which the
 * YHLPreviewImageActivity2 binding does not have. unbind nulls all eleven fields so the activity
 * stops holding the views, and a binding can be unbound only once.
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

public class YHLPreviewImageActivity_ViewBinding implements Unbinder {
    private YHLPreviewImageActivity target;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole content view
     * the activity has set.
     */
    @UiThread
    public YHLPreviewImageActivity_ViewBinding(YHLPreviewImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YHLPreviewImageActivity_ViewBinding(YHLPreviewImageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has a different type.
        // The quoted field name is used in that error message.
        target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragmentPager, "field 'fragmentPager'", CustomViewPager.class);
        target.ivPreviewBack = Utils.findRequiredViewAsType(source, R.id.iv_preview_back, "field 'ivPreviewBack'", ImageView.class);
        target.imageName = Utils.findRequiredViewAsType(source, R.id.imageName, "field 'imageName'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", FrameLayout.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // This layout must contain these three ids, and preview must be a FrameLayout, or binding
        // fails when the constructor runs.
        target.tv_quhui = Utils.findRequiredViewAsType(source, R.id.tv_quhui, "field 'tv_quhui'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.preview =  Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", FrameLayout.class);
    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        YHLPreviewImageActivity target = this.target;
        // target is set to null before the fields are cleared, so a repeated unbind finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentPager = null;
        target.ivPreviewBack = null;
        target.imageName = null;
        target.topLayout = null;
        target.tvDetail = null;
        target.tvDownload = null;
        target.tvDelete = null;
        target.tv_quhui = null;
        target.tv_time = null;
        target.bottomLayout = null;
        target.preview = null;
    }
}
