/*
 * Binds a MyViewHolder to its row view. The constructor finds the three edit widgets by id, stores
 * them on the holder, and sends clicks on the save button to the holder's onViewClicked through a
 * debouncing listener. unbind undoes all of this and may run only once per binding.
 */
package com.dalrerio.rmc.activity.accident;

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
  private AccidentMeasureEditActivity.MyViewHolder target;

  private View btnSaveView;

  @UiThread
  public AccidentMeasureEditActivity$MyViewHolder_ViewBinding(final AccidentMeasureEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.meDes = Utils.findRequiredViewAsType(source, R.id.me_des, "field 'meDes'", MemoEdit.class);
    target.tePerson = Utils.findRequiredViewAsType(source, R.id.te_person, "field 'tePerson'", LabelEdit.class);
    target.deDate = Utils.findRequiredViewAsType(source, R.id.de_date, "field 'deDate'", DateEdit.class);
    // The button is kept in btnSaveView rather than on the holder, so that unbind can still reach
    // it to remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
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
    // A second unbind call finds target already null and throws, so each binding has to be cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meDes = null;
    target.tePerson = null;
    target.deDate = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
