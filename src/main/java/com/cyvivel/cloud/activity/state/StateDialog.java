/*
 * Shows one feed entry as a full-width dialog anchored to the bottom, with the file's name, the
 * entry's message and an icon or server preview of the file. It expects arguments to be set before
 * it is shown; StateAdapter supplies ocfile, name, sub and type, and they are read when the view
 * is created. The static intance field points at the dialog whose view was created last, and the
 * cancel button dismisses through it. The host StateActivity comes from the constructor or, after
 * recreation, from onAttach, and it serves as the Glide context.
 */
package com.cyvivel.cloud.activity.state;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.dialog.mypop.BottomBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.GlideRoundTransform;
import com.cyvivel.cloud.utils.glide.CustomGlideStreamLoader;
import com.cyvivel.cloud.utils.net.HttpUrls;

import java.util.ArrayList;
import java.util.List;

public class StateDialog extends DialogFragment implements ViewPager.OnPageChangeListener {
    RelativeLayout rl_all1;
    ImageView image1;
    ImageView image2;
    private ArrayList<BottomBean> list;
    private ArrayList<BottomBean> list2;
    /**
     * Set in onCreateView and cleared in onDestroyView; when two dialogs overlap, it holds the one
     * created most recently.
     */
    public static StateDialog intance;
    OCFile ocFile;
    String name;
    StateDate stateDate;
    String sub;
    int type;
    private String from = "";
    public StateActivity mainActivity;


    /**
     * No-argument constructor the system uses when it recreates the fragment; mainActivity is then
     * filled in onAttach.
     */
    public StateDialog() {
    }

    public StateDialog(StateActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills mainActivity only when the constructor did not, and only when the host is a
        // StateActivity; any other host leaves it null.
        if (mainActivity == null && context instanceof StateActivity) {
            mainActivity = (StateActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The identity check keeps an older dialog's teardown from clearing a reference that a
        // newer dialog has since set.
        if (intance == this) {
            intance = null;
        }
    }


    public SelectionPathActivity selectionPathActivity;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.state_dialgo, container);
        intance = this;


        // All arguments are read here, so setArguments must come before show. Absent keys give
        // null for the strings and parcelables and 0 for type.
        from = getArguments().getString("from");
        type = getArguments().getInt("type");
        name = getArguments().getString("name");
        sub = getArguments().getString("sub");
        ocFile = getArguments().getParcelable("ocfile");
        stateDate = getArguments().getParcelable("o");
        ImageView myImage = view.findViewById(R.id.my_image);
        TextView quxiao = view.findViewById(R.id.quxiao);
        TextView message= view.findViewById(R.id.message);
        TextView myFile = view.findViewById(R.id.my_file);
        // Concatenating with an empty string turns a null name or sub into the text "null" instead
        // of throwing.
        myFile.setText(""+name);
        message.setText(""+sub);

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StateDialog.intance.dismiss();
            }
        });

        // Folders get the default folder icon as the view background, whatever type holds.
        if (ocFile.getIsdir() == 1) {
            myImage.setBackgroundResource(R.drawable.ic_folder_default);

        } else {
                int fileTypeImage = FileUtils.getFileTypeImage(ocFile.getFileName());

                if (fileTypeImage == R.drawable.ic_files_image) {

                    // Builds the same preview URL as the list row, with width 120 and corner value
                    // 4.
                    String url = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + ocFile.getRemotePath() + "?width=120";
                    Glide.with(mainActivity).using(new CustomGlideStreamLoader("")).load(url).transform(new GlideRoundTransform(mainActivity,4)).error(R.drawable.yhl_icon_def).into(myImage);
                } else {
                    Glide.with(mainActivity).load(FileUtils.getFileTypeImage(ocFile.getFileName())).placeholder(R.drawable.ic_files_cloud).into(myImage);
                }
        }
        // Applied during view creation: no title bar, the window anchored to the bottom, and a
        // transparent background so only the layout's own drawing shows.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Width is set in onStart, once the dialog window exists: it becomes the display's full
        // pixel width, while the height attribute stays as it is.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }


    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffse, int positionOffsetPixels) {

    }


    /**
     * Serves a fixed list of fragments to a pager by position; the count is the list size, so the
     * list must not change while a pager uses it.
     */
    class AcoesMuscularesAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public AcoesMuscularesAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
