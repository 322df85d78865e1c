/*
 * Binds DangerTemplateChooseActivity's list of selected templates and its count text from the
 * layout, and clears both in unbind(). FixItemListView needs no import because it is in this same
 * package. The field lv is bound to lv_selected, so the field and id names differ.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerTemplateChooseActivity_ViewBinding implements Unbinder {
  private DangerTemplateChooseActivity target;

  @UiThread
  public DangerTemplateChooseActivity_ViewBinding(DangerTemplateChooseActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_selected, "field 'lv'", FixItemListView.class);
    target.tvCnt = Utils.findRequiredViewAsType(source, R.id.tv_cnt, "field 'tvCnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerTemplateChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.tvCnt = null;
  }
}
