/*
 * Binds the chooser activity's select-all label, back area, send button, folder-path row, title
 * and tab list to its fields with ButterKnife, and clears them again in unbind.
 */
package com.cyvivel.cloud.activity.classification.file;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLchooseFileActivity_ViewBinding implements Unbinder {
    private YHLchooseFileActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public YHLchooseFileActivity_ViewBinding(YHLchooseFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YHLchooseFileActivity_ViewBinding(YHLchooseFileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted field name only appears in that error message.
        target.allchoose = Utils.findRequiredViewAsType(source, R.id.txt_all_choose, "field 'allchoose'", TextView.class);
        target.black= Utils.findRequiredViewAsType(source, R.id.title_back, "field 'black'", RelativeLayout.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
        target.choose_folder_path= Utils.findRequiredViewAsType(source, R.id.choose_folder_path, "field 'choose_folder_path'", LinearLayout.class);
        target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", TextView.class);
        target.page_title= Utils.findRequiredViewAsType(source, R.id.page_title, "field 'page_title'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_Layout, "field 'mTabLayout'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YHLchooseFileActivity target = this.target;
        // A second unbind fails fast; target is cleared before the fields so this binding no
        // longer refers to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.allchoose = null;
        target.black=null;
        target.send = null;
        target.choose_folder_path=null;
        target.choose = null;
        target.page_title=null;
        target.mTabLayout=null;
    }
}
