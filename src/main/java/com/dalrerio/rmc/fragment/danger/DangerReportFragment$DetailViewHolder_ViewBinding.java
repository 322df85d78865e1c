/*
 * Connects DangerReportFragment.DetailViewHolder's name text and its check type, hidden danger
 * count and created date buttons to their views by id. The constructor looks them up, and unbind
 * clears them once. All four ids are required in the layout.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class DangerReportFragment$DetailViewHolder_ViewBinding implements Unbinder {
  private DangerReportFragment.DetailViewHolder target;

  @UiThread
  public DangerReportFragment$DetailViewHolder_ViewBinding(DangerReportFragment.DetailViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException here, so the bad
    // layout is caught when the holder is built rather than when the row is filled.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibCheckType = Utils.findRequiredViewAsType(source, R.id.ib_checktype, "field 'ibCheckType'", ImageButton.class);
    target.ibHiddenDangerCnt = Utils.findRequiredViewAsType(source, R.id.ib_hiddendangercnt, "field 'ibHiddenDangerCnt'", ImageButton.class);
    target.ibCreateDate = Utils.findRequiredViewAsType(source, R.id.ib_createdate, "field 'ibCreateDate'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerReportFragment.DetailViewHolder target = this.target;
    // The target is checked and cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled so that it no longer refers to the row's views.
    target.tvName = null;
    target.ibCheckType = null;
    target.ibHiddenDangerCnt = null;
    target.ibCreateDate = null;
  }
}
