/*
 * Binds the list and empty-state views of a DetailViewHolderList holder from a root view and
 * releases them in unbind(), which may succeed only once.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;

public class RiskUnitAreaDetailActivity$DetailViewHolderList_ViewBinding implements Unbinder {
    private RiskUnitAreaDetailActivity.DetailViewHolderList target;

    @UiThread
    public RiskUnitAreaDetailActivity$DetailViewHolderList_ViewBinding(RiskUnitAreaDetailActivity.DetailViewHolderList target, View source) {
        this.target = target;

        target.mlvList = Utils.findRequiredViewAsType(source, R.id.mlv_list, "field 'mlvList'", MeasureListView.class);
        // This view is bound untyped, as a plain View, unlike the typed list lookup above. The id
        // must still exist under source.
        target.tvEmpty = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskUnitAreaDetailActivity.DetailViewHolderList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the holder's fields, so a repeated call fails at the
        // check above.
        this.target = null;

        target.mlvList = null;
        target.tvEmpty = null;
    }
}
