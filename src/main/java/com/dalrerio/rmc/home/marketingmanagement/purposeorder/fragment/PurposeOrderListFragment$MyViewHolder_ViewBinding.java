/*
 * Binds and releases the eighteen row views of a PurposeOrderListFragment.MyViewHolder. These are
 * texts, a rate ProgressBar, two LinearLayout containers and eleven of the app's ImageButton
 * widgets. The constructor finds each view by ID under source and stores it in the holder. unbind
 * nulls the fields once and throws on any later call. Each new holder field needs a lookup here
 * and a matching null in unbind.
 */
package com.dalrerio.rmc.home.marketingmanagement.purposeorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.R;

/**
 * The owner calls unbind once to drop every view reference the holder holds.
 */
public class PurposeOrderListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind.
   */
  private PurposeOrderListFragment.MyViewHolder target;

  /**
   * Runs on the UI thread. source must be a row view that contains all eighteen IDs.
   */
  @UiThread
  public PurposeOrderListFragment$MyViewHolder_ViewBinding(PurposeOrderListFragment.MyViewHolder target, View source) {
    this.target = target;

    // A missing ID or a wrong view type throws an IllegalStateException that names the quoted
    // field.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    // pb_rate must be a ProgressBar in the layout, or binding fails.
    target.pbRate = Utils.findRequiredViewAsType(source, R.id.pb_rate, "field 'pbRate'", ProgressBar.class);
    target.ibOrderNo = Utils.findRequiredViewAsType(source, R.id.ib_order_no, "field 'ibOrderNo'", ImageButton.class);
    target.ibSaleName = Utils.findRequiredViewAsType(source, R.id.ib_sale_name, "field 'ibSaleName'", ImageButton.class);
    target.ibServerType = Utils.findRequiredViewAsType(source, R.id.ib_server_type, "field 'ibServerType'", ImageButton.class);
    // The ID is ib_nexttrac_date while the field is ibNextTrackDate. The ID string must match the
    // layout, and the quoted text must match the field.
    target.ibNextTrackDate = Utils.findRequiredViewAsType(source, R.id.ib_nexttrac_date, "field 'ibNextTrackDate'", ImageButton.class);
    target.ibFilingDate = Utils.findRequiredViewAsType(source, R.id.ib_filing_date, "field 'ibFilingDate'", ImageButton.class);
    target.ibExpireDays = Utils.findRequiredViewAsType(source, R.id.ib_expire_days, "field 'ibExpireDays'", ImageButton.class);
    target.ibSelect = Utils.findRequiredViewAsType(source, R.id.ib_select, "field 'ibSelect'", ImageButton.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibTrack = Utils.findRequiredViewAsType(source, R.id.ib_track, "field 'ibTrack'", ImageButton.class);
    target.ibGiveUp = Utils.findRequiredViewAsType(source, R.id.ib_giveup, "field 'ibGiveUp'", ImageButton.class);
    // The field is newContract, not ibNewContract, so the quoted text uses newContract.
    target.newContract = Utils.findRequiredViewAsType(source, R.id.ib_new_contract, "field 'newContract'", ImageButton.class);
    target.ibRecover = Utils.findRequiredViewAsType(source, R.id.ib_recover, "field 'ibRecover'", ImageButton.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'tvTaskType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurposeOrderListFragment.MyViewHolder target = this.target;
    // The stored target is already null after a first unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.llTools = null;
    target.tvRate = null;
    target.pbRate = null;
    target.ibOrderNo = null;
    target.ibSaleName = null;
    target.ibServerType = null;
    target.ibNextTrackDate = null;
    target.ibFilingDate = null;
    target.ibExpireDays = null;
    target.ibSelect = null;
    target.ibEdit = null;
    target.ibTrack = null;
    target.ibGiveUp = null;
    target.newContract = null;
    target.ibRecover = null;
    target.llBtn = null;
    // The order of these nulls follows the lookups in the constructor one for one.
    target.tvTaskType = null;
  }
}
