/*
 * Attaches the seven view fields of one SitePromiseRecordFragment row holder to views in that row,
 * and nulls them in unbind(). Name is a TextView, lfeAttachs is a LabelFileEdit, and the rest are
 * the app's ImageButton. Each lookup goes by id, with a cast to that class.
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
 * Binds SitePromiseRecordFragment.MyViewHolder's fields to one row's views; unbind() releases them.
 */
public class SitePromiseRecordFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); its null state blocks a second unbind().
   */
  private SitePromiseRecordFragment.MyViewHolder target;

  /**
   * A missing id, or a view of another class at one of these ids, makes construction throw and
   * names the field.
   */
  @UiThread
  public SitePromiseRecordFragment$MyViewHolder_ViewBinding(SitePromiseRecordFragment.MyViewHolder target, View source) {
    this.target = target;

    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    // ChnName, EditChnName and EditDate read ib_-prefixed ids rather than ids that match the field
    // names.
    target.ChnName = Utils.findRequiredViewAsType(source, R.id.ib_ChnName, "field 'ChnName'", ImageButton.class);
    target.EditChnName = Utils.findRequiredViewAsType(source, R.id.ib_EditChnName, "field 'EditChnName'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.ib_EditDate, "field 'EditDate'", ImageButton.class);
    target.lfeAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_attachs, "field 'lfeAttachs'", LabelFileEdit.class);
    target.ibAbolish = Utils.findRequiredViewAsType(source, R.id.ib_abolish, "field 'ibAbolish'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SitePromiseRecordFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind() a one-shot call.
    this.target = null;

    target.Name = null;
    target.ChnName = null;
    target.EditChnName = null;
    target.EditDate = null;
    target.lfeAttachs = null;
    target.ibAbolish = null;
    target.ib_edit = null;
  }
}
