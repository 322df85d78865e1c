/*
 * Connects each field of a team-list row holder to its view in the row layout, and clears those
 * fields again on unbind. The constructor looks up every view by id inside the given source view,
 * and unbind nulls the same fields so the holder no longer holds references to the row's views.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FGSanFangTeamFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private FGSanFangTeamFragment.MyViewHolder target;

  @UiThread
  public FGSanFangTeamFragment$MyViewHolder_ViewBinding(FGSanFangTeamFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent under source or the
    // view has another type, so the row layout and the field types must match.
    target.TeamName = Utils.findRequiredViewAsType(source, R.id.TeamName, "field 'TeamName'", TextView.class);
    target.BelongTo = Utils.findRequiredViewAsType(source, R.id.BelongTo, "field 'BelongTo'", ImageButton.class);
    target.Leader = Utils.findRequiredViewAsType(source, R.id.Leader, "field 'Leader'", ImageButton.class);
    target.TelPhone = Utils.findRequiredViewAsType(source, R.id.TelPhone, "field 'TelPhone'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    // The field ibDelete is bound to id ib_Delete, so renaming either one needs the other side
    // changed too.
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_Delete, "field 'ibDelete'", ImageButton.class);
    target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangTeamFragment.MyViewHolder target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TeamName = null;
    target.BelongTo = null;
    target.Leader = null;
    target.TelPhone = null;
    target.ib_edit = null;
    target.ibDelete = null;
    target.ll_tools = null;
  }
}
