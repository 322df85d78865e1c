/*
 * Binds five views of a DetailViewHolderUser2 holder: a name label, the tv_more_danger_record
 * text, and a check-task container with its list and empty text. unbind() releases them. As in the
 * sibling bindings, it throws if it runs a second time.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;

public class RiskUnitAreaDetailActivity$DetailViewHolderUser2_ViewBinding implements Unbinder {
    private RiskUnitAreaDetailActivity.DetailViewHolderUser2 target;

    @UiThread
    public RiskUnitAreaDetailActivity$DetailViewHolderUser2_ViewBinding(RiskUnitAreaDetailActivity.DetailViewHolderUser2 target, View source) {
        this.target = target;

        // These field names match their resource ids exactly. The quoted descriptions are only
        // used in the exception thrown when a view is missing or has the wrong class.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_more_danger_record = Utils.findRequiredViewAsType(source, R.id.tv_more_danger_record, "field 'tv_more_danger_record'", TextView.class);
        // The container and the list are each looked up independently from source, so both ids
        // must be present.
        target.ll_checktask = Utils.findRequiredViewAsType(source, R.id.ll_checktask, "field 'll_checktask'", LinearLayout.class);
        target.mlv_checktask = Utils.findRequiredViewAsType(source, R.id.mlv_checktask, "field 'mlv_checktask'", MeasureListView.class);
        target.tv_empty_checktask = Utils.findRequiredViewAsType(source, R.id.tv_empty_checktask, "field 'tv_empty_checktask'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskUnitAreaDetailActivity.DetailViewHolderUser2 target = this.target;
        // Guards against a second unbind(). After the first call, target is null and the holder's
        // fields have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_more_danger_record = null;
        target.ll_checktask = null;
        target.mlv_checktask = null;
        target.tv_empty_checktask = null;
    }
}
