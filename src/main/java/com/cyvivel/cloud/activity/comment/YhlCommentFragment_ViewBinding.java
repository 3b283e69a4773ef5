/*
 * Connects a YhlCommentFragment's view fields to views in its inflated layout and later clears
 * them. The constructor looks up each id in source and casts the view to the field's type, failing
 * right away if a view is missing or has another type. unbind nulls the same fields so the
 * fragment no longer holds the views, and it can run only once.
 */
package com.cyvivel.cloud.activity.comment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YhlCommentFragment_ViewBinding implements Unbinder {
  private YhlCommentFragment target;

  public YhlCommentFragment_ViewBinding(YhlCommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field's name in its message when the id is absent or
    // the view has the wrong type, so a mismatch between the layout and these fields fails at bind
    // time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview_at = Utils.findRequiredViewAsType(source, R.id.recyclerview_at, "field 'recyclerview_at'", RecyclerView.class);
    target.atListPanel = Utils.findRequiredViewAsType(source, R.id.aaa, "field 'atListPanel'", LinearLayout.class);
    target.inputBar = Utils.findRequiredViewAsType(source, R.id.eeeeeee, "field 'inputBar'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.say = Utils.findRequiredViewAsType(source, R.id.et_say, "field 'say'", ClearEditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.title_middle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'title_middle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'back'", ImageView.class);
    target.atperp = Utils.findRequiredViewAsType(source, R.id.atperp, "field 'atperp'", LinearLayout.class);
    target.atren = Utils.findRequiredViewAsType(source, R.id.atren, "field 'atren'", TextView.class);
  }

  @Override
  public void unbind() {
    YhlCommentFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.recyclerview_at = null;
    target.atListPanel = null;
    target.inputBar = null;
    target.swipeRefreshLayout = null;
    target.say = null;
    target.send = null;
    target.title_middle = null;
    target.back = null;
    target.atperp = null;
    target.atren = null;
  }
}
