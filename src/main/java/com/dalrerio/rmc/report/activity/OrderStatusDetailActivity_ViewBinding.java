/*
 * Binds the six labelled fields of OrderStatusDetailActivity by id, either under a given root view
 * or under the activity's whole window, and sets them back to null in unbind(). The fields are
 * usable only between binding and unbind(), and unbind() throws if called twice.
 */
package com.dalrerio.rmc.report.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

public class OrderStatusDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; unbind() nulls it so it can tell a repeated call.
   */
  private OrderStatusDetailActivity target;

  @UiThread
  public OrderStatusDetailActivity_ViewBinding(OrderStatusDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; this
    // must run after the content view is set, or every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStatusDetailActivity_ViewBinding(OrderStatusDetailActivity target, View source) {
    this.target = target;

    // All six views must be LabelEdit; a missing id or another class under any of them makes
    // binding throw with that field's name.
    target.leContractNo = Utils.findRequiredViewAsType(source, R.id.le_contract_no, "field 'leContractNo'", LabelEdit.class);
    target.leCustomerName = Utils.findRequiredViewAsType(source, R.id.le_customer_name, "field 'leCustomerName'", LabelEdit.class);
    target.leServiceType = Utils.findRequiredViewAsType(source, R.id.le_service_type, "field 'leServiceType'", LabelEdit.class);
    target.leTotalPrice = Utils.findRequiredViewAsType(source, R.id.le_total_price, "field 'leTotalPrice'", LabelEdit.class);
    target.lePurposeNo = Utils.findRequiredViewAsType(source, R.id.le_purpose_no, "field 'lePurposeNo'", LabelEdit.class);
    target.leContractCompany = Utils.findRequiredViewAsType(source, R.id.le_contract_company, "field 'leContractCompany'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leContractNo = null;
    target.leCustomerName = null;
    target.leServiceType = null;
    target.leTotalPrice = null;
    target.lePurposeNo = null;
    target.leContractCompany = null;
  }
}
