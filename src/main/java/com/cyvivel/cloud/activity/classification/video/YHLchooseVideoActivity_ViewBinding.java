/*
 * Looks up eleven views by resource id and assigns them to fields of a YHLchooseVideoActivity,
 * then clears those fields again on unbind. The one-argument constructor searches the activity's
 * whole decor view, while the two-argument form lets a caller pass any root view. The binding
 * keeps its activity reference until unbind, which may succeed only once.
 */
package com.cyvivel.cloud.activity.classification.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLchooseVideoActivity_ViewBinding implements Unbinder {
  private YHLchooseVideoActivity target;

  public YHLchooseVideoActivity_ViewBinding(YHLchooseVideoActivity target) {
    // Searching the window's decor view means the activity's content view must already be set,
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public YHLchooseVideoActivity_ViewBinding(YHLchooseVideoActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // description names the field in the error. Some ids differ from the field names, such as
    // black from title_back and the two line fields from line_weishangchuan and line_quanbu.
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
  }

  @Override
  public void unbind() {
    YHLchooseVideoActivity target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the activity from holding its views after unbinding.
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
  }
}
