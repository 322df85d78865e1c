/*
 * Connects the view fields of a RiskUnitAreaDetailActivity.DetailViewHolderDanger holder to views
 * found under a given root view, and later clears them. The constructor looks up fourteen views by
 * resource id and writes each one straight into the holder, so the holder can use its fields as
 * soon as the binding object exists. unbind() then drops both the binding's reference to the
 * holder and the holder's references to the views. The constructor must run before unbind(), and
 * unbind() may succeed only once.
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
import com.dalrerio.rmc.widget.BadgerLayoutView;

import lecho.lib.hellocharts.view.PieChartView;

public class RiskUnitAreaDetailActivity$DetailViewHolderDanger_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is non-null from construction until the first unbind(), which then
     * uses null to mark the binding as released.
     */
    private RiskUnitAreaDetailActivity.DetailViewHolderDanger target;

    /**
     * Every lookup is required: ButterKnife's Utils throws IllegalStateException when an id is
     * absent under source, using the quoted field description in the message, and it also fails
     * when a view is not of the requested class. The layout behind source must therefore contain
     * all fourteen ids.
     */
    @UiThread
    public RiskUnitAreaDetailActivity$DetailViewHolderDanger_ViewBinding(RiskUnitAreaDetailActivity.DetailViewHolderDanger target, View source) {
        this.target = target;

        target.tvCheckusers = Utils.findRequiredViewAsType(source, R.id.tv_checkusers, "field 'tvCheckusers'", TextView.class);
        target.tvMonthCnt = Utils.findRequiredViewAsType(source, R.id.tv_month_cnt, "field 'tvMonthCnt'", TextView.class);
        target.tvYearCnt = Utils.findRequiredViewAsType(source, R.id.tv_year_cnt, "field 'tvYearCnt'", TextView.class);
        target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_total_cnt, "field 'tvTotalCnt'", TextView.class);
        // The chart's id is chart rather than a name mirroring the field, and the view under it
        // must be a PieChartView or a subclass.
        target.pieChartView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'pieChartView'", PieChartView.class);
        target.mlvCheckPlan = Utils.findRequiredViewAsType(source, R.id.mlv_checkplan, "field 'mlvCheckPlan'", MeasureListView.class);
        target.tvEmptyCheckPlan = Utils.findRequiredViewAsType(source, R.id.tv_empty_checkplan, "field 'tvEmptyCheckPlan'", TextView.class);
        target.llCheckTask = Utils.findRequiredViewAsType(source, R.id.ll_checktask, "field 'llCheckTask'", LinearLayout.class);
        target.mlvCheckTask = Utils.findRequiredViewAsType(source, R.id.mlv_checktask, "field 'mlvCheckTask'", MeasureListView.class);
        target.tvEmptyCheckTask = Utils.findRequiredViewAsType(source, R.id.tv_empty_checktask, "field 'tvEmptyCheckTask'", TextView.class);
        target.blvTempCheck = Utils.findRequiredViewAsType(source, R.id.blv_temp_check, "field 'blvTempCheck'", BadgerLayoutView.class);
        target.blvTemplateCheck = Utils.findRequiredViewAsType(source, R.id.blv_template_check, "field 'blvTemplateCheck'", BadgerLayoutView.class);
        target.blvPlanTask = Utils.findRequiredViewAsType(source, R.id.blv_plantask, "field 'blvPlanTask'", BadgerLayoutView.class);
        target.tvMoreDangerRecord = Utils.findRequiredViewAsType(source, R.id.tv_more_danger_record, "field 'tvMoreDangerRecord'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskUnitAreaDetailActivity.DetailViewHolderDanger target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field lets the views be released even if the holder outlives its
        // layout; any later use of these fields through the holder sees null.
        target.tvCheckusers = null;
        target.tvMonthCnt = null;
        target.tvYearCnt = null;
        target.tvTotalCnt = null;
        target.pieChartView = null;
        target.mlvCheckPlan = null;
        target.tvEmptyCheckPlan = null;
        target.llCheckTask = null;
        target.mlvCheckTask = null;
        target.tvEmptyCheckTask = null;
        target.blvTempCheck = null;
        target.blvTemplateCheck = null;
        target.blvPlanTask = null;
        target.tvMoreDangerRecord = null;
    }
}
