/*
 * Sets cb, tvTitle and llItem of EnterpriseDangerTypeChooseActivity's HomeViewHolder to the
 * CheckBox, TextView and LinearLayout found under the row's view, and unbind() nulls them again.
 * Construction runs on the UI thread and throws at the first id that is missing or of the wrong
 * class.
 */
package com.dalrerio.rmc.activity.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds EnterpriseDangerTypeChooseActivity.HomeViewHolder's views from its layout; unbind() releases them.
 */
public class EnterpriseDangerTypeChooseActivity$HomeViewHolder_ViewBinding implements Unbinder {
  private EnterpriseDangerTypeChooseActivity.HomeViewHolder target;

  @UiThread
  public EnterpriseDangerTypeChooseActivity$HomeViewHolder_ViewBinding(EnterpriseDangerTypeChooseActivity.HomeViewHolder target, View source) {
    this.target = target;

    // The quoted field description only feeds the exception message; the id alone picks the view.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseDangerTypeChooseActivity.HomeViewHolder target = this.target;
    // A second unbind() throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.tvTitle = null;
    target.llItem = null;
  }
}
