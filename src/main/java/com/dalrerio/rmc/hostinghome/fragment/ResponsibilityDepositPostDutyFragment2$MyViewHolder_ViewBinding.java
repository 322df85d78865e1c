/*
 * Attaches the six view fields of one ResponsibilityDepositPostDutyFragment2 row holder to views
 * in that row, and nulls them in unbind(). The constructor does one required, type-checked lookup
 * per field. unbind() drops the holder reference first, so only the first call succeeds.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds ResponsibilityDepositPostDutyFragment2.MyViewHolder's fields to one row's views; unbind()
 * releases them.
 */
public class ResponsibilityDepositPostDutyFragment2$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is the already-cleared check.
   */
  private ResponsibilityDepositPostDutyFragment2.MyViewHolder target;

  @UiThread
  public ResponsibilityDepositPostDutyFragment2$MyViewHolder_ViewBinding(ResponsibilityDepositPostDutyFragment2.MyViewHolder target, View source) {
    this.target = target;

    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ibOrderNo = Utils.findRequiredViewAsType(source, R.id.ib_order_no, "field 'ibOrderNo'", ImageButton.class);
    target.ibSaleName = Utils.findRequiredViewAsType(source, R.id.ib_sale_name, "field 'ibSaleName'", ImageButton.class);
    target.ibFilingDate = Utils.findRequiredViewAsType(source, R.id.ib_filing_date, "field 'ibFilingDate'", ImageButton.class);
    // The view at lfe_attachs is cast to the library LabelEdit, not to the app's LabelFileEdit, so
    // the row layout must put a LabelEdit, or a subclass of it, at that id.
    target.lfeAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_attachs, "field 'lfeAttachs'", LabelEdit.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityDepositPostDutyFragment2.MyViewHolder target = this.target;
    // A second unbind() throws instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.ibOrderNo = null;
    target.ibSaleName = null;
    target.ibFilingDate = null;
    target.lfeAttachs = null;
    target.ib_edit = null;
  }
}
