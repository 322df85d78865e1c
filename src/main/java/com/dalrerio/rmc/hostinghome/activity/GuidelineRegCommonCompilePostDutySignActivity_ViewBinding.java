/*
 * Binds three MultiSignEdit widgets and two Buttons from the activity's layout to its fields,
 * searching for each id under one root view; unbind() sets all five fields to null and drops the
 * activity, so it succeeds only once.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.MultiSignEdit;

/**
 * Binds GuidelineRegCommonCompilePostDutySignActivity's fields to the views of its layout;
 * unbind() releases them.
 */
public class GuidelineRegCommonCompilePostDutySignActivity_ViewBinding implements Unbinder {
  private GuidelineRegCommonCompilePostDutySignActivity target;

  @UiThread
  public GuidelineRegCommonCompilePostDutySignActivity_ViewBinding(GuidelineRegCommonCompilePostDutySignActivity target) {
    // Searches from the window's decor view, so call it only after the activity's content has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidelineRegCommonCompilePostDutySignActivity_ViewBinding(GuidelineRegCommonCompilePostDutySignActivity target, View source) {
    this.target = target;

    target.MarkSignAttach = Utils.findRequiredViewAsType(source, R.id.MarkSignAttach, "field 'MarkSignAttach'", MultiSignEdit.class);
    target.AuditSignAttach = Utils.findRequiredViewAsType(source, R.id.AuditSignAttach, "field 'AuditSignAttach'", MultiSignEdit.class);
    target.ApproveSignAttach = Utils.findRequiredViewAsType(source, R.id.ApproveSignAttach, "field 'ApproveSignAttach'", MultiSignEdit.class);
    // btn_save and btn_save2 must be Button views or subclasses in the layout, or this step throws
    // IllegalStateException after the sign widgets are already bound.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.btn_save2 = Utils.findRequiredViewAsType(source, R.id.btn_save2, "field 'btn_save2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidelineRegCommonCompilePostDutySignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat call meets the null check above because of this line.
    this.target = null;

    target.MarkSignAttach = null;
    target.AuditSignAttach = null;
    target.ApproveSignAttach = null;
    target.btn_save = null;
    target.btn_save2 = null;
  }
}
