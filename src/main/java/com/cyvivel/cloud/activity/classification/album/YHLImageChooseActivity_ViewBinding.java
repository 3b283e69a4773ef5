/*
 * Connects the fields of YHLImageChooseActivity to views in its layout through ButterKnife, and
 * later disconnects them. Construction looks up every view by resource id and casts it to the
 * field's type. unbind nulls the same ten fields and the stored target, and it may be called only
 * once per binding.
 */
package com.cyvivel.cloud.activity.classification.album;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLImageChooseActivity_ViewBinding implements Unbinder {
  private YHLImageChooseActivity target;

  public YHLImageChooseActivity_ViewBinding(YHLImageChooseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public YHLImageChooseActivity_ViewBinding(YHLImageChooseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view there has another class.
    // The quoted string only names the field in that error message.
    target.allchoose = Utils.findRequiredViewAsType(source, R.id.txt_all_choose, "field 'allchoose'", TextView.class);
    target.black = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'black'", RelativeLayout.class);
    target.weishangchuan = Utils.findRequiredViewAsType(source, R.id.weishangchuan, "field 'weishangchuan'", TextView.class);
    target.quanbu = Utils.findRequiredViewAsType(source, R.id.quanbu, "field 'quanbu'", TextView.class);
    target.weishangchuan_line = Utils.findRequiredViewAsType(source, R.id.line_weishangchuan, "field 'weishangchuan_line'", TextView.class);
    target.quanbu_line = Utils.findRequiredViewAsType(source, R.id.line_quanbu, "field 'quanbu_line'", TextView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", RecyclerView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.choose_folder_path = Utils.findRequiredViewAsType(source, R.id.choose_folder_path, "field 'choose_folder_path'", LinearLayout.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", TextView.class);
  }

  @Override
  public void unbind() {
    YHLImageChooseActivity target = this.target;
    // A second call finds target already null and throws, so the fields cannot be cleared twice
    // through the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allchoose = null;
    target.black = null;
    target.weishangchuan = null;
    target.quanbu = null;
    target.weishangchuan_line = null;
    target.quanbu_line = null;
    target.chooseList = null;
    target.send = null;
    target.choose_folder_path = null;
    target.choose = null;
  }
}
