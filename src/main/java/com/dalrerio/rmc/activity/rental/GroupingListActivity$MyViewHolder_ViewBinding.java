/*
 * Connects the views of one list row to the fields of a GroupingListActivity.MyViewHolder. The
 * constructor looks up each view by id under the given source view and stores it in the holder,
 * and unbind later clears those same fields. unbind may run only once per binding; a second call
 * throws.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class GroupingListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private GroupingListActivity.MyViewHolder target;

  /**
   * Each lookup must succeed: findRequiredViewAsType throws an exception naming the field if the
   * id is absent under source or the view has a different class. The row layout must therefore
   * contain all thirteen ids.
   */
  @UiThread
  public GroupingListActivity$MyViewHolder_ViewBinding(GroupingListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ibProjectName = Utils.findRequiredViewAsType(source, R.id.ib_project_name, "field 'ibProjectName'", ImageButton.class);
    target.ibLocation = Utils.findRequiredViewAsType(source, R.id.ib_location, "field 'ibLocation'", ImageButton.class);
    target.ibTenantType = Utils.findRequiredViewAsType(source, R.id.ib_tenant_type, "field 'ibTenantType'", ImageButton.class);
    target.ibUseType = Utils.findRequiredViewAsType(source, R.id.ib_use_type, "field 'ibUseType'", ImageButton.class);
    target.ibLeaseEnd = Utils.findRequiredViewAsType(source, R.id.ib_lease_end, "field 'ibLeaseEnd'", ImageButton.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tv_find_lease = Utils.findRequiredViewAsType(source, R.id.tv_find_lease, "field 'tv_find_lease'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupingListActivity.MyViewHolder target = this.target;
    // A null target means unbind already ran, since the next line clears it; this guard turns a
    // repeated call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views. The fields cleared
    // here must stay in step with those assigned in the constructor.
    target.tvItemTitle = null;
    target.tvStatus = null;
    target.ibProjectName = null;
    target.ibLocation = null;
    target.ibTenantType = null;
    target.ibUseType = null;
    target.ibLeaseEnd = null;
    target.tvRecord = null;
    target.tvDelete = null;
    target.tv_find_lease = null;
    target.tv_edit = null;
    target.llTool = null;
    target.checkBox = null;
  }
}
