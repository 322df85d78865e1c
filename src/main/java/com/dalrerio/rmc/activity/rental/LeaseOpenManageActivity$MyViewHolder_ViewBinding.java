/*
 * Fills the eleven view fields of the lease open list's view holder from one row view, and empties
 * them again. The constructor looks up each id under source and casts it to the class given, so a
 * layout that lacks an id or uses another widget type fails at bind time. unbind takes the target
 * into a local, marks the binding cleared and then nulls every field. No listeners are set here;
 * the activity's row binding sets them.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class LeaseOpenManageActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseOpenManageActivity.MyViewHolder target;

  /**
   * There is no one-argument form: a holder is bound against the row view passed as source, not a
   * window.
   */
  @UiThread
  public LeaseOpenManageActivity$MyViewHolder_ViewBinding(LeaseOpenManageActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // ChildrenRentalCnt and the other ib fields are cast to the project's own ImageButton widget
    // class, not the Android one, so the layout must use that widget for these ids.
    target.ChildrenRentalCnt = Utils.findRequiredViewAsType(source, R.id.ChildrenRentalCnt, "field 'ChildrenRentalCnt'", ImageButton.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ibCompanyName = Utils.findRequiredViewAsType(source, R.id.ib_company_name, "field 'ibCompanyName'", ImageButton.class);
    target.ibShopName = Utils.findRequiredViewAsType(source, R.id.ib_shop_name, "field 'ibShopName'", ImageButton.class);
    target.ibUseType = Utils.findRequiredViewAsType(source, R.id.ib_use_type, "field 'ibUseType'", ImageButton.class);
    target.ibTimeFromTo = Utils.findRequiredViewAsType(source, R.id.ib_time_from_to, "field 'ibTimeFromTo'", ImageButton.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // tv_open keeps its underscore name here because the field is named that way in the holder.
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target has already been cleared to block
    // a second call.
    LeaseOpenManageActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ChildrenRentalCnt = null;
    target.tvItemTitle = null;
    target.tvStatus = null;
    target.ibCompanyName = null;
    target.ibShopName = null;
    target.ibUseType = null;
    target.ibTimeFromTo = null;
    target.tvRecord = null;
    target.tvDelete = null;
    target.tv_open = null;
    target.llTool = null;
  }
}
