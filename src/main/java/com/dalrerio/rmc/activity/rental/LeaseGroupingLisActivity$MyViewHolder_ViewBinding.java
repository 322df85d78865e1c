/*
 * Binds each view field of a LeaseGroupingLisActivity.MyViewHolder to the view with the matching
 * id inside one row's source view, and later releases those fields. The constructor resolves every
 * field at once from the same source view. unbind nulls the same fields and drops the target, so
 * each instance supports one construct-then-unbind cycle; a second unbind throws.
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

public class LeaseGroupingLisActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings were already
   * cleared.
   */
  private LeaseGroupingLisActivity.MyViewHolder target;

  @UiThread
  public LeaseGroupingLisActivity$MyViewHolder_ViewBinding(LeaseGroupingLisActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the found view to be of the given
    // class, otherwise it fails; the quoted field name only labels that failure message.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // These rows are typed as the app's own com.dalrerio.rmc.widget.ImageButton, so the row layout
    // must use that widget at these ids or the type check fails.
    target.VerifyAndDanger = Utils.findRequiredViewAsType(source, R.id.VerifyAndDanger, "field 'VerifyAndDanger'", ImageButton.class);
    target.PenaltyRecordCnt = Utils.findRequiredViewAsType(source, R.id.PenaltyRecordCnt, "field 'PenaltyRecordCnt'", ImageButton.class);
    target.AccidentCnt = Utils.findRequiredViewAsType(source, R.id.AccidentCnt, "field 'AccidentCnt'", ImageButton.class);
    target.ibCompanyName = Utils.findRequiredViewAsType(source, R.id.ib_company_name, "field 'ibCompanyName'", ImageButton.class);
    target.ibShopName = Utils.findRequiredViewAsType(source, R.id.ib_shop_name, "field 'ibShopName'", ImageButton.class);
    target.ibCompanyType = Utils.findRequiredViewAsType(source, R.id.ib_company_type, "field 'ibCompanyType'", ImageButton.class);
    target.ibUseType = Utils.findRequiredViewAsType(source, R.id.ib_use_type, "field 'ibUseType'", ImageButton.class);
    target.ibLeaseEnd = Utils.findRequiredViewAsType(source, R.id.ib_lease_end, "field 'ibLeaseEnd'", ImageButton.class);
    target.ChildrenRentalCnt = Utils.findRequiredViewAsType(source, R.id.ChildrenRentalCnt, "field 'ChildrenRentalCnt'", ImageButton.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvCompleteInfo = Utils.findRequiredViewAsType(source, R.id.tv_complete_info, "field 'tvCompleteInfo'", TextView.class);
    target.tvPuslish = Utils.findRequiredViewAsType(source, R.id.tv_puslish, "field 'tvPuslish'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseGroupingLisActivity.MyViewHolder target = this.target;
    // Guards against double unbind, which would otherwise quietly null fields of a holder that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there must be added here
    // too.
    target.tvItemTitle = null;
    target.tvStatus = null;
    target.VerifyAndDanger = null;
    target.PenaltyRecordCnt = null;
    target.AccidentCnt = null;
    target.ibCompanyName = null;
    target.ibShopName = null;
    target.ibCompanyType = null;
    target.ibUseType = null;
    target.ibLeaseEnd = null;
    target.ChildrenRentalCnt = null;
    target.tvRecord = null;
    target.tvCheck = null;
    target.tvCompleteInfo = null;
    target.tvPuslish = null;
    target.llTool = null;
  }
}
