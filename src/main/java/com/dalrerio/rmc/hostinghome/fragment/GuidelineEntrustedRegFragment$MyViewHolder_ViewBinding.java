/*
 * Attaches the eight view fields of one GuidelineEntrustedRegFragment row holder to views found by
 * id in that row, and nulls them in unbind(). Each id here is spelled exactly like its field,
 * including EditChnName and EditDate, so the row layout must declare those plain ids rather than
 * ib_-prefixed ones.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds GuidelineEntrustedRegFragment.MyViewHolder's fields to one row's views; unbind() releases
 * them.
 */
public class GuidelineEntrustedRegFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null as its already-cleared mark.
   */
  private GuidelineEntrustedRegFragment.MyViewHolder target;

  /**
   * Each lookup is required: a missing id or a view of another class throws at construction, with
   * the field name in the message.
   */
  @UiThread
  public GuidelineEntrustedRegFragment$MyViewHolder_ViewBinding(GuidelineEntrustedRegFragment.MyViewHolder target, View source) {
    this.target = target;

    target.DName = Utils.findRequiredViewAsType(source, R.id.DName, "field 'DName'", ImageButton.class);
    target.DFullName = Utils.findRequiredViewAsType(source, R.id.DFullName, "field 'DFullName'", ImageButton.class);
    target.EditChnName = Utils.findRequiredViewAsType(source, R.id.EditChnName, "field 'EditChnName'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.MainAttach = Utils.findRequiredViewAsType(source, R.id.MainAttach, "field 'MainAttach'", LabelFileEdit.class);
    // RequirementName is the only plain TextView; the other labels are the app's ImageButton
    // widget, and MainAttach is a LabelFileEdit.
    target.RequirementName = Utils.findRequiredViewAsType(source, R.id.RequirementName, "field 'RequirementName'", TextView.class);
    target.RegulationName = Utils.findRequiredViewAsType(source, R.id.RegulationName, "field 'RegulationName'", ImageButton.class);
    target.RegulationName2 = Utils.findRequiredViewAsType(source, R.id.RegulationName2, "field 'RegulationName2'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidelineEntrustedRegFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DName = null;
    target.DFullName = null;
    target.EditChnName = null;
    target.EditDate = null;
    target.MainAttach = null;
    target.RequirementName = null;
    target.RegulationName = null;
    target.RegulationName2 = null;
  }
}
