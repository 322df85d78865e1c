/*
 * Connects each field of a LeaseEditProjectActivity.MyViewHolder to its view in the layout, and
 * later releases those references. The constructor looks up every required view by id under source
 * and stores it in the holder. It also routes taps on the submit button to the holder's
 * onViewClicked. unbind undoes all of this, and it may run only once per binding.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class LeaseEditProjectActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseEditProjectActivity.MyViewHolder target;

  /**
   * The submit button has no field on the holder, so it is kept here so that unbind can remove its
   * click listener.
   */
  private View btnSubmitView;

  @UiThread
  public LeaseEditProjectActivity$MyViewHolder_ViewBinding(
      final LeaseEditProjectActivity.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.teLeaseProjectName = Utils.findRequiredViewAsType(source, R.id.te_lease_project_name, "field 'teLeaseProjectName'", TextEdit.class);
    target.teLeaseLocationName = Utils.findRequiredViewAsType(source, R.id.te_lease_location_name, "field 'teLeaseLocationName'", TextEdit.class);
    target.leFindManagerName = Utils.findRequiredViewAsType(source, R.id.le_find_manager_name, "field 'leFindManagerName'", LabelEdit.class);
    target.leWorkManagerName = Utils.findRequiredViewAsType(source, R.id.le_work_manager_name, "field 'leWorkManagerName'", LabelEdit.class);
    target.leOpenManagerName = Utils.findRequiredViewAsType(source, R.id.le_open_manager_name, "field 'leOpenManagerName'", LabelEdit.class);
    target.leDailyManagerName = Utils.findRequiredViewAsType(source, R.id.le_daily_manager_name, "field 'leDailyManagerName'", LabelEdit.class);
    target.leReturnManagerName = Utils.findRequiredViewAsType(source, R.id.le_return_manager_name, "field 'leReturnManagerName'", LabelEdit.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    // The debouncing listener ignores rapid repeated taps, so one quick double tap does not start
    // two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseEditProjectActivity.MyViewHolder target = this.target;
    // The first unbind clears target, so this check turns any second call into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teLeaseProjectName = null;
    target.teLeaseLocationName = null;
    target.leFindManagerName = null;
    target.leWorkManagerName = null;
    target.leOpenManagerName = null;
    target.leDailyManagerName = null;
    target.leReturnManagerName = null;

    // The listener is detached before the reference is dropped, so a later tap cannot reach a
    // holder that has been unbound.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
