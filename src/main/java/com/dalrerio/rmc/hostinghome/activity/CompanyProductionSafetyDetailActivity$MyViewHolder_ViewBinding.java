/*
 * Binds a detail row's six LabelEdits and one LabelFileEdit to the holder by looking up each id
 * under the row view with a checked cast; unbind() later nulls all seven fields and the holder
 * reference.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds CompanyProductionSafetyDetailActivity.MyViewHolder's fields to one row's views; unbind()
 * releases them.
 */
public class CompanyProductionSafetyDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  private CompanyProductionSafetyDetailActivity.MyViewHolder target;

  @UiThread
  public CompanyProductionSafetyDetailActivity$MyViewHolder_ViewBinding(CompanyProductionSafetyDetailActivity.MyViewHolder target, View source) {
    // Remembered so unbind() can clear the same holder's fields afterwards.
    this.target = target;

    // Lookups run in order, and the first missing or wrongly typed view throws
    // IllegalStateException, so any fields set before it keep their views.
    target.le_name = Utils.findRequiredViewAsType(source, R.id.le_name, "field 'le_name'", LabelEdit.class);
    target.le_revenue = Utils.findRequiredViewAsType(source, R.id.le_revenue, "field 'le_revenue'", LabelEdit.class);
    target.le_return_type = Utils.findRequiredViewAsType(source, R.id.le_return_type, "field 'le_return_type'", LabelEdit.class);
    target.le_taxnumber = Utils.findRequiredViewAsType(source, R.id.le_taxnumber, "field 'le_taxnumber'", LabelEdit.class);
    target.le_payee_name = Utils.findRequiredViewAsType(source, R.id.le_payee_name, "field 'le_payee_name'", LabelEdit.class);
    target.Year = Utils.findRequiredViewAsType(source, R.id.Year, "field 'Year'", LabelEdit.class);
    // Attachs is the only field here cast to LabelFileEdit; the layout view with this id must be
    // that widget or a subclass.
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProductionSafetyDetailActivity.MyViewHolder target = this.target;
    // Throws on a repeat call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.le_name = null;
    target.le_revenue = null;
    target.le_return_type = null;
    target.le_taxnumber = null;
    target.le_payee_name = null;
    target.Year = null;
    target.Attachs = null;
  }
}
