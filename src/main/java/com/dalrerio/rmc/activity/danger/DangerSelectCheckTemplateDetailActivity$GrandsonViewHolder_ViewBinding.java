/*
 * Binds the item title and two buttons of DangerSelectCheckTemplateDetailActivity's
 * GrandsonViewHolder from a row view, and unbind() nulls them. A missing or mistyped view throws
 * while binding. A second unbind() throws because the target is already cleared.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class DangerSelectCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding implements Unbinder {
  private DangerSelectCheckTemplateDetailActivity.GrandsonViewHolder target;

  @UiThread
  public DangerSelectCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding(DangerSelectCheckTemplateDetailActivity.GrandsonViewHolder target, View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    // This ImageButton is the app's own com.dalrerio.rmc.widget.ImageButton, not
    // android.widget.ImageButton, so the layout must use that class for ib_detail and ib_select.
    target.ibDetail = Utils.findRequiredViewAsType(source, R.id.ib_detail, "field 'ibDetail'", ImageButton.class);
    target.ibSelect = Utils.findRequiredViewAsType(source, R.id.ib_select, "field 'ibSelect'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerSelectCheckTemplateDetailActivity.GrandsonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.ibDetail = null;
    target.ibSelect = null;
  }
}
