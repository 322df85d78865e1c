/*
 * Binds the four input widgets and the save button of a row view onto an
 * AccidentMeasureEditActivity.MyViewHolder, and later undoes that binding. The constructor looks
 * up each view by id and fails if one is missing. It routes save-button clicks through a
 * debouncing listener to the holder's onViewClicked. unbind clears the holder's fields and the
 * button listener, and it may run only once.
 */
package com.dalrerio.rmc.home.accident.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;

public class AccidentMeasureEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private AccidentMeasureEditActivity.MyViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same button.
   */
  private View btnSave;

  @UiThread
  public AccidentMeasureEditActivity$MyViewHolder_ViewBinding(
      final AccidentMeasureEditActivity.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.meDes = Utils.findRequiredViewAsType(source, R.id.me_des, "field 'meDes'", MemoEdit.class);
    target.tePerson = Utils.findRequiredViewAsType(source, R.id.te_person, "field 'tePerson'", LabelEdit.class);
    target.Receive = Utils.findRequiredViewAsType(source, R.id.Receive, "field 'Receive'", LabelEdit.class);
    target.deDate = Utils.findRequiredViewAsType(source, R.id.de_date, "field 'deDate'", DateEdit.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSave = view;
    // Butterknife's debouncing listener ignores rapid repeat clicks, so one tap cannot save twice.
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
    AccidentMeasureEditActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meDes = null;
    target.tePerson = null;
    target.Receive = null;
    target.deDate = null;

    // Detaching the listener drops the button's reference to the holder.
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
