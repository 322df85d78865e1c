/*
 * Connects an AccidentEditMeasureActivity.MyViewHolder to its layout. The constructor finds the
 * three form views by id and stores them in the holder's fields. It also wires the save button to
 * the holder's onViewClicked through a debouncing listener, keeping the button in a field. unbind
 * must follow exactly once: it drops the target, nulls the fields and detaches the click listener.
 * A second call throws IllegalStateException.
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

public class AccidentEditMeasureActivity$MyViewHolder_ViewBinding implements Unbinder {
  private AccidentEditMeasureActivity.MyViewHolder target;

  private View view2131296959;

  @UiThread
  public AccidentEditMeasureActivity$MyViewHolder_ViewBinding(
      final AccidentEditMeasureActivity.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.meDes = Utils.findRequiredViewAsType(source, R.id.me_des, "field 'meDes'", MemoEdit.class);
    target.tePerson = Utils.findRequiredViewAsType(source, R.id.te_person, "field 'tePerson'", LabelEdit.class);
    target.deDate = Utils.findRequiredViewAsType(source, R.id.de_date, "field 'deDate'", DateEdit.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131296959 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not save twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meDes = null;
    target.tePerson = null;
    target.deDate = null;

    // The button is kept in a field only so its listener can be removed here.
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
  }
}
