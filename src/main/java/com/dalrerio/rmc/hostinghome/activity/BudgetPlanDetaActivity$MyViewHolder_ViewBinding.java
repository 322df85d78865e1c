/*
 * Binds six views of a detail row (three LabelEdits, a MemoEdit, a LabelFileEdit and a DetailEdit)
 * into the holder by id with checked casts; unbind() clears those six fields and the stored holder
 * in one pass.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds BudgetPlanDetaActivity.MyViewHolder's fields to one row's views; unbind() releases them.
 */
public class BudgetPlanDetaActivity$MyViewHolder_ViewBinding implements Unbinder {
  private BudgetPlanDetaActivity.MyViewHolder target;

  @UiThread
  public BudgetPlanDetaActivity$MyViewHolder_ViewBinding(BudgetPlanDetaActivity.MyViewHolder target, View source) {
    // Stored first so that unbind() can find the holder; if any lookup below throws, the fields
    // assigned before it stay set.
    this.target = target;

    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", LabelEdit.class);
    target.Year = Utils.findRequiredViewAsType(source, R.id.Year, "field 'Year'", LabelEdit.class);
    target.TotalPrice = Utils.findRequiredViewAsType(source, R.id.TotalPrice, "field 'TotalPrice'", LabelEdit.class);
    target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", MemoEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
    // The resource id is de_details while the field is deDetails, so both names must change
    // together.
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetPlanDetaActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, the check above rejects another unbind() call.
    this.target = null;

    target.OrgName = null;
    target.Year = null;
    target.TotalPrice = null;
    target.Remarks = null;
    target.Attachs = null;
    target.deDetails = null;
  }
}
