/*
 * Binds four LinearLayout containers of a DetailViewHolderUser holder from a root view, and
 * releases them in unbind(). The binding holds the holder only between construction and the first
 * unbind(), and a second unbind() throws.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class RiskUnitAreaDetailActivity$DetailViewHolderUser_ViewBinding implements Unbinder {
    private RiskUnitAreaDetailActivity.DetailViewHolderUser target;

    @UiThread
    public RiskUnitAreaDetailActivity$DetailViewHolderUser_ViewBinding(RiskUnitAreaDetailActivity.DetailViewHolderUser target, View source) {
        this.target = target;

        // Each view found under these ids must be a LinearLayout or a subclass, or the typed
        // lookup throws.
        target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
        target.llSuperintendent = Utils.findRequiredViewAsType(source, R.id.ll_superintendent, "field 'llSuperintendent'", LinearLayout.class);
        target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
        target.llLeader = Utils.findRequiredViewAsType(source, R.id.ll_leader, "field 'llLeader'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the holder reachable for the clearing below after this.target is
        // nulled.
        RiskUnitAreaDetailActivity.DetailViewHolderUser target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOperator = null;
        target.llSuperintendent = null;
        target.llManager = null;
        target.llLeader = null;
    }
}
