/*
 * Fills the view fields of a DangerUserGetOrgDirsFragment from its inflated layout and clears them
 * again. The constructor finds each view by ID under source and assigns it to the fragment's
 * field; unbind drops the reference to the fragment and nulls the same seven fields, and it may
 * run only once per binding.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerUserGetOrgDirsFragment_ViewBinding implements Unbinder {
  private DangerUserGetOrgDirsFragment target;

  /**
   * Each lookup is required: a missing ID or a view of another class makes the call throw, and the
   * quoted text names the field in that error.
   */
  @UiThread
  public DangerUserGetOrgDirsFragment_ViewBinding(DangerUserGetOrgDirsFragment target, View source) {
    this.target = target;

    target.llListParent = Utils.findRequiredViewAsType(source, R.id.ll_list_parent, "field 'llListParent'", LinearLayout.class);
    target.selectItem1 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem1, "field 'selectItem1'", TextView.class);
    target.selectItem2 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem2, "field 'selectItem2'", TextView.class);
    target.selectItem3 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem3, "field 'selectItem3'", TextView.class);
    target.selectItem4 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem4, "field 'selectItem4'", TextView.class);
    target.lvSelectItem = Utils.findRequiredViewAsType(source, R.id.lv_selectItem, "field 'lvSelectItem'", ListView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerUserGetOrgDirsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the IllegalStateException above
    // instead of clearing the fields again.
    this.target = null;

    target.llListParent = null;
    target.selectItem1 = null;
    target.selectItem2 = null;
    target.selectItem3 = null;
    target.selectItem4 = null;
    target.lvSelectItem = null;
    target.tv_ok = null;
  }
}
