/*
 * Login screen with two tabs, the zz tab and the account tab, held by a ViewPager of two
 * fragments. Tapping a tab header moves the pager. onPageSelected, which this activity receives as
 * its own page listener, then recolors the headers and shows the selected tab's underline, so the
 * header state follows both taps and swipes. The class also carries fillOCFile, a static helper
 * that maps one remote file row into an OCFile.
 */
package com.cyvivel.cloud.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.PagerFragmentAdapter;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements View.OnClickListener, Injectable, ViewPager.OnPageChangeListener {
    @BindView(R.id.ib_title_back)
    ImageView ibTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rl_zz)
    RelativeLayout rl_zz;
    @BindView(R.id.tv_zz)
    TextView tv_zz;
    @BindView(R.id.line_zz)
    TextView line_zz;
    @BindView(R.id.rl_account)
    RelativeLayout rl_account;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.line_account)
    TextView line_account;
    @Inject
    protected FileDataStorageManager fileDataStorageManager;
    LoginZzFragment loginZzFragment;
    LoginUserFragment loginUserFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_activity_login);
        // ButterKnife.bind must follow setContentView, because it looks up the @BindView ids in
        // the layout just set and fails if a required view is missing.
        ButterKnife.bind(this);
        // Lets content draw under the status bar (fitsSystemWindows false) and requests dark
        // status-bar icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("登录");
        ibTitleBack.setOnClickListener(this);
        rl_zz.setOnClickListener(this);
        rl_account.setOnClickListener(this);
        List<Fragment> fragments = new ArrayList<>();
        // Both fragments receive this activity in their constructors. List order fixes their pager
        // positions, zz at 0 and account at 1, which onClick and onPageSelected rely on.
        loginZzFragment = new LoginZzFragment(this);
        loginUserFragment = new LoginUserFragment(this);


        fragments.add(loginZzFragment);
        fragments.add(loginUserFragment);

        // One title per fragment, in the same order as the fragments list.
        String[] strings = {"组织登录", "账号登录"};
        PagerFragmentAdapter fragmentPagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, strings);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.addOnPageChangeListener(this);
        // Adds this instance to MainApp's static gaisiActs collection once setup is complete.
        MainApp.gaisiActs.add(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_back:
                finish();
                break;
            case R.id.rl_zz:
                viewpager.setCurrentItem(0);
                break;
            case R.id.rl_account:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Static mapper from one remote listing row to a new OCFile; it reads only the row, so it
     * needs no LoginActivity instance. The row's path serves as both the constructor path and the
     * remote path. The boolean is_dir becomes 1L or 0L, so a folder row yields isdir 1. Favorite
     * is copied from collect_id as is.
     */
    public static OCFile fillOCFile(HLFile.DataBean.RowsBean remoteFile) {
        OCFile file = new OCFile(remoteFile.getPath());
        file.setFileLength(remoteFile.getSize());
        file.setCreationTimestamp(remoteFile.getCreate_time());
        file.setGetlastchanged(remoteFile.getGetlastmodified());
        file.setEtag(remoteFile.getEtag());
        file.setPermissions(remoteFile.getPermission());
        file.setFavorite(remoteFile.getCollect_id());
        if (remoteFile.isIs_dir()) {
            file.setIsdir(1L);
        } else {
            file.setIsdir(0L);
        }
        file.setRemotePath(remoteFile.getPath());
        file.setFileName(remoteFile.getName());
        file.setShareid(remoteFile.getShare_id());
        file.setOnlyId(remoteFile.getFile_id());
        file.setStorageClass(remoteFile.getStorage_class());
        return file;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Index 0 highlights the zz header and its underline and hides the account underline;
        // index 1 does the reverse. Any other index leaves the headers unchanged.
        if (i == 0) {
            tv_zz.setTextColor(getResources().getColor(R.color.title_black_color));
            line_zz.setTextColor(getResources().getColor(R.color.bottom_blue));
            line_zz.setVisibility(View.VISIBLE);
            tv_account.setTextColor(getResources().getColor(R.color.light_color));
            line_account.setVisibility(View.INVISIBLE);
        } else if (i == 1) {
            tv_zz.setTextColor(getResources().getColor(R.color.light_color));
            line_zz.setVisibility(View.INVISIBLE);
            tv_account.setTextColor(getResources().getColor(R.color.title_black_color));
            line_account.setTextColor(getResources().getColor(R.color.bottom_blue));
            line_account.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
