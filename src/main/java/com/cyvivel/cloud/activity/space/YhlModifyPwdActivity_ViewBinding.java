/*
 * Fills the ten view fields of a YhlModifyPwdActivity, including the three password fields, their
 * eye icons, the confirm button, the other-way link and the hint text. It looks each field up by
 * resource id under a root view, and unbind nulls them all. The one-argument constructor uses the
 * activity's window decor view as root, while the two-argument form takes any root. Lookups run in
 * the constructor, so a missing id or a view of another class fails at bind time. Unbinding a
 * second time throws.
 */
package com.cyvivel.cloud.activity.space;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class YhlModifyPwdActivity_ViewBinding implements Unbinder {
  private YhlModifyPwdActivity target;

  public YhlModifyPwdActivity_ViewBinding(YhlModifyPwdActivity target) {
    // The decor view only holds the layout's views after setContentView, which onCreate calls
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public YhlModifyPwdActivity_ViewBinding(YhlModifyPwdActivity target, View source) {
    this.target = target;

    // The back control is fetched as a RelativeLayout, so the layout's view with this id must be a
    // RelativeLayout or a subclass.
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_confirm, "field 'etNewPwdConfirm'", EditText.class);
    target.btnConfirmModify = Utils.findRequiredViewAsType(source, R.id.btn_confirm_modify, "field 'btnConfirmModify'", Button.class);
    target.tv_other_way = Utils.findRequiredViewAsType(source, R.id.tv_other_way, "field 'tv_other_way'", TextView.class);
    target.imgShowOrHidePwd = Utils.findRequiredViewAsType(source, R.id.img_showOrHide_pwd, "field 'imgShowOrHidePwd'", ImageView.class);
    target.imgShowOrHidePwdNew = Utils.findRequiredViewAsType(source, R.id.img_showOrHide_pwd_new, "field 'imgShowOrHidePwdNew'", ImageView.class);
    // The hint TextView bound here also supplies the "txt" extra passed on to the verification
    // screens.
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.imgShowOrHidePwdConfirm = Utils.findRequiredViewAsType(source, R.id.img_showOrHide_pwd_confirm, "field 'imgShowOrHidePwdConfirm'", ImageView.class);
  }

  @Override
  public void unbind() {
    YhlModifyPwdActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind call fail here instead of nulling
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdConfirm = null;
    target.btnConfirmModify = null;
    target.tv_other_way = null;
    target.imgShowOrHidePwd = null;
    target.imgShowOrHidePwdNew = null;
    target.tv_info = null;
    target.imgShowOrHidePwdConfirm = null;
  }
}
