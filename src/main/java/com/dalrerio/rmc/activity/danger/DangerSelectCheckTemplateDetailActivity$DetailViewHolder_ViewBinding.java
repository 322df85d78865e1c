/*
 * Binds the title text and arrow image of DangerSelectCheckTemplateDetailActivity's
 * DetailViewHolder from a row's view, and clears both in unbind(). Each lookup throws if tv_title
 * or iv_arrow is missing or of another type. unbind() may run once, after which the holder keeps
 * no view references.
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

public class DangerSelectCheckTemplateDetailActivity$DetailViewHolder_ViewBinding implements Unbinder {
  private DangerSelectCheckTemplateDetailActivity.DetailViewHolder target;

  @UiThread
  public DangerSelectCheckTemplateDetailActivity$DetailViewHolder_ViewBinding(DangerSelectCheckTemplateDetailActivity.DetailViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerSelectCheckTemplateDetailActivity.DetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivArrow = null;
  }
}
