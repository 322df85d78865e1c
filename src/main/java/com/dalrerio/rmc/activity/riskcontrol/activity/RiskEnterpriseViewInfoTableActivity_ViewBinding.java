/*
 * Wires the two DateEdit range inputs, the save button and the SmartTable of
 * RiskEnterpriseViewInfoTableActivity to their layout views, and clears them on unbind. The
 * one-argument constructor searches the whole window, and the two-argument one searches any given
 * root.
 */
package com.dalrerio.rmc.activity.riskcontrol.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the RiskEnterpriseViewInfoTableActivity fields to their views by id; every view is required.
 */
public class RiskEnterpriseViewInfoTableActivity_ViewBinding implements Unbinder {
  private RiskEnterpriseViewInfoTableActivity target;

  @UiThread
  public RiskEnterpriseViewInfoTableActivity_ViewBinding(RiskEnterpriseViewInfoTableActivity target) {
    // The window's decor view is used as the search root, so the activity's content must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskEnterpriseViewInfoTableActivity_ViewBinding(RiskEnterpriseViewInfoTableActivity target, View source) {
    this.target = target;

    // The two date fields are looked up under startDate and EndDate; each id must match the layout
    // exactly as written, case included.
    target.StartDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'StartDate'", DateEdit.class);
    target.EndDate = Utils.findRequiredViewAsType(source, R.id.EndDate, "field 'EndDate'", DateEdit.class);
    target.BtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'BtnSave'", Button.class);
    // SmartTable comes from the com.bin.david.form table library; the view under st_table must be
    // of that class.
    target.stTable = Utils.findRequiredViewAsType(source, R.id.st_table, "field 'stTable'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskEnterpriseViewInfoTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.StartDate = null;
    target.EndDate = null;
    target.BtnSave = null;
    target.stTable = null;
  }
}
