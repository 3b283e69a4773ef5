/*
 * Loads one downloaded image from a local path into a zoomable page: newInstance stores the path
 * and the two flags under the keys of YHLPreviewImageFragment, and onViewCreated builds a Glide
 * request on that file. The flags decide whether the caches are bypassed and whether the picture
 * keeps its full resolution, and the shared ProgressHider hides the spinner when loading ends.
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
import com.bumptech.glide.request.target.Target;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.comment.Injectable;

import java.io.File;

/**
 * One page of YHLPreviewImageActivity2: a downloaded image read from its local path, shown in a
 * zoomable view. It holds no OCFile ("FILE" is stored as null for FileFragment).
 */
public class YHLPreviewImageFragment2 extends FileFragment implements Injectable {

    private static final String ARG_PATH = "PATH";

    private ZoomImageView mImageView;
    private ProgressBar mProgress;

    /**
     * @param ignoreFirstSavedState load past the caches
     * @param showResizedImage      decode at the view's size; false keeps the full resolution for zooming
     */
    public static YHLPreviewImageFragment2 newInstance(String path, boolean ignoreFirstSavedState, boolean showResizedImage) {
        YHLPreviewImageFragment2 frag = new YHLPreviewImageFragment2();
        Bundle arguments = new Bundle();
        arguments.putParcelable("FILE", null);
        arguments.putString(ARG_PATH, path);
        arguments.putBoolean(YHLPreviewImageFragment.ARG_IGNORE_FIRST_SAVED_STATE, ignoreFirstSavedState);
        arguments.putBoolean(YHLPreviewImageFragment.ARG_SHOW_RESIZED_IMAGE, showResizedImage);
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
        String path = getArguments().getString(ARG_PATH);
        // A page made without a path only hides its spinner.
        if (path == null) {
            mProgress.setVisibility(View.GONE);
            return;
        }
        DrawableRequestBuilder<File> request = Glide.with(this).load(new File(path)).dontAnimate()
                .error(R.drawable.yhl_icon_def);
        if (getArguments().getBoolean(YHLPreviewImageFragment.ARG_IGNORE_FIRST_SAVED_STATE)) {
            // Bypassing both caches makes a file that changed on disk load again instead of
            // showing a picture cached earlier.
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        if (!getArguments().getBoolean(YHLPreviewImageFragment.ARG_SHOW_RESIZED_IMAGE)) {
            // Without this Glide scales the bitmap down to the view's size, so zooming in on a
            // large photo would only magnify a low-resolution copy.
            request = request.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        // ProgressHider is typed on File here because the model is a File, not a URL string.
        request.listener(new YHLPreviewImageFragment.ProgressHider<File>(mProgress)).into(mImageView);
    }

    public ZoomImageView getImageView() {
        return mImageView;
    }
}
