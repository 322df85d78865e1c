/*
 * Binds the four child views of one list row to the fields of a MyViewHolder and clears them
 * again. The constructor looks up each view by its resource id inside the row view, and unbind
 * nulls the same fields. Unbinding works once, because a second call finds the target already
 * cleared and throws.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;

public class RiskIdentificationChooseListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private RiskIdentificationChooseListActivity.MyViewHolder target;

  @UiThread
  public RiskIdentificationChooseListActivity$MyViewHolder_ViewBinding(RiskIdentificationChooseListActivity.MyViewHolder target,
                                                                       View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row layout or the view has another
    // type; the quoted field name is used only in that error message.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.givCover = Utils.findRequiredViewAsType(source, R.id.giv_cover, "field 'givCover'", GlideImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskIdentificationChooseListActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call stops at the null check above.
    this.target = null;

    target.cb = null;
    target.givCover = null;
    target.tvName = null;
    target.llItem = null;
  }
}
