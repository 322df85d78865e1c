/*
 * Binds the accident bulletin holder's fields to views inside a source layout, wires its submit
 * and save buttons to the holder's click handler, and undoes both on unbind. The constructor looks
 * up each id in source, casts the view to the field's type, and stores it in the holder. It also
 * keeps the two button views in its own fields so their listeners can be removed later. unbind
 * clears every field and both listeners, and may run only once, because the first call sets target
 * to null and a second call throws.
 */
package com.dalrerio.rmc.home.accident.activity;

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

public class AccidentBulletinEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AccidentBulletinEditActivity.MyViewHolder target;

  /**
   * Submit button view, kept only so unbind can detach its click listener.
   */
  private View view2131297081;

  /**
   * Save button view, kept only so unbind can detach its click listener.
   */
  private View view2131297060;

  /**
   * Every lookup here is required: Utils.findRequiredViewAsType throws when the id is missing from
   * source, so the layout passed as source must contain each id listed, and each view must be of
   * the field's type.
   */
  @UiThread
  public AccidentBulletinEditActivity$MyViewHolder_ViewBinding(
      final AccidentBulletinEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // Reused for the two buttons, which need both a typed field and a listener on the same view
    // instance.
    View view;
    target.leAccName = Utils.findRequiredViewAsType(source, R.id.le_acc_name, "field 'leAccName'", TextEdit.class);
    target.ChnName = Utils.findRequiredViewAsType(source, R.id.ChnName, "field 'ChnName'", TextEdit.class);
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
    target.leT2Death = Utils.findRequiredViewAsType(source, R.id.le_t2_death, "field 'leT2Death'", TextEdit.class);
    target.leT2SeriousInjury = Utils.findRequiredViewAsType(source, R.id.le_t2_serious_injury, "field 'leT2SeriousInjury'", TextEdit.class);
    target.leT2MinorInjury = Utils.findRequiredViewAsType(source, R.id.le_t2_minor_injury, "field 'leT2MinorInjury'", TextEdit.class);
    target.leDirectEconomicLoss = Utils.findRequiredViewAsType(source, R.id.le_DirectEconomicLoss, "field 'leDirectEconomicLoss'", TextEdit.class);
    target.meHurtDes = Utils.findRequiredViewAsType(source, R.id.me_hurt_des, "field 'meHurtDes'", MemoEdit.class);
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
    // The submit view is fetched untyped first so that one instance is cast into btnSubmit,
    // remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131297081 = view;
    // DebouncingOnClickListener ignores further clicks until the one being handled has been
    // released, so a rapid double tap leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Submit and save share this handler, which tells them apart by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    // Same three steps as for submit: cast into btnSave, remember the view for unbind, attach a
    // listener to it.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_contact_side = Utils.findRequiredViewAsType(source, R.id.layout_contact_side, "field 'layout_contact_side'", RelativeLayout.class);
    target.layout_own_side = Utils.findRequiredViewAsType(source, R.id.layout_own_side, "field 'layout_own_side'", RelativeLayout.class);
  }

  /**
   * Releases the holder: every bound field becomes null and both button listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccidentBulletinEditActivity.MyViewHolder target = this.target;
    // The first unbind leaves this.target null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leAccName = null;
    target.ChnName = null;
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
    target.leT2Death = null;
    target.leT2SeriousInjury = null;
    target.leT2MinorInjury = null;
    target.leDirectEconomicLoss = null;
    target.meHurtDes = null;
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

    // The anonymous listeners capture target, so they are detached before the stored views are
    // dropped; left attached, they would keep the holder reachable from the views.
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
  }
}
