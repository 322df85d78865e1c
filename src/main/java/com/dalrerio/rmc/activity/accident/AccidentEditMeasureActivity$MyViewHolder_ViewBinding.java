/*
 * Binds the measure-edit view holder's three input fields to views in its layout and routes the
 * save button's clicks to onViewClicked. The button is stored only in this object, not on the
 * holder, so that unbind can detach its listener. unbind clears the fields and the listener, and
 * it throws if it is called a second time.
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

public class AccidentEditMeasureActivity$MyViewHolder_ViewBinding implements Unbinder {
  private AccidentEditMeasureActivity.MyViewHolder target;

  private View view7f0900cb;

  @UiThread
  public AccidentEditMeasureActivity$MyViewHolder_ViewBinding(
      final AccidentEditMeasureActivity.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.meDes = Utils.findRequiredViewAsType(source, R.id.me_des, "field 'meDes'", MemoEdit.class);
    target.tePerson = Utils.findRequiredViewAsType(source, R.id.te_person, "field 'tePerson'", LabelEdit.class);
    target.deDate = Utils.findRequiredViewAsType(source, R.id.de_date, "field 'deDate'", DateEdit.class);
    // Looked up only to attach the click handler; no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view7f0900cb = view;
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
    AccidentEditMeasureActivity.MyViewHolder target = this.target;
    // A second unbind throws instead of silently clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meDes = null;
    target.tePerson = null;
    target.deDate = null;

    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
