/*
 * Attaches the one tvCheckItem label of a check-item row; LeaseOpenShowCloseCheckItemSetActivity
 * writes the item name into it when a row is bound.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the check item row's name.
 */
public class LeaseOpenShowCloseCheckItemSetActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseOpenShowCloseCheckItemSetActivity.MyViewHolder target;

  @UiThread
  public LeaseOpenShowCloseCheckItemSetActivity$MyViewHolder_ViewBinding(
      LeaseOpenShowCloseCheckItemSetActivity.MyViewHolder target, View source) {
    this.target = target;

    // Resolved within this row's view, so every row gets its own label.
    target.tvCheckItem = Utils.findRequiredViewAsType(source, R.id.tv_checkItem, "field 'tvCheckItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseOpenShowCloseCheckItemSetActivity.MyViewHolder target = this.target;
    // Throws on a second unbind() instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckItem = null;
  }
}
