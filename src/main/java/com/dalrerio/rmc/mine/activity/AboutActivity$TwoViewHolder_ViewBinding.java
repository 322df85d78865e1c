/*
 * Fills the two view fields of AboutActivity.TwoViewHolder from a row view and clears them again
 * on unbind. The constructor must run first, and unbind may run only once: it nulls target before
 * clearing, so a second call finds null and throws.
 */
package com.dalrerio.rmc.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class AboutActivity$TwoViewHolder_ViewBinding implements Unbinder {
  private AboutActivity.TwoViewHolder target;

  @UiThread
  public AboutActivity$TwoViewHolder_ViewBinding(AboutActivity.TwoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the layout lacks the id or
    // holds a view of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTwoItem = Utils.findRequiredViewAsType(source, R.id.ll_two_item, "field 'llTwoItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity.TwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llTwoItem = null;
  }
}
