/*
 * Binds the list, name button and empty view of the risk holder. It uses the same ids as the
 * equipment holder binding, so each holder's layout must define mlv_list, ib_name and tv_empty.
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

public class RiskUnitDetailActivity$DetailViewHolderRisk_ViewBinding implements Unbinder {

  private RiskUnitDetailActivity.DetailViewHolderRisk target;

  @UiThread
  public RiskUnitDetailActivity$DetailViewHolderRisk_ViewBinding(
      RiskUnitDetailActivity.DetailViewHolderRisk target, View source) {
    this.target = target;

    target.mlvList = Utils.findRequiredViewAsType(source, R.id.mlv_list, "field 'mlvList'", MeasureListView.class);
    // ImageButton is the app's own widget class, not the Android one, and the lookup casts to that
    // class.
    target.ibName = Utils.findRequiredViewAsType(source, R.id.ib_name, "field 'ibName'", ImageButton.class);
    target.tvEmpty = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitDetailActivity.DetailViewHolderRisk target = this.target;
    if (target == null) {
      // Thrown on a repeated unbind(), when target has already been nulled.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mlvList = null;
    target.ibName = null;
    target.tvEmpty = null;
  }
}
