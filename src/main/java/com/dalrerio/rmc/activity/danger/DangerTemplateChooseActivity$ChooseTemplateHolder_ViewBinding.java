/*
 * Binds the delete icon and title of DangerTemplateChooseActivity's ChooseTemplateHolder from a
 * row view and clears them in unbind(). A lookup throws if iv_delete or tv_title is missing or of
 * another class. A repeated unbind() throws because the first call set target to null.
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

public class DangerTemplateChooseActivity$ChooseTemplateHolder_ViewBinding implements Unbinder {
  private DangerTemplateChooseActivity.ChooseTemplateHolder target;

  @UiThread
  public DangerTemplateChooseActivity$ChooseTemplateHolder_ViewBinding(DangerTemplateChooseActivity.ChooseTemplateHolder target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerTemplateChooseActivity.ChooseTemplateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.tvTitle = null;
  }
}
