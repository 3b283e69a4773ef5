/*
 * Binds the profile fragment's views for ButterKnife: the constructor looks up each view by id in
 * the inflated root and assigns it to the matching fragment field. unbind clears every one of
 * those fields again. The list of fields covered here has to stay in step with the fragment's
 * @BindView annotations.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.CircleImageView;

public class YhlmyFragment_ViewBinding implements Unbinder {
    private YhlmyFragment target;

    /**
     * Each lookup fails with an exception when the id is missing from the layout or the view is
     * not of the given type, so a layout change that drops any of these ids breaks binding.
     */
    public YhlmyFragment_ViewBinding(YhlmyFragment target, View source) {
        this.target = target;

        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.login_username = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'login_username'", TextView.class);
        target.h_title = Utils.findRequiredViewAsType(source, R.id.h_title, "field 'h_title'", RelativeLayout.class);
        target.ll_space = Utils.findRequiredViewAsType(source, R.id.ll_space, "field 'll_space'", LinearLayout.class);
        target.rl_safety = Utils.findRequiredViewAsType(source, R.id.rl_safety, "field 'rl_safety'", RelativeLayout.class);
        target.rl_zz = Utils.findRequiredViewAsType(source, R.id.rl_zz, "field 'rl_zz'", RelativeLayout.class);
        target.rl_setting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
        target.rl_about = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rl_about'", RelativeLayout.class);
        target.button_exit = Utils.findRequiredViewAsType(source, R.id.button_exit, "field 'button_exit'", Button.class);
        target.rl_space_org = Utils.findRequiredViewAsType(source, R.id.rl_space_org, "field 'rl_space_org'", RelativeLayout.class);
        target.tv_37_size = Utils.findRequiredViewAsType(source, R.id.tv_37_size, "field 'tv_37_size'", TextView.class);
        target.tv_org_size = Utils.findRequiredViewAsType(source, R.id.tv_org_size, "field 'tv_org_size'", TextView.class);
        target.tv_person_size = Utils.findRequiredViewAsType(source, R.id.tv_person_size, "field 'tv_person_size'", TextView.class);
        target.pb_person = Utils.findRequiredViewAsType(source, R.id.pb_person, "field 'pb_person'", ProgressBar.class);
        target.pb_37 = Utils.findRequiredViewAsType(source, R.id.pb_37, "field 'pb_37'", ProgressBar.class);
        target.pb_org = Utils.findRequiredViewAsType(source, R.id.pb_org, "field 'pb_org'", ProgressBar.class);
        target.rl_37 = Utils.findRequiredViewAsType(source, R.id.rl_37, "field 'rl_37'", RelativeLayout.class);
        target.rl_sc = Utils.findRequiredViewAsType(source, R.id.rl_sc, "field 'rl_sc'", RelativeLayout.class);
        target.rl_hsz = Utils.findRequiredViewAsType(source, R.id.rl_hsz, "field 'rl_hsz'", RelativeLayout.class);
    }

    /**
     * Clears the stored target first, so a second call throws instead of clearing fields again.
     */
    @Override
    public void unbind() {
        YhlmyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets the same fields the constructor filled back to null; any use of them after this
        // point gets null.
        target.thumbnail = null;
        target.name = null;
        target.login_username = null;
        target.h_title = null;
        target.ll_space = null;
        target.rl_safety = null;
        target.rl_zz = null;
        target.rl_setting = null;
        target.rl_about = null;
        target.button_exit = null;
        target.rl_space_org = null;
        target.tv_37_size = null;
        target.tv_org_size = null;
        target.tv_person_size = null;
        target.pb_person = null;
        target.pb_37 = null;
        target.pb_org = null;
        target.rl_37 = null;
        target.rl_sc = null;
        target.rl_hsz = null;
    }
}
