/*
 * Binds and unbinds the row views of DangerUserOrSectionFragment.MyHolder. The constructor finds
 * each view by ID under source and stores it in the holder's field, and unbind releases the holder
 * and nulls those fields. unbind may run only once, since it clears target before the views.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerUserOrSectionFragment$MyHolder_ViewBinding implements Unbinder {
  private DangerUserOrSectionFragment.MyHolder target;

  @UiThread
  public DangerUserOrSectionFragment$MyHolder_ViewBinding(DangerUserOrSectionFragment.MyHolder target, View source) {
    this.target = target;

    // Holder fields are matched to IDs by hand here, for example tvsCommonly to tv_isCommonly and
    // tvsisAccouated to tv_isaccouated, so renaming a holder field means changing its line here
    // and in unbind.
    target.UserKindName = Utils.findRequiredViewAsType(source, R.id.UserKindName, "field 'UserKindName'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvsCommonly = Utils.findRequiredViewAsType(source, R.id.tv_isCommonly, "field 'tvsCommonly'", TextView.class);
    target.tvsisAccouated = Utils.findRequiredViewAsType(source, R.id.tv_isaccouated, "field 'tvsisAccouated'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerUserOrSectionFragment.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks this binding as spent for the check above.
    this.target = null;

    target.UserKindName = null;
    target.cb = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvsCommonly = null;
    target.tvsisAccouated = null;
    target.llItem = null;
  }
}
