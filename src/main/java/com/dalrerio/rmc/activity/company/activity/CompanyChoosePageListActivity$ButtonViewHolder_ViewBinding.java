package com.dalrerio.rmc.activity.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds CompanyChoosePageListActivity.ButtonViewHolder's views from its layout; unbind() releases them.
 */
public class CompanyChoosePageListActivity$ButtonViewHolder_ViewBinding implements Unbinder {
  private CompanyChoosePageListActivity.ButtonViewHolder target;

  @UiThread
  public CompanyChoosePageListActivity$ButtonViewHolder_ViewBinding(CompanyChoosePageListActivity.ButtonViewHolder target, View source) {
    this.target = target;

    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyChoosePageListActivity.ButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
  }
}
