/*
 * Hosts the feed screen for one file. onCreate reads the OCFile passed under ARG_FILE from the
 * launching intent, then builds a YhlStateFragment with that file and this activity and places it
 * in the layout's container. The file is read before the fragment is built, so the fragment
 * receives it through its constructor. YhlStateFragment.onAttach reads the same extra again when
 * the fragment is recreated without them.
 */
package com.cyvivel.cloud.activity.state;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.model.OCFile;
import com.gyf.barlibrary.ImmersionBar;

public class StateActivity extends com.cyvivel.cloud.base.BaseActivity implements Injectable{

    /**
     * Intent extra key for the file; YhlStateFragment also reads this key when it is recreated.
     */
    public static final String ARG_FILE = "FILE";
    private YhlStateFragment yhlStateFragment;

    public OCFile mfile = null;

    private Fragment soonFragment;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.state_layout_activity);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
        // Must run before initFragemnt, which hands mfile to the fragment; a missing extra leaves
        // mfile null.
        mfile= getIntent().getParcelableExtra(ARG_FILE);
        initFragemnt();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initFragemnt() {
        // The fragment takes the file and activity through its constructor rather than arguments;
        // a recreated fragment takes them from this activity when it attaches.
        yhlStateFragment = new YhlStateFragment(mfile, this);
        soonFragment = yhlStateFragment;
        switchFragment(yhlStateFragment);
    }

    private void switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes whatever fragment is already in the container, so a second call swaps
        // the content rather than stacking it. commitAllowingStateLoss lets the commit go through
        // even after state is saved, but the change may then not survive recreation.
        fragmentTransaction.replace(R.id.home_fragment_coment, fragment).commitAllowingStateLoss();
    }

}
