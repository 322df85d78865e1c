/*
 * Fills the photo-card holder's four form fields from its row view and clears them on unbind. Each
 * lookup throws if its id is absent from the row layout or has the wrong view type, so the layout
 * must contain all four.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class RiskPhotoNotifycardActivity$MyViewHolder_ViewBinding implements Unbinder {
  private RiskPhotoNotifycardActivity.MyViewHolder target;

  @UiThread
  public RiskPhotoNotifycardActivity$MyViewHolder_ViewBinding(
      RiskPhotoNotifycardActivity.MyViewHolder target, View source) {
    this.target = target;

    target.te_hiddendangerarea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'te_hiddendangerarea'", TextEdit.class);
    target.icv_attachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icv_attachs'", ImageChooseView.class);
    target.ce_CheckEdit = Utils.findRequiredViewAsType(source, R.id.ce_CheckEdit, "field 'ce_CheckEdit'", CheckEdit.class);
    // The field btnSign is bound to the view with id btn_submit; the names differ, so search by id
    // when changing the layout.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskPhotoNotifycardActivity.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_hiddendangerarea = null;
    target.icv_attachs = null;
    target.ce_CheckEdit = null;
    target.btnSign = null;
  }
}
