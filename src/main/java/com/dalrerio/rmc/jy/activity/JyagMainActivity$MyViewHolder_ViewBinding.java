/*
 * Wires the nine LinearLayout fields of a MyViewHolder to views found by id inside one item view,
 * and later clears them. The constructor must run once per holder before any field is read. unbind
 * releases the holder and nulls every field, and it can be called only once for each binding.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class JyagMainActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private JyagMainActivity.MyViewHolder target;

  @UiThread
  public JyagMainActivity$MyViewHolder_ViewBinding(JyagMainActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from source or the
    // view is not a LinearLayout, so the item layout must contain all nine ids.
    target.JyPlanDrill = Utils.findRequiredViewAsType(source, R.id.JyPlanDrill, "field 'JyPlanDrill'", LinearLayout.class);
    target.JyDangerousAudit = Utils.findRequiredViewAsType(source, R.id.JyDangerousAudit, "field 'JyDangerousAudit'", LinearLayout.class);
    target.JyTrain = Utils.findRequiredViewAsType(source, R.id.JyTrain, "field 'JyTrain'", LinearLayout.class);
    target.JyMeeting = Utils.findRequiredViewAsType(source, R.id.JyMeeting, "field 'JyMeeting'", LinearLayout.class);
    target.JyAccident = Utils.findRequiredViewAsType(source, R.id.JyAccident, "field 'JyAccident'", LinearLayout.class);
    target.JyChemistryIn = Utils.findRequiredViewAsType(source, R.id.JyChemistryIn, "field 'JyChemistryIn'", LinearLayout.class);
    target.JyChemistryOut = Utils.findRequiredViewAsType(source, R.id.JyChemistryOut, "field 'JyChemistryOut'", LinearLayout.class);
    target.JyChemistryCriminalOut = Utils.findRequiredViewAsType(source, R.id.JyChemistryCriminalOut, "field 'JyChemistryCriminalOut'", LinearLayout.class);
    target.JyLabour = Utils.findRequiredViewAsType(source, R.id.JyLabour, "field 'JyLabour'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyagMainActivity.MyViewHolder target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item's views.
    target.JyPlanDrill = null;
    target.JyDangerousAudit = null;
    target.JyTrain = null;
    target.JyMeeting = null;
    target.JyAccident = null;
    target.JyChemistryIn = null;
    target.JyChemistryOut = null;
    target.JyChemistryCriminalOut = null;
    target.JyLabour = null;
  }
}
