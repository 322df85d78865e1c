/*
 * Attaches the six view fields of one SitePromiseRecordSignFragment row holder to views in that
 * row, and nulls them in unbind(). The lookups are required and cast to each field's declared
 * class. unbind() clears target first, so it succeeds only once.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds SitePromiseRecordSignFragment.MyViewHolder's fields to one row's views; unbind() releases
 * them.
 */
public class SitePromiseRecordSignFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind().
   */
  private SitePromiseRecordSignFragment.MyViewHolder target;

  /**
   * A row layout that lacks one of these ids, or holds another view class at one, throws here with
   * the field's name.
   */
  @UiThread
  public SitePromiseRecordSignFragment$MyViewHolder_ViewBinding(SitePromiseRecordSignFragment.MyViewHolder target, View source) {
    this.target = target;

    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ibSaleName = Utils.findRequiredViewAsType(source, R.id.ib_sale_name, "field 'ibSaleName'", ImageButton.class);
    target.ibOrderNo = Utils.findRequiredViewAsType(source, R.id.ib_order_no, "field 'ibOrderNo'", ImageButton.class);
    target.ibFilingDate = Utils.findRequiredViewAsType(source, R.id.ib_filing_date, "field 'ibFilingDate'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    // lfe_attachs is cast to the library LabelEdit here, not to the app's LabelFileEdit, so the
    // layout must place a LabelEdit or a subclass at that id.
    target.lfeAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_attachs, "field 'lfeAttachs'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SitePromiseRecordSignFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.ibSaleName = null;
    target.ibOrderNo = null;
    target.ibFilingDate = null;
    target.ib_edit = null;
    target.lfeAttachs = null;
  }
}
