/*
 * Looks up each view field of HlsafeDataActivity by resource ID under a root view and assigns it,
 * then sets those same fields back to null on unbind. A single binding object owns the link to its
 * target until unbind clears it.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.imagepre.CustomViewPager;

/**
 * Keeps the target activity only so that unbind can clear its fields and detect a second call.
 */
public class HlsafeDataActivity_ViewBinding implements Unbinder {
  private HlsafeDataActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set. In
   * onCreate, setContentView runs before ButterKnife.bind.
   */
  public HlsafeDataActivity_ViewBinding(HlsafeDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if a view with that ID is missing or has a different type. The quoted text
   * names the field in that error. Note that ID select_lett fills the field select_leff, and
   * selet_title_middle fills selet_titlemiddle.
   */
  public HlsafeDataActivity_ViewBinding(HlsafeDataActivity target, View source) {
    this.target = target;

    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", RelativeLayout.class);
    target.h_title = Utils.findRequiredViewAsType(source, R.id.h_title, "field 'h_title'", LinearLayout.class);
    target.right_image = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", TextView.class);
    target.rl_safety = Utils.findRequiredViewAsType(source, R.id.rl_safety, "field 'rl_safety'", RelativeLayout.class);
    target.tv_safety = Utils.findRequiredViewAsType(source, R.id.tv_safety, "field 'tv_safety'", TextView.class);
    target.line_safety = Utils.findRequiredViewAsType(source, R.id.line_safety, "field 'line_safety'", TextView.class);
    target.rl_Disarming = Utils.findRequiredViewAsType(source, R.id.rl_Disarming, "field 'rl_Disarming'", RelativeLayout.class);
    target.tv_Disarming = Utils.findRequiredViewAsType(source, R.id.tv_Disarming, "field 'tv_Disarming'", TextView.class);
    target.line_Disarming = Utils.findRequiredViewAsType(source, R.id.line_Disarming, "field 'line_Disarming'", TextView.class);
    target.rl_Disarm = Utils.findRequiredViewAsType(source, R.id.rl_Disarm, "field 'rl_Disarm'", RelativeLayout.class);
    target.tv_Disarm = Utils.findRequiredViewAsType(source, R.id.tv_Disarm, "field 'tv_Disarm'", TextView.class);
    target.line_Disarm = Utils.findRequiredViewAsType(source, R.id.line_Disarm, "field 'line_Disarm'", TextView.class);
    target.select_leff = Utils.findRequiredViewAsType(source, R.id.select_lett, "field 'select_leff'", TextView.class);
    target.selet_all = Utils.findRequiredViewAsType(source, R.id.selet_all, "field 'selet_all'", TextView.class);
    target.selet_titlemiddle = Utils.findRequiredViewAsType(source, R.id.selet_title_middle, "field 'selet_titlemiddle'", TextView.class);
    target.title_middle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'title_middle'", TextView.class);
  }

  /**
   * Clears this object's target before clearing the fields, so a second call finds it null and
   * throws IllegalStateException instead of acting again. Every field bound in the constructor is
   * then set to null.
   */
  @Override
  public void unbind() {
    HlsafeDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.h_title = null;
    target.right_image = null;
    target.viewpager = null;
    target.recycle = null;
    target.searchView = null;
    target.rl_safety = null;
    target.tv_safety = null;
    target.line_safety = null;
    target.rl_Disarming = null;
    target.tv_Disarming = null;
    target.line_Disarming = null;
    target.rl_Disarm = null;
    target.tv_Disarm = null;
    target.line_Disarm = null;
    target.select_leff = null;
    target.selet_all = null;
    target.selet_titlemiddle = null;
    target.title_middle = null;
  }
}
