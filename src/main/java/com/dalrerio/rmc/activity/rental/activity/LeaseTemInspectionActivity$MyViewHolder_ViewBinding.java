/*
 * Connects a LeaseTemInspectionActivity.MyViewHolder to its layout. The constructor finds each
 * required child of the source view, casts it to the expected widget type and stores it in the
 * holder's fields. It also gives the submit button a debounced click listener that calls the
 * holder's onViewClicked. unbind reverses this by nulling the fields and detaching the listener,
 * and it may run only once per binding.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class LeaseTemInspectionActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseTemInspectionActivity.MyViewHolder target;

  /**
   * The button view is kept apart from target.btnSubmit so that unbind can still detach its
   * listener after the holder's fields have been cleared.
   */
  private View btnSubmitView;

  @UiThread
  public LeaseTemInspectionActivity$MyViewHolder_ViewBinding(final LeaseTemInspectionActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.leChecktype = Utils.findRequiredViewAsType(source, R.id.le_checktype, "field 'leChecktype'", LabelEdit.class);
    target.leCheckCompany = Utils.findRequiredViewAsType(source, R.id.le_checkCompany, "field 'leCheckCompany'", LabelEdit.class);
    target.teLeaseActionName = Utils.findRequiredViewAsType(source, R.id.te_lease_action_name, "field 'teLeaseActionName'", TextEdit.class);
    target.leCheckuser = Utils.findRequiredViewAsType(source, R.id.le_checkuser, "field 'leCheckuser'", LabelEdit.class);
    target.deStartdate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartdate'", DateEdit.class);
    target.deEnddate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEnddate'", DateEdit.class);
    target.meCheckplandesc = Utils.findRequiredViewAsType(source, R.id.me_checkplandesc, "field 'meCheckplandesc'", MemoEdit.class);
    View view;
    // The button is first fetched as a plain View so that one reference can be cast into the field
    // and also carry the click listener. The description names both uses, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debounced listener collapses rapid repeat taps into a single onViewClicked call.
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
    LeaseTemInspectionActivity.MyViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leChecktype = null;
    target.leCheckCompany = null;
    target.teLeaseActionName = null;
    target.leCheckuser = null;
    target.deStartdate = null;
    target.deEnddate = null;
    target.meCheckplandesc = null;
    target.btnSubmit = null;

    // Clearing the listener drops the anonymous class, which holds the final target, so the
    // released holder is no longer reachable through the button.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
