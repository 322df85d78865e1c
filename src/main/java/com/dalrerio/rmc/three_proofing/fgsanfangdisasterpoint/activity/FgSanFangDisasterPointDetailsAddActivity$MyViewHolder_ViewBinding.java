/*
 * Binds the row views of a FgSanFangDisasterPointDetailsAddActivity.MyViewHolder. The constructor
 * looks up six views in the source view by id and stores them in the holder, and unbind later sets
 * them all back to null. Each binding can be unbound once.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FgSanFangDisasterPointDetailsAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private FgSanFangDisasterPointDetailsAddActivity.MyViewHolder target;

  @UiThread
  public FgSanFangDisasterPointDetailsAddActivity$MyViewHolder_ViewBinding(FgSanFangDisasterPointDetailsAddActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source layout or the view is not
    // of the given class, so the row layout must contain all six ids.
    target.ChnName = Utils.findRequiredViewAsType(source, R.id.ChnName, "field 'ChnName'", TextEdit.class);
    target.Sex = Utils.findRequiredViewAsType(source, R.id.Sex, "field 'Sex'", TextEdit.class);
    target.Age = Utils.findRequiredViewAsType(source, R.id.Age, "field 'Age'", TextEdit.class);
    target.Mobile = Utils.findRequiredViewAsType(source, R.id.Mobile, "field 'Mobile'", TextEdit.class);
    target.IdentityCard = Utils.findRequiredViewAsType(source, R.id.IdentityCard, "field 'IdentityCard'", TextEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FgSanFangDisasterPointDetailsAddActivity.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ChnName = null;
    target.Sex = null;
    target.Age = null;
    target.Mobile = null;
    target.IdentityCard = null;
    target.btnSign = null;
  }
}
