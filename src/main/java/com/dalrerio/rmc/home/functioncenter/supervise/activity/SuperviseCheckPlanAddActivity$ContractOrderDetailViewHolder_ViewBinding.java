/*
 * Binds a company-name TextView and a CustomCheckAreaItemListView from one row view into the
 * holder, and sets both to null in unbind(). A missing or wrongly typed view throws when the
 * binding is built, and the message names the field.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.CustomCheckAreaItemListView;

public class SuperviseCheckPlanAddActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private SuperviseCheckPlanAddActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public SuperviseCheckPlanAddActivity$ContractOrderDetailViewHolder_ViewBinding(SuperviseCheckPlanAddActivity.ContractOrderDetailViewHolder target, View source) {
    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    // Field ccaListView is looked up under id cca_list, so the layout must keep that id even
    // though the field name differs.
    target.ccaListView = Utils.findRequiredViewAsType(source, R.id.cca_list, "field 'ccaListView'", CustomCheckAreaItemListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckPlanAddActivity.ContractOrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.ccaListView = null;
  }
}
