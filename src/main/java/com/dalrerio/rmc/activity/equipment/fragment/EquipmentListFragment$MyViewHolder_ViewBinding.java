/*
 * Binds the view holder's widget fields to the views of one list-item layout and clears them
 * again. The constructor looks up each view by its resource ID under the passed root view and
 * assigns it to the matching field of the holder. unbind nulls the same fields and drops the
 * holder reference, and it may be called only once per binding.
 */
package com.dalrerio.rmc.activity.equipment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;

public class EquipmentListFragment$MyViewHolder_ViewBinding implements Unbinder
{
  /**
   * Holder being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private EquipmentListFragment.MyViewHolder target;

  @UiThread
  public EquipmentListFragment$MyViewHolder_ViewBinding(EquipmentListFragment.MyViewHolder target, View source)
  {
    this.target = target;

    // Each lookup fails with an exception naming the field (the string argument) if the ID is
    // absent under source or the view is not of the given class, so a layout missing any of these
    // IDs cannot be bound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibEquNumber = Utils.findRequiredViewAsType(source, R.id.ib_equ_number, "field 'ibEquNumber'", ImageButton.class);
    target.ibEquType = Utils.findRequiredViewAsType(source, R.id.ib_equ_type, "field 'ibEquType'", ImageButton.class);
    target.ibUseOrg = Utils.findRequiredViewAsType(source, R.id.ib_use_org, "field 'ibUseOrg'", ImageButton.class);
    target.ibNextDate = Utils.findRequiredViewAsType(source, R.id.ib_nextdate, "field 'ibNextDate'", ImageButton.class);
    target.ib_attachment = Utils.findRequiredViewAsType(source, R.id.ib_attachment, "field 'ib_attachment'", ImageButton.class);
    target.ibCheck = Utils.findRequiredViewAsType(source, R.id.ib_check, "field 'ibCheck'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
    target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tvTemplate'", TextView.class);
    target.ottvOutertime = Utils.findRequiredViewAsType(source, R.id.ottv_outertime, "field 'ottvOutertime'", OuterTimeTextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.llTemplate = Utils.findRequiredViewAsType(source, R.id.ll_template, "field 'llTemplate'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    EquipmentListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so after this call the binding no
    // longer holds the holder.
    this.target = null;

    target.tvName = null;
    target.ibEquNumber = null;
    target.ibEquType = null;
    target.ibUseOrg = null;
    target.ibNextDate = null;
    target.ib_attachment = null;
    target.ibCheck = null;
    target.ib_edit = null;
    target.ib_delete = null;
    target.tvTemplate = null;
    target.ottvOutertime = null;
    target.cb = null;
    target.llTemplate = null;
    target.llTools = null;
  }
}
