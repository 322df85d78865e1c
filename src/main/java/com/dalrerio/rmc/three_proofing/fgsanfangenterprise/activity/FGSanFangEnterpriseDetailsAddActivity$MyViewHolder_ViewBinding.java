/*
 * Binds the widget fields of the disaster-detail row holder to the views with matching ids, and
 * clears them on unbind. The holder's fields are typed as the library's TextEdit, DateEdit and
 * ImageChooseEdit widgets, so the row layout must use those classes for these ids or binding
 * fails. unbind works only once; after that the target is null and a second call throws
 * IllegalStateException.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangenterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FGSanFangEnterpriseDetailsAddActivity$MyViewHolder_ViewBinding implements Unbinder
{
  private FGSanFangEnterpriseDetailsAddActivity.MyViewHolder target;
  
  @UiThread
  public FGSanFangEnterpriseDetailsAddActivity$MyViewHolder_ViewBinding(FGSanFangEnterpriseDetailsAddActivity.MyViewHolder target, View view)
  {
    this.target = target;
    // The field named EnterpriseName is bound to the view with id EnterpriseName. The activity
    // reuses that view for the disaster description.
    target.EnterpriseName = Utils.findRequiredViewAsType(view, R.id.EnterpriseName, "field 'EnterpriseName'", TextEdit.class);
    target.DisasterDate = Utils.findRequiredViewAsType(view, R.id.DisasterDate, "field 'DisasterDate'", DateEdit.class);
    target.Leader = Utils.findRequiredViewAsType(view, R.id.Leader, "field 'Leader'", TextEdit.class);
    target.TelPhone = Utils.findRequiredViewAsType(view, R.id.TelPhone, "field 'TelPhone'", TextEdit.class);
    target.EmployeeCnt = Utils.findRequiredViewAsType(view, R.id.EmployeeCnt, "field 'EmployeeCnt'", TextEdit.class);
    target.ice_Attachs = Utils.findRequiredViewAsType(view, R.id.ice_Attachs, "field 'ice_Attachs'", ImageChooseEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(view, R.id.btn_sign, "field 'btnSign'", Button.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    FGSanFangEnterpriseDetailsAddActivity.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.EnterpriseName = null;
    target.DisasterDate = null;
    target.Leader = null;
    target.TelPhone = null;
    target.EmployeeCnt = null;
    target.ice_Attachs = null;
    target.btnSign = null;
  }
}
