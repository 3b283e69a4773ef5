/*
 * ButterKnife binding for YHLNewFileActivity. It looks up six views by id, assigns them to the
 * activity's annotated fields, and sets them back to null on unbind.
 */
package com.cyvivel.cloud.activity.classification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.YhlClearEditText;

public class YHLNewFileActivity_ViewBinding implements Unbinder {
  private YHLNewFileActivity target;

  public YHLNewFileActivity_ViewBinding(YHLNewFileActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public YHLNewFileActivity_ViewBinding(YHLNewFileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or the view has a different
    // type, naming the field in its message.
    target.title_back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.rl_path = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_path, "field 'rl_path'", RelativeLayout.class);
    target.editText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_file, "field 'editText'", YhlClearEditText.class);
    target.file_path = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.file_path, "field 'file_path'", TextView.class);
    target.button = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.my_list_name_image_yes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.my_list_name_image_yes, "field 'my_list_name_image_yes'", ImageView.class);
  }

  @Override
  public void unbind() {
    YHLNewFileActivity target = this.target;
    // Unbinding twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.rl_path = null;
    target.editText = null;
    target.file_path = null;
    target.button = null;
    target.my_list_name_image_yes = null;
  }
}
