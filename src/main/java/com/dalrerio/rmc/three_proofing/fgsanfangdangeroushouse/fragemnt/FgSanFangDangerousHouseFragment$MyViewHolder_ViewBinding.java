/*
 * Connects a list row holder to the views in its item layout. The constructor looks up ten views
 * by resource id in the row's view and stores each one in the matching holder field. unbind later
 * clears those fields and the link to the holder, and it can run only once.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.fragemnt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FgSanFangDangerousHouseFragment$MyViewHolder_ViewBinding implements Unbinder {
  private FgSanFangDangerousHouseFragment.MyViewHolder target;

  @UiThread
  public FgSanFangDangerousHouseFragment$MyViewHolder_ViewBinding(FgSanFangDangerousHouseFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted text names the field in the error. Note that id ib_Delete fills the field ibDelete.
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
    target.RoomCnt = Utils.findRequiredViewAsType(source, R.id.RoomCnt, "field 'RoomCnt'", ImageButton.class);
    target.Area = Utils.findRequiredViewAsType(source, R.id.Area, "field 'Area'", ImageButton.class);
    target.IsLiving = Utils.findRequiredViewAsType(source, R.id.IsLiving, "field 'IsLiving'", ImageButton.class);
    target.IsWarning = Utils.findRequiredViewAsType(source, R.id.IsWarning, "field 'IsWarning'", ImageButton.class);
    target.IsTransfer = Utils.findRequiredViewAsType(source, R.id.IsTransfer, "field 'IsTransfer'", ImageButton.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_Delete, "field 'ibDelete'", ImageButton.class);
    target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FgSanFangDangerousHouseFragment.MyViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing, so each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be freed even while the holder object is still
    // referenced.
    target.Address = null;
    target.RoomCnt = null;
    target.Area = null;
    target.IsLiving = null;
    target.IsWarning = null;
    target.IsTransfer = null;
    target.MainPeople = null;
    target.ib_edit = null;
    target.ibDelete = null;
    target.ll_tools = null;
  }
}
