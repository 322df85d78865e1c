/*
 * Binds the views of a danger-section holder in the risk unit detail screen to its fields, and
 * later releases them. The constructor finds fourteen views under the given source view and stores
 * them on the holder. unbind() nulls those same fields and drops the holder reference. A binding
 * is single use: build it after the holder's layout is inflated, and call unbind() only once.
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

public class RiskUnitDetailActivity$DetailViewHolderDanger_ViewBinding implements Unbinder {

  /**
   * Holder being bound; it is null after unbind(), which is how a second unbind() is detected.
   */
  private RiskUnitDetailActivity.DetailViewHolderDanger target;

  @UiThread
  public RiskUnitDetailActivity$DetailViewHolderDanger_ViewBinding(
      RiskUnitDetailActivity.DetailViewHolderDanger target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class; a missing view or wrong type
    // throws IllegalStateException naming the quoted field, so the layout must contain every id
    // below.
    target.tvCheckusers = Utils.findRequiredViewAsType(source, R.id.tv_checkusers, "field 'tvCheckusers'", TextView.class);
    target.tvMonthCnt = Utils.findRequiredViewAsType(source, R.id.tv_month_cnt, "field 'tvMonthCnt'", TextView.class);
    target.tvYearCnt = Utils.findRequiredViewAsType(source, R.id.tv_year_cnt, "field 'tvYearCnt'", TextView.class);
    target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_total_cnt, "field 'tvTotalCnt'", TextView.class);
    // The id is just chart, so the layout inflated for this holder must give that id to a
    // PieChartView.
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
    // Copied to a local so the field can be cleared before the view fields are.
    RiskUnitDetailActivity.DetailViewHolderDanger target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeated call fails the check above instead of nulling the fields again.
    this.target = null;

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
