/*
 * Binds the ten views of one ProjectManageListFragment list row into its MyViewHolder fields, and
 * clears them on unbind. It follows the same lookup and one-shot unbind rules as the
 * ProjectArrangeListFragment2 row binding, without the detail-manage, child-project and counter
 * views.
 */
package com.dalrerio.rmc.jgb.fragment.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class ProjectManageListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private ProjectManageListFragment.MyViewHolder target;

  @UiThread
  public ProjectManageListFragment$MyViewHolder_ViewBinding(
      ProjectManageListFragment.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class.
    // The shared row layout must therefore hold all ten ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibServiceName = Utils.findRequiredViewAsType(source, R.id.ib_service_name, "field 'ibServiceName'", ImageButton.class);
    target.ibCustomerName = Utils.findRequiredViewAsType(source, R.id.ib_customer_name, "field 'ibCustomerName'", ImageButton.class);
    target.ibChnName = Utils.findRequiredViewAsType(source, R.id.ib_chnname, "field 'ibChnName'", ImageButton.class);
    target.ibDate = Utils.findRequiredViewAsType(source, R.id.ib_date, "field 'ibDate'", ImageButton.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'tvTaskType'", TextView.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibFinish = Utils.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", ImageButton.class);
    target.ibWeekly = Utils.findRequiredViewAsType(source, R.id.ib_weekly, "field 'ibWeekly'", ImageButton.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectManageListFragment.MyViewHolder target = this.target;
    // A second unbind throws. The target is cleared before the fields, so this binding cannot be
    // used again afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibServiceName = null;
    target.ibCustomerName = null;
    target.ibChnName = null;
    target.ibDate = null;
    target.tvTaskType = null;
    target.ibEdit = null;
    target.ibFinish = null;
    target.ibWeekly = null;
    target.llTools = null;
  }
}
