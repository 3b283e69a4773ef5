/*
 * Loads one cloud image into a zoomable page: newInstance packs the file and two flags into the
 * arguments, onCreateView finds the zoom view and the spinner, and onViewCreated builds a Glide
 * request from the host, the preview path and the file's remote path. The flags decide whether the
 * server is asked for a screen-wide copy and whether the caches are bypassed. ProgressHider hides
 * the spinner when the request ends either way, and the activity reaches the view through
 * getImageView.
 */
package com.cyvivel.cloud.activity.imagepre;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.glide.CustomGlideStreamLoader;
import com.cyvivel.cloud.utils.net.HttpUrls;

/**
 * One page of YHLPreviewImageActivity: the cloud image of an OCFile, fetched from the preview
 * endpoint with the token (CustomGlideStreamLoader), shown in a zoomable view.
 */
public class YHLPreviewImageFragment extends FileFragment implements Injectable {

    /**
     * Package-visible so YHLPreviewImageFragment2 stores its flags under the same keys.
     */
    static final String ARG_IGNORE_FIRST_SAVED_STATE = "IGNORE_FIRST_SAVED_STATE";
    static final String ARG_SHOW_RESIZED_IMAGE = "SHOW_RESIZED_IMAGE";

    private ZoomImageView mImageView;
    private ProgressBar mProgress;

    /**
     * @param ignoreFirstSavedState the file was updated (obsolete page), so it is loaded past the caches
     * @param showResizedImage      asks the server for a picture as wide as the screen
     */
    public static YHLPreviewImageFragment newInstance(OCFile imageFile, boolean ignoreFirstSavedState,
                                                      boolean showResizedImage, YHLPreviewImageActivity activity) {
        YHLPreviewImageFragment frag = new YHLPreviewImageFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("FILE", imageFile);
        arguments.putBoolean(ARG_IGNORE_FIRST_SAVED_STATE, ignoreFirstSavedState);
        arguments.putBoolean(ARG_SHOW_RESIZED_IMAGE, showResizedImage);
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yhl_preview_image_fragment, container, false);
        mImageView = view.findViewById(R.id.image_zoom);
        mProgress = view.findViewById(R.id.image_progress);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OCFile file = getFile();
        // Without a file there is nothing to load, so the spinner is hidden at once instead of
        // spinning forever.
        if (file == null) {
            mProgress.setVisibility(View.GONE);
            return;
        }
        // Example: a remote path of /a/b.jpg is appended as it is to the host plus IMAGE_PREVIEW;
        // no escaping is done here.
        String url = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + file.getRemotePath();
        if (getArguments().getBoolean(ARG_SHOW_RESIZED_IMAGE)) {
            // On a screen 1080 pixels wide the URL ends in ?width=1080.
            url += "?width=" + getResources().getDisplayMetrics().widthPixels;
        }
        DrawableRequestBuilder<String> request = Glide.with(this).using(new CustomGlideStreamLoader(""))
                .load(url).dontAnimate().error(R.drawable.yhl_icon_def);
        // Skipping both the memory cache and the disk cache makes an updated file show its new
        // content instead of a picture cached under the same URL.
        if (getArguments().getBoolean(ARG_IGNORE_FIRST_SAVED_STATE)) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        request.listener(new ProgressHider<String>(mProgress)).into(mImageView);
    }

    public ZoomImageView getImageView() {
        return mImageView;
    }

    /**
     * Hides the page's progress bar when the load ends, whether it succeeded or not.
     */
    static class ProgressHider<T> implements RequestListener<T, GlideDrawable> {
        private final View progress;

        ProgressHider(View progress) {
            this.progress = progress;
        }

        @Override
        public boolean onException(Exception e, T model, Target<GlideDrawable> target, boolean isFirstResource) {
            progress.setVisibility(View.GONE);
            // Returning false lets Glide go on as usual, so the error drawable is still shown
            // after a failure.
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, T model, Target<GlideDrawable> target,
                                       boolean isFromMemoryCache, boolean isFirstResource) {
            progress.setVisibility(View.GONE);
            // Returning false leaves it to Glide to set the drawable into the view.
            return false;
        }
    }
}
