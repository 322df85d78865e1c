/*
 * Binds the holder's widget fields to views found by resource id under a given root view, and
 * sends clicks on the submit and save buttons to the holder's onViewClicked through debouncing
 * listeners. The constructor has to run first. It stops with an exception at the first required
 * view that is missing or of the wrong type, so a half-bound holder is never left behind. unbind
 * undoes the work: it clears every field the constructor set and detaches both click listeners. It
 * can run only once, because a second call finds the target already gone and throws.
 */
package com.dalrerio.rmc.activity.accident;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.widget.custom.CustomOperationAuditListView;

/**
 * The target field does double duty: it points at the holder while bindings are live, and its null
 * value after unbind is the only record that they were released.
 */
public class AccidentReportEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AccidentReportEditActivity.MyViewHolder target;

  /**
   * Submit button view, kept so unbind can remove the click listener placed on it after the
   * holder's own field is already cleared.
   */
  private View view2131296475;

  /**
   * Save button view, kept for the same reason as the submit view.
   */
  private View view2131296459;

  /**
   * Looks up each view under source by id, checks it against the expected class and assigns it to
   * the matching holder field. The quoted text only feeds the exception message when a lookup
   * fails, naming the field that could not be bound.
   */
  @UiThread
  public AccidentReportEditActivity$MyViewHolder_ViewBinding(final AccidentReportEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Scratch variable reused for the two buttons, since each needs a field, a stored reference
    // and a listener.
    View view;
    target.fcgIsHadReport = Utils.findRequiredViewAsType(source, R.id.fcg_is_had_report, "field 'fcgIsHadReport'", FlowRadioEdit.class);
    target.leAccName = Utils.findRequiredViewAsType(source, R.id.le_acc_name, "field 'leAccName'", TextEdit.class);
    target.leDealDate = Utils.findRequiredViewAsType(source, R.id.le_deal_date, "field 'leDealDate'", DateEdit.class);
    target.leAreaName = Utils.findRequiredViewAsType(source, R.id.le_area_name, "field 'leAreaName'", TextEdit.class);
    target.customOperationAuditListView = Utils.findRequiredViewAsType(source, R.id.coa_list, "field 'customOperationAuditListView'", CustomOperationAuditListView.class);
    target.fcgAccType = Utils.findRequiredViewAsType(source, R.id.fcg_acc_type, "field 'fcgAccType'", FlowCheckGroup.class);
    target.fcgAccSide = Utils.findRequiredViewAsType(source, R.id.fcg_acc_side, "field 'fcgAccSide'", FlowCheckGroup.class);
    target.leAccOwnside = Utils.findRequiredViewAsType(source, R.id.le_acc_ownside, "field 'leAccOwnside'", LabelEdit.class);
    target.leAccOthersideName = Utils.findRequiredViewAsType(source, R.id.le_acc_otherside_name, "field 'leAccOthersideName'", TextEdit.class);
    target.leAccOtherside = Utils.findRequiredViewAsType(source, R.id.le_acc_otherside, "field 'leAccOtherside'", LabelEdit.class);
    target.lfeOperatingRangeAttach = Utils.findRequiredViewAsType(source, R.id.lfe_operating_range_attach, "field 'lfeOperatingRangeAttach'", LabelFileEdit.class);
    target.rgAccLevel = Utils.findRequiredViewAsType(source, R.id.rg_acc_level, "field 'rgAccLevel'", RadioEdit.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.leT1Death = Utils.findRequiredViewAsType(source, R.id.le_t1_death, "field 'leT1Death'", TextEdit.class);
    target.leT1SeriousInjury = Utils.findRequiredViewAsType(source, R.id.le_t1_serious_injury, "field 'leT1SeriousInjury'", TextEdit.class);
    target.leT1MinorInjury = Utils.findRequiredViewAsType(source, R.id.le_t1_minor_injury, "field 'leT1MinorInjury'", TextEdit.class);
    target.leT1Miss = Utils.findRequiredViewAsType(source, R.id.le_t1_miss, "field 'leT1Miss'", TextEdit.class);
    target.btnAddOwn = Utils.findRequiredViewAsType(source, R.id.btn_add_own, "field 'btnAddOwn'", TextView.class);
    target.llTitleTools = Utils.findRequiredViewAsType(source, R.id.ll_title_tools, "field 'llTitleTools'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MeasureRecycleView.class);
    target.step1Layout = Utils.findRequiredViewAsType(source, R.id.step1_layout, "field 'step1Layout'", LinearLayout.class);
    target.rgDirectLose = Utils.findRequiredViewAsType(source, R.id.rg_direct_lose, "field 'rgDirectLose'", RadioEdit.class);
    target.teDirextMoney = Utils.findRequiredViewAsType(source, R.id.te_dirext_money, "field 'teDirextMoney'", TextEdit.class);
    target.rgDirectLoseDetail = Utils.findRequiredViewAsType(source, R.id.rg_direct_lose_detail, "field 'rgDirectLoseDetail'", MemoEdit.class);
    target.rgIndirectLose = Utils.findRequiredViewAsType(source, R.id.rg_indirect_lose, "field 'rgIndirectLose'", RadioEdit.class);
    target.teIndirextMoney = Utils.findRequiredViewAsType(source, R.id.te_indirext_money, "field 'teIndirextMoney'", TextEdit.class);
    target.rgIndirectLoseDetail = Utils.findRequiredViewAsType(source, R.id.rg_indirect_lose_detail, "field 'rgIndirectLoseDetail'", MemoEdit.class);
    target.teTotalLost = Utils.findRequiredViewAsType(source, R.id.te_total_lost, "field 'teTotalLost'", LabelEdit.class);
    target.step2Layout = Utils.findRequiredViewAsType(source, R.id.step2_layout, "field 'step2Layout'", LinearLayout.class);
    target.rgDirectReason = Utils.findRequiredViewAsType(source, R.id.rg_direct_reason, "field 'rgDirectReason'", MemoEdit.class);
    target.rgIndirectReason = Utils.findRequiredViewAsType(source, R.id.rg_indirect_reason, "field 'rgIndirectReason'", MemoEdit.class);
    target.rgTypeIdentification = Utils.findRequiredViewAsType(source, R.id.rg_type_identification, "field 'rgTypeIdentification'", MemoEdit.class);
    target.step3Layout = Utils.findRequiredViewAsType(source, R.id.step3_layout, "field 'step3Layout'", LinearLayout.class);
    target.rgP4Lesson1 = Utils.findRequiredViewAsType(source, R.id.rg_p4_lesson1, "field 'rgP4Lesson1'", MemoEdit.class);
    target.rgP4Lesson2 = Utils.findRequiredViewAsType(source, R.id.rg_p4_lesson2, "field 'rgP4Lesson2'", MemoEdit.class);
    target.rgP4Lesson3 = Utils.findRequiredViewAsType(source, R.id.rg_p4_lesson3, "field 'rgP4Lesson3'", MemoEdit.class);
    target.rgP4Lesson4 = Utils.findRequiredViewAsType(source, R.id.rg_p4_lesson4, "field 'rgP4Lesson4'", MemoEdit.class);
    target.step4Layout = Utils.findRequiredViewAsType(source, R.id.step4_layout, "field 'step4Layout'", LinearLayout.class);
    target.btnAddMeasure = Utils.findRequiredViewAsType(source, R.id.btn_add_measure, "field 'btnAddMeasure'", TextView.class);
    target.mrvMeasures = Utils.findRequiredViewAsType(source, R.id.mrv_measures, "field 'mrvMeasures'", MeasureRecycleView.class);
    target.step5Layout = Utils.findRequiredViewAsType(source, R.id.step5_layout, "field 'step5Layout'", LinearLayout.class);
    target.teDirectResponset = Utils.findRequiredViewAsType(source, R.id.te_direct_responset, "field 'teDirectResponset'", TextEdit.class);
    target.teDirectResponeIdea = Utils.findRequiredViewAsType(source, R.id.te_direct_respone_idea, "field 'teDirectResponeIdea'", MemoEdit.class);
    target.teMainResponset = Utils.findRequiredViewAsType(source, R.id.te_main_responset, "field 'teMainResponset'", TextEdit.class);
    target.teMainResponeIdea = Utils.findRequiredViewAsType(source, R.id.te_main_respone_idea, "field 'teMainResponeIdea'", MemoEdit.class);
    target.teLeaderResponset = Utils.findRequiredViewAsType(source, R.id.te_leader_responset, "field 'teLeaderResponset'", TextEdit.class);
    target.teLeaderResponeIdea = Utils.findRequiredViewAsType(source, R.id.te_leader_respone_idea, "field 'teLeaderResponeIdea'", MemoEdit.class);
    target.step6Layout = Utils.findRequiredViewAsType(source, R.id.step6_layout, "field 'step6Layout'", LinearLayout.class);
    // Found as a plain View first so the same object can be cast into the field, kept for unbind
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296475 = view;
    // The debouncing listener ignores a click that follows too closely on one it has just handled,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same handler, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    // The save button is handled the same way as submit: it gets a field, a stored reference for
    // unbind and a debounced listener into the same handler.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three fields are bound after the buttons. The order matters only for which missing id
    // is reported first.
    target.me_acc_thing = Utils.findRequiredViewAsType(source, R.id.me_acc_thing, "field 'me_acc_thing'", MemoEdit.class);
    target.step5_text = Utils.findRequiredViewAsType(source, R.id.step5_text, "field 'step5_text'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  /**
   * Reads the target into a local before clearing the field, so the field nulling below still has
   * a holder to work on while the binding already counts as released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccidentReportEditActivity.MyViewHolder target = this.target;
    // A second call lands here, because the first one left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the view tree is no longer
    // reachable through a holder that outlives it.
    target.fcgIsHadReport = null;
    target.leAccName = null;
    target.leDealDate = null;
    target.leAreaName = null;
    target.customOperationAuditListView = null;
    target.fcgAccType = null;
    target.fcgAccSide = null;
    target.leAccOwnside = null;
    target.leAccOthersideName = null;
    target.leAccOtherside = null;
    target.lfeOperatingRangeAttach = null;
    target.rgAccLevel = null;
    target.t1 = null;
    target.leT1Death = null;
    target.leT1SeriousInjury = null;
    target.leT1MinorInjury = null;
    target.leT1Miss = null;
    target.btnAddOwn = null;
    target.llTitleTools = null;
    target.recycleView = null;
    target.step1Layout = null;
    target.rgDirectLose = null;
    target.teDirextMoney = null;
    target.rgDirectLoseDetail = null;
    target.rgIndirectLose = null;
    target.teIndirextMoney = null;
    target.rgIndirectLoseDetail = null;
    target.teTotalLost = null;
    target.step2Layout = null;
    target.rgDirectReason = null;
    target.rgIndirectReason = null;
    target.rgTypeIdentification = null;
    target.step3Layout = null;
    target.rgP4Lesson1 = null;
    target.rgP4Lesson2 = null;
    target.rgP4Lesson3 = null;
    target.rgP4Lesson4 = null;
    target.step4Layout = null;
    target.btnAddMeasure = null;
    target.mrvMeasures = null;
    target.step5Layout = null;
    target.teDirectResponset = null;
    target.teDirectResponeIdea = null;
    target.teMainResponset = null;
    target.teMainResponeIdea = null;
    target.teLeaderResponset = null;
    target.teLeaderResponeIdea = null;
    target.step6Layout = null;
    target.btnSubmit = null;
    target.btnSave = null;
    target.me_acc_thing = null;
    target.step5_text = null;
    target.tv_status = null;

    // Listeners are removed through the stored views rather than the holder's fields, because
    // those fields were set to null just above.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
