/*
 * Binds the contractor form's two text widgets, its date widget, its attachment widget and its
 * save button from an inflated row view. The constructor finds each required view by id and writes
 * it into the holder's fields. Save clicks pass through a debouncing listener to onViewClicked.
 * unbind nulls those fields and detaches the listener, and it may run only once after
 * construction, because a second call throws.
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

public class ConmstructsafeUserContractorActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ConmstructsafeUserContractorActivity.MyViewHolder target;

  /**
   * Held so that unbind can remove the click listener, since the holder keeps no reference to the
   * button.
   */
  private View btnSave;

  @UiThread
  public ConmstructsafeUserContractorActivity$MyViewHolder_ViewBinding(
      ConmstructsafeUserContractorActivity.MyViewHolder target, View source) {
    this.target = target;

    target.CertCode = Utils.findRequiredViewAsType(source, R.id.CertCode, "field 'CertCode'", TextEdit.class);
    target.CertName = Utils.findRequiredViewAsType(source, R.id.CertName, "field 'CertName'", TextEdit.class);
    target.NextReviewDate = Utils.findRequiredViewAsType(source, R.id.NextReviewDate, "field 'NextReviewDate'", DateEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
    // If btn_save is missing from source, Butter Knife's error names onViewClicked through this
    // description.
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
    ConmstructsafeUserContractorActivity.MyViewHolder target = this.target;
    // Nulling target immediately after this check makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CertCode = null;
    target.CertName = null;
    target.NextReviewDate = null;
    target.Attachs = null;

    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
