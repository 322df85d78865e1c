/*
 * Generated ButterKnife binder for the form holder of the sanctuary add/edit screen. The
 * constructor looks up each form widget by resource id in the given root view and assigns it to
 * the matching holder field, and unbind clears those fields again. It must be built with the
 * inflated item layout, and unbind may be called only once per binding.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FGSanFangSanctuaryAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private FGSanFangSanctuaryAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public FGSanFangSanctuaryAddAndModifyActivity$MyViewHolder_ViewBinding(FGSanFangSanctuaryAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type. A layout change that drops or retypes one of these
    // widgets therefore fails here rather than as a later null access.
    target.SanctuaryName = Utils.findRequiredViewAsType(source, R.id.SanctuaryName, "field 'SanctuaryName'", TextEdit.class);
    target.EquStatus = Utils.findRequiredViewAsType(source, R.id.EquStatus, "field 'EquStatus'", RadioEdit.class);
    // Label views such as ll_EquStatus are read-only twins of editable widgets and are shown in
    // detail mode in their place.
    target.ll_EquStatus = Utils.findRequiredViewAsType(source, R.id.ll_EquStatus, "field 'll_EquStatus'", LabelEdit.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", MemoEdit.class);
    target.ll_Address = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'll_Address'", LabelEdit.class);
    target.Area = Utils.findRequiredViewAsType(source, R.id.Area, "field 'Area'", TextEdit.class);
    target.BuildDate = Utils.findRequiredViewAsType(source, R.id.BuildDate, "field 'BuildDate'", DateEdit.class);
    target.ll_BuildDate = Utils.findRequiredViewAsType(source, R.id.ll_BuildDate, "field 'll_BuildDate'", LabelEdit.class);
    target.PeopleCnt = Utils.findRequiredViewAsType(source, R.id.PeopleCnt, "field 'PeopleCnt'", TextEdit.class);
    target.MaxPeopleCnt = Utils.findRequiredViewAsType(source, R.id.MaxPeopleCnt, "field 'MaxPeopleCnt'", TextEdit.class);
    target.DailyManager = Utils.findRequiredViewAsType(source, R.id.DailyManager, "field 'DailyManager'", TextEdit.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", TextEdit.class);
    target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", TextEdit.class);
    // The field name differs from its id here: btnSign is bound to R.id.btn_sign.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangSanctuaryAddAndModifyActivity.MyViewHolder target = this.target;
    // Clearing the reference before the fields makes a second unbind throw instead of silently
    // nulling a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so they can be released
    // together with the layout.
    target.SanctuaryName = null;
    target.EquStatus = null;
    target.ll_EquStatus = null;
    target.Address = null;
    target.ll_Address = null;
    target.Area = null;
    target.BuildDate = null;
    target.ll_BuildDate = null;
    target.PeopleCnt = null;
    target.MaxPeopleCnt = null;
    target.DailyManager = null;
    target.MainPeople = null;
    target.MainPhone = null;
    target.btnSign = null;
  }
}
