/*
 * Fills FGLargeScreenListView's two @BindView fields by looking up each id in a source view and
 * casting it to the field's type, and clears them again on unbind. The one-argument constructor
 * uses the target view itself as the source.
 */
package com.dalrerio.rmc.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;

public class FGLargeScreenListView_ViewBinding implements Unbinder {
  private FGLargeScreenListView target;

  @UiThread
  public FGLargeScreenListView_ViewBinding(FGLargeScreenListView target) {
    this(target, target);
  }

  @UiThread
  public FGLargeScreenListView_ViewBinding(FGLargeScreenListView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found, and its message names the field it was
    // filling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvEnterpriseDistribution = Utils.findRequiredViewAsType(source, R.id.lv_enterprise_distribution, "field 'lvEnterpriseDistribution'", MeasureListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGLargeScreenListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvEnterpriseDistribution = null;
  }
}
