/*
 * Binds the user holder's five LinearLayout containers from its source view and nulls them in
 * unbind(), which throws if called a second time.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class RiskUnitDetailActivity$DetailViewHolderUser_ViewBinding implements Unbinder {

  private RiskUnitDetailActivity.DetailViewHolderUser target;

  @UiThread
  public RiskUnitDetailActivity$DetailViewHolderUser_ViewBinding(
      RiskUnitDetailActivity.DetailViewHolderUser target, View source) {
    this.target = target;

    // Every lookup here requires a LinearLayout; a missing id or another view class throws
    // IllegalStateException naming the field.
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
    target.llSuperintendent = Utils.findRequiredViewAsType(source, R.id.ll_superintendent, "field 'llSuperintendent'", LinearLayout.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    target.llLeader = Utils.findRequiredViewAsType(source, R.id.ll_leader, "field 'llLeader'", LinearLayout.class);
    // This field name matches its id exactly, ll_ListTechDirector; renaming the holder field means
    // changing both this assignment and the one in unbind().
    target.ll_ListTechDirector = Utils.findRequiredViewAsType(source, R.id.ll_ListTechDirector, "field 'll_ListTechDirector'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitDetailActivity.DetailViewHolderUser target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields so a second call is rejected above.
    this.target = null;

    target.llOperator = null;
    target.llSuperintendent = null;
    target.llManager = null;
    target.llLeader = null;
    target.ll_ListTechDirector = null;
  }
}
