/*
 * Serves the rows of DangerTemplateChooseFragment. It fills the checkbox, the two texts and the
 * row container of one MyHolder when the holder is built and nulls them when unbound.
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

/**
 * Binds the MyHolder fields to their views by id; every view is required.
 */
public class DangerTemplateChooseFragment$MyHolder_ViewBinding implements Unbinder {
  private DangerTemplateChooseFragment.MyHolder target;

  @UiThread
  public DangerTemplateChooseFragment$MyHolder_ViewBinding(DangerTemplateChooseFragment.MyHolder target, View source) {
    this.target = target;

    // The checkbox is looked up as a CheckBox; a view of another class under this id throws
    // IllegalStateException.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTemplateName = Utils.findRequiredViewAsType(source, R.id.tv_template_name, "field 'tvTemplateName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerTemplateChooseFragment.MyHolder target = this.target;
    // This binding can clear its holder only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's checkbox and row container are null, so clicks cannot be wired to
    // them.
    target.cb = null;
    target.tvName = null;
    target.tvTemplateName = null;
    target.llItem = null;
  }
}
