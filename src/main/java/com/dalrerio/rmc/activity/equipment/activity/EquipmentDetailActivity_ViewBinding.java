/*
 * Connects the equipment detail screen to its layout through twenty-nine views. They cover header
 * text, LabelEdit rows for the equipment's attributes, an attachment list, three BadgerLayoutView
 * entries, QR and snapshot images, an element list container and a no-network/error group. Binding
 * is one-shot: a constructor fills every field in order, and unbind() clears the same set in the
 * same order. The one-argument constructor searches the activity's whole window, while the
 * two-argument form searches only the root view passed in.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.BadgerLayoutView;

/**
 * Binds the EquipmentDetailActivity fields to their views by id; every view is required.
 */
public class EquipmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); its null state doubles as the marker that the bindings are already
   * released.
   */
  private EquipmentDetailActivity target;

  @UiThread
  public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view; before that the ids are absent and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target, View source) {
    this.target = target;

    // Lookups run in declaration order, and the first missing or mistyped view throws, leaving
    // every later field of the activity unassigned.
    target.tvEditName = Utils.findRequiredViewAsType(source, R.id.tv_edit_name, "field 'tvEditName'", TextView.class);
    target.tvUseOrgName = Utils.findRequiredViewAsType(source, R.id.tv_use_org_name, "field 'tvUseOrgName'", TextView.class);
    target.tvEditDate = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tvEditDate'", TextView.class);
    target.tvEquName = Utils.findRequiredViewAsType(source, R.id.tv_equ_name, "field 'tvEquName'", TextView.class);
    target.leEquipmentType = Utils.findRequiredViewAsType(source, R.id.le_equipment_type, "field 'leEquipmentType'", LabelEdit.class);
    target.leSpecificationType = Utils.findRequiredViewAsType(source, R.id.le_specification_type, "field 'leSpecificationType'", LabelEdit.class);
    target.leEquManagerName = Utils.findRequiredViewAsType(source, R.id.le_equ_manager_name, "field 'leEquManagerName'", LabelEdit.class);
    target.leEquipmentNo = Utils.findRequiredViewAsType(source, R.id.le_equipment_no, "field 'leEquipmentNo'", LabelEdit.class);
    target.leLocation = Utils.findRequiredViewAsType(source, R.id.le_location, "field 'leLocation'", LabelEdit.class);
    target.leEquStatus = Utils.findRequiredViewAsType(source, R.id.le_equ_status, "field 'leEquStatus'", LabelEdit.class);
    target.leBuyDay = Utils.findRequiredViewAsType(source, R.id.le_buy_day, "field 'leBuyDay'", LabelEdit.class);
    target.leRegisterDay = Utils.findRequiredViewAsType(source, R.id.le_register_day, "field 'leRegisterDay'", LabelEdit.class);
    target.leStopDay = Utils.findRequiredViewAsType(source, R.id.le_stop_day, "field 'leStopDay'", LabelEdit.class);
    target.leMadeBusiness = Utils.findRequiredViewAsType(source, R.id.le_made_business, "field 'leMadeBusiness'", LabelEdit.class);
    target.leOperateOrgName = Utils.findRequiredViewAsType(source, R.id.le_operate_org_name, "field 'leOperateOrgName'", LabelEdit.class);
    target.leCheckDate = Utils.findRequiredViewAsType(source, R.id.le_checkdate, "field 'leCheckDate'", LabelEdit.class);
    target.leNextCheckDate = Utils.findRequiredViewAsType(source, R.id.le_nextdate, "field 'leNextCheckDate'", LabelEdit.class);
    target.leIsNeedCheck = Utils.findRequiredViewAsType(source, R.id.le_is_need_check, "field 'leIsNeedCheck'", LabelEdit.class);
    // The field lfeAttachs is filled from id le_attachs and must be a MeasureListView, not a
    // LabelEdit, despite the le prefix on the id.
    target.lfeAttachs = Utils.findRequiredViewAsType(source, R.id.le_attachs, "field 'lfeAttachs'", MeasureListView.class);
    target.blvPlanCheck = Utils.findRequiredViewAsType(source, R.id.blv_plan_check, "field 'blvPlanCheck'", BadgerLayoutView.class);
    target.blvCheckRecord = Utils.findRequiredViewAsType(source, R.id.blv_check_record, "field 'blvCheckRecord'", BadgerLayoutView.class);
    target.blvTempCheck = Utils.findRequiredViewAsType(source, R.id.blv_temp_check, "field 'blvTempCheck'", BadgerLayoutView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
    target.ivSnapshot = Utils.findRequiredViewAsType(source, R.id.iv_snapshot, "field 'ivSnapshot'", ImageView.class);
    target.ll_element_list = Utils.findRequiredViewAsType(source, R.id.ll_element_list, "field 'll_element_list'", LinearLayout.class);
    // The field refresh maps to id rl_refresh and must be a RelativeLayout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'refresh'", RelativeLayout.class);
    // These three views, together with refresh, form the group whose ids name a no-network state;
    // all four are required, so the layout must include them whether or not they are visible.
    target.no_networkview_view = Utils.findRequiredViewAsType(source, R.id.no_networkview_view, "field 'no_networkview_view'", TextView.class);
    target.TextError = Utils.findRequiredViewAsType(source, R.id.TextError, "field 'TextError'", TextView.class);
    target.no_networkview_view_image = Utils.findRequiredViewAsType(source, R.id.no_networkview_view_image, "field 'no_networkview_view_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first so the field can be cleared before the views are released.
    EquipmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a second unbind() hits the null check above and throws
    // IllegalStateException.
    this.target = null;

    // Fields are nulled in the same order they were bound; the order itself has no effect, but
    // keeping both lists aligned means a field added to one list must be added to the other.
    target.tvEditName = null;
    target.tvUseOrgName = null;
    target.tvEditDate = null;
    target.tvEquName = null;
    target.leEquipmentType = null;
    target.leSpecificationType = null;
    target.leEquManagerName = null;
    target.leEquipmentNo = null;
    target.leLocation = null;
    target.leEquStatus = null;
    target.leBuyDay = null;
    target.leRegisterDay = null;
    target.leStopDay = null;
    target.leMadeBusiness = null;
    target.leOperateOrgName = null;
    target.leCheckDate = null;
    target.leNextCheckDate = null;
    target.leIsNeedCheck = null;
    target.lfeAttachs = null;
    target.blvPlanCheck = null;
    target.blvCheckRecord = null;
    target.blvTempCheck = null;
    target.ivQrCode = null;
    target.ivSnapshot = null;
    target.ll_element_list = null;
    target.refresh = null;
    target.no_networkview_view = null;
    target.TextError = null;
    target.no_networkview_view_image = null;
  }
}
