/*
 * Assigns the activity's seven LabelEdits and one DetailEdit, each found by id with a checked
 * cast, to its fields. Binding can start from the window's decor view through the one-argument
 * constructor, or from any root view through the other; unbind() nulls the eight fields and the
 * activity reference.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

/**
 * Binds GuidelineRegCommonCompileDetailActivity's fields to the views of its layout; unbind()
 * releases them.
 */
public class GuidelineRegCommonCompileDetailActivity_ViewBinding implements Unbinder {
  private GuidelineRegCommonCompileDetailActivity target;

  /**
   * getWindow().getDecorView() is the search root here, so the layout must already be set on the
   * activity when this runs.
   */
  @UiThread
  public GuidelineRegCommonCompileDetailActivity_ViewBinding(GuidelineRegCommonCompileDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidelineRegCommonCompileDetailActivity_ViewBinding(GuidelineRegCommonCompileDetailActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom; the first id that is missing or not of the expected class throws
    // IllegalStateException and leaves the earlier fields assigned.
    target.CompileName = Utils.findRequiredViewAsType(source, R.id.CompileName, "field 'CompileName'", LabelEdit.class);
    target.ApplyOrgName = Utils.findRequiredViewAsType(source, R.id.ApplyOrgName, "field 'ApplyOrgName'", LabelEdit.class);
    target.ImplementDate = Utils.findRequiredViewAsType(source, R.id.ImplementDate, "field 'ImplementDate'", LabelEdit.class);
    // The resource id de_details is bound to the field deDetails.
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelEdit.class);
    target.ExplainOrgName = Utils.findRequiredViewAsType(source, R.id.ExplainOrgName, "field 'ExplainOrgName'", LabelEdit.class);
    target.le_payee_name = Utils.findRequiredViewAsType(source, R.id.le_payee_name, "field 'le_payee_name'", LabelEdit.class);
    target.le_taxnumber = Utils.findRequiredViewAsType(source, R.id.le_taxnumber, "field 'le_taxnumber'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidelineRegCommonCompileDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind() fails the check above.
    this.target = null;

    target.CompileName = null;
    target.ApplyOrgName = null;
    target.ImplementDate = null;
    target.deDetails = null;
    target.Attachs = null;
    target.ExplainOrgName = null;
    target.le_payee_name = null;
    target.le_taxnumber = null;
  }
}
