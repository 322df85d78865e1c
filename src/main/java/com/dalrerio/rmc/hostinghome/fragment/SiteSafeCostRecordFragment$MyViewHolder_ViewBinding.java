/*
 * Attaches the four view fields of one SiteSafeCostRecordFragment row holder to views in that row,
 * and nulls them in unbind(). That class declares the same four ids in its @BindView annotations.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds SiteSafeCostRecordFragment.MyViewHolder's fields to one row's views; unbind() releases them.
 */
public class SiteSafeCostRecordFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind().
   */
  private SiteSafeCostRecordFragment.MyViewHolder target;

  /**
   * Content must be a TextView and the other three the app's ImageButton at their ib_-prefixed
   * ids; anything else throws and names the field.
   */
  @UiThread
  public SiteSafeCostRecordFragment$MyViewHolder_ViewBinding(SiteSafeCostRecordFragment.MyViewHolder target, View source) {
    this.target = target;

    target.Content = Utils.findRequiredViewAsType(source, R.id.Content, "field 'Content'", TextView.class);
    target.Price = Utils.findRequiredViewAsType(source, R.id.ib_Price, "field 'Price'", ImageButton.class);
    target.Year = Utils.findRequiredViewAsType(source, R.id.ib_Year, "field 'Year'", ImageButton.class);
    target.PlanName = Utils.findRequiredViewAsType(source, R.id.ib_PlanName, "field 'PlanName'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteSafeCostRecordFragment.MyViewHolder target = this.target;
    // A second unbind() throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Content = null;
    target.Price = null;
    target.Year = null;
    target.PlanName = null;
  }
}
