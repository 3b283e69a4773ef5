/*
 * A FileFragment that only inflates the image-error layout and carries no file.
 */
package com.cyvivel.cloud.activity.imagepre;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cyvivel.cloud.R;

public class PreviewImageErrorFragment extends FileFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preview_image_error_fragment, container, false);
    }
    /**
     * A null value is stored under "FILE" so that the inherited onCreate still finds an arguments
     * bundle, and getFile then returns null.
     */
    public static FileFragment newInstance() {
        FileFragment frag = new PreviewImageErrorFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("FILE", null);
        frag.setArguments(arguments);
        return frag;
    }

}
