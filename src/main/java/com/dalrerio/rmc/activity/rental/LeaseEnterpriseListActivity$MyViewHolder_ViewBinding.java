/*
 * Binds each view of one enterprise list row to its field in
 * LeaseEnterpriseListActivity.MyViewHolder, and later releases those references. The constructor
 * finds each id in the row view and casts it to the field's type, so a view that is missing or of
 * another type fails right when binding. unbind drops the holder reference before nulling the
 * fields, so calls must be the constructor, then at most one unbind.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class LeaseEnterpriseListActivity$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields were filled; null once unbind has run, which is what the guard in unbind
     * checks.
     */
    private LeaseEnterpriseListActivity.MyViewHolder target;

    @UiThread
    public LeaseEnterpriseListActivity$MyViewHolder_ViewBinding(LeaseEnterpriseListActivity.MyViewHolder target, View source) {
        this.target = target;

        // The quoted field description is only used in the error raised when the id is absent or
        // the view has another type.
        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ibIndustry = Utils.findRequiredViewAsType(source, R.id.ib_industry, "field 'ibIndustry'", ImageButton.class);
        target.ibEconomicNature = Utils.findRequiredViewAsType(source, R.id.ib_economic_nature, "field 'ibEconomicNature'", ImageButton.class);
        target.ibManager = Utils.findRequiredViewAsType(source, R.id.ib_manager, "field 'ibManager'", ImageButton.class);
        target.ibAddress = Utils.findRequiredViewAsType(source, R.id.ib_address, "field 'ibAddress'", ImageButton.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseEnterpriseListActivity.MyViewHolder target = this.target;
        // A second unbind finds the reference already null and throws instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so even this call marks the bindings as gone.
        this.target = null;

        target.tvItemTitle = null;
        target.tvEdit = null;
        target.tvStatus = null;
        target.ibIndustry = null;
        target.ibEconomicNature = null;
        target.ibManager = null;
        target.ibAddress = null;
        target.tvRecord = null;
        target.tvDelete = null;

        // llTool and layout are nulled like the others, so every field set in the constructor is
        // released.
        target.llTool = null;
        target.layout = null;

    }
}
