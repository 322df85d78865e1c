/*
 * Binds the index text, icon, name and two child containers of
 * ProjectDetailAttachListFragment.MyViewHolder by id under source, and sets them back to null in
 * unbind(). The fields are usable only between the constructor and unbind().
 */
package com.dalrerio.rmc.jgb.fragment.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;

public class ProjectDetailAttachListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private ProjectDetailAttachListFragment.MyViewHolder target;

  @UiThread
  public ProjectDetailAttachListFragment$MyViewHolder_ViewBinding(ProjectDetailAttachListFragment.MyViewHolder target, View source) {
    this.target = target;

    // mLlChilds is bound first but the order has no effect; each lookup stands alone and throws on
    // a missing id or wrong class.
    target.mLlChilds = Utils.findRequiredViewAsType(source, R.id.ll_childs, "field 'mLlChilds'", LinearLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAttName = Utils.findRequiredViewAsType(source, R.id.tv_attname, "field 'tvAttName'", TextView.class);
    // The row holds a MeasureListView of its own, so each row view carries a second list inside
    // it.
    target.mlvChilds = Utils.findRequiredViewAsType(source, R.id.mlv_childs, "field 'mlvChilds'", MeasureListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailAttachListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind() call fail at the check above.
    this.target = null;

    target.mLlChilds = null;
    target.tvIndex = null;
    target.ivIcon = null;
    target.tvAttName = null;
    target.mlvChilds = null;
  }
}
