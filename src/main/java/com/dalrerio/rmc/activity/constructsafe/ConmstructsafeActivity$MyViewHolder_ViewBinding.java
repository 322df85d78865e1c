/*
 * Binds the holder's name field, its two date fields and the save button's click from a row view,
 * and releases them in unbind.
 */
package com.dalrerio.rmc.activity.constructsafe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class ConmstructsafeActivity$MyViewHolder_ViewBinding implements Unbinder{
  private ConmstructsafeActivity.MyViewHolder target;

  /**
   * Keeps the save button so unbind can detach its listener.
   */
  private View view2131296459;

  @UiThread
  public ConmstructsafeActivity$MyViewHolder_ViewBinding(final ConmstructsafeActivity.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so a
    // layout change fails at bind time.
    target.teName = Utils.findRequiredViewAsType(source, R.id.te_name, "field 'teName'", TextEdit.class);
    target.deStartdate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartdate'", DateEdit.class);
    target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_end_date, "field 'deEndDate'", DateEdit.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131296459 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked is not run twice for
    // one double tap.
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
    ConmstructsafeActivity.MyViewHolder target = this.target;
    // Unbinding is one-time; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teName = null;
    target.deStartdate = null;
    target.deEndDate = null;

    // Clearing the listener removes the button's reference to the holder, and so to its activity.
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
