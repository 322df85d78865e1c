/*
 * Binds the four views of a regulation list row into the holder's public fields, and clears them
 * again, so those fields are usable only between construction and unbind. The constructor looks up
 * each view by id in the row's root view and throws if one is missing or of the wrong type. unbind
 * nulls the fields and can run only once.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class RiskOpRegulationListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private RiskOpRegulationListActivity.MyViewHolder target;

  @UiThread
  public RiskOpRegulationListActivity$MyViewHolder_ViewBinding(
      RiskOpRegulationListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibEditChnName = Utils.findRequiredViewAsType(source, R.id.ib_editchnname, "field 'ibEditChnName'", ImageButton.class);
    target.ibEditDate = Utils.findRequiredViewAsType(source, R.id.ib_editdate, "field 'ibEditDate'", ImageButton.class);
    target.ibScope = Utils.findRequiredViewAsType(source, R.id.ib_scope, "field 'ibScope'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskOpRegulationListActivity.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ibEditChnName = null;
    target.ibEditDate = null;
    target.ibScope = null;
  }
}
