/*
 * Looks up each view of a drill list row by id and stores it in the matching public field of the
 * row holder, then drops those references in unbind. The constructor fills the fields once. unbind
 * can succeed only once afterwards, because it clears the target first and a second call throws
 * IllegalStateException.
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

public class JyPlanDrillFragment$MyViewHolder_ViewBinding implements Unbinder {
  private JyPlanDrillFragment.MyViewHolder target;

  @UiThread
  public JyPlanDrillFragment$MyViewHolder_ViewBinding(JyPlanDrillFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row view or the view has
    // another class. Each of these ids must therefore exist in the row layout with that class, or
    // building the holder's binding fails.
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ImageButton.class);
    target.CommandUser = Utils.findRequiredViewAsType(source, R.id.CommandUser, "field 'CommandUser'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    target.PoliceCnt = Utils.findRequiredViewAsType(source, R.id.PoliceCnt, "field 'PoliceCnt'", ImageButton.class);
    target.CriminalCnt = Utils.findRequiredViewAsType(source, R.id.CriminalCnt, "field 'CriminalCnt'", ImageButton.class);
    target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", ImageButton.class);
    target.Project = Utils.findRequiredViewAsType(source, R.id.Project, "field 'Project'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyPlanDrillFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind hits the null check
    // above and leaves the holder untouched.
    this.target = null;

    target.Address = null;
    target.Date = null;
    target.CommandUser = null;
    target.RecordUser = null;
    target.PoliceCnt = null;
    target.CriminalCnt = null;
    target.Type = null;
    target.Project = null;
    target.EditDate = null;
    target.ib_edit = null;
    target.ib_delete = null;
  }
}
