/*
 * A Fragment that carries one OCFile in its argument bundle under the key "FILE". newInstance puts
 * the file into the arguments, and onCreate copies it back into the field. Until onCreate has run,
 * getFile returns null. Subclasses can replace the file through the protected setFile.
 */
package com.cyvivel.cloud.activity.imagepre;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvivel.cloud.model.OCFile;

public class FileFragment extends Fragment {

    private OCFile file = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, so instances need arguments set, as newInstance
        // and the subclass factory do. A missing or null "FILE" entry leaves the file null.
        setFile((OCFile)getArguments().getParcelable("FILE"));
    }

    public static FileFragment newInstance(OCFile file) {
        FileFragment frag = new FileFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("FILE", file);
        frag.setArguments(arguments);
        return frag;
    }
    public OCFile getFile() {
        return file;
    }
    protected void setFile(OCFile file){this.file = file;}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
