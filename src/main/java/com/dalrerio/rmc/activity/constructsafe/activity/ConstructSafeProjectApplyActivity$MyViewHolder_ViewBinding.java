/*
 * Attaches the application form holder to its layout by filling 22 widget fields from the given
 * view, and clears them again in unbind. Only ContractAttach and couList are required lookups; the
 * constructor throws if either is absent or of the wrong type. No click listeners are set here, so
 * the binding keeps no views of its own, and unbind only has to null the holder's fields.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.widget.custom.CustomOperationUserListView;

/**
 * Binds the application form's fields; the optional ones may be missing from the layout and stay null.
 */
public class ConstructSafeProjectApplyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds null and throws, so unbind must be called at most
   * once.
   */
  private ConstructSafeProjectApplyActivity.MyViewHolder target;

  @UiThread
  public ConstructSafeProjectApplyActivity$MyViewHolder_ViewBinding(ConstructSafeProjectApplyActivity.MyViewHolder target, View source) {
    this.target = target;

    // Optional lookups still check the type: a view with this id but another widget class throws
    // IllegalStateException instead of giving null.
    target.teProjectName = Utils.findOptionalViewAsType(source, R.id.te_project_name, "field 'teProjectName'", TextEdit.class);
    target.leCompanyName = Utils.findOptionalViewAsType(source, R.id.le_company_name, "field 'leCompanyName'", LabelEdit.class);
    target.ceProjectType = Utils.findOptionalViewAsType(source, R.id.ce_project_type, "field 'ceProjectType'", CheckGroupEdit.class);
    target.DangerOperateType = Utils.findOptionalViewAsType(source, R.id.DangerOperateType, "field 'DangerOperateType'", CheckGroupEdit.class);
    target.teZdy = Utils.findOptionalViewAsType(source, R.id.te_zdy, "field 'teZdy'", TextEdit.class);
    target.llAttachs = Utils.findOptionalViewAsType(source, R.id.ll_attachs, "field 'llAttachs'", LinearLayout.class);
    target.recycleView = Utils.findOptionalViewAsType(source, R.id.recycle_constructsafe, "field 'recycleView'", MeasureRecycleView.class);
    target.deProjectStart = Utils.findOptionalViewAsType(source, R.id.de_project_start, "field 'deProjectStart'", DateEdit.class);
    target.deProjectEnd = Utils.findOptionalViewAsType(source, R.id.de_project_end, "field 'deProjectEnd'", DateEdit.class);
    target.teAddress = Utils.findOptionalViewAsType(source, R.id.te_address, "field 'teAddress'", MemoEdit.class);
    target.teControlCompanyManager = Utils.findOptionalViewAsType(source, R.id.te_control_company_manager, "field 'teControlCompanyManager'", TextEdit.class);
    // The manager telephone is cast to MemoEdit, unlike the TextEdit used for the manager name
    // above it, so the widget under te_control_company_manager_tel must be a MemoEdit.
    target.teControlCompanyManagerTel = Utils.findOptionalViewAsType(source, R.id.te_control_company_manager_tel, "field 'teControlCompanyManagerTel'", MemoEdit.class);
    target.meDetail = Utils.findOptionalViewAsType(source, R.id.me_detail, "field 'meDetail'", MemoEdit.class);
    // The field btn_add_own is bound from the id btn_add, so a layout search for btn_add_own finds
    // nothing.
    target.btn_add_own = Utils.findOptionalViewAsType(source, R.id.btn_add, "field 'btn_add_own'", TextView.class);
    target.btn_Type = Utils.findOptionalViewAsType(source, R.id.btn_Type, "field 'btn_Type'", TextView.class);
    target.tv_responser = Utils.findOptionalViewAsType(source, R.id.tv_responser, "field 'tv_responser'", TextView.class);
    // One of only two required lookups: a layout without ContractAttach makes the constructor
    // throw IllegalStateException, so every layout used with this holder must include it.
    target.ContractAttach = Utils.findRequiredViewAsType(source, R.id.ContractAttach, "field 'ContractAttach'", LabelFileEdit.class);
    target.ManagerOrg = Utils.findOptionalViewAsType(source, R.id.ManagerOrg, "field 'ManagerOrg'", LabelEdit.class);
    target.AddressOrg = Utils.findOptionalViewAsType(source, R.id.AddressOrg, "field 'AddressOrg'", LabelEdit.class);
    target.btnSave = Utils.findOptionalViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnSave2 = Utils.findOptionalViewAsType(source, R.id.btn_save2, "field 'btnSave2'", Button.class);
    // Required like ContractAttach, so the people list widget must be present in every layout used
    // with this holder.
    target.couList = Utils.findRequiredViewAsType(source, R.id.cou_list, "field 'couList'", CustomOperationUserListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructSafeProjectApplyActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled in the same order as bound; fields that an optional lookup left null are simply set
    // to null again.
    target.teProjectName = null;
    target.leCompanyName = null;
    target.ceProjectType = null;
    target.DangerOperateType = null;
    target.teZdy = null;
    target.llAttachs = null;
    target.recycleView = null;
    target.deProjectStart = null;
    target.deProjectEnd = null;
    target.teAddress = null;
    target.teControlCompanyManager = null;
    target.teControlCompanyManagerTel = null;
    target.meDetail = null;
    target.btn_add_own = null;
    target.btn_Type = null;
    target.tv_responser = null;
    target.ContractAttach = null;
    target.ManagerOrg = null;
    target.AddressOrg = null;
    target.btnSave = null;
    target.btnSave2 = null;
    target.couList = null;
  }
}
