/*
 * Binds three views of CompanyChoosePageListActivity: lv from lv_selected, tvCnt from tv_cnt, and
 * view_choose from view_chooses. Field and ID names differ, so a layout change must keep these
 * IDs. The one-argument constructor searches the window's decor view. unbind nulls the fields and
 * throws if called a second time.
 */
package com.dalrerio.rmc.activity.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.FixItemListView;

public class CompanyChoosePageListActivity_ViewBinding implements Unbinder {
  private CompanyChoosePageListActivity target;

  @UiThread
  public CompanyChoosePageListActivity_ViewBinding(CompanyChoosePageListActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyChoosePageListActivity_ViewBinding(CompanyChoosePageListActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_selected, "field 'lv'", FixItemListView.class);
    target.tvCnt = Utils.findRequiredViewAsType(source, R.id.tv_cnt, "field 'tvCnt'", TextView.class);
    target.view_choose = Utils.findRequiredViewAsType(source, R.id.view_chooses, "field 'view_choose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyChoosePageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.tvCnt = null;
    target.view_choose = null;
  }
}
