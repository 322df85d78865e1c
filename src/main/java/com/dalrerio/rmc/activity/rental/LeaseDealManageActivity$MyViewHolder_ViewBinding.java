/*
 * Looks up seven child views of a list row by id and assigns them to the matching fields of a
 * LeaseDealManageActivity.MyViewHolder, then clears them again on unbind. The constructor fills
 * every field at once from the row view, and unbind is the only way back. A second unbind call is
 * rejected instead of silently succeeding.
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

public class LeaseDealManageActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private LeaseDealManageActivity.MyViewHolder target;

  @UiThread
  public LeaseDealManageActivity$MyViewHolder_ViewBinding(
      LeaseDealManageActivity.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout mismatch fails here at bind time rather than later as a null field.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.ibCompanyName = Utils.findRequiredViewAsType(source, R.id.ib_company_name, "field 'ibCompanyName'", ImageButton.class);
    target.ibDealOrg = Utils.findRequiredViewAsType(source, R.id.ib_deal_org, "field 'ibDealOrg'", ImageButton.class);
    target.ibDealDate = Utils.findRequiredViewAsType(source, R.id.ib_deal_date, "field 'ibDealDate'", ImageButton.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseDealManageActivity.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer holds the holder.
    this.target = null;

    target.tvItemTitle = null;
    target.ibCompanyName = null;
    target.ibDealOrg = null;
    target.ibDealDate = null;
    target.tvRecord = null;
    target.tvDelete = null;
    target.llTool = null;
  }
}
