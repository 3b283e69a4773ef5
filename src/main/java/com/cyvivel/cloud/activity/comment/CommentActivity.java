/*
 * Hosts the comment screen for one OCFile. onCreate reads the file from the launching intent under
 * ARG_FILE, then puts a YhlCommentFragment built with that file and this activity into the
 * home_fragment_coment container. The adapter and fragment call back into the activity:
 * commentList reloads the fragment's comments by the file's id and remote path, requestFocus hands
 * a chosen comment to the fragment's reply input, and hideSoftKeyboard dismisses the keyboard.
 * These forwarding methods use the fragment and file set in onCreate, so they only work after it
 * has run.
 */
package com.cyvivel.cloud.activity.comment;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.model.OCFile;
import com.gyf.barlibrary.ImmersionBar;

public class CommentActivity extends BaseActivity implements Injectable {

    private YhlCommentFragment yhlCommentFragment;
    private Fragment soonFragment;
    /**
     * Intent extra key under which the caller must put the Parcelable OCFile.
     */
    public static final String ARG_FILE = "FILE";
    public OCFile mfile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coment_layout_activity);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
        // Must run before initFragemnt, because the fragment is constructed with this file.
        mfile = getIntent().getParcelableExtra(CommentActivity.ARG_FILE);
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
        yhlCommentFragment = new YhlCommentFragment(mfile,this);
        soonFragment = yhlCommentFragment;
        switchFragment(yhlCommentFragment);
    }

    public void commentList() {
        yhlCommentFragment.commentlist(mfile.getOnlyId(),mfile.getRemotePath());
    }

    public void requestFocus(ComentData comentData) {
        yhlCommentFragment.requestSay(comentData);
    }

    private void switchFragment(Fragment FragmentName) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost of the transaction being dropped if that saved state is later
        // restored.
        beginTransaction.replace(R.id.home_fragment_coment, FragmentName).commitAllowingStateLoss();
    }

    public void hideSoftKeyboard(){
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }
}
