/*
 * Binds the holder's four input widgets and the save button from an inflated row view, and can
 * undo that binding once. The constructor looks up each required view by id, stores it in the
 * holder's package-visible fields, and routes save clicks through a debouncing listener to
 * onViewClicked. unbind clears those fields and the listener. It must follow construction and runs
 * at most once, because a second call throws.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class ConmstructsafeActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ConmstructsafeActivity.MyViewHolder target;

  /**
   * Kept here so that unbind can detach the click listener, since the holder has no field for the
   * button.
   */
  private View btnSave;

  @UiThread
  public ConmstructsafeActivity$MyViewHolder_ViewBinding(ConmstructsafeActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.teName = Utils.findRequiredViewAsType(source, R.id.te_name, "field 'teName'", TextEdit.class);
    target.deStartdate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartdate'", DateEdit.class);
    target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_end_date, "field 'deEndDate'", DateEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
    // The description string names the handler method in the error Butter Knife raises when the id
    // is missing from source.
    View view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSave = view;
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
    // Clearing target right after this check means a repeated unbind fails here instead of writing
    // to fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teName = null;
    target.deStartdate = null;
    target.deEndDate = null;
    target.Attachs = null;

    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
