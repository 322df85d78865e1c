/*
 * Looks up each view of a meeting list row by id and stores it in the matching public field of the
 * row holder, then drops those references again in unbind. The constructor fills the fields once.
 * unbind can succeed only once after that, because clearing the target is its first effect and a
 * second call throws.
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

public class JyMeetingFragment$MyViewHolder_ViewBinding implements Unbinder {
  private JyMeetingFragment.MyViewHolder target;

  @UiThread
  public JyMeetingFragment$MyViewHolder_ViewBinding(JyMeetingFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row view or the view is not of
    // the requested class. So every id here must exist in the row layout with that view class.
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ImageButton.class);
    target.HostMan = Utils.findRequiredViewAsType(source, R.id.HostMan, "field 'HostMan'", ImageButton.class);
    target.PartMain = Utils.findRequiredViewAsType(source, R.id.PartMain, "field 'PartMain'", ImageButton.class);
    target.Topic = Utils.findRequiredViewAsType(source, R.id.Topic, "field 'Topic'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyMeetingFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes a repeated unbind stop at the check
    // above instead of touching the holder again.
    this.target = null;

    target.Address = null;
    target.Date = null;
    target.HostMan = null;
    target.PartMain = null;
    target.Topic = null;
    target.RecordUser = null;
    target.EditDate = null;
    target.ib_edit = null;
    target.ib_delete = null;
  }
}
