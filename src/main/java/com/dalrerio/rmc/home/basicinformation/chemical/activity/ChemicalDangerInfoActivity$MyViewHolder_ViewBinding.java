/*
 * Fills the eighteen view fields of ChemicalDangerInfoActivity.MyViewHolder from a layout and
 * clears them again in unbind(). The fields are TextViews and LabelEdits for the chemical's
 * details, plus two MeasureListViews, two ImageViews and a LinearLayout. Each view is found under
 * source by id and cast to its field's type. unbind() may run once, after the constructor.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

/**
 * Binds ChemicalDangerInfoActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class ChemicalDangerInfoActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ChemicalDangerInfoActivity.MyViewHolder target;

  @UiThread
  public ChemicalDangerInfoActivity$MyViewHolder_ViewBinding(ChemicalDangerInfoActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvChemName = Utils.findRequiredViewAsType(source, R.id.tv_chem_name, "field 'tvChemName'", TextView.class);
    target.tvEditName = Utils.findRequiredViewAsType(source, R.id.tv_edit_name, "field 'tvEditName'", TextView.class);
    target.tvEditDate = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tvEditDate'", TextView.class);
    target.tvUseOrgName = Utils.findRequiredViewAsType(source, R.id.tv_use_org_name, "field 'tvUseOrgName'", TextView.class);
    target.leUseNum = Utils.findRequiredViewAsType(source, R.id.le_usenum, "field 'leUseNum'", LabelEdit.class);
    target.leSupplier = Utils.findRequiredViewAsType(source, R.id.le_supplier, "field 'leSupplier'", LabelEdit.class);
    // leSupplierTel is looked up under the id le_supolier_tel. The field and the id are spelled
    // differently, so renaming either one means updating this line too.
    target.leSupplierTel = Utils.findRequiredViewAsType(source, R.id.le_supolier_tel, "field 'leSupplierTel'", LabelEdit.class);
    target.leChemManagerChnName = Utils.findRequiredViewAsType(source, R.id.le_chem_manager_chnname, "field 'leChemManagerChnName'", LabelEdit.class);
    target.leUseOrgName = Utils.findRequiredViewAsType(source, R.id.le_use_org_name, "field 'leUseOrgName'", LabelEdit.class);
    target.leIsDanger = Utils.findRequiredViewAsType(source, R.id.le_is_danger, "field 'leIsDanger'", LabelEdit.class);
    target.leChemistryProp = Utils.findRequiredViewAsType(source, R.id.le_chemistry_prop, "field 'leChemistryProp'", LabelEdit.class);
    target.lePurpose = Utils.findRequiredViewAsType(source, R.id.le_purpose, "field 'lePurpose'", LabelEdit.class);
    target.leRemarks = Utils.findRequiredViewAsType(source, R.id.le_remarks, "field 'leRemarks'", LabelEdit.class);
    // measureListView is bound to R.id.lv_operate_log, and lfeAttachs to R.id.le_attachs. Both
    // fields are MeasureListView, so the layout must use that class at both ids.
    target.measureListView = Utils.findRequiredViewAsType(source, R.id.lv_operate_log, "field 'measureListView'", MeasureListView.class);
    target.ivSnapshot = Utils.findRequiredViewAsType(source, R.id.iv_snapshot, "field 'ivSnapshot'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
    target.lfeAttachs = Utils.findRequiredViewAsType(source, R.id.le_attachs, "field 'lfeAttachs'", MeasureListView.class);
    target.llElementList = Utils.findRequiredViewAsType(source, R.id.ll_element_list, "field 'llElementList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields makes any later unbind() throw.
    ChemicalDangerInfoActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no reference to any of its eighteen views.
    target.tvChemName = null;
    target.tvEditName = null;
    target.tvEditDate = null;
    target.tvUseOrgName = null;
    target.leUseNum = null;
    target.leSupplier = null;
    target.leSupplierTel = null;
    target.leChemManagerChnName = null;
    target.leUseOrgName = null;
    target.leIsDanger = null;
    target.leChemistryProp = null;
    target.lePurpose = null;
    target.leRemarks = null;
    target.measureListView = null;
    target.ivSnapshot = null;
    target.ivQrCode = null;
    target.lfeAttachs = null;
    target.llElementList = null;
  }
}
