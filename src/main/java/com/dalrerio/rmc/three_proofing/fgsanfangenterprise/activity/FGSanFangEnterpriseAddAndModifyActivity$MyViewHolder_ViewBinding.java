/*
 * Fills the enterprise form holder's seventeen view fields from its layout and empties them again
 * on unbind. The constructor resolves each field by id with a typed, required lookup, so a missing
 * or mistyped view fails at bind time rather than later in use. unbind() drops the holder
 * reference first and then nulls every field, so the released layout is no longer reachable
 * through the holder.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangenterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FGSanFangEnterpriseAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  private FGSanFangEnterpriseAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public FGSanFangEnterpriseAddAndModifyActivity$MyViewHolder_ViewBinding(FGSanFangEnterpriseAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // The holder must be bound before any code reads these fields; until then each is null.
    target.EnterpriseName = Utils.findRequiredViewAsType(source, R.id.EnterpriseName, "field 'EnterpriseName'", TextEdit.class);
    target.EnterpriseType = Utils.findRequiredViewAsType(source, R.id.EnterpriseType, "field 'EnterpriseType'", TextEdit.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", MemoEdit.class);
    // Address, HasTeam and IsRefence each get both an editable view and a LabelEdit; the activity
    // shows one of each pair depending on read-only mode.
    target.ll_Address = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'll_Address'", LabelEdit.class);
    target.Area = Utils.findRequiredViewAsType(source, R.id.Area, "field 'Area'", TextEdit.class);
    target.EmpCnt = Utils.findRequiredViewAsType(source, R.id.EmpCnt, "field 'EmpCnt'", TextEdit.class);
    target.LegalPerson = Utils.findRequiredViewAsType(source, R.id.LegalPerson, "field 'LegalPerson'", TextEdit.class);
    target.LegalPhone = Utils.findRequiredViewAsType(source, R.id.LegalPhone, "field 'LegalPhone'", TextEdit.class);
    target.DutyPerson = Utils.findRequiredViewAsType(source, R.id.DutyPerson, "field 'DutyPerson'", TextEdit.class);
    target.DutyPhone = Utils.findRequiredViewAsType(source, R.id.DutyPhone, "field 'DutyPhone'", TextEdit.class);
    target.HasTeam = Utils.findRequiredViewAsType(source, R.id.HasTeam, "field 'HasTeam'", CheckEdit.class);
    target.ll_HasTeam = Utils.findRequiredViewAsType(source, R.id.ll_HasTeam, "field 'll_HasTeam'", LabelEdit.class);
    target.TeamPeopleCnt = Utils.findRequiredViewAsType(source, R.id.TeamPeopleCnt, "field 'TeamPeopleCnt'", TextEdit.class);
    target.IsRefence = Utils.findRequiredViewAsType(source, R.id.IsRefence, "field 'IsRefence'", CheckEdit.class);
    target.ll_IsRefence = Utils.findRequiredViewAsType(source, R.id.ll_IsRefence, "field 'll_IsRefence'", LabelEdit.class);
    // These layout ids use underscores (de_details, btn_sign) while the fields do not, so
    // searching the layout by field name will not find them.
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangEnterpriseAddAndModifyActivity.MyViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EnterpriseName = null;
    target.EnterpriseType = null;
    target.Address = null;
    target.ll_Address = null;
    target.Area = null;
    target.EmpCnt = null;
    target.LegalPerson = null;
    target.LegalPhone = null;
    target.DutyPerson = null;
    target.DutyPhone = null;
    target.HasTeam = null;
    target.ll_HasTeam = null;
    target.TeamPeopleCnt = null;
    target.IsRefence = null;
    target.ll_IsRefence = null;
    target.deDetails = null;
    target.btnSign = null;
  }
}
