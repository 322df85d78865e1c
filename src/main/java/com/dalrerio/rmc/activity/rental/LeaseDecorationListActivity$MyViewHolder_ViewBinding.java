/*
 * Fills each view field of LeaseDecorationListActivity.MyViewHolder from the child view with the
 * matching id inside one list-item view, and clears those fields again. The constructor does every
 * lookup at once and keeps the holder as its target. unbind works only once: it nulls the target
 * first and throws on any later call, so a holder cannot be cleared twice through the same
 * binding.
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

public class LeaseDecorationListActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and a null value is how a repeated
   * unbind is detected.
   */
  private LeaseDecorationListActivity.MyViewHolder target;

  @UiThread
  public LeaseDecorationListActivity$MyViewHolder_ViewBinding(LeaseDecorationListActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // field text goes into the exception raised when the id is absent or the view has another
    // type, so a layout missing any of these sixteen ids fails in this constructor rather than at
    // first use in onBindViewHolder.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.ibCompanyName = Utils.findRequiredViewAsType(source, R.id.ib_company_name, "field 'ibCompanyName'", ImageButton.class);
    target.ibShopName = Utils.findRequiredViewAsType(source, R.id.ib_shop_name, "field 'ibShopName'", ImageButton.class);
    target.ibDecorationCompany = Utils.findRequiredViewAsType(source, R.id.ib_decoration_company, "field 'ibDecorationCompany'", ImageButton.class);
    target.ibUseType = Utils.findRequiredViewAsType(source, R.id.ib_use_type, "field 'ibUseType'", ImageButton.class);
    target.ibTimeFromTo = Utils.findRequiredViewAsType(source, R.id.ib_time_from_to, "field 'ibTimeFromTo'", ImageButton.class);
    // Bound as the project's own ImageButton widget, like every ib* field, so the layout must
    // declare that widget type for this id.
    target.ChildrenRentalCnt = Utils.findRequiredViewAsType(source, R.id.ChildrenRentalCnt, "field 'ChildrenRentalCnt'", ImageButton.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvDecorate = Utils.findRequiredViewAsType(source, R.id.tv_decorate, "field 'tvDecorate'", TextView.class);
    target.tvReDecorate = Utils.findRequiredViewAsType(source, R.id.tv_re_decorate, "field 'tvReDecorate'", TextView.class);
    target.tvPuslish = Utils.findRequiredViewAsType(source, R.id.tv_puslish, "field 'tvPuslish'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_deal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tv_deal'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the holder's fields can still be reached
    // and nulled below.
    LeaseDecorationListActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item views.
    target.tvItemTitle = null;
    target.ibCompanyName = null;
    target.ibShopName = null;
    target.ibDecorationCompany = null;
    target.ibUseType = null;
    target.ibTimeFromTo = null;
    target.ChildrenRentalCnt = null;
    target.tvRecord = null;
    target.tvCheck = null;
    target.tvDecorate = null;
    target.tvReDecorate = null;
    target.tvPuslish = null;
    target.tvDelete = null;
    target.tv_status = null;
    target.tv_deal = null;
    target.llTool = null;
  }
}
