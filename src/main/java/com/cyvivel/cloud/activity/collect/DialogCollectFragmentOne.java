/*
 * Shows a bottom-anchored, full-width sheet for one file read from the arguments: its icon or
 * image preview, name and last-changed text. The sheet has a row that removes the file from the
 * collection and a button that opens DialogFragmentWindow2 on the same file. onCreateView reads
 * the "from", "type" and "ocfile" arguments, and the file must be present because its fields are
 * read immediately. Cancelling posts a one-file list through HttpOperation.cancelCollect; on
 * success it writes the file back to CollectActivity storage and refreshes the activity.
 */
package com.cyvivel.cloud.activity.collect;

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
import com.cyvivel.cloud.dialog.mypop.DialogFragmentWindow2;
import com.cyvivel.cloud.dialog.mypop.MyCollectPagerFragment;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.unColletBean;
import com.cyvivel.cloud.utils.GlideRoundTransform;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.glide.CustomGlideStreamLoader;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.net.HttpUrls;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DialogCollectFragmentOne extends DialogFragment implements ViewPager.OnPageChangeListener {


    private ArrayList<BottomBean> list;
    private ArrayList<BottomBean> list2;
    public CollectActivity mainActivity;
    public SelectionPathActivity selectionPathActivity;
    OCFile ocFile;
    int type;
    ImageView image1,image2;
    RelativeLayout rl_all1 ;

    private String from = "";


    public DialogCollectFragmentOne() {
    }

    /**
     * Keeps the activity used for Glide, toasts, storage updates and the fragment manager. With
     * the no-argument constructor, onCreateView fills it from getActivity(), but only when that
     * activity is a CollectActivity.
     */
    public DialogCollectFragmentOne(CollectActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Holds the instance that most recently built its view. The cancel row dismisses whatever
     * instance this holds at click time, which is this one unless another instance has created its
     * view since.
     */
    public static DialogCollectFragmentOne intance;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yhl_colle_one, container);
        intance = this;
        if (mainActivity == null && getActivity() instanceof CollectActivity) {
            mainActivity = (CollectActivity) getActivity();
        }
        // getArguments() must be non-null here, and "ocfile" is dereferenced below without a null
        // check.
        from = getArguments().getString("from");
        type = getArguments().getInt("type");
        ocFile = getArguments().getParcelable("ocfile");

        ImageView my_image = (ImageView) view.findViewById(R.id.my_image);
        TextView my_file = (TextView) view.findViewById(R.id.my_file);
        TextView time = (TextView) view.findViewById(R.id.time);
        rl_all1 = (RelativeLayout)view.findViewById(R.id.rl_all1);
        rl_all1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancleCo works on a batch, so the single file is wrapped in a one-element list.
                // The dialog is dismissed right after the request starts, without waiting for its
                // result.
                List<OCFile> ocFileList = new ArrayList<>();
                ocFileList.clear();
                ocFileList.add(ocFile);
                cancleCo(ocFileList);
                intance.dismiss();
            }
        });



        RelativeLayout imageView = (RelativeLayout)view. findViewById(R.id.imageView);
        // Icon choice: folders (isdir 1) get the folder drawable, and files whose type maps to the
        // generic image drawable get a server preview. Every other file shows its type drawable,
        // with a cloud placeholder while it loads.
        if (ocFile.getIsdir() == 1) {
            my_image.setBackgroundResource(R.drawable.ic_folder_default);

        } else if(FileUtils.getFileTypeImage(ocFile.getFileName()) == R.drawable.ic_files_image){
            // The preview URL is the host, then IMAGE_PREVIEW, then the remote path, then a
            // width=120 query. For a remote path /a.jpg it ends in "/a.jpg?width=120". If loading
            // fails, yhl_icon_def is shown.
            String url = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + ocFile.getRemotePath() + "?width=120";
                Glide.with(mainActivity)
                .using(new CustomGlideStreamLoader(""))
                .load(url)
                .transform(new GlideRoundTransform(mainActivity,4))
                .error(R.drawable.yhl_icon_def)
                .into(my_image);

        }else {
            Glide.with(mainActivity)
                    .load(FileUtils.getFileTypeImage(ocFile.getFileName()))
                    .placeholder(R.drawable.ic_files_cloud)
                    .into(my_image);

        }

        my_file.setText("" + ocFile.getFileName());
        time.setText("" + ocFile.getGetlastchanged());
        // Removes the title and pins the window to the bottom with a transparent background. The
        // full width is applied separately in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The follow-up dialog gets the same file and type, plus "from" set to "one". It
                // is shown on the CollectActivity fragment manager if there is one, otherwise on
                // selectionPathActivity's, otherwise with null.
                DialogFragmentWindow2 dialogFragment = new DialogFragmentWindow2(mainActivity);
                Bundle args = new Bundle();
                args.putParcelable("ocfile", ocFile);
                args.putString("from","one");
                args.putInt("type",type);
                dialogFragment.setArguments(args);
                dialogFragment.show(mainActivity != null ? mainActivity.getSupportFragmentManager() : selectionPathActivity != null ? selectionPathActivity.getSupportFragmentManager() : null, "");


            }
        });

        return view;
    }

    //取消收藏
    public void cancleCo(final List<OCFile> list) {
        HttpOperation.cancelCollect(list, new Observer<unColletBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(unColletBean value) {
                // Only code 0 counts as success. It sets the "propfind" preference to true, passes
                // each file in list unchanged to updateFile, and reloads the activity through
                // onRefresh. Any other code, or an error, only shows the failure toast.
                // mainActivity must be set for either path.
                if (value.getCode() == 0) {
                    SharedPreferencesHelper.put("propfind", true);
                    ToastUtil.showCenterForBusiness(mainActivity, "取消收藏成功");
                    for (OCFile ocFile : list) {
                        mainActivity.getFileDataStorageManager().updateFile(ocFile);
                    }
                    mainActivity.onRefresh();

                } else {
                    ToastUtil.showCenterForBusiness(mainActivity, "取消收藏失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenterForBusiness(mainActivity, "取消收藏失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog to the full screen width in pixels, keeping whatever height its
        // window attributes already hold.
        DisplayMetrics seat = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(seat);
        int screenWidth = seat.widthPixels;
        getDialog().getWindow().setLayout(screenWidth, getDialog().getWindow().getAttributes().height);

    }

    /**
     * Pager adapter that returns pages by index from a fixed fragment list. getCount is the list
     * size, so the pager only asks getItem for positions inside that list.
     */
    class AcoesMuscularesAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public AcoesMuscularesAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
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

    /**
     * Builds the pager pages: the first from list, and a second from list2 only when list2 is set.
     * Without a second page, image1 and image2 are hidden, so both views must already be assigned
     * before this runs.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add( MyCollectPagerFragment.newInstance(this,list,ocFile,1,mainActivity,type));
        if (list2 != null){
            fragments.add(MyCollectPagerFragment.newInstance(this,list2,ocFile,2,mainActivity,type));
        }else {
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
        }

        return fragments;
    }


}
