/*
 * Looks up the five views of SubEnterpriseAddActivity.MyViewHolder by id under the row's root view
 * and stores them in the holder's fields, then sets those fields back to null in unbind(). The
 * holder may use its fields only between the constructor and unbind(), and unbind() may run once.
 */
package com.dalrerio.rmc.jg.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class SubEnterpriseAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null here marks the binding as already cleared.
   */
  private SubEnterpriseAddActivity.MyViewHolder target;

  @UiThread
  public SubEnterpriseAddActivity$MyViewHolder_ViewBinding(SubEnterpriseAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is missing under
    // source or the view has another class, so the layout must contain all five ids.
    target.teEnterpriseName = Utils.findRequiredViewAsType(source, R.id.te_enterprise_name, "field 'teEnterpriseName'", TextEdit.class);
    target.leChooseIndustry = Utils.findRequiredViewAsType(source, R.id.le_choose_industry, "field 'leChooseIndustry'", LabelEdit.class);
    target.leChooseTemplate = Utils.findRequiredViewAsType(source, R.id.le_choose_template, "field 'leChooseTemplate'", LabelEdit.class);
    target.leChooseAddress = Utils.findRequiredViewAsType(source, R.id.le_choose_address, "field 'leChooseAddress'", LabelEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubEnterpriseAddActivity.MyViewHolder target = this.target;
    // A second unbind() fails here instead of doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teEnterpriseName = null;
    target.leChooseIndustry = null;
    target.leChooseTemplate = null;
    target.leChooseAddress = null;
    target.btnSave = null;
  }
}
