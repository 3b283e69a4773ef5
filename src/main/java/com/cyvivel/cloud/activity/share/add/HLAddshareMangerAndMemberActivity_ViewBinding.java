/*
 * ButterKnife binding that finds the activity's eleven bound views by id and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the search root, and the
 * two-argument form takes an explicit root. Lookups run in the constructor, so the layout must
 * already be set, which onCreate does by calling setContentView before binding.
 */
package com.cyvivel.cloud.activity.share.add;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.ClearEditText;

public class HLAddshareMangerAndMemberActivity_ViewBinding implements Unbinder {
  private HLAddshareMangerAndMemberActivity target;

  public HLAddshareMangerAndMemberActivity_ViewBinding(HLAddshareMangerAndMemberActivity target) {
    // The decor view covers the whole window, including the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HLAddshareMangerAndMemberActivity_ViewBinding(HLAddshareMangerAndMemberActivity target,
      View source) {
    this.target = target;

    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    // The layout id change_viewpager feeds the field named viewpager; renaming either side breaks
    // the lookup.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.change_viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_member = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'll_member'", LinearLayout.class);
    target.ll_manager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'll_manager'", LinearLayout.class);
    target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", TextView.class);
    target.line_manager = Utils.findRequiredViewAsType(source, R.id.line_manager, "field 'line_manager'", TextView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.member, "field 'member'", TextView.class);
    target.line_member = Utils.findRequiredViewAsType(source, R.id.line_member, "field 'line_member'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", ClearEditText.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
  }

  @Override
  public void unbind() {
    HLAddshareMangerAndMemberActivity target = this.target;
    // The first unbind drops the target reference, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, activity code that touches the views would throw, which is why
    // getCurrentViewPagerItem checks viewpager first.
    target.title_back = null;
    target.viewpager = null;
    target.ll_member = null;
    target.ll_manager = null;
    target.manager = null;
    target.line_manager = null;
    target.member = null;
    target.line_member = null;
    target.searchView = null;
    target.choose = null;
    target.send = null;
  }
}
