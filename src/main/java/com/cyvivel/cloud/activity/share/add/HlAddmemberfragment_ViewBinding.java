/*
 * A ButterKnife binding that looks up the fragment's RecyclerView and SmartRefreshLayout by id in
 * an inflated view and stores them in the fragment's fields. unbind clears those fields again. It
 * is created by ButterKnife.bind in the fragment's initView, and it can be unbound only once.
 */
package com.cyvivel.cloud.activity.share.add;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HlAddmemberfragment_ViewBinding implements Unbinder {
    private HlAddmemberfragment target;

    @UiThread
    public HlAddmemberfragment_ViewBinding(HlAddmemberfragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the field name given here appears in that error message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HlAddmemberfragment target = this.target;
        if (target == null) {
            // The first unbind sets target to null, so any second call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerview = null;
        target.swipeRefreshLayout = null;
    }
}
