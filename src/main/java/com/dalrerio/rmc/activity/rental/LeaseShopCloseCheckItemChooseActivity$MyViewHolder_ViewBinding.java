/*
 * Binds the check-item choose screen's row holder (a title text and a checkbox) to views found by
 * id, and clears both fields on unbind. The required lookups throw if either id is missing or the
 * view has the wrong type; unbind() can run only once per binding.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class LeaseShopCloseCheckItemChooseActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseShopCloseCheckItemChooseActivity.MyViewHolder target;

  @UiThread
  public LeaseShopCloseCheckItemChooseActivity$MyViewHolder_ViewBinding(LeaseShopCloseCheckItemChooseActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // The holder field tvItemTitle is bound to the view id tv_checkItem, so the two names differ
    // and the layout must keep that id.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkItem, "field 'tvItemTitle'", TextView.class);
    target.cb_cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb_cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseShopCloseCheckItemChooseActivity.MyViewHolder target = this.target;
    // A second unbind() finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.cb_cb = null;
  }
}
