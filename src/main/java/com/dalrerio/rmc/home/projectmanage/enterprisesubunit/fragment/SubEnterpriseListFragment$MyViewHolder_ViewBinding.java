/*
 * Binds the views of one enterprise list row to the fields of
 * SubEnterpriseListFragment.MyViewHolder, and releases them again. The constructor looks up each
 * view by id inside the row view and casts it to the field's type. It fails at once if an id is
 * missing or the view has another type. unbind clears the same fields and the stored holder, so
 * the binding no longer refers to the row's views. A binding can be unbound only once.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowLayout;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.R;

public class SubEnterpriseListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already released.
   */
  private SubEnterpriseListFragment.MyViewHolder target;

  @UiThread
  public SubEnterpriseListFragment$MyViewHolder_ViewBinding(SubEnterpriseListFragment.MyViewHolder target, View source) {
    this.target = target;

    // The string passed with each id only names the field in the error raised when the view cannot
    // be found or cast.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibManager = Utils.findRequiredViewAsType(source, R.id.ib_manager, "field 'ibManager'", ImageButton.class);
    target.ibPrincipal = Utils.findRequiredViewAsType(source, R.id.ib_principal, "field 'ibPrincipal'", ImageButton.class);
    target.ibIndustry = Utils.findRequiredViewAsType(source, R.id.ib_industry, "field 'ibIndustry'", ImageButton.class);
    target.ibEnterpriseNo = Utils.findRequiredViewAsType(source, R.id.ib_enterprise_no, "field 'ibEnterpriseNo'", ImageButton.class);
    target.ibAddress = Utils.findRequiredViewAsType(source, R.id.ib_address, "field 'ibAddress'", ImageButton.class);
    target.ibRiskPoint = Utils.findRequiredViewAsType(source, R.id.ib_riskpoint, "field 'ibRiskPoint'", ImageButton.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.Extra35 = Utils.findRequiredViewAsType(source, R.id.Extra35, "field 'Extra35'", ImageButton.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    target.ibEnter = Utils.findRequiredViewAsType(source, R.id.ib_enter, "field 'ibEnter'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubEnterpriseListFragment.MyViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must clear the same fields the constructor sets. A field left out here would keep its view
    // after unbinding.
    target.cb = null;
    target.tvTitle = null;
    target.ibManager = null;
    target.ibPrincipal = null;
    target.ibIndustry = null;
    target.ibEnterpriseNo = null;
    target.ibAddress = null;
    target.ibRiskPoint = null;
    target.flowLayout = null;
    target.Extra35 = null;
    target.llTools = null;
    target.vLine = null;
    target.ibEnter = null;
    target.ibDelete = null;
  }
}
