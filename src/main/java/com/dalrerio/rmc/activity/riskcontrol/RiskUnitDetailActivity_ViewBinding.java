/*
 * Binds the risk unit detail activity's header text and image views, list, toolbar and tab strip
 * to its fields, and releases them in unbind(). The one-argument constructor searches the
 * activity's window decor view, so the content view must already be set. The two-argument
 * constructor searches any given source view. unbind() nulls the fourteen fields and the stored
 * activity, and a second call throws.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingTabStrip;
import com.dalrerio.rmc.R;

public class RiskUnitDetailActivity_ViewBinding implements Unbinder {

  private RiskUnitDetailActivity target;

  @UiThread
  public RiskUnitDetailActivity_ViewBinding(RiskUnitDetailActivity target) {
    // Delegates with the decor view as the search root, so lookups cover the whole window rather
    // than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskUnitDetailActivity_ViewBinding(RiskUnitDetailActivity target, View source) {
    this.target = target;

    // Lookups fail fast with IllegalStateException naming the field when an id is missing or the
    // view has another class, so the layout must hold every id below.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // toolbar is bound as a LinearLayout, so the view with this id must be one or a subclass of
    // it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.RiskUnitName = Utils.findRequiredViewAsType(source, R.id.RiskUnitName, "field 'RiskUnitName'", TextView.class);
    target.AccidentName = Utils.findRequiredViewAsType(source, R.id.AccidentName, "field 'AccidentName'", TextView.class);
    target.EvaluationValue = Utils.findRequiredViewAsType(source, R.id.EvaluationValue, "field 'EvaluationValue'", TextView.class);
    target.EvaluationResultValue = Utils.findRequiredViewAsType(source, R.id.EvaluationResultValue, "field 'EvaluationResultValue'", TextView.class);
    target.TeamName = Utils.findRequiredViewAsType(source, R.id.TeamName, "field 'TeamName'", TextView.class);
    target.OrgPostName = Utils.findRequiredViewAsType(source, R.id.OrgPostName, "field 'OrgPostName'", TextView.class);
    target.EditChnName = Utils.findRequiredViewAsType(source, R.id.EditChnName, "field 'EditChnName'", TextView.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
    target.ivSnapshot = Utils.findRequiredViewAsType(source, R.id.iv_snapshot, "field 'ivSnapshot'", ImageView.class);
    target.mPstsTabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'mPstsTabs'", PagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitDetailActivity target = this.target;
    if (target == null) {
      // Reached when unbind() is called twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.tvOrg = null;
    target.RiskUnitName = null;
    target.AccidentName = null;
    target.EvaluationValue = null;
    target.EvaluationResultValue = null;
    target.TeamName = null;
    target.OrgPostName = null;
    target.EditChnName = null;
    target.EditDate = null;
    target.ivQrCode = null;
    target.ivSnapshot = null;
    target.mPstsTabs = null;
  }
}
