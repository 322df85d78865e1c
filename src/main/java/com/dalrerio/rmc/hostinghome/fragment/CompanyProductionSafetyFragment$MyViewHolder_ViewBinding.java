/*
 * Attaches the eleven view fields of one CompanyProductionSafetyFragment row holder to views found
 * in that row, and detaches them again. The constructor looks up each view by id in source and
 * casts it to the field's declared class. unbind() nulls its own holder reference first and then
 * every field, so the holder no longer points at the row's views and a second unbind is refused.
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
 * Binds CompanyProductionSafetyFragment.MyViewHolder's fields to one row's views; unbind()
 * releases them.
 */
public class CompanyProductionSafetyFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only until unbind(); a null value here marks this binding as spent.
   */
  private CompanyProductionSafetyFragment.MyViewHolder target;

  /**
   * Annotated for the UI thread. Every lookup is required, so a row layout that lacks one of these
   * ids, or holds another view class at one, makes construction throw with the field name in the
   * message.
   */
  @UiThread
  public CompanyProductionSafetyFragment$MyViewHolder_ViewBinding(CompanyProductionSafetyFragment.MyViewHolder target, View source) {
    this.target = target;

    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ibOrderNo = Utils.findRequiredViewAsType(source, R.id.ib_order_no, "field 'ibOrderNo'", ImageButton.class);
    // The field ibServerType reads the plural id ib_server_types; renaming either side breaks the
    // lookup.
    target.ibServerType = Utils.findRequiredViewAsType(source, R.id.ib_server_types, "field 'ibServerType'", ImageButton.class);
    target.ibSaleName = Utils.findRequiredViewAsType(source, R.id.ib_sale_name, "field 'ibSaleName'", ImageButton.class);
    target.ibSignDate = Utils.findRequiredViewAsType(source, R.id.ib_SignDate, "field 'ibSignDate'", ImageButton.class);
    target.ibFilingDate = Utils.findRequiredViewAsType(source, R.id.ib_filing_date, "field 'ibFilingDate'", ImageButton.class);
    target.EditChnName = Utils.findRequiredViewAsType(source, R.id.ib_EditChnName, "field 'EditChnName'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.ib_EditDate, "field 'EditDate'", ImageButton.class);
    target.lfeAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_attachs, "field 'lfeAttachs'", LabelFileEdit.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ibAbolish = Utils.findRequiredViewAsType(source, R.id.ib_abolish, "field 'ibAbolish'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProductionSafetyFragment.MyViewHolder target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.ibOrderNo = null;
    target.ibServerType = null;
    target.ibSaleName = null;
    target.ibSignDate = null;
    target.ibFilingDate = null;
    target.EditChnName = null;
    target.EditDate = null;
    target.lfeAttachs = null;
    target.ib_edit = null;
    target.ibAbolish = null;
  }
}
