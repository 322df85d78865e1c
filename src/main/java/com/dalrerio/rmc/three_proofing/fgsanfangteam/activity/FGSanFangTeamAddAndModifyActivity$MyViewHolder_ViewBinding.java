/*
 * Connects MyViewHolder's master-form fields to their views. The constructor requires the four
 * TextEdit fields, the DetailEdit member list and the submit button to exist under the source view
 * with the declared types. unbind nulls the same fields and can run only once per instance.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FGSanFangTeamAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  private FGSanFangTeamAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public FGSanFangTeamAddAndModifyActivity$MyViewHolder_ViewBinding(FGSanFangTeamAddAndModifyActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or the view has another type, so the
    // layout must provide all six.
    target.TeamName = Utils.findRequiredViewAsType(source, R.id.TeamName, "field 'TeamName'", TextEdit.class);
    target.BelongTo = Utils.findRequiredViewAsType(source, R.id.BelongTo, "field 'BelongTo'", TextEdit.class);
    target.Leader = Utils.findRequiredViewAsType(source, R.id.Leader, "field 'Leader'", TextEdit.class);
    target.TelPhone = Utils.findRequiredViewAsType(source, R.id.TelPhone, "field 'TelPhone'", TextEdit.class);
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangTeamAddAndModifyActivity.MyViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so no view stays reachable through
    // the holder.
    target.TeamName = null;
    target.BelongTo = null;
    target.Leader = null;
    target.TelPhone = null;
    target.deDetails = null;
    target.btnSign = null;
  }
}
