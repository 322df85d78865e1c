/*
 * Connects DangerTemplateFragment.MyHolder's title and code texts to their views by id, and unbind
 * clears them once. Both ids are required in the row layout.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerTemplateFragment$MyHolder_ViewBinding implements Unbinder {
  private DangerTemplateFragment.MyHolder target;

  @UiThread
  public DangerTemplateFragment$MyHolder_ViewBinding(DangerTemplateFragment.MyHolder target, View source) {
    this.target = target;

    // A missing tv_title or tv_code throws IllegalStateException naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerTemplateFragment.MyHolder target = this.target;
    // A second unbind throws once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCode = null;
  }
}
