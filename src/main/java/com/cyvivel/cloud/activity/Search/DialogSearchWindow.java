/*
 * Shows a bottom-anchored dialog for one file taken from the "ocfile" argument. Its header holds a
 * folder icon, a server thumbnail or a type icon, plus the file name and last-changed text; below
 * it sits a ViewPager of one or two MyPagerSearchFragment pages built from the "list" and "list2"
 * arguments. The image1 and image2 views act as page indicators: they are hidden when "list2" is
 * absent and swapped by onPageSelected. The arguments bundle must be set before the dialog is
 * shown, since onCreateView reads it unconditionally. Tapping the header opens
 * DialogFragmentWindow2 with the same file and type.
 */
package com.cyvivel.cloud.activity.Search;

import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.dialog.mypop.BottomBean;
import com.cyvivel.cloud.dialog.mypop.DialogFragmentWindow2;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.GlideRoundTransform;
import com.cyvivel.cloud.utils.glide.CustomGlideStreamLoader;
import com.cyvivel.cloud.utils.net.HttpUrls;

import java.util.ArrayList;
import java.util.List;

public class DialogSearchWindow extends DialogFragment implements ViewPager.OnPageChangeListener {
    /**
     * Static handle that onCreateView assigns to the dialog whose view was created most recently.
     */
    public static DialogSearchWindow intance;
    /**
     * Indicator for the first page; onPageSelected(0) highlights it.
     */
    ImageView image1;
    ImageView image2;
    /**
     * Item list of the first page. list2 feeds an optional second page, and null there means the
     * pager has a single page.
     */
    private ArrayList<BottomBean> list;
    private ArrayList<BottomBean> list2;
    public SearchResultIntentActivity mainActivity;
    OCFile ocFile;
    public SelectionPathActivity selectionPathActivity;
    /**
     * Read from the "type" argument and forwarded unchanged to the pages and to
     * DialogFragmentWindow2.
     */
    int type;
    /**
     * When the "from" argument equals "two", the pager opens on its second page.
     */
    private String from = "";

    /**
     * Serves a fixed list of fragments built once in onCreateView; position ranges from 0 to size
     * minus one.
     */
    class AcoesMuscularesAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public AcoesMuscularesAdapter(FragmentManager fragmentManager, List<Fragment> list) {
            super(fragmentManager);
            this.fragments = list;
        }

        public Fragment getItem(int position) {
            return (Fragment) this.fragments.get(position);
        }

