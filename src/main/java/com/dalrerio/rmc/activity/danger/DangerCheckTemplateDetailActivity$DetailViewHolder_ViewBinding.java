/*
 * Binds the arrow ImageView and the title TextView of
 * DangerCheckTemplateDetailActivity.DetailViewHolder, and clears both on a single unbind.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerCheckTemplateDetailActivity$DetailViewHolder_ViewBinding implements Unbinder {
  private DangerCheckTemplateDetailActivity.DetailViewHolder target;

  @UiThread
  public DangerCheckTemplateDetailActivity$DetailViewHolder_ViewBinding(DangerCheckTemplateDetailActivity.DetailViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw IllegalStateException.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckTemplateDetailActivity.DetailViewHolder target = this.target;
    // A repeat unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvTitle = null;
  }
}
