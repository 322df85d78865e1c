/*
 * Binds each widget field of an accident report edit holder to a view found under a root view, and
 * routes the submit and save buttons to the holder's click handler. The constructor looks up every
 * id as a required view, so a layout that lacks an id, or holds a view of another type, fails when
 * the binder is built rather than later. unbind reverses that work. It clears every holder field,
 * detaches both click listeners and drops the target, and it may run only once. The two raw button
 * views are kept in this binder so their listeners can still be removed after the holder's fields
 * are cleared.
 */
package com.dalrerio.rmc.home.accident.activity;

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

public class AccidentReportEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binder fills; it becomes null in unbind, which also serves as the
   * guard against a second unbind.
   */
  private AccidentReportEditActivity.MyViewHolder target;

  /**
   * The submit button, kept as a plain View so unbind can remove its listener without relying on
   * the holder's btnSubmit field, which is cleared first.
   */
  private View btnSubmitView;

  /**
   * The save button, kept for the same reason as the submit view, so its listener can be detached
   * during unbind.
   */
  private View btnSaveView;

  /**
   * Runs on the main thread and expects view to be a root whose subtree contains every id listed
   * below. The quoted description passed to each lookup is what the exception message shows when
   * that field's view is missing.
   */
  @UiThread
  public AccidentReportEditActivity$MyViewHolder_ViewBinding(
      final AccidentReportEditActivity.MyViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType both locates and casts, throwing IllegalStateException when the id is
    // absent or the view is not the given class. Adding a field here therefore needs a matching id
    // of the right type in every layout this holder is used with.
    target.fcgIsHadReport = Utils.findRequiredViewAsType(view, R.id.fcg_is_had_report, "field 'fcgIsHadReport'", FlowRadioEdit.class);
    target.leAccName = Utils.findRequiredViewAsType(view, R.id.le_acc_name, "field 'leAccName'", TextEdit.class);
    target.leDealDate = Utils.findRequiredViewAsType(view, R.id.le_deal_date, "field 'leDealDate'", DateEdit.class);
    target.EstablishBuildDate =Utils.findRequiredViewAsType(view,R.id.EstablishBuildDate, "field 'EstablishBuildDate'",DateEdit.class) ;
    target.EstablishStartDate =Utils.findRequiredViewAsType(view,R.id.EstablishStartDate, "field 'EstablishStartDate'",DateEdit.class) ;
    target.leAreaName = Utils.findRequiredViewAsType(view, R.id.le_area_name, "field 'leAreaName'", TextEdit.class);
    target.fcgAccType = Utils.findRequiredViewAsType(view, R.id.fcg_acc_type, "field 'fcgAccType'", FlowCheckGroup.class);
    target.fcgAccSide = Utils.findRequiredViewAsType(view, R.id.fcg_acc_side, "field 'fcgAccSide'", FlowCheckGroup.class);
    target.leAccOwnside = Utils.findRequiredViewAsType(view, R.id.le_acc_ownside, "field 'leAccOwnside'", LabelEdit.class);
    target.leAccOthersideName = Utils.findRequiredViewAsType(view, R.id.le_acc_otherside_name, "field 'leAccOthersideName'", TextEdit.class);
    target.leAccOtherside = Utils.findRequiredViewAsType(view, R.id.le_acc_otherside, "field 'leAccOtherside'", LabelEdit.class);
    target.lfeOperatingRangeAttach = Utils.findRequiredViewAsType(view, R.id.lfe_operating_range_attach, "field 'lfeOperatingRangeAttach'", LabelFileEdit.class);
    target.rgAccLevel = Utils.findRequiredViewAsType(view, R.id.rg_acc_level, "field 'rgAccLevel'", RadioEdit.class);
    target.t1 = Utils.findRequiredViewAsType(view, R.id.t1, "field 't1'", TextView.class);
    target.leT1Death = Utils.findRequiredViewAsType(view, R.id.le_t1_death, "field 'leT1Death'", TextEdit.class);
    target.btnAddstep3 = Utils.findRequiredViewAsType(view, R.id.btn_add_step3, "field 'btnAddstep3'", TextView.class);
    target.btnAddstep6 = Utils.findRequiredViewAsType(view, R.id.btn_add_step6, "field 'btnAddstep6'", TextView.class);
    target.btnAddstep7 = Utils.findRequiredViewAsType(view, R.id.btn_add_step7, "field 'btnAddstep7'", TextView.class);
    target.leT1Death2 = Utils.findRequiredViewAsType(view, R.id.le_t1_death2, "field 'leT1Death2'", TextEdit.class);
    target.LostWorkDays = Utils.findRequiredViewAsType(view, R.id.LostWorkDays, "field 'LostWorkDays'", TextEdit.class);
    target.leT1SeriousInjury2 = Utils.findRequiredViewAsType(view, R.id.le_t1_serious_injury2, "field 'leT1SeriousInjury2'", TextEdit.class);
    target.leT1MinorInjury2 = Utils.findRequiredViewAsType(view, R.id.le_t1_minor_injury2, "field 'leT1MinorInjury2'", TextEdit.class);
    target.leT1SeriousInjury = Utils.findRequiredViewAsType(view, R.id.le_t1_serious_injury, "field 'leT1SeriousInjury'", TextEdit.class);
    target.leT1MinorInjury = Utils.findRequiredViewAsType(view, R.id.le_t1_minor_injury, "field 'leT1MinorInjury'", TextEdit.class);
    target.leT1Miss = Utils.findRequiredViewAsType(view, R.id.le_t1_miss, "field 'leT1Miss'", TextEdit.class);
    target.btnAddOwn = Utils.findRequiredViewAsType(view, R.id.btn_add_own, "field 'btnAddOwn'", TextView.class);
    target.llTitleTools = Utils.findRequiredViewAsType(view, R.id.ll_title_tools, "field 'llTitleTools'", LinearLayout.class);
    // recycleView and the measure lists below are only located here; this binder sets no adapter
    // or layout manager on them.
    target.recycleView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'recycleView'", MeasureRecycleView.class);
    target.step1Layout = Utils.findRequiredViewAsType(view, R.id.step1_layout, "field 'step1Layout'", LinearLayout.class);
    target.rgDirectLose = Utils.findRequiredViewAsType(view, R.id.rg_direct_lose, "field 'rgDirectLose'", RadioEdit.class);
    target.teDirextMoney = Utils.findRequiredViewAsType(view, R.id.te_dirext_money, "field 'teDirextMoney'", TextEdit.class);
    target.rgDirectLoseDetail = Utils.findRequiredViewAsType(view, R.id.rg_direct_lose_detail, "field 'rgDirectLoseDetail'", MemoEdit.class);
    target.rgIndirectLose = Utils.findRequiredViewAsType(view, R.id.rg_indirect_lose, "field 'rgIndirectLose'", RadioEdit.class);
    target.teIndirextMoney = Utils.findRequiredViewAsType(view, R.id.te_indirext_money, "field 'teIndirextMoney'", TextEdit.class);
    target.rgIndirectLoseDetail = Utils.findRequiredViewAsType(view, R.id.rg_indirect_lose_detail, "field 'rgIndirectLoseDetail'", MemoEdit.class);
    target.teTotalLost = Utils.findRequiredViewAsType(view, R.id.te_total_lost, "field 'teTotalLost'", LabelEdit.class);
    target.step2Layout = Utils.findRequiredViewAsType(view, R.id.step2_layout, "field 'step2Layout'", LinearLayout.class);
    target.step3Layout = Utils.findRequiredViewAsType(view, R.id.step3_layout, "field 'step3Layout'", LinearLayout.class);
    target.rgP4Lesson1 = Utils.findRequiredViewAsType(view, R.id.rg_p4_lesson1, "field 'rgP4Lesson1'", MemoEdit.class);
    target.rgP4Lesson2 = Utils.findRequiredViewAsType(view, R.id.rg_p4_lesson2, "field 'rgP4Lesson2'", MemoEdit.class);
    target.rgP4Lesson3 = Utils.findRequiredViewAsType(view, R.id.rg_p4_lesson3, "field 'rgP4Lesson3'", MemoEdit.class);
    target.rgP4Lesson4 = Utils.findRequiredViewAsType(view, R.id.rg_p4_lesson4, "field 'rgP4Lesson4'", MemoEdit.class);
    target.step4Layout = Utils.findRequiredViewAsType(view, R.id.step4_layout, "field 'step4Layout'", LinearLayout.class);
    target.btnAddMeasure = Utils.findRequiredViewAsType(view, R.id.btn_add_measure, "field 'btnAddMeasure'", TextView.class);
    target.mrvMeasures = Utils.findRequiredViewAsType(view, R.id.mrv_measures, "field 'mrvMeasures'", MeasureRecycleView.class);
    target.step3Measures = Utils.findRequiredViewAsType(view, R.id.step3_measures, "field 'step3Measures'", MeasureRecycleView.class);
    target.step6Measures = Utils.findRequiredViewAsType(view, R.id.step6_measures, "field 'step6Measures'", MeasureRecycleView.class);
    target.step7Measures = Utils.findRequiredViewAsType(view, R.id.step7_measures, "field 'step7Measures'", MeasureRecycleView.class);
    target.step5Layout = Utils.findRequiredViewAsType(view, R.id.step5_layout, "field 'step5Layout'", LinearLayout.class);
    target.step6Layout = Utils.findRequiredViewAsType(view, R.id.step6_layout, "field 'step6Layout'", LinearLayout.class);
    target.step7Layout = Utils.findRequiredViewAsType(view, R.id.step7_layout, "field 'step7Layout'", LinearLayout.class);
    // Lookup is split in two steps. The untyped view is found first so the same reference can be
    // kept for unbind and given a listener, then castView checks that it is a Button. The
    // description names the method as well, because this view also carries a click binding.
    View submitView = Utils.findRequiredView(view, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(submitView, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = submitView;
    // The listener captures the final target, so the holder stays reachable from the button until
    // unbind removes the listener. DebouncingOnClickListener drops a click that arrives while an
    // earlier debounced click is still blocking input, so a quick double tap reaches onViewClicked
    // once.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Save goes to the same onViewClicked as submit, so the handler has to tell the two apart by
    // the clicked view's id, R.id.btn_save versus R.id.btn_submit.
    View saveView = Utils.findRequiredView(view, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(saveView, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up in the same way as the fields above, with the same failure on a missing id or
    // wrong type.
    target.me_acc_thing = Utils.findRequiredViewAsType(view, R.id.me_acc_thing, "field 'me_acc_thing'", MemoEdit.class);
      target.step5_text = Utils.findRequiredViewAsType(view, R.id.step5_text, "field 'step5_text'", TextView.class);
      target.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  /**
   * CallSuper requires any override to call this version. The target is copied to a local variable
   * and the field is nulled before the widgets are cleared, so a second call fails at the guard
   * instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccidentReportEditActivity.MyViewHolder target = this.target;
    // A binder is unbound at most once; calling unbind again throws with the message "Bindings
    // already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor has a matching null here, which drops the holder's
    // references into the view tree. When a field is added or removed, keep both lists in step;
    // holder code that runs after unbind sees null in these fields.
    target.fcgIsHadReport = null;
    target.leAccName = null;
    target.leDealDate = null;
    target.EstablishBuildDate=null;
    target.EstablishStartDate=null;
    target.leAreaName = null;
    target.fcgAccType = null;
    target.fcgAccSide = null;
    target.leAccOwnside = null;
    target.leAccOthersideName = null;
    target.leAccOtherside = null;
    target.lfeOperatingRangeAttach = null;
    target.rgAccLevel = null;
    target.t1 = null;
    target.leT1Death = null;
    target.btnAddstep3 = null;
    target.btnAddstep6 = null;
    target.btnAddstep7 = null;
    target.leT1Death2 = null;
    target.LostWorkDays = null;
    target.leT1SeriousInjury2 = null;
    target.leT1MinorInjury2 = null;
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
    target.step3Layout = null;
    target.rgP4Lesson1 = null;
    target.rgP4Lesson2 = null;
    target.rgP4Lesson3 = null;
    target.rgP4Lesson4 = null;
    target.step4Layout = null;
    target.btnAddMeasure = null;
    target.mrvMeasures = null;
    target.step3Measures = null;
    target.step6Measures = null;
    target.step7Measures = null;
    target.step5Layout = null;
    target.step6Layout = null;
    target.step7Layout = null;
    target.btnSubmit = null;
    target.btnSave = null;
    target.me_acc_thing = null;
    target.step5_text = null;
      target.tv_status = null;

    // Listeners are removed last, through the saved views, because target.btnSubmit and
    // target.btnSave are already null. Clearing them breaks the reference chain from each button's
    // listener back to the holder, so the holder can be freed even if the views live on.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
    }
