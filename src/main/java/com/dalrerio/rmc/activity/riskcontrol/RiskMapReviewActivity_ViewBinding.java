/*
 * Binds five view fields of RiskMapReviewActivity to views looked up by id, and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor searches any root view the caller passes. Each lookup is required, so a missing id
 * or a view of the wrong type makes construction fail. unbind nulls the fields, and a second call
 * throws.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ScaleMarkLayoutView;

public class RiskMapReviewActivity_ViewBinding implements Unbinder {
  private RiskMapReviewActivity target;

  @UiThread
  public RiskMapReviewActivity_ViewBinding(RiskMapReviewActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskMapReviewActivity_ViewBinding(RiskMapReviewActivity target, View source) {
    this.target = target;

    target.smlvMap = Utils.findRequiredViewAsType(source, R.id.smlv_map, "field 'smlvMap'", ScaleMarkLayoutView.class);
    target.tbTitle2 = Utils.findRequiredViewAsType(source, R.id.tb_title2, "field 'tbTitle2'", TitleBar.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskMapReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the null check above and
    // throws.
    this.target = null;

    target.smlvMap = null;
    target.tbTitle2 = null;
    target.tvPage = null;
    target.tvTitle = null;
    target.rlPage = null;
  }
}
