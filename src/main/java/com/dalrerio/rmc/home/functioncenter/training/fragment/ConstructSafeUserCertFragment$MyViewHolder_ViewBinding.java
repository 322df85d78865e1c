/*
 * Fills a certificate row holder's fields with the row's three text views, its attachment field
 * and its edit, delete and choose buttons, all looked up under the row view passed in, and nulls
 * them again on unbind. There is no single-argument constructor, so the caller must hand in the
 * row's view.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds the row's views by ID; every view is required.
 */
public class ConstructSafeUserCertFragment$MyViewHolder_ViewBinding implements Unbinder {
  private ConstructSafeUserCertFragment.MyViewHolder target;

  /**
   * The holder's fields are assigned from here, so they must stay non-private. Each lookup throws
   * if its ID is absent from the row.
   */
  @UiThread
  public ConstructSafeUserCertFragment$MyViewHolder_ViewBinding(ConstructSafeUserCertFragment.MyViewHolder target, View source) {
    this.target = target;

    target.CertName = Utils.findRequiredViewAsType(source, R.id.CertName, "field 'CertName'", TextView.class);
    target.CertCode = Utils.findRequiredViewAsType(source, R.id.CertCode, "field 'CertCode'", TextView.class);
    target.NextReviewDate = Utils.findRequiredViewAsType(source, R.id.NextReviewDate, "field 'NextReviewDate'", TextView.class);
    // Attach is typed as the project's LabelFileEdit widget, so the row layout must use that class
    // for this ID.
    target.Attach = Utils.findRequiredViewAsType(source, R.id.Attach, "field 'Attach'", LabelFileEdit.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
    target.ib_choose = Utils.findRequiredViewAsType(source, R.id.ib_choose, "field 'ib_choose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructSafeUserCertFragment.MyViewHolder target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CertName = null;
    target.CertCode = null;
    target.NextReviewDate = null;
    target.Attach = null;
    target.ibEdit = null;
    target.ib_delete = null;
    target.ib_choose = null;
  }
}
