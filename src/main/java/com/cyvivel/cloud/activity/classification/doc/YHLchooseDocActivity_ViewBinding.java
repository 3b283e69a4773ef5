/*
 * Finds twelve views of YHLchooseDocActivity by resource id and stores them in the activity's
 * fields. unbind later sets every one of those fields back to null. Binding must happen after the
 * activity's layout is in place, and unbind can succeed only once per binding.
 */
package com.cyvivel.cloud.activity.classification.doc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.google.android.material.tabs.TabLayout;

public class YHLchooseDocActivity_ViewBinding implements Unbinder {
  private YHLchooseDocActivity target;

  /**
   * Uses the window's decor view as the root for the search. The activity's content view must
   * already be set, or the required lookups below fail.
   */
  public YHLchooseDocActivity_ViewBinding(YHLchooseDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YHLchooseDocActivity_ViewBinding(YHLchooseDocActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and that class, and the quoted field text names the
    // field in the error if one is missing. Several fields are named differently from their ids,
    // for example black from title_back and mTabLayout from tab_Layout_google.
    target.allchoose = Utils.findRequiredViewAsType(source, R.id.txt_all_choose, "field 'allchoose'", TextView.class);
    target.black = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'black'", RelativeLayout.class);
    target.weishangchuan = Utils.findRequiredViewAsType(source, R.id.weishangchuan, "field 'weishangchuan'", TextView.class);
    target.quanbu = Utils.findRequiredViewAsType(source, R.id.quanbu, "field 'quanbu'", TextView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", RecyclerView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.choose_folder_path = Utils.findRequiredViewAsType(source, R.id.choose_folder_path, "field 'choose_folder_path'", LinearLayout.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", TextView.class);
    target.page_title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'page_title'", TextView.class);
    target.weishangchuan_line = Utils.findRequiredViewAsType(source, R.id.line_weishangchuan, "field 'weishangchuan_line'", TextView.class);
    target.quanbu_line = Utils.findRequiredViewAsType(source, R.id.line_quanbu, "field 'quanbu_line'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_Layout_google, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    YHLchooseDocActivity target = this.target;
    // A cleared target marks the binding as already released, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding on to its views after unbind.
    target.allchoose = null;
    target.black = null;
    target.weishangchuan = null;
    target.quanbu = null;
    target.chooseList = null;
    target.send = null;
    target.choose_folder_path = null;
    target.choose = null;
    target.page_title = null;
    target.weishangchuan_line = null;
    target.quanbu_line = null;
    target.mTabLayout = null;
  }
}
