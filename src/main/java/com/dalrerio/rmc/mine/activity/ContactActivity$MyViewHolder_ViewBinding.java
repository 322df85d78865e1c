/*
 * Looks up the four text views of one contact row by id under source and keeps them in the
 * holder's fields until unbind() nulls them. Every view must be a TextView or its lookup throws.
 */
package com.dalrerio.rmc.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds ContactActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class ContactActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: set here, nulled at the start of unbind().
   */
  private ContactActivity.MyViewHolder target;

  @UiThread
  public ContactActivity$MyViewHolder_ViewBinding(ContactActivity.MyViewHolder target, View source) {
    this.target = target;

    // The mail field is bound to tv_Mail, an id with a capital M, so the layout must use that
    // exact spelling.
    target.tvCollege = Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'tvCollege'", TextView.class);
    target.tvLandline = Utils.findRequiredViewAsType(source, R.id.tv_landline, "field 'tvLandline'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_Mail, "field 'tvMail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollege = null;
    target.tvLandline = null;
    target.tvPhone = null;
    target.tvMail = null;
  }
}