        public int getCount() {
            return this.fragments.size();
        }
    }

    /**
     * The activity is passed in the constructor rather than the arguments bundle. An instance the
     * framework recreates through the no-arg constructor takes it from its host in onCreateView.
     */
    public DialogSearchWindow(SearchResultIntentActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public DialogSearchWindow() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yhl_bottom_popop, container);
        intance = this;
        if (this.mainActivity == null && getActivity() instanceof SearchResultIntentActivity) {
            this.mainActivity = (SearchResultIntentActivity) getActivity();
        }
        // Arguments are read before getFragments runs, because the pages are built from list,
        // list2, ocFile and type.
        this.from = getArguments().getString("from");
        this.type = getArguments().getInt("type");
        this.list = (ArrayList) getArguments().getSerializable("list");
        this.list2 = (ArrayList) getArguments().getSerializable("list2");
        this.ocFile = (OCFile) getArguments().getParcelable("ocfile");
        ImageView image = (ImageView) view.findViewById(R.id.my_image);
        TextView fileName = (TextView) view.findViewById(R.id.my_file);
        TextView getlastchanged = (TextView) view.findViewById(R.id.my_file_time);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.imageView);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pop_viewpager);
        // The indicators must be bound before getFragments runs, because it hides them when there
        // is no second page.
        this.image1 = (ImageView) view.findViewById(R.id.image1);
        this.image2 = (ImageView) view.findViewById(R.id.image2);
        // The directory check comes first. For other files, the icon type derived from the file
        // name picks either a server preview or a static icon.
        if (this.ocFile.getIsdir() == 1) {
            image.setBackgroundResource(R.drawable.ic_folder_default);
        } else if (FileUtils.getFileTypeImage(this.ocFile.getFileName()) == R.drawable.ic_files_image) {
            // For remote path "/a/b.jpg" the request URL is the host, then IMAGE_PREVIEW, then
            // "/a/b.jpg?width=120". The result is drawn with rounded corners of 4 and falls back
            // to yhl_icon_def on error.
            Glide.with(this.mainActivity).using(new CustomGlideStreamLoader("")).load(HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + this.ocFile.getRemotePath() +
                    "?width=120").transform(new BitmapTransformation[]{new GlideRoundTransform(this.mainActivity, 4)}).error((int) R.drawable.yhl_icon_def).into(image);
        } else {
            Glide.with(this.mainActivity).load(Integer.valueOf(FileUtils.getFileTypeImage(this.ocFile.getFileName()))).placeholder(R.drawable.ic_files_cloud).into(image);
        }
        fileName.setText("" + this.ocFile.getFileName());
        getlastchanged.setText("" + this.ocFile.getGetlastchanged());
        viewPager.setAdapter(new AcoesMuscularesAdapter(getChildFragmentManager(), getFragments()));
        // The listener is added before setCurrentItem, so opening on page 1 also updates the
        // indicators through onPageSelected.
        viewPager.addOnPageChangeListener(this);
        if ("two".equals(this.from)) {
            viewPager.setCurrentItem(1);
        }
        Window window = getDialog().getWindow();
        window.requestFeature(1);
        window.setGravity(80);
        window.setBackgroundDrawableResource(17170445);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialogFragmentWindow2 fragment = new DialogFragmentWindow2(DialogSearchWindow.this.mainActivity);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ocfile", DialogSearchWindow.this.ocFile);
                bundle.putString("from", "one");
                bundle.putInt("type", DialogSearchWindow.this.type);
                fragment.setArguments(bundle);
                // Tapping the header opens a details sheet on the activity's fragment manager.
                // mainActivity is set by the constructor or from the host, so the selectionPathActivity
                // branch is reached only if it is nulled later.
                fragment.show(DialogSearchWindow.this.mainActivity != null ? DialogSearchWindow.this.mainActivity.getSupportFragmentManager() : DialogSearchWindow.this.selectionPathActivity != null ? DialogSearchWindow.this.selectionPathActivity.getSupportFragmentManager() : null, "");
            }
        });
        return view;
    }

    /**
     * Stretches the dialog window to the full display width while keeping the height already set
     * in its layout attributes.
     */
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * Page 1 gets list with index 1 and page 2 gets list2 with index 2. With list2 null the pager
     * holds only one page and both indicators are hidden.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList();
        fragmentList.add(MyPagerSearchFragment.newInstance(this, this.list, this.ocFile, 1, this.mainActivity, this.type));
        if (this.list2 != null) {
            fragmentList.add(MyPagerSearchFragment.newInstance(this, this.list2, this.ocFile, 2, this.mainActivity, this.type));
        } else {
            this.image1.setVisibility(8);
            this.image2.setVisibility(8);
        }
        return fragmentList;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Position 0 gives image1 the yhl_bottom_selected_p drawable and image2 the plain one; any
     * other position swaps them.
     */
    public void onPageSelected(int position) {
        if (position == 0) {
            this.image1.setBackgroundResource(R.drawable.yhl_bottom_selected_p);
            this.image2.setBackgroundResource(R.drawable.yhl_bottom_selected);
            return;
        }
        this.image1.setBackgroundResource(R.drawable.yhl_bottom_selected);
        this.image2.setBackgroundResource(R.drawable.yhl_bottom_selected_p);
    }

    public void onPageScrollStateChanged(int state) {
    }
}
