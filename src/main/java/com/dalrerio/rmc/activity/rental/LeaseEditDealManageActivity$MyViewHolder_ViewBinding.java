/*
 * Puts the views of a form layout into a MyViewHolder and later lets them go. The constructor
 * finds each required view by id in the source view and stores it in the holder's fields. It then
 * gives the submit button a debounced click listener that calls the holder's onViewClicked. Call
 * unbind at most once: it nulls the holder's view fields, removes the submit listener and clears
 * its own references.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;

public class LeaseEditDealManageActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the found views; unbind sets it to null so that a second unbind can
   * detect it.
   */
  private LeaseEditDealManageActivity.MyViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btnSubmit;

  @UiThread
  public LeaseEditDealManageActivity$MyViewHolder_ViewBinding(
      final LeaseEditDealManageActivity.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type, so a layout without any of these ids cannot be bound.
    target.leAreaName = Utils.findRequiredViewAsType(source, R.id.le_area_name, "field 'leAreaName'", LabelEdit.class);
    target.leDealDate = Utils.findRequiredViewAsType(source, R.id.le_deal_date, "field 'leDealDate'", DateEdit.class);
    target.leBuyCompanyer = Utils.findRequiredViewAsType(source, R.id.le_buy_companyer, "field 'leBuyCompanyer'", LabelEdit.class);
    target.leDealCompany = Utils.findRequiredViewAsType(source, R.id.le_deal_company, "field 'leDealCompany'", LabelEdit.class);
    target.meDealReason = Utils.findRequiredViewAsType(source, R.id.me_deal_reason, "field 'meDealReason'", MemoEdit.class);
    target.meDealConclusion = Utils.findRequiredViewAsType(source, R.id.me_deal_conclusion, "field 'meDealConclusion'", MemoEdit.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    // The description string names the target method and appears in the error when btn_submit is
    // absent.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmit = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, which limits repeated submits from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseEditDealManageActivity.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leAreaName = null;
    target.leDealDate = null;
    target.leBuyCompanyer = null;
    target.leDealCompany = null;
    target.meDealReason = null;
    target.meDealConclusion = null;
    target.layoutTags = null;

    // Removing the listener drops the anonymous listener's reference to the holder through the
    // button.
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
