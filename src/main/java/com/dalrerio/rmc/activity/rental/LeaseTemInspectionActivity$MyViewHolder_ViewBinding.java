/*
 * Connects the form views of a LeaseTemInspectionActivity.MyViewHolder to its layout and releases
 * them again. The constructor looks up each required view by resource id and assigns it to the
 * matching holder field. It also routes taps on the submit button to the holder's onViewClicked
 * through a debouncing listener. unbind reverses all of this by nulling the fields and detaching
 * the listener, and it may run only once per binding.
 */
package com.dalrerio.rmc.activity.rental;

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
  /**
   * Holder being filled in; unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private LeaseTemInspectionActivity.MyViewHolder target;

  /**
   * Kept separately so unbind can still detach the click listener after the holder's btnSubmit
   * field has been cleared.
   */
  private View btnSubmitView;

  @UiThread
  public LeaseTemInspectionActivity$MyViewHolder_ViewBinding(final LeaseTemInspectionActivity.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is missing from source or the
    // view has a different type, so a layout mismatch fails at bind time.
    target.leChecktype = Utils.findRequiredViewAsType(source, R.id.le_checktype, "field 'leChecktype'", LabelEdit.class);
    target.leCheckCompany = Utils.findRequiredViewAsType(source, R.id.le_checkCompany, "field 'leCheckCompany'", LabelEdit.class);
    target.teLeaseActionName = Utils.findRequiredViewAsType(source, R.id.te_lease_action_name, "field 'teLeaseActionName'", TextEdit.class);
    target.leCheckuser = Utils.findRequiredViewAsType(source, R.id.le_checkuser, "field 'leCheckuser'", LabelEdit.class);
    target.deStartdate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartdate'", DateEdit.class);
    target.deEnddate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEnddate'", DateEdit.class);
    target.meCheckplandesc = Utils.findRequiredViewAsType(source, R.id.me_checkplandesc, "field 'meCheckplandesc'", MemoEdit.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores clicks that arrive right after an accepted one, so a quick
    // double tap calls onViewClicked only once.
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
    // Guards against double unbinding; target is cleared before the fields so a failure partway
    // through cannot allow a repeat.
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

    // Removing the listener drops the anonymous class's reference to the holder, so the view no
    // longer keeps it alive.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
