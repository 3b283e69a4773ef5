/*
 * Shows a bottom-anchored dialog for one file from MainActivity: a header with icon, name and
 * last-changed time, and a ViewPager of one or two MyPagerFragment action pages built from the
 * BottomBean lists in the arguments. onCreateView reads "from", "type", "list", "list2" and
 * "ocfile", picks the header icon, wires the pager to this class's page listener and styles the
 * window, so arguments must be set before show(). Folder icons depend on the remote path prefix
 * and share type, while image files get a small network preview. Tapping the header opens
 * DialogFragmentWindow2 for the same file.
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
import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.GlideRoundTransform;
import com.cyvivel.cloud.utils.glide.CustomGlideStreamLoader;
import com.cyvivel.cloud.utils.net.HttpUrls;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentWindow extends DialogFragment implements ViewPager.OnPageChangeListener {

   /**
    * Updated to the current instance in each onCreateView, giving static access to the latest
    * dialog.
    */
   public static DialogFragmentWindow intance;

    /**
     * File shown in the header; handed unchanged to each page and to DialogFragmentWindow2.
     */
    OCFile ocFile;

    /**
     * Read from the "type" argument and forwarded to the pages and to the follow-up dialog.
     */
    int type;

    /**
     * Read from the "from" argument; "two" makes the pager open on its second page.
     */
    private String from="";
    /**
     * Consulted only for its fragment manager when mainActivity is null; nothing here assigns it.
     */
    public SelectionPathActivity selectionPathActivity;

    /**
     * Comes from the constructor, or from the host activity when it is a MainActivity; when it is
     * null, the Glide loads for non-folder files are skipped.
     */
    public MainActivity mainActivity;
    private ArrayList<BottomBean> list;
    /**
     * Entries for a second page; null leaves a single page and hides the indicators.
     */
    private ArrayList<BottomBean> list2;
    /**
     * Used by the framework on recreation; onCreateView then fills mainActivity from the host.
     */
    public DialogFragmentWindow() {
    }
    public DialogFragmentWindow(MainActivity mainActivity) {
        this.mainActivity=mainActivity;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.yhl_bottom_popop,container);
        intance = this;
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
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

        // Must be found before getFragments, which hides them for a single page.
        image1=view.findViewById(R.id.image1);
        image2=view.findViewById(R.id.image2);

        // Folders pick an icon from the remote path: an "org" prefix gives the company folder, a
        // "share" prefix checks share_type ("my" gives shared, "accept" gives received, anything
        // else or null gives default), and all other paths get the default folder.
        if (ocFile.getIsdir() == 1){
            if(ocFile.getRemotePath().startsWith("org")) {
                // The application context is used here, so folder icons load even when
                // mainActivity is null.
                Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(my_image);
            }else if(ocFile.getRemotePath().startsWith("share")) {
                if(ocFile.getShare_type()!=null&&!ocFile.getShare_type().equals("")&&ocFile.getShare_type().equals("my")){ //共享给我-可能是自己共享出去的
                    Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_shared).placeholder(R.drawable.ic_folder_shared).into(my_image);
                }else

                if(ocFile.getShare_type()!=null&&!ocFile.getShare_type().equals("")&&ocFile.getShare_type().equals("accept")){//我接受的
                    Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_receive).placeholder(R.drawable.ic_folder_receive).into(my_image);
                }else {
                    Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(my_image);
                }
            }else{
                Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(my_image);
            }
        }else{
            // The type icon id doubles as a category test: only files mapped to ic_files_image get
            // a thumbnail.
            if(FileUtils.getFileTypeImage(ocFile.getFileName())==R.drawable.ic_files_image){
                //如果是图片 显示一个小图
                String NetPicUrl = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + ocFile.getRemotePath() + "?width=" + 120;
                // The preview URL is host + IMAGE_PREVIEW + remote path + "?width=120", so a
                // remote path "docs/a.png" ends in "docs/a.png?width=120"; it is drawn through
                // GlideRoundTransform and falls back to yhl_icon_def on error.
                if(mainActivity!=null) {
                    Glide.with(mainActivity).using(new CustomGlideStreamLoader("")).load(NetPicUrl).transform(new GlideRoundTransform(mainActivity, 4)).error(R.drawable.yhl_icon_def).into(my_image);
                }
            }else{
                // Other files show their type icon, with ic_files_cloud while it loads.
                if(mainActivity!=null) {
                    Glide.with(mainActivity).load(FileUtils.getFileTypeImage(ocFile.getFileName())).placeholder(R.drawable.ic_files_cloud).into(my_image);
                }
            }
        }

        my_file.setText(ocFile.getFileName()+"");
        my_file_time.setText(ocFile.getGetlastchanged()+"");


        List<Fragment> fragmentList = getFragments();
        AcoesMuscularesAdapter acoesMuscularesAdapter = new AcoesMuscularesAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(acoesMuscularesAdapter);
        viewPager.addOnPageChangeListener(this);

        // The listener is already attached, so jumping to page 1 also switches the indicators.
        if("two".equals(from)){
            viewPager.setCurrentItem(1);
        }
        // Title removal has to be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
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
                // Prefers mainActivity's fragment manager and falls back to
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
        // Called once the dialog window exists; stretches it to the full display width in pixels,
        // e.g. 720 on a 720-pixel-wide screen, and keeps its height.
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }


    /**
     * Page 1 always comes from list; page 2 is added only when list2 is non-null, otherwise both
     * indicators are hidden because there is nothing to switch between.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyPagerFragment.newInstance(this,list,ocFile,1,mainActivity,type));
        if(list2!=null){
            fragmentList.add(MyPagerFragment.newInstance(this,list2,ocFile,2,mainActivity,type));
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
     * Position 0 marks image1 selected and image2 not; any other position, here the second page,
     * does the reverse.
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


    /*
     * 适配器
     * */
    class AcoesMuscularesAdapter extends FragmentPagerAdapter {


        /**
         * Pages in pager order; the pager's position indexes straight into this list.
         */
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
