/*
 * Connects the form views of RiskIdentificationAddImgActivity's MyViewHolder to its fields: the
 * name text edit, the identification attachment view and the save button. unbind clears them. A
 * missing or mistyped view makes the constructor fail and name the field involved.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.IdentificationLayoutView;

public class RiskIdentificationAddImgActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder stays referenced until unbind, which sets this to null to mark the bindings as
   * released.
   */
  private RiskIdentificationAddImgActivity.MyViewHolder target;

  @UiThread
  public RiskIdentificationAddImgActivity$MyViewHolder_ViewBinding(
      RiskIdentificationAddImgActivity.MyViewHolder target, View source) {
    this.target = target;

    target.teIdenticationName = Utils.findRequiredViewAsType(source, R.id.te_identication_name, "field 'teIdenticationName'", TextEdit.class);
    // The field is named ilvAttaches while its id is ilv_attachs; the lookup uses the id, so only
    // the id must match the layout.
    target.ilvAttaches = Utils.findRequiredViewAsType(source, R.id.ilv_attachs, "field 'ilvAttaches'", IdentificationLayoutView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskIdentificationAddImgActivity.MyViewHolder target = this.target;
    // Calling unbind on an already released binding throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teIdenticationName = null;
    target.ilvAttaches = null;
    target.btnSave = null;
  }
}
