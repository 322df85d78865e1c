/*
 * Binds the single SmartTable of EnterpriseViewInfoTableActivity and clears it on unbind. The
 * one-argument constructor searches the activity's decor view. The two-argument form takes any
 * root view.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.dalrerio.rmc.R;

public class EnterpriseViewInfoTableActivity_ViewBinding implements Unbinder {
  private EnterpriseViewInfoTableActivity target;

  @UiThread
  public EnterpriseViewInfoTableActivity_ViewBinding(EnterpriseViewInfoTableActivity target) {
    // The activity's layout has to be in place before this call, or the st_table lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseViewInfoTableActivity_ViewBinding(EnterpriseViewInfoTableActivity target, View source) {
    this.target = target;

    // Fails with an IllegalStateException naming stTable if the ID is absent or the view is not a
    // SmartTable.
    target.stTable = Utils.findRequiredViewAsType(source, R.id.st_table, "field 'stTable'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseViewInfoTableActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stTable = null;
  }
}
