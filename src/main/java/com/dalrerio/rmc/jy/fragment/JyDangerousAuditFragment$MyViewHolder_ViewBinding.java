/*
 * Connects a JyDangerousAuditFragment.MyViewHolder to the views of one list row. The constructor
 * looks up each view by id inside the row and stores it in the matching holder field, and unbind
 * releases those fields again. The two must run in that order, and unbind may succeed only once
 * per binding because it clears the held target on its first call.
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

public class JyDangerousAuditFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set by the constructor and nulled by unbind, so null here means the
   * binding has already been released.
   */
  private JyDangerousAuditFragment.MyViewHolder target;

  @UiThread
  public JyDangerousAuditFragment$MyViewHolder_ViewBinding(JyDangerousAuditFragment.MyViewHolder target,
                                                           View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the view to the given class; the
    // quoted field text only appears in the error raised when the view is absent or of another
    // type. OpAddress is the only TextView, while every other row view uses the app's own
    // ImageButton widget.
    target.OpAddress = Utils.findRequiredViewAsType(source, R.id.OpAddress, "field 'OpAddress'", TextView.class);
    target.OpCompanyName = Utils.findRequiredViewAsType(source, R.id.OpCompanyName, "field 'OpCompanyName'", ImageButton.class);
    target.OpProject = Utils.findRequiredViewAsType(source, R.id.OpProject, "field 'OpProject'", ImageButton.class);
    target.OpUser = Utils.findRequiredViewAsType(source, R.id.OpUser, "field 'OpUser'", ImageButton.class);
    target.EHSMainUser = Utils.findRequiredViewAsType(source, R.id.EHSMainUser, "field 'EHSMainUser'", ImageButton.class);
    target.SuperviseMainUser = Utils.findRequiredViewAsType(source, R.id.SuperviseMainUser, "field 'SuperviseMainUser'", ImageButton.class);
    target.OpStartDateOpEndDate = Utils.findRequiredViewAsType(source, R.id.OpStartDateOpEndDate, "field 'OpStartDateOpEndDate'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyDangerousAuditFragment.MyViewHolder target = this.target;
    // A second unbind finds null here and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the holder from keeping the row's views reachable after release.
    target.OpAddress = null;
    target.OpCompanyName = null;
    target.OpProject = null;
    target.OpUser = null;
    target.EHSMainUser = null;
    target.SuperviseMainUser = null;
    target.OpStartDateOpEndDate = null;
    target.RecordUser = null;
    target.EditDate = null;
    target.ib_edit = null;
    target.ib_delete = null;
  }
}
