/*
 * Binds one template row's name and template-name text views, a check box and the item container
 * onto MyViewHolder from the row's root, and clears all four in unbind(). The fields are usable
 * only between construction and unbind(), which may be called once.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class EquipmentTemplateChooseListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentTemplateChooseListActivity.MyViewHolder target;

  @UiThread
  public EquipmentTemplateChooseListActivity$MyViewHolder_ViewBinding(EquipmentTemplateChooseListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTemplateName = Utils.findRequiredViewAsType(source, R.id.tv_template_name, "field 'tvTemplateName'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // llItem must be a LinearLayout; a different layout class at ll_item makes the cast check
    // throw.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentTemplateChooseListActivity.MyViewHolder target = this.target;
    // A second unbind() on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTemplateName = null;
    target.cb = null;
    target.llItem = null;
  }
}
