/*
 * Binds the list, image button and empty-state views of a DetailViewHolderEquipment holder from a
 * root view, and clears them again in unbind(), which succeeds only once.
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

public class RiskUnitAreaDetailActivity$DetailViewHolderEquipment_ViewBinding implements Unbinder {
    private RiskUnitAreaDetailActivity.DetailViewHolderEquipment target;

    @UiThread
    public RiskUnitAreaDetailActivity$DetailViewHolderEquipment_ViewBinding(RiskUnitAreaDetailActivity.DetailViewHolderEquipment target, View source) {
        this.target = target;

        target.mlvList = Utils.findRequiredViewAsType(source, R.id.mlv_list, "field 'mlvList'", MeasureListView.class);
        target.ibName = Utils.findRequiredViewAsType(source, R.id.ib_name, "field 'ibName'", ImageButton.class);
        // findRequiredView takes no type, so tvEmpty is bound as a plain View. The lookup is still
        // required and throws if tv_empty is missing under source.
        target.tvEmpty = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskUnitAreaDetailActivity.DetailViewHolderEquipment target = this.target;
        // target was set to null by the first unbind(), so any repeated call stops here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mlvList = null;
        target.ibName = null;
        target.tvEmpty = null;
    }
}
