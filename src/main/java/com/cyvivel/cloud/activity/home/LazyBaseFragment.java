/*
 * Base for pager fragments that react to being shown or hidden: subclasses supply view and data
 * setup and may override the empty visibility hooks.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class LazyBaseFragment extends Fragment {
    protected boolean isVisible;
    public View view;


    /**
     * 记录可见状态，并回调 onVisible / onInvisible。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super stores it, so isVisible always matches the value the
        // fragment now reports.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
    }

    public abstract View initView();


    public abstract void initData();


    protected abstract void lazyLoad();

    protected void onInvisible() {
    }
}
