/*
 * Finds each widget of one item row in the given view by its resource ID and stores it in the
 * matching field of the holder, and unbind later drops those references. A missing view, or one of
 * the wrong type, makes construction fail through Utils with the field named in the message.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FGSanFangTeamDetailsAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private FGSanFangTeamDetailsAddActivity.MyViewHolder target;

  @UiThread
  public FGSanFangTeamDetailsAddActivity$MyViewHolder_ViewBinding(
      FGSanFangTeamDetailsAddActivity.MyViewHolder target, View source) {
    this.target = target;

    target.ChnName = Utils.findRequiredViewAsType(source, R.id.ChnName, "field 'ChnName'", TextEdit.class);
    target.Sex = Utils.findRequiredViewAsType(source, R.id.Sex, "field 'Sex'", TextEdit.class);
    target.Age = Utils.findRequiredViewAsType(source, R.id.Age, "field 'Age'", TextEdit.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'Phone'", TextEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangTeamDetailsAddActivity.MyViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ChnName = null;
    target.Sex = null;
    target.Age = null;
    target.Phone = null;
    target.btnSign = null;
  }
}
