/*
 * Fills the view fields of a TrainSubjectResPageFragment.MyViewHolder from one row view, and
 * empties them again, as a ButterKnife Unbinder. The constructor finds each view by its resource
 * ID under source and stores it in the holder. unbind later sets the same fields back to null. The
 * constructor must run first, and unbind may succeed only once.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row's views by ID; every view is required.
 */
public class TrainSubjectResPageFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set by the constructor and set to null by unbind, which is how a
   * cleared binding is recognised.
   */
  private TrainSubjectResPageFragment.MyViewHolder target;

  @UiThread
  public TrainSubjectResPageFragment$MyViewHolder_ViewBinding(TrainSubjectResPageFragment.MyViewHolder target, View source) {
    this.target = target;

    // If an ID is missing or its view has another type, ButterKnife throws an
    // IllegalStateException that names the quoted field.
    target.ResName = Utils.findRequiredViewAsType(source, R.id.ResName, "field 'ResName'", TextView.class);
    target.StandardStudyHours = Utils.findRequiredViewAsType(source, R.id.StandardStudyHours, "field 'StandardStudyHours'", ImageButton.class);
    target.ClassHour = Utils.findRequiredViewAsType(source, R.id.ClassHour, "field 'ClassHour'", ImageButton.class);
    target.StudyClassHour = Utils.findRequiredViewAsType(source, R.id.StudyClassHour, "field 'StudyClassHour'", ImageButton.class);
    target.tv_CurrentProgress = Utils.findRequiredViewAsType(source, R.id.tv_CurrentProgress, "field 'tv_CurrentProgress'", TextView.class);
    target.pb_CurrentProgress = Utils.findRequiredViewAsType(source, R.id.pb_CurrentProgress, "field 'pb_CurrentProgress'", ProgressBar.class);
    target.ib_new_contract = Utils.findRequiredViewAsType(source, R.id.ib_new_contract, "field 'ib_new_contract'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainSubjectResPageFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the holder's fields, so a second unbind call stops at the null check
    // above.
    this.target = null;

    target.ResName = null;
    target.StandardStudyHours = null;
    target.ClassHour = null;
    target.StudyClassHour = null;
    target.tv_CurrentProgress = null;
    target.pb_CurrentProgress = null;
    target.ib_new_contract = null;
  }
}
