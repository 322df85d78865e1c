/*
 * Connects the row views of LeaseChooseAreaManagerActivity.MyViewHolder to that holder's fields.
 * The constructor looks up each id inside the row view and stores the result in the matching
 * field. unbind clears those fields again, and a binding can be unbound only once.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class LeaseChooseAreaManagerActivity$MyViewHolder_ViewBinding implements Unbinder {
    private LeaseChooseAreaManagerActivity.MyViewHolder target;

    @UiThread
    public LeaseChooseAreaManagerActivity$MyViewHolder_ViewBinding(LeaseChooseAreaManagerActivity.MyViewHolder target, View source) {
        this.target = target;

        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        target.ibProjectName = Utils.findRequiredViewAsType(source, R.id.ib_project_name, "field 'ibProjectName'", ImageButton.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ibLocation = Utils.findRequiredViewAsType(source, R.id.ib_location, "field 'ibLocation'", ImageButton.class);
        target.ibTenantType = Utils.findRequiredViewAsType(source, R.id.ib_tenant_type, "field 'ibTenantType'", ImageButton.class);
        target.ibUseType = Utils.findRequiredViewAsType(source, R.id.ib_use_type, "field 'ibUseType'", ImageButton.class);
        target.ibLeaseEnd = Utils.findRequiredViewAsType(source, R.id.ib_lease_end, "field 'ibLeaseEnd'", ImageButton.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tv_find_lease = Utils.findRequiredViewAsType(source, R.id.tv_find_lease, "field 'tv_find_lease'", TextView.class);
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseChooseAreaManagerActivity.MyViewHolder target = this.target;
        // target is nulled right after this check, so a second unbind call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference the constructor set, so the holder no longer keeps the row
        // views reachable.
        target.tvItemTitle = null;
        target.ibProjectName = null;
        target.tvStatus = null;
        target.ibLocation = null;
        target.ibTenantType = null;
        target.ibUseType = null;
        target.ibLeaseEnd = null;
        target.tvRecord = null;
        target.tvDelete = null;
        target.tv_find_lease = null;
        target.llTool = null;
    }
}
