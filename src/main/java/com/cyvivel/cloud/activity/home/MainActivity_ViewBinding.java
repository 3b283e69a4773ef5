/*
 * ButterKnife Unbinder that looks up MainActivity's views by id, assigns them to its fields, and
 * later clears those fields. The two-argument constructor does every lookup at once, from the
 * given root view or, through the one-argument form, from the activity window's decor view. unbind
 * clears the same thirty-eight fields and forbids a second call. Each binding object is therefore
 * used once: construct it after the layout is set, and unbind it when the activity is done with
 * its views.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private MainActivity target;

    /**
     * Searches the decor view of the activity's window, so the content layout must already be set
     * or every required lookup fails.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType finds the view under source by id and casts it to the given
     * class, throwing if the id is absent or the view has another type. The quoted text names the
     * field in that error message.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
        target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
        // image11 to image55 hold TextViews, matching the types requested here; a change to a
        // field's type must be mirrored in these class arguments.
        target.image11 = Utils.findRequiredViewAsType(source, R.id.image11, "field 'image11'", TextView.class);
        target.image22 = Utils.findRequiredViewAsType(source, R.id.image22, "field 'image22'", TextView.class);
        target.image44 = Utils.findRequiredViewAsType(source, R.id.image44, "field 'image44'", TextView.class);
        target.image55 = Utils.findRequiredViewAsType(source, R.id.image55, "field 'image55'", TextView.class);
        target.left_tv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left_tv'", TextView.class);
        target.left_image = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'left_image'", RelativeLayout.class);
        // The field select_leff is bound from id select_lett; field and id names differ, so
        // renaming one does not rename the other.
        target.select_leff = Utils.findRequiredViewAsType(source, R.id.select_lett, "field 'select_leff'", TextView.class);
        target.selet_all = Utils.findRequiredViewAsType(source, R.id.selet_all, "field 'selet_all'", TextView.class);
        target.selet_titlemiddle = Utils.findRequiredViewAsType(source, R.id.selet_title_middle, "field 'selet_titlemiddle'", TextView.class);
        target.title_middle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'title_middle'", TextView.class);
        target.delete_all = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'delete_all'", TextView.class);
        target.bottom_add = Utils.findRequiredViewAsType(source, R.id.bottom_add, "field 'bottom_add'", ImageView.class);
        target.right_image = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
        target.righttt = Utils.findRequiredViewAsType(source, R.id.righttt, "field 'righttt'", RelativeLayout.class);
        // imageView1, 2, 4 and 5 receive RelativeLayouts from the rl_image ids.
        target.imageView4 = Utils.findRequiredViewAsType(source, R.id.rl_image4, "field 'imageView4'", RelativeLayout.class);
        target.imageView5 = Utils.findRequiredViewAsType(source, R.id.rl_image5, "field 'imageView5'", RelativeLayout.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.rl_image2, "field 'imageView2'", RelativeLayout.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.rl_image1, "field 'imageView1'", RelativeLayout.class);
        target.ll_above = Utils.findRequiredViewAsType(source, R.id.ll_above, "field 'll_above'", LinearLayout.class);
        target.delete_above = Utils.findRequiredViewAsType(source, R.id.delete_above, "field 'delete_above'", LinearLayout.class);
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
        target.rltop = Utils.findRequiredViewAsType(source, R.id.rltop, "field 'rltop'", RelativeLayout.class);

        // Second group: four rl_all containers and, for each, an image view and a text view whose
        // ids double the digit.
        target.rl_all5 = Utils.findRequiredViewAsType(source, R.id.rl_all5, "field 'rl_all5'", RelativeLayout.class);
        target.rl_all4 = Utils.findRequiredViewAsType(source, R.id.rl_all4, "field 'rl_all4'", RelativeLayout.class);
        target.rl_all1 = Utils.findRequiredViewAsType(source, R.id.rl_all1, "field 'rl_all1'", RelativeLayout.class);
        target.rl_all2 = Utils.findRequiredViewAsType(source, R.id.rl_all2, "field 'rl_all2'", RelativeLayout.class);
        target.all1 = Utils.findRequiredViewAsType(source, R.id.all1, "field 'all1'", ImageView.class);
        target.all11 = Utils.findRequiredViewAsType(source, R.id.all11, "field 'all11'", TextView.class);
        target.all2 = Utils.findRequiredViewAsType(source, R.id.all2, "field 'all2'", ImageView.class);
        target.all22 = Utils.findRequiredViewAsType(source, R.id.all22, "field 'all22'", TextView.class);
        target.all4 = Utils.findRequiredViewAsType(source, R.id.all4, "field 'all4'", ImageView.class);
        target.all44 = Utils.findRequiredViewAsType(source, R.id.all44, "field 'all44'", TextView.class);
        target.all5 = Utils.findRequiredViewAsType(source, R.id.all5, "field 'all5'", ImageView.class);
        target.all55 = Utils.findRequiredViewAsType(source, R.id.all55, "field 'all55'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set by the constructor so the activity no longer holds the views; a
        // field added there must be cleared here too.
        target.image1 = null;
        target.image2 = null;
        target.image4 = null;
        target.image5 = null;
        target.image11 = null;
        target.image22 = null;
        target.image44 = null;
        target.image55 = null;
        target.left_tv = null;
        target.left_image = null;
        target.select_leff = null;
        target.selet_all = null;
        target.selet_titlemiddle = null;
        target.title_middle = null;
        target.delete_all = null;
        target.bottom_add = null;
        target.right_image = null;
        target.righttt = null;
        target.imageView4 = null;
        target.imageView5 = null;
        target.imageView2 = null;
        target.imageView1 = null;
        target.ll_above = null;
        target.delete_above = null;
        target.ll_all = null;
        target.rltop = null;
        target.rl_all5 = null;
        target.rl_all4 = null;
        target.rl_all1 = null;
        target.rl_all2 = null;
        target.all1 = null;
        target.all11 = null;
        target.all2 = null;
        target.all22 = null;
        target.all4 = null;
        target.all44 = null;
        target.all5 = null;
        target.all55 = null;
    }
}
