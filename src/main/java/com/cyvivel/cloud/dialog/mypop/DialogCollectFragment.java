/*
 * Shows a bottom-anchored dialog summarising one file, with its icon, name and last-changed time,
 * above a ViewPager of one or two action pages built by MyCollectPagerFragment. Everything comes
 * from the arguments Bundle ("from", "type", "list", "list2", "ocfile"), which onCreateView reads,
 * so setArguments must be called before the dialog is shown. The pager reports page changes back
 * to this class, which swaps two indicator images. Tapping the header opens DialogFragmentWindow2
 * for the same file with the same type.
 */
package com.cyvivel.cloud.dialog.mypop;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.collect.CollectActivity;
import com.cyvivel.cloud.model.OCFile;

import java.util.ArrayList;
import java.util.List;

public class DialogCollectFragment extends DialogFragment implements ViewPager.OnPageChangeListener {

   /**
    * Reassigned to this instance on every onCreateView, so it points to the dialog most recently
    * given a view.
    */
   public static DialogCollectFragment intance;

    OCFile ocFile;

    int type;

    private String from="";
    /**
     * Only used as a fallback source of a fragment manager when mainActivity is null; this class
     * never assigns it.
     */
    public SelectionPathActivity selectionPathActivity;

    /**
     * Set by the constructor or, if still null, taken from the host when it is a CollectActivity;
     * it serves as the Glide context and is passed to the pages.
     */
    public CollectActivity mainActivity;
    private ArrayList<BottomBean> list;
    /**
     * Optional second page; when null, only one page is built and both indicators are hidden.
     */
    private ArrayList<BottomBean> list2;
    /**
     * Needed when the framework recreates the fragment; mainActivity is then recovered from the
     * host in onCreateView.
     */
    public DialogCollectFragment() {
    }
    public DialogCollectFragment(CollectActivity mainActivity) {
        this.mainActivity=mainActivity;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.yhl_bottom_popop,container);
        intance = this;
        if (mainActivity == null && getActivity() instanceof CollectActivity) {
            mainActivity = (CollectActivity) getActivity();
        }
        // Arguments must have been set before show(); every field below comes from them.
        from = getArguments().getString("from");
        type = getArguments().getInt("type");
        list= (ArrayList<BottomBean>) getArguments().getSerializable("list");
        list2= (ArrayList<BottomBean>) getArguments().getSerializable("list2");
        ocFile=getArguments().getParcelable("ocfile");

        ImageView my_image=(ImageView) view.findViewById(R.id.my_image);
        TextView my_file=(TextView) view.findViewById(R.id.my_file);
        TextView my_file_time=(TextView) view.findViewById(R.id.my_file_time);
        RelativeLayout relativeLayout=(RelativeLayout)view.findViewById(R.id.imageView);
        ViewPager viewPager=view.findViewById(R.id.pop_viewpager);

        // Looked up before getFragments runs, because that method hides them when there is no
        // second page.
        image1=view.findViewById(R.id.image1);
        image2=view.findViewById(R.id.image2);

        if (ocFile.getIsdir() == 1){
            my_image.setBackgroundResource(R.drawable.ic_folder_default);
        }else {
            Glide.with(mainActivity).load(FileUtils.getFileTypeImage(ocFile.getFileName())).placeholder(R.drawable.ic_files_cloud).into(my_image);
        }

        my_file.setText(ocFile.getFileName()+"");
        my_file_time.setText(ocFile.getGetlastchanged()+"");


        List<Fragment> fragmentList = getFragments();
        AcoesMuscularesAdapter acoesMuscularesAdapter = new AcoesMuscularesAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(acoesMuscularesAdapter);
        viewPager.addOnPageChangeListener(this);

        // Runs after the listener is attached, so moving to page 1 also updates the indicators
        // through onPageSelected.
        if("two".equals(from)){
            viewPager.setCurrentItem(1);
        }
        // Window features are requested here because DialogFragment sets the dialog's content only
        // after onCreateView returns, and requestFeature must come before that.
        Window dialogWindow = getDialog().getWindow();
        // 无头布局
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        // 底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置透明背景
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragmentWindow2  pop = new DialogFragmentWindow2(mainActivity);
                Bundle args = new Bundle();
                args.putParcelable("ocfile", ocFile);
                args.putString("from", "one");
                args.putInt("type", type);
                pop.setArguments(args);
                // Shows on mainActivity's manager if present, otherwise on
                // selectionPathActivity's.
                FragmentManager fm = null;
                if(mainActivity!=null){
                    fm=mainActivity.getSupportFragmentManager();
                }else if(selectionPathActivity!=null){
                    fm=selectionPathActivity.getSupportFragmentManager();
                }
                pop.show(fm, "");
            }
        });
        return view;
    }

    /**
     * 设置大小
     */
    @Override
    public void onStart() {
        // The dialog window exists by now; its width becomes the display width in pixels while the
        // current height is kept, e.g. 1080 wide on a 1080-pixel screen.
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }


    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyCollectPagerFragment.newInstance(this,list,ocFile,1,mainActivity,type));
        if(list2!=null){
            fragmentList.add(MyCollectPagerFragment.newInstance(this,list2,ocFile,2,mainActivity,type));
        }else{
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
        }
        return fragmentList;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    ImageView image1,image2;
    /**
     * Position 0 gives image1 the selected drawable (_p) and image2 the plain one; any other
     * position, in practice page 1, reverses them.
     */
    @Override
    public void onPageSelected(int position) {

        if(position==0){
            image1.setBackgroundResource(R.drawable.yhl_bottom_selected_p);
            image2.setBackgroundResource(R.drawable.yhl_bottom_selected);
        }else{
            image1.setBackgroundResource(R.drawable.yhl_bottom_selected);
            image2.setBackgroundResource(R.drawable.yhl_bottom_selected_p);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }



    /**
     * Hands the prebuilt list to the pager; the child fragment manager passed in keeps the pages
     * scoped to this dialog.
     */
    class AcoesMuscularesAdapter extends FragmentPagerAdapter {


        private List<Fragment> fragments;
        public AcoesMuscularesAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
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
