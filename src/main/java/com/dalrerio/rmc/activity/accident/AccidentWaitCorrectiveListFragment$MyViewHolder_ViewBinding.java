/*
 * Binds eight views of AccidentWaitCorrectiveListFragment.MyViewHolder from one row: two
 * TextViews, four ImageButtons, a LinearLayout and a final TextView. unbind releases them again.
 */
package com.dalrerio.rmc.activity.accident;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row's views by ID; every view is required.
 */
public class AccidentWaitCorrectiveListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means already unbound.
   */
  private AccidentWaitCorrectiveListFragment.MyViewHolder target;

  @UiThread
  public AccidentWaitCorrectiveListFragment$MyViewHolder_ViewBinding(AccidentWaitCorrectiveListFragment.MyViewHolder target, View source) {
    this.target = target;

    // A row layout lacking any of these IDs, or holding a different view type under one, makes
    // binding throw with that field's name.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // The four ib fields use the project's ImageButton type from com.dalrerio.rmc.widget, not the
    // platform's.
    target.ibCorrectContext = Utils.findRequiredViewAsType(source, R.id.ib_correct_context, "field 'ibCorrectContext'", ImageButton.class);
    target.ibCorrectOrg = Utils.findRequiredViewAsType(source, R.id.ib_correct_org, "field 'ibCorrectOrg'", ImageButton.class);
    target.ibManager = Utils.findRequiredViewAsType(source, R.id.ib_manager, "field 'ibManager'", ImageButton.class);
    target.ibDate = Utils.findRequiredViewAsType(source, R.id.ib_date, "field 'ibDate'", ImageButton.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentWaitCorrectiveListFragment.MyViewHolder target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder no longer pins the row's views.
    target.tvItemTitle = null;
    target.tvDetail = null;
    target.ibCorrectContext = null;
    target.ibCorrectOrg = null;
    target.ibManager = null;
    target.ibDate = null;
    target.llTool = null;
    target.tvStatus = null;
  }
}
