/*
 * Binds the second audit header's id label and its head layout, then drops them on unbind; only
 * re_audit_id and ll_head are looked up.
 */
package com.dalrerio.rmc.activity.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

/**
 * Binds AuditHistoryFragment.MyViewHeader2's views from its layout; unbind() releases them.
 */
public class AuditHistoryFragment$MyViewHeader2_ViewBinding implements Unbinder {
  private AuditHistoryFragment.MyViewHeader2 target;

  @UiThread
  public AuditHistoryFragment$MyViewHeader2_ViewBinding(AuditHistoryFragment.MyViewHeader2 target, View source) {
    this.target = target;

    // The lookup throws an IllegalStateException naming the field if re_audit_id or ll_head is
    // missing or of another class.
    target.re_audit_id = Utils.findRequiredViewAsType(source, R.id.re_audit_id, "field 're_audit_id'", LabelEdit.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditHistoryFragment.MyViewHeader2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.re_audit_id = null;
    target.ll_head = null;
  }
}
