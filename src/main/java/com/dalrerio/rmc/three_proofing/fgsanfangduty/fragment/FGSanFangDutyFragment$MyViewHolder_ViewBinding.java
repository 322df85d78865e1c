/*
 * Connects each widget field of a duty-list row holder to the view with the matching id in that
 * row's layout, and later clears those fields. The constructor fills every field at once. unbind
 * may then be called only once, because a second call finds the target already null and throws.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FGSanFangDutyFragment$MyViewHolder_ViewBinding implements Unbinder
{
  private FGSanFangDutyFragment.MyViewHolder target;
  
  @UiThread
  public FGSanFangDutyFragment$MyViewHolder_ViewBinding(FGSanFangDutyFragment.MyViewHolder target, View view)
  {
    this.target = target;
    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted field name goes into that error. Several rows below are fetched as ImageButton,
    // so the layout must declare those ids with that widget.
    target.EnterpriseName = Utils.findRequiredViewAsType(view, R.id.EnterpriseName, "field 'EnterpriseName'", TextView.class);
    target.DutyRoomPhone = Utils.findRequiredViewAsType(view, R.id.DutyRoomPhone, "field 'DutyRoomPhone'", ImageButton.class);
    target.LeaderName = Utils.findRequiredViewAsType(view, R.id.LeaderName, "field 'LeaderName'", ImageButton.class);
    target.LeaderPhone = Utils.findRequiredViewAsType(view, R.id.LeaderPhone, "field 'LeaderPhone'", ImageButton.class);
    target.StartDate = Utils.findRequiredViewAsType(view, R.id.StartDate, "field 'StartDate'", ImageButton.class);
    target.EndDate = Utils.findRequiredViewAsType(view, R.id.EndDate, "field 'EndDate'", ImageButton.class);
    target.IsDuty24 = Utils.findRequiredViewAsType(view, R.id.IsDuty24, "field 'IsDuty24'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(view, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(view, R.id.ib_Delete, "field 'ibDelete'", ImageButton.class);
    target.ll_tools = Utils.findRequiredViewAsType(view, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    FGSanFangDutyFragment.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before the fields, so the null check above catches any
    // repeated unbind.
    this.target = null;
    target.EnterpriseName = null;
    target.DutyRoomPhone = null;
    target.LeaderName = null;
    target.LeaderPhone = null;
    target.StartDate = null;
    target.EndDate = null;
    target.IsDuty24 = null;
    target.ib_edit = null;
    target.ibDelete = null;
    target.ll_tools = null;
  }
}
