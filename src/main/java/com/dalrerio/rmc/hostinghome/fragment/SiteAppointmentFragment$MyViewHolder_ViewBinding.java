/*
 * Attaches the seven view fields of one SiteAppointmentFragment row holder to views in that row,
 * and detaches them in unbind(). Name is a TextView, lfeAttachs is a LabelFileEdit, and the rest
 * are the app's ImageButton. unbind() empties target before the fields, so it works only once.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds SiteAppointmentFragment.MyViewHolder's fields to one row's views; unbind() releases them.
 */
public class SiteAppointmentFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind().
   */
  private SiteAppointmentFragment.MyViewHolder target;

  /**
   * All lookups are required: a missing id or a view of another class throws here, naming the
   * field in the message.
   */
  @UiThread
  public SiteAppointmentFragment$MyViewHolder_ViewBinding(SiteAppointmentFragment.MyViewHolder target, View source) {
    this.target = target;

    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.AppointmentTypeName = Utils.findRequiredViewAsType(source, R.id.AppointmentTypeName, "field 'AppointmentTypeName'", ImageButton.class);
    // The EditChnName and EditDate fields read the ib_-prefixed ids, so the layout must use those
    // spellings.
    target.EditChnName = Utils.findRequiredViewAsType(source, R.id.ib_EditChnName, "field 'EditChnName'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.ib_EditDate, "field 'EditDate'", ImageButton.class);
    target.lfeAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_attachs, "field 'lfeAttachs'", LabelFileEdit.class);
    target.ibAbolish = Utils.findRequiredViewAsType(source, R.id.ib_abolish, "field 'ibAbolish'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteAppointmentFragment.MyViewHolder target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Name = null;
    target.AppointmentTypeName = null;
    target.EditChnName = null;
    target.EditDate = null;
    target.lfeAttachs = null;
    target.ibAbolish = null;
    target.ib_edit = null;
  }
}
