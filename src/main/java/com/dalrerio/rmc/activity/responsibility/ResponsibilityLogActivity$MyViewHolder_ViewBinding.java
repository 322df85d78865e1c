/*
 * Binds a ResponsibilityLogActivity holder's title TextView, MeasureListView and history
 * LinearLayout from one view. On unbind it drops the holder and nulls the three fields; a missing
 * or mistyped view makes the constructor throw.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class ResponsibilityLogActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ResponsibilityLogActivity.MyViewHolder target;

  @UiThread
  public ResponsibilityLogActivity$MyViewHolder_ViewBinding(ResponsibilityLogActivity.MyViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The list is the library's MeasureListView, so the view at this ID must be that class and not
    // a plain ListView.
    target.mlvHistory = Utils.findRequiredViewAsType(source, R.id.mlv_history, "field 'mlvHistory'", MeasureListView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityLogActivity.MyViewHolder target = this.target;
    // Calling unbind again throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mlvHistory = null;
    target.layoutHistory = null;
  }
}
