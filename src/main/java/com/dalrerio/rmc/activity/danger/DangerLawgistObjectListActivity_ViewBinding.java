/*
 * Binds the cp_dialog view of DangerLawgistObjectListActivity's layout to cpDialog as a
 * CustomGridPickerDialog, which therefore has to be a view placed in that layout, and clears it on
 * unbind(). A missing or mistyped view throws at construction, and unbind() works once.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.CustomGridPickerDialog;

public class DangerLawgistObjectListActivity_ViewBinding implements Unbinder {
  private DangerLawgistObjectListActivity target;

  @UiThread
  public DangerLawgistObjectListActivity_ViewBinding(DangerLawgistObjectListActivity target, View source) {
    this.target = target;

    target.cpDialog = Utils.findRequiredViewAsType(source, R.id.cp_dialog, "field 'cpDialog'", CustomGridPickerDialog.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerLawgistObjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpDialog = null;
  }
}
