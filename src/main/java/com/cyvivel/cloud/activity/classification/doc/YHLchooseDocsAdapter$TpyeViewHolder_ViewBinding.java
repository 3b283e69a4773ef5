/*
 * Fills the six row views of a YHLchooseDocsAdapter.TpyeViewHolder from its item layout and sets
 * them to null again on unbind. TpyeViewHolder's constructor runs this binding through
 * ButterKnife.bind.
 */
package com.cyvivel.cloud.activity.classification.doc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YHLchooseDocsAdapter$TpyeViewHolder_ViewBinding implements Unbinder {
  private YHLchooseDocsAdapter.TpyeViewHolder target;

  public YHLchooseDocsAdapter$TpyeViewHolder_ViewBinding(YHLchooseDocsAdapter.TpyeViewHolder target,
      View source) {
    this.target = target;

    target.type_icon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'type_icon'", ImageView.class);
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    target.type_date = Utils.findRequiredViewAsType(source, R.id.type_date, "field 'type_date'", TextView.class);
    target.type_size = Utils.findRequiredViewAsType(source, R.id.type_size, "field 'type_size'", TextView.class);
    // The checkbox image comes from the custom_checkbox id but is stored in iv_check.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.custom_checkbox, "field 'iv_check'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YHLchooseDocsAdapter.TpyeViewHolder target = this.target;
    // unbind works only once, and a second call throws because the target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_icon = null;
    target.type_name = null;
    target.type_date = null;
    target.type_size = null;
    target.iv_check = null;
    target.ll_item = null;
  }
}
