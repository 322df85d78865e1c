/*
 * Looks up the five views of one rental place row (checkbox, title, two project ImageButton lines
 * and the tool strip) and stores them in the holder. On unbind it releases the holder and nulls
 * each field. Butter Knife's Utils throws if a view is missing or is not of the stated class.
 */
package com.dalrerio.rmc.activity.rental.leasechooserareamanager.fragment;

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

/**
 * Wires MyViewHolder's fields to their views by ID and clears them on unbind.
 */
public class LeaseChooseAreaManagerFragment$MyViewHolder_ViewBinding implements Unbinder {
    private LeaseChooseAreaManagerFragment.MyViewHolder target;

    @UiThread
    public LeaseChooseAreaManagerFragment$MyViewHolder_ViewBinding(LeaseChooseAreaManagerFragment.MyViewHolder target, View source) {
        this.target = target;
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        // These two are com.dalrerio.rmc.widget.ImageButton, not the Android ImageButton, so the
        // layout must declare that class at these IDs.
        target.ibProjectName = Utils.findRequiredViewAsType(source, R.id.ib_project_name, "field 'ibProjectName'", ImageButton.class);
        target.ibLocation = Utils.findRequiredViewAsType(source, R.id.ib_location, "field 'ibLocation'", ImageButton.class);
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseChooseAreaManagerFragment.MyViewHolder target = this.target;
        // Unbinding twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cb = null;
        target.tvItemTitle = null;
        target.ibProjectName = null;
        target.ibLocation = null;
        target.llTool = null;
    }
}
