/*
 * Links a YHLchooseMusicActivity to eleven views of its layout. The constructor looks up each id
 * under a root view and writes the typed view into the matching activity field, and unbind clears
 * those fields again. The binding holds the target only between these two calls.
 */
package com.cyvivel.cloud.activity.classification.music;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLchooseMusicActivity_ViewBinding implements Unbinder {
  private YHLchooseMusicActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public YHLchooseMusicActivity_ViewBinding(YHLchooseMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id is absent under source or
   * the view is not of the given class, and the quoted field name appears in that error.
   */
  public YHLchooseMusicActivity_ViewBinding(YHLchooseMusicActivity target, View source) {
    this.target = target;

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

  /**
   * A second call throws because the first one nulled target. Nulling the fields drops the
   * activity's references to the views.
   */
  @Override
  public void unbind() {
    YHLchooseMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
