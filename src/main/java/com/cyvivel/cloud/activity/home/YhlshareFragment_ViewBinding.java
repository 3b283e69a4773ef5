/*
 * Binds the two views of a YhlshareFragment from its inflated root view, and clears them again on
 * unbind. The constructor needs the layout to exist already, and unbind can succeed only once.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YhlshareFragment_ViewBinding implements Unbinder {
    private YhlshareFragment target;

    public YhlshareFragment_ViewBinding(YhlshareFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, so a layout change fails here rather than later.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YhlshareFragment target = this.target;
        // Clearing this.target before the fields means a second unbind throws instead of repeating
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.swipeRefreshLayout = null;
    }
}
