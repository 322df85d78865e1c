/*
 * Connects a MyViewHolder to the views under a given root. The constructor looks up each form view
 * by id, stores it in the matching holder field, and routes submit-button clicks to the holder's
 * onViewClicked. unbind reverses all of this and can succeed only once per binding.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;

public class LeasePenaltyRecordEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the binding has already been cleared.
   */
  private LeasePenaltyRecordEditActivity.MyViewHolder target;

  /**
   * Kept separately so unbind can still remove the click listener after the holder's btnSubmit
   * field has been nulled.
   */
  private View btnSubmitView;

  @UiThread
  public LeasePenaltyRecordEditActivity$MyViewHolder_ViewBinding(final LeasePenaltyRecordEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of a different class throws at bind time, and the message names the
    // field described here.
    target.leAreaName = Utils.findRequiredViewAsType(source, R.id.le_area_name, "field 'leAreaName'", LabelEdit.class);
    target.leDealDate = Utils.findRequiredViewAsType(source, R.id.le_deal_date, "field 'leDealDate'", DateEdit.class);
    target.leBuyCompanyer = Utils.findRequiredViewAsType(source, R.id.le_buy_companyer, "field 'leBuyCompanyer'", LabelEdit.class);
    target.leDealCompany = Utils.findRequiredViewAsType(source, R.id.le_deal_company, "field 'leDealCompany'", LabelEdit.class);
    target.leShopName = Utils.findRequiredViewAsType(source, R.id.le_shop_name, "field 'leShopName'", LabelEdit.class);
    target.meDealReason = Utils.findRequiredViewAsType(source, R.id.me_deal_reason, "field 'meDealReason'", MemoEdit.class);
    target.meDealConclusion = Utils.findRequiredViewAsType(source, R.id.me_deal_conclusion, "field 'meDealConclusion'", MemoEdit.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the error text names both of
    // them.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeasePenaltyRecordEditActivity.MyViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leAreaName = null;
    target.leDealDate = null;
    target.leBuyCompanyer = null;
    target.leDealCompany = null;
    target.leShopName = null;
    target.meDealReason = null;
    target.meDealConclusion = null;
    target.layoutTags = null;
    target.btnSubmit = null;

    // Removing the listener stops the button's view from keeping the holder reachable through the
    // anonymous callback.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
