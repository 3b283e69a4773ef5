/*
 * Binds UserInfoActivity's nine view fields to views found by id and clears them again on unbind.
 * Both constructors resolve every view at once. unbind nulls the same fields and drops the target,
 * so one instance binds and unbinds only once.
 */
package com.cyvivel.cloud.activity.sharelink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups below fail.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another class. A layout change therefore shows up here, at bind time.
    target.ib_title_back = Utils.findRequiredViewAsType(source, R.id.ib_title_back, "field 'ib_title_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.image_user = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'image_user'", CircleImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_postion = Utils.findRequiredViewAsType(source, R.id.user_postion, "field 'user_postion'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // On a second unbind the target is already null, so the call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_title_back = null;
    target.tv_title = null;
    target.image_user = null;
    target.user_name = null;
    target.user_postion = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.tv_number = null;
    target.tv_position = null;
  }
}
