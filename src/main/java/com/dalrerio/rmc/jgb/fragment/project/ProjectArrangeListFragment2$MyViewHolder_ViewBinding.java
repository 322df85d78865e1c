/*
 * Binds the fifteen views of one ProjectArrangeListFragment2 list row into its MyViewHolder
 * fields, and clears them again. The constructor looks up each view by id under the given source
 * view and assigns it. unbind then nulls the same fields, and it can succeed only once per
 * binding.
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
import com.dalrerio.rmc.widget.CountTextView;
import com.dalrerio.rmc.widget.ImageButton;

public class ProjectArrangeListFragment2$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null so that a second call can be detected.
   */
  private ProjectArrangeListFragment2.MyViewHolder target;

  @UiThread
  public ProjectArrangeListFragment2$MyViewHolder_ViewBinding(
      ProjectArrangeListFragment2.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has another class. The row layout must therefore contain all fifteen ids, each with a
    // matching view class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibServiceName = Utils.findRequiredViewAsType(source, R.id.ib_service_name, "field 'ibServiceName'", ImageButton.class);
    target.ibCustomerName = Utils.findRequiredViewAsType(source, R.id.ib_customer_name, "field 'ibCustomerName'", ImageButton.class);
    target.ibChnName = Utils.findRequiredViewAsType(source, R.id.ib_chnname, "field 'ibChnName'", ImageButton.class);
    target.ibDate = Utils.findRequiredViewAsType(source, R.id.ib_date, "field 'ibDate'", ImageButton.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'tvTaskType'", TextView.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibFinish = Utils.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", ImageButton.class);
    target.ibDetailManage = Utils.findRequiredViewAsType(source, R.id.ib_detail_manage, "field 'ibDetailManage'", ImageButton.class);
    target.ibChildProject = Utils.findRequiredViewAsType(source, R.id.ib_child_project, "field 'ibChildProject'", ImageButton.class);
    target.ibWeekly = Utils.findRequiredViewAsType(source, R.id.ib_weekly, "field 'ibWeekly'", ImageButton.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    // The three counters use the app's CountTextView, which ProjectArrangeListFragment2 fills with
    // a title and a value for each row.
    target.ctv1 = Utils.findRequiredViewAsType(source, R.id.ctv_1, "field 'ctv1'", CountTextView.class);
    target.ctv2 = Utils.findRequiredViewAsType(source, R.id.ctv_2, "field 'ctv2'", CountTextView.class);
    target.ctv3 = Utils.findRequiredViewAsType(source, R.id.ctv_3, "field 'ctv3'", CountTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before this.target is cleared, so the field resets below
    // still reach it.
    ProjectArrangeListFragment2.MyViewHolder target = this.target;
    // Calling unbind a second time throws here rather than silently doing nothing.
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
    target.ibDetailManage = null;
    target.ibChildProject = null;
    target.ibWeekly = null;
    target.llTools = null;
    target.ctv1 = null;
    target.ctv2 = null;
    target.ctv3 = null;
  }
}
