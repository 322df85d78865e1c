/*
 * Binds a list view and an empty-state view for a list holder of the detail screen, and nulls both
 * in unbind(), which may run only once.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;

public class RiskUnitDetailActivity$DetailViewHolderList_ViewBinding implements Unbinder  {

  private RiskUnitDetailActivity.DetailViewHolderList target;

  @UiThread
  public RiskUnitDetailActivity$DetailViewHolderList_ViewBinding(
      RiskUnitDetailActivity.DetailViewHolderList target, View source) {
    this.target = target;

    // Throws IllegalStateException naming mlvList if the id is absent or the view is not a
    // MeasureListView.
    target.mlvList = Utils.findRequiredViewAsType(source, R.id.mlv_list, "field 'mlvList'", MeasureListView.class);
    target.tvEmpty = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitDetailActivity.DetailViewHolderList target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a later call fails the null check.
    this.target = null;

    target.mlvList = null;
    target.tvEmpty = null;
  }
}
