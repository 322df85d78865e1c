/*
 * Binds a holder's list view, name button and empty view from its source view, and clears them in
 * unbind(); a second unbind() throws because the holder reference is already null.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class RiskUnitDetailActivity$DetailViewHolderEquipment_ViewBinding implements Unbinder {

  private RiskUnitDetailActivity.DetailViewHolderEquipment target;

  @UiThread
  public RiskUnitDetailActivity$DetailViewHolderEquipment_ViewBinding(
      RiskUnitDetailActivity.DetailViewHolderEquipment target, View source) {
    this.target = target;

    target.mlvList = Utils.findRequiredViewAsType(source, R.id.mlv_list, "field 'mlvList'", MeasureListView.class);
    target.ibName = Utils.findRequiredViewAsType(source, R.id.ib_name, "field 'ibName'", ImageButton.class);
    // Bound with findRequiredView, so only the view's presence is checked, not its class.
    target.tvEmpty = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitDetailActivity.DetailViewHolderEquipment target = this.target;
    // Guards against a second call, since target is nulled just below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mlvList = null;
    target.ibName = null;
    target.tvEmpty = null;
  }
}
