/*
 * Binds the list, image button and empty-state views of a DetailViewHolderRisk holder from a root
 * view. unbind() clears them and the holder reference, after which the binding cannot be used
 * again.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class RiskUnitAreaDetailActivity$DetailViewHolderRisk_ViewBinding implements Unbinder {
    private RiskUnitAreaDetailActivity.DetailViewHolderRisk target;

    @UiThread
    public RiskUnitAreaDetailActivity$DetailViewHolderRisk_ViewBinding(RiskUnitAreaDetailActivity.DetailViewHolderRisk target, View source) {
        this.target = target;

        target.mlvList = Utils.findRequiredViewAsType(source, R.id.mlv_list, "field 'mlvList'", MeasureListView.class);
        // ImageButton here is com.dalrerio.rmc.widget.ImageButton, not the Android widget, so the
        // view under ib_name must be that class or the typed lookup throws.
        target.ibName = Utils.findRequiredViewAsType(source, R.id.ib_name, "field 'ibName'", ImageButton.class);
        // Bound as a plain View without a type check, but still required to be present.
        target.tvEmpty = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskUnitAreaDetailActivity.DetailViewHolderRisk target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mlvList = null;
        target.ibName = null;
        target.tvEmpty = null;
    }
}
