/*
 * Binds the four texts of a construction company row (its title, service type, manager and
 * address) and nulls them on unbind.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the construction company row's texts.
 */
public class ConstructSafeCompanyChooseListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ConstructSafeCompanyChooseListActivity.MyViewHolder target;

  /**
   * Runs on the UI thread; the list's onBindViewHolder writes into these four TextViews.
   */
  @UiThread
  public ConstructSafeCompanyChooseListActivity$MyViewHolder_ViewBinding(
      ConstructSafeCompanyChooseListActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row view as a TextView, or the lookup throws IllegalStateException
    // naming the field.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructSafeCompanyChooseListActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.tvItemTitle = null;
    target.tvServiceType = null;
    target.tvManager = null;
    target.tvAddress = null;
  }
}
