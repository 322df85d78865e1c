/*
 * Fills thirteen fields of AccidentBulletinListFragment.MyViewHolder from one row view on
 * construction and sets them back to null on unbind, keeping the holder only until then.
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
public class AccidentBulletinListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AccidentBulletinListFragment.MyViewHolder target;

  @UiThread
  public AccidentBulletinListFragment$MyViewHolder_ViewBinding(AccidentBulletinListFragment.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the ID or the view there has another
    // type, so a row layout missing any one of these views fails when the holder is bound.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.ibAccTime = Utils.findRequiredViewAsType(source, R.id.ib_acc_time, "field 'ibAccTime'", ImageButton.class);
    target.ibAccLost = Utils.findRequiredViewAsType(source, R.id.ib_acc_lost, "field 'ibAccLost'", ImageButton.class);
    target.ibAccType = Utils.findRequiredViewAsType(source, R.id.ib_acc_type, "field 'ibAccType'", ImageButton.class);
    // tvAccWay is looked up as the project's ImageButton type, like the three ib fields above it.
    target.tvAccWay = Utils.findRequiredViewAsType(source, R.id.tv_acc_way, "field 'tvAccWay'", ImageButton.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvAccReback = Utils.findRequiredViewAsType(source, R.id.tv_acc_reback, "field 'tvAccReback'", TextView.class);
    target.tvAccTrack = Utils.findRequiredViewAsType(source, R.id.tv_acc_track, "field 'tvAccTrack'", TextView.class);
    target.tvAccReport = Utils.findRequiredViewAsType(source, R.id.tv_acc_report, "field 'tvAccReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentBulletinListFragment.MyViewHolder target = this.target;
    // Calling unbind twice throws, so the owner must call it only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released while the holder lives on.
    target.tvStatus = null;
    target.tvItemTitle = null;
    target.ibAccTime = null;
    target.ibAccLost = null;
    target.ibAccType = null;
    target.tvAccWay = null;
    target.llTool = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.tvSend = null;
    target.tvAccReback = null;
    target.tvAccTrack = null;
    target.tvAccReport = null;
  }
}
