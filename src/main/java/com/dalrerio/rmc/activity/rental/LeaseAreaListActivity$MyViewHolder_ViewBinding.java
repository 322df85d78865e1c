/*
 * Binds the view fields of a LeaseAreaListActivity.MyViewHolder to the child views of one list
 * item, and clears them again on unbind. The constructor looks up each id under the given source
 * view with Utils.findRequiredViewAsType, which throws if a required view is absent or has another
 * type. unbind then nulls the same thirteen fields and drops the held target, so one binding
 * object serves exactly one bind and one unbind.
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

public class LeaseAreaListActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is non-null from construction until unbind, and null afterwards to mark
   * the bindings as cleared.
   */
  private LeaseAreaListActivity.MyViewHolder target;

  @UiThread
  public LeaseAreaListActivity$MyViewHolder_ViewBinding(LeaseAreaListActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the id is missing from
    // the item layout.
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
    // checkBox is looked up under id cb. This is the one field whose id is not derived from its
    // name.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseAreaListActivity.MyViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder is detached even though
    // nulling continues on the local copy.
    this.target = null;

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
