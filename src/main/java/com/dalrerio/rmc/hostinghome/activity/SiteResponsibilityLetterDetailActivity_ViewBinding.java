/*
 * Finds six views by id and stores them in SiteResponsibilityLetterDetailActivity. unbind() nulls
 * them again. The one-argument constructor delegates to the two-argument one with the window's
 * decor view as root. In either case, each id is found, checked against the field's type and
 * stored. unbind() may run only once per binding.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

/**
 * Binds SiteResponsibilityLetterDetailActivity's fields to the views of its layout; unbind()
 * releases them.
 */
public class SiteResponsibilityLetterDetailActivity_ViewBinding implements Unbinder {
  private SiteResponsibilityLetterDetailActivity target;

  @UiThread
  public SiteResponsibilityLetterDetailActivity_ViewBinding(SiteResponsibilityLetterDetailActivity target) {
    // The decor view is the root of the whole window, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteResponsibilityLetterDetailActivity_ViewBinding(SiteResponsibilityLetterDetailActivity target, View source) {
    this.target = target;

    target.le_revenue = Utils.findRequiredViewAsType(source, R.id.le_revenue, "field 'le_revenue'", LabelEdit.class);
    target.le_return_type = Utils.findRequiredViewAsType(source, R.id.le_return_type, "field 'le_return_type'", LabelEdit.class);
    target.le_payee_name = Utils.findRequiredViewAsType(source, R.id.le_payee_name, "field 'le_payee_name'", LabelEdit.class);
    target.le_taxnumber = Utils.findRequiredViewAsType(source, R.id.le_taxnumber, "field 'le_taxnumber'", LabelEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelEdit.class);
    // deDetails reads id de_details as a DetailEdit. The quoted text is the field name used in the
    // exception message.
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteResponsibilityLetterDetailActivity target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.le_revenue = null;
    target.le_return_type = null;
    target.le_payee_name = null;
    target.le_taxnumber = null;
    target.Attachs = null;
    target.deDetails = null;
  }
}
