/*
 * Binds the group-name input, the group-user label and the submit button of
 * DangerUserGroupActivity's MyViewHolder from a root view, and nulls them in unbind().
 * Construction throws at the first of te_group_name, le_group_user or btn_submit that is absent or
 * mistyped, leaving the later fields unset. unbind() can run only once, because the second call
 * finds target null.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class DangerUserGroupActivity$MyViewHolder_ViewBinding implements Unbinder {
  private DangerUserGroupActivity.MyViewHolder target;

  @UiThread
  public DangerUserGroupActivity$MyViewHolder_ViewBinding(DangerUserGroupActivity.MyViewHolder target, View source) {
    this.target = target;

    target.teGroupName = Utils.findRequiredViewAsType(source, R.id.te_group_name, "field 'teGroupName'", TextEdit.class);
    target.leGroupUser = Utils.findRequiredViewAsType(source, R.id.le_group_user, "field 'leGroupUser'", LabelEdit.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerUserGroupActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teGroupName = null;
    target.leGroupUser = null;
    target.btnSubmit = null;
  }
}
