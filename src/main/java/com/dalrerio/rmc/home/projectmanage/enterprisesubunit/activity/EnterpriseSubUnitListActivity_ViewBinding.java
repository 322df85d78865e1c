/*
 * Binds two text views of EnterpriseSubUnitListActivity and releases them. With only the activity,
 * the lookup root is its window's decor view. Otherwise the root is the given source view. unbind
 * clears both fields once and rejects a repeat call.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class EnterpriseSubUnitListActivity_ViewBinding implements Unbinder {
  private EnterpriseSubUnitListActivity target;

  @UiThread
  public EnterpriseSubUnitListActivity_ViewBinding(EnterpriseSubUnitListActivity target) {
    // Searches the whole window from the decor view. The activity's content must already be set,
    // or both required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseSubUnitListActivity_ViewBinding(EnterpriseSubUnitListActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws an IllegalStateException naming the quoted field.
    target.tvEnterUnit = Utils.findRequiredViewAsType(source, R.id.tv_enter_unit, "field 'tvEnterUnit'", TextView.class);
    target.tvTitleCnt = Utils.findRequiredViewAsType(source, R.id.tv_title_cnt, "field 'tvTitleCnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseSubUnitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the fields makes a second unbind fail at the check.
    this.target = null;

    target.tvEnterUnit = null;
    target.tvTitleCnt = null;
  }
}
