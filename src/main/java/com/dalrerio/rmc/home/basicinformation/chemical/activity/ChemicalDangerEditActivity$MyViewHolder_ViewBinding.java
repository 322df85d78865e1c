/*
 * Connects the fields of ChemicalDangerEditActivity.MyViewHolder to the views of a layout. The
 * constructor looks up each view under source by resource id and stores it in the matching holder
 * field, and unbind() later sets the same sixteen fields to null. Call the constructor first and
 * unbind() only once, because a second unbind() throws.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.CustomCheDangerItemListView;

/**
 * Binds ChemicalDangerEditActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class ChemicalDangerEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null once unbind() has run, which is how a repeated
   * unbind() is detected.
   */
  private ChemicalDangerEditActivity.MyViewHolder target;

  @UiThread
  public ChemicalDangerEditActivity$MyViewHolder_ViewBinding(ChemicalDangerEditActivity.MyViewHolder target, View source) {
    this.target = target;

    target.teChemicalName = Utils.findRequiredViewAsType(source, R.id.te_chemical_name, "field 'teChemicalName'", TextEdit.class);
    target.teUseNum = Utils.findRequiredViewAsType(source, R.id.te_usenum, "field 'teUseNum'", TextEdit.class);
    target.teSupplier = Utils.findRequiredViewAsType(source, R.id.te_supplier, "field 'teSupplier'", TextEdit.class);
    target.tePhone = Utils.findRequiredViewAsType(source, R.id.te_phone, "field 'tePhone'", TextEdit.class);
    target.leChemManagerUsername = Utils.findRequiredViewAsType(source, R.id.le_chem_manager_username, "field 'leChemManagerUsername'", LabelEdit.class);
    target.leUseOrgs = Utils.findRequiredViewAsType(source, R.id.le_use_orgs, "field 'leUseOrgs'", LabelEdit.class);
    target.ceIsDanger = Utils.findRequiredViewAsType(source, R.id.ce_isdanger, "field 'ceIsDanger'", CheckEdit.class);
    target.fcgChemistryProp = Utils.findRequiredViewAsType(source, R.id.fcg_chemistry_prop, "field 'fcgChemistryProp'", FlowCheckGroup.class);
    target.teUsePlace = Utils.findRequiredViewAsType(source, R.id.te_use_place, "field 'teUsePlace'", TextEdit.class);
    target.teStorage = Utils.findRequiredViewAsType(source, R.id.te_storage, "field 'teStorage'", TextEdit.class);
    target.teLocation = Utils.findRequiredViewAsType(source, R.id.te_location, "field 'teLocation'", TextEdit.class);
    target.teItemNo = Utils.findRequiredViewAsType(source, R.id.te_item_no, "field 'teItemNo'", TextEdit.class);
    target.tePurpose = Utils.findRequiredViewAsType(source, R.id.te_purpose, "field 'tePurpose'", TextEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    // CustomCheDangerItemListView is the one widget here from the app's own widget package; the
    // other types come from the shared library or Android.
    target.ccdlvCheDanger = Utils.findRequiredViewAsType(source, R.id.ccdlv_cheDanger, "field 'ccdlvCheDanger'", CustomCheDangerItemListView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and checks it, then clears this.target before touching any field. A
    // repeated call then fails fast with "Bindings already cleared." instead of nulling the fields
    // a second time.
    ChemicalDangerEditActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views, so the views can be collected
    // even while the holder is still reachable.
    target.teChemicalName = null;
    target.teUseNum = null;
    target.teSupplier = null;
    target.tePhone = null;
    target.leChemManagerUsername = null;
    target.leUseOrgs = null;
    target.ceIsDanger = null;
    target.fcgChemistryProp = null;
    target.teUsePlace = null;
    target.teStorage = null;
    target.teLocation = null;
    target.teItemNo = null;
    target.tePurpose = null;
    target.meRemarks = null;
    target.ccdlvCheDanger = null;
    target.btnSave = null;
  }
}
