/*
 * Fills a study-record row holder's five fields (start, end, hours, device and IP) from the given
 * row view, and nulls them on unbind.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row's views by ID; every view is required.
 */
public class TrainSubjectResFragment$MyViewHolder_ViewBinding implements Unbinder {
  private TrainSubjectResFragment.MyViewHolder target;

  @UiThread
  public TrainSubjectResFragment$MyViewHolder_ViewBinding(TrainSubjectResFragment.MyViewHolder target, View source) {
    this.target = target;

    // Each of the five is looked up as com.dalrerio.rmc.widget.ImageButton. The row layout's views
    // with these IDs must be that class or a subclass, or binding throws.
    target.StartDate = Utils.findRequiredViewAsType(source, R.id.StartDate, "field 'StartDate'", ImageButton.class);
    target.EndDate = Utils.findRequiredViewAsType(source, R.id.EndDate, "field 'EndDate'", ImageButton.class);
    target.StudyHours = Utils.findRequiredViewAsType(source, R.id.StudyHours, "field 'StudyHours'", ImageButton.class);
    target.DeviceType = Utils.findRequiredViewAsType(source, R.id.DeviceType, "field 'DeviceType'", ImageButton.class);
    target.IP = Utils.findRequiredViewAsType(source, R.id.IP, "field 'IP'", ImageButton.class);
  }

  /**
   * Once called, the binding is used up: the target is dropped first, so any further call fails
   * the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrainSubjectResFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.StartDate = null;
    target.EndDate = null;
    target.StudyHours = null;
    target.DeviceType = null;
    target.IP = null;
  }
}
