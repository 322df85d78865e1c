/*
 * Binds each view of one training-list row to the matching public field of
 * JyTrainFragment.MyViewHolder, and clears those fields again on unbind. The constructor looks
 * every id up under the given source view. Unbind nulls the same twelve fields and may be called
 * only once per binding object.
 */
package com.dalrerio.rmc.jy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class JyTrainFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the holder; set to null by the first unbind call.
   */
  private JyTrainFragment.MyViewHolder target;

  @UiThread
  public JyTrainFragment$MyViewHolder_ViewBinding(JyTrainFragment.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type; the quoted field name is only used in that error message.
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
    // Every field after Address is the project's own ImageButton widget, so these layout ids must
    // refer to that widget type.
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ImageButton.class);
    target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", ImageButton.class);
    target.Teacher = Utils.findRequiredViewAsType(source, R.id.Teacher, "field 'Teacher'", ImageButton.class);
    target.PoliceCnt = Utils.findRequiredViewAsType(source, R.id.PoliceCnt, "field 'PoliceCnt'", ImageButton.class);
    target.TotalCnt = Utils.findRequiredViewAsType(source, R.id.TotalCnt, "field 'TotalCnt'", ImageButton.class);
    target.WorkerCnt = Utils.findRequiredViewAsType(source, R.id.WorkerCnt, "field 'WorkerCnt'", ImageButton.class);
    target.CriminalCnt = Utils.findRequiredViewAsType(source, R.id.CriminalCnt, "field 'CriminalCnt'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyTrainFragment.MyViewHolder target = this.target;
    // A second unbind on the same binding object throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared.
    this.target = null;

    target.Address = null;
    target.Date = null;
    target.Type = null;
    target.Teacher = null;
    target.PoliceCnt = null;
    target.TotalCnt = null;
    target.WorkerCnt = null;
    target.CriminalCnt = null;
    target.RecordUser = null;
    target.EditDate = null;
    target.ib_edit = null;
    target.ib_delete = null;
  }
}
