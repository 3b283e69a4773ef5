/*
 * Binds the organisation fragment's list and its pull-to-refresh layout by id for ButterKnife, and
 * clears both fields on unbind.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YhlorgFragment_ViewBinding implements Unbinder {
    private YhlorgFragment target;

    /**
     * Both views are required; a missing id or a view of the wrong type throws here.
     */
    public YhlorgFragment_ViewBinding(YhlorgFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YhlorgFragment target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.swipeRefreshLayout = null;
    }
}
