/*
 * Connects a PickerDialog2 to its layout. The constructor finds the list view, the title text and
 * four selection texts by id in source and assigns each to the matching field of the target.
 * unbind() nulls the same fields and the stored target, so the dialog no longer holds its views
 * through them.
 */
package com.dalrerio.rmc.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds PickerDialog2's views from its layout; unbind() releases them.
 */
public class PickerDialog2_ViewBinding implements Unbinder {
  private PickerDialog2 target;

  @UiThread
  public PickerDialog2_ViewBinding(PickerDialog2 target, View source) {
    this.target = target;

    // Every lookup is required: if an id is absent from source, or its view is not the requested
    // class, construction stops with an exception naming the field.
    target.lvSelectItem = Utils.findRequiredViewAsType(source, R.id.lv_selectItem, "field 'lvSelectItem'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The four selection texts are bound to separate ids, each to its own field.
    target.selectItem1 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem1, "field 'selectItem1'", TextView.class);
    target.selectItem2 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem2, "field 'selectItem2'", TextView.class);
    target.selectItem3 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem3, "field 'selectItem3'", TextView.class);
    target.selectItem4 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem4, "field 'selectItem4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so calling unbind() twice throws instead of clearing
    // again.
    this.target = null;

    target.lvSelectItem = null;
    target.tvTitle = null;
    target.selectItem1 = null;
    target.selectItem2 = null;
    target.selectItem3 = null;
    target.selectItem4 = null;
  }
}
