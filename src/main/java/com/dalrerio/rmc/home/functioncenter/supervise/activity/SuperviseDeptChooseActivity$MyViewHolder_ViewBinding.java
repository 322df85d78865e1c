/*
 * Binds a MyViewHolder's class label and its nested MeasureListView from the source view, and
 * nulls both on unbind. The unbind may run once.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

public class SuperviseDeptChooseActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SuperviseDeptChooseActivity.MyViewHolder target;

  @UiThread
  public SuperviseDeptChooseActivity$MyViewHolder_ViewBinding(SuperviseDeptChooseActivity.MyViewHolder target, View source) {
    this.target = target;

    target.leClass = Utils.findRequiredViewAsType(source, R.id.le_class, "field 'leClass'", LabelEdit.class);
    // The view at mlv_class must be the library's MeasureListView for this typed lookup to
    // succeed.
    target.mlvClass = Utils.findRequiredViewAsType(source, R.id.mlv_class, "field 'mlvClass'", MeasureListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseDeptChooseActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leClass = null;
    target.mlvClass = null;
  }
}
