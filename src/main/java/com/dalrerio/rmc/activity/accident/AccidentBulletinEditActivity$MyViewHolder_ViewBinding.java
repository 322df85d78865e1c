/*
 * Wires the accident form holder's fields to the views found under a given root view, and later
 * clears them again. The constructor looks up each required view by id, casts it to the field's
 * declared type and stores it on the holder. The submit and save buttons also get click listeners
 * that forward to the holder's onViewClicked. The binding keeps the holder and those two button
 * views so that unbind can null every field and detach both listeners. unbind may run only once; a
 * second call throws.
 */
package com.dalrerio.rmc.activity.accident;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * @description 事故信息填报控件的绑定
 */
public class AccidentBulletinEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a repeated unbind call is
   * detected.
   */
  private AccidentBulletinEditActivity.MyViewHolder target;

  /**
   * Submit button view, kept so that unbind can remove the click listener the constructor attached
   * to it.
   */
  private View view2131296475;

  /**
   * Save button view, kept for the same reason as the submit button view.
   */
  private View view2131296459;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call throws if the id is missing under
   * source or the view is not of the requested class, and the quoted string names the field in
   * that error. The fields are assigned in order, so a failure part-way leaves the earlier fields
   * already set on the holder.
   */
  @UiThread
  public AccidentBulletinEditActivity$MyViewHolder_ViewBinding(final AccidentBulletinEditActivity.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.leAccName = Utils.findRequiredViewAsType(source, R.id.le_acc_name, "field 'leAccName'", TextEdit.class);
    target.leDealDate = Utils.findRequiredViewAsType(source, R.id.le_deal_date, "field 'leDealDate'", DateEdit.class);
    target.leAreaName = Utils.findRequiredViewAsType(source, R.id.le_area_name, "field 'leAreaName'", TextEdit.class);
    target.fcgAccType = Utils.findRequiredViewAsType(source, R.id.fcg_acc_type, "field 'fcgAccType'", FlowCheckGroup.class);
    target.fcgAccSide = Utils.findRequiredViewAsType(source, R.id.fcg_acc_side, "field 'fcgAccSide'", FlowCheckGroup.class);
    target.leAccOwnside = Utils.findRequiredViewAsType(source, R.id.le_acc_ownside, "field 'leAccOwnside'", LabelEdit.class);
    target.leAccOthersideName = Utils.findRequiredViewAsType(source, R.id.le_acc_otherside_name, "field 'leAccOthersideName'", TextEdit.class);
    target.leAccOtherside = Utils.findRequiredViewAsType(source, R.id.le_acc_otherside, "field 'leAccOtherside'", LabelEdit.class);
    target.leT1Death = Utils.findRequiredViewAsType(source, R.id.le_t1_death, "field 'leT1Death'", TextEdit.class);
    target.leT1SeriousInjury = Utils.findRequiredViewAsType(source, R.id.le_t1_serious_injury, "field 'leT1SeriousInjury'", TextEdit.class);
    target.leT1MinorInjury = Utils.findRequiredViewAsType(source, R.id.le_t1_minor_injury, "field 'leT1MinorInjury'", TextEdit.class);
    target.leT1Miss = Utils.findRequiredViewAsType(source, R.id.le_t1_miss, "field 'leT1Miss'", TextEdit.class);
    target.leT2Death = Utils.findRequiredViewAsType(source, R.id.le_t2_death, "field 'leT2Death'", TextEdit.class);
    target.leT2SeriousInjury = Utils.findRequiredViewAsType(source, R.id.le_t2_serious_injury, "field 'leT2SeriousInjury'", TextEdit.class);
    target.leT2MinorInjury = Utils.findRequiredViewAsType(source, R.id.le_t2_minor_injury, "field 'leT2MinorInjury'", TextEdit.class);
    target.leT2Miss = Utils.findRequiredViewAsType(source, R.id.le_t2_miss, "field 'leT2Miss'", TextEdit.class);
    target.leDirectEconomicLoss = Utils.findRequiredViewAsType(source, R.id.le_DirectEconomicLoss, "field 'leDirectEconomicLoss'", TextEdit.class);
    target.meHurtDes = Utils.findRequiredViewAsType(source, R.id.me_hurt_des, "field 'meHurtDes'", MemoEdit.class);
    target.teAccCharger = Utils.findRequiredViewAsType(source, R.id.te_acc_charger, "field 'teAccCharger'", TextEdit.class);
    target.teAccChargerPhone = Utils.findRequiredViewAsType(source, R.id.te_acc_charger_phone, "field 'teAccChargerPhone'", TextEdit.class);
    target.meAccDes = Utils.findRequiredViewAsType(source, R.id.me_acc_des, "field 'meAccDes'", MemoEdit.class);
    target.meAccChargeDes = Utils.findRequiredViewAsType(source, R.id.me_acc_charge_des, "field 'meAccChargeDes'", MemoEdit.class);
    target.meAccInfluence = Utils.findRequiredViewAsType(source, R.id.me_acc_influence, "field 'meAccInfluence'", MemoEdit.class);
    target.meAccOther = Utils.findRequiredViewAsType(source, R.id.me_acc_other, "field 'meAccOther'", MemoEdit.class);
    target.lfeAddTag = Utils.findRequiredViewAsType(source, R.id.lfe_add_tag, "field 'lfeAddTag'", LabelFileEdit.class);
    target.btnAddOwn = Utils.findRequiredViewAsType(source, R.id.btn_add_own, "field 'btnAddOwn'", TextView.class);
    target.btnAddOther = Utils.findRequiredViewAsType(source, R.id.btn_add_other, "field 'btnAddOther'", TextView.class);
    target.llTitleTools = Utils.findRequiredViewAsType(source, R.id.ll_title_tools, "field 'llTitleTools'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.layout_persons = Utils.findRequiredViewAsType(source, R.id.layout_persons, "field 'layout_persons'", LinearLayout.class);
    // The button is looked up untyped first so the same view object can be cast into the field and
    // also given a listener. The error text names both the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296475 = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which tells them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_contact_side = Utils.findRequiredViewAsType(source, R.id.layout_contact_side, "field 'layout_contact_side'", RelativeLayout.class);
    target.layout_own_side = Utils.findRequiredViewAsType(source, R.id.layout_own_side, "field 'layout_own_side'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before this.target is cleared, so the holder's fields can still be
    // nulled below.
    AccidentBulletinEditActivity.MyViewHolder target = this.target;
    // A null target means unbind has already run, and calling it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leAccName = null;
    target.leDealDate = null;
    target.leAreaName = null;
    target.fcgAccType = null;
    target.fcgAccSide = null;
    target.leAccOwnside = null;
    target.leAccOthersideName = null;
    target.leAccOtherside = null;
    target.leT1Death = null;
    target.leT1SeriousInjury = null;
    target.leT1MinorInjury = null;
    target.leT1Miss = null;
    target.leT2Death = null;
    target.leT2SeriousInjury = null;
    target.leT2MinorInjury = null;
    target.leT2Miss = null;
    target.leDirectEconomicLoss = null;
    target.meHurtDes = null;
    target.teAccCharger = null;
    target.teAccChargerPhone = null;
    target.meAccDes = null;
    target.meAccChargeDes = null;
    target.meAccInfluence = null;
    target.meAccOther = null;
    target.lfeAddTag = null;
    target.btnAddOwn = null;
    target.btnAddOther = null;
    target.llTitleTools = null;
    target.recycleView = null;
    target.layout_persons = null;
    target.btnSubmit = null;
    target.btnSave = null;
    target.layout_contact_side = null;
    target.layout_own_side = null;

    // Detaching the listeners drops the buttons' references to the holder. The stored views are
    // then released.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
