/*
 * Connects all fourteen view fields of DangerReportFragment.MyHolder to the row's views by id in
 * the constructor, and unbind clears them again. The fields cover the choose area and its icon,
 * the report details, the tools bar and its view and delete buttons. Any id missing from the
 * layout stops the holder from being built. unbind may run only once per binding.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class DangerReportFragment$MyHolder_ViewBinding implements Unbinder {
  private DangerReportFragment.MyHolder target;

  @UiThread
  public DangerReportFragment$MyHolder_ViewBinding(DangerReportFragment.MyHolder target, View source) {
    this.target = target;

    // llChoose and ivChoose must be in the layout even when the row does not show a choose box,
    // because every lookup here is required.
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    // tv_name, ib_checktype, ib_hiddendangercnt and ib_createdate are the same ids that
    // DetailViewHolder binds, so each of the two layouts must define them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibReportNo = Utils.findRequiredViewAsType(source, R.id.ib_report_no, "field 'ibReportNo'", ImageButton.class);
    target.ibReportName = Utils.findRequiredViewAsType(source, R.id.ib_report_name, "field 'ibReportName'", ImageButton.class);
    target.ibEnterprise = Utils.findRequiredViewAsType(source, R.id.ib_enterprise, "field 'ibEnterprise'", ImageButton.class);
    target.ibCheckType = Utils.findRequiredViewAsType(source, R.id.ib_checktype, "field 'ibCheckType'", ImageButton.class);
    target.ibHiddenDangerCnt = Utils.findRequiredViewAsType(source, R.id.ib_hiddendangercnt, "field 'ibHiddenDangerCnt'", ImageButton.class);
    target.ibReportType = Utils.findRequiredViewAsType(source, R.id.ib_reporttype, "field 'ibReportType'", ImageButton.class);
    target.ibCreateUser = Utils.findRequiredViewAsType(source, R.id.ib_createuser, "field 'ibCreateUser'", ImageButton.class);
    target.ibCreateDate = Utils.findRequiredViewAsType(source, R.id.ib_createdate, "field 'ibCreateDate'", ImageButton.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.ibView = Utils.findRequiredViewAsType(source, R.id.ib_view, "field 'ibView'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerReportFragment.MyHolder target = this.target;
    // Once target is null, unbinding again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so a holder used after unbind gets null views.
    target.llChoose = null;
    target.ivChoose = null;
    target.tvName = null;
    target.ibReportNo = null;
    target.ibReportName = null;
    target.ibEnterprise = null;
    target.ibCheckType = null;
    target.ibHiddenDangerCnt = null;
    target.ibReportType = null;
    target.ibCreateUser = null;
    target.ibCreateDate = null;
    target.llTools = null;
    target.ibView = null;
    target.ibDelete = null;
  }
}
