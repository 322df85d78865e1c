/*
 * Connects the add screen's row holder to its layout. The constructor finds six form widgets and
 * the save button in the row view, stores the widgets in the holder's fields, and sends the
 * button's clicks to the holder's onViewClicked. unbind undoes all of this and may run only once
 * after construction.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the person's fields and the 确定 button of the add screen's row.
 */
public class ConstructSafeOperationUserAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ConstructSafeOperationUserAddActivity.MyViewHolder target;

  /**
   * Kept only so unbind can detach the listener, because the holder has no field for the button.
   */
  private View btnSave;

  @UiThread
  public ConstructSafeOperationUserAddActivity$MyViewHolder_ViewBinding(
      final ConstructSafeOperationUserAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the row lacks the id or the view is not
    // the expected RadioEdit or TextEdit, so the layout must carry all six.
    target.reUserType = Utils.findRequiredViewAsType(source, R.id.re_user_type, "field 'reUserType'", RadioEdit.class);
    target.reActivityType = Utils.findRequiredViewAsType(source, R.id.re_activity_type, "field 'reActivityType'", RadioEdit.class);
    target.teChnName = Utils.findRequiredViewAsType(source, R.id.te_chn_name, "field 'teChnName'", TextEdit.class);
    target.teMobile = Utils.findRequiredViewAsType(source, R.id.te_mobile, "field 'teMobile'", TextEdit.class);
    target.teCertificate = Utils.findRequiredViewAsType(source, R.id.te_certificate, "field 'teCertificate'", TextEdit.class);
    target.teCertificateNumber = Utils.findRequiredViewAsType(source, R.id.te_certificate_number, "field 'teCertificateNumber'", TextEdit.class);
    View view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSave = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap on 确定 runs onViewClicked once.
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
    ConstructSafeOperationUserAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws at the check above instead of
    // clearing again.
    this.target = null;

    target.reUserType = null;
    target.reActivityType = null;
    target.teChnName = null;
    target.teMobile = null;
    target.teCertificate = null;
    target.teCertificateNumber = null;

    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
