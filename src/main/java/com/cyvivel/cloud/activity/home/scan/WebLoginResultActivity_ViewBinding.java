/*
 * Binds btn_login, tv_cancel and tv_close of a WebLoginResultActivity to views found under a root
 * view, and sets them to null on unbind.
 */
package com.cyvivel.cloud.activity.home.scan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class WebLoginResultActivity_ViewBinding implements Unbinder {
    private WebLoginResultActivity target;

    /**
     * @param target 需要被绑定的Activity
     */
    public WebLoginResultActivity_ViewBinding(WebLoginResultActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public WebLoginResultActivity_ViewBinding(WebLoginResultActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has another type.
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    }

    @Override
    public void unbind() {
        WebLoginResultActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_login = null;
        target.tv_cancel = null;
        target.tv_close = null;
    }
}
