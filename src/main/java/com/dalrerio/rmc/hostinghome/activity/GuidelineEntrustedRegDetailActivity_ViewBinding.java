/*
 * Binds sixteen views of the activity's screen, twelve LabelEdits and four DetailEdits, to the
 * activity's fields by id with checked casts. The one-argument constructor searches the whole
 * window through its decor view, while the two-argument one searches only the given view; both end
 * in the same assignments. unbind() nulls every bound field and the activity reference, and
 * refuses a second call.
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
 * Binds GuidelineEntrustedRegDetailActivity's fields to the views of its layout; unbind() releases
 * them.
 */
public class GuidelineEntrustedRegDetailActivity_ViewBinding implements Unbinder {
  private GuidelineEntrustedRegDetailActivity target;

  /**
   * Calls getWindow().getDecorView(), so the activity's content view must already be set;
   * otherwise the required ids are not found and binding throws.
   */
  @UiThread
  public GuidelineEntrustedRegDetailActivity_ViewBinding(GuidelineEntrustedRegDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidelineEntrustedRegDetailActivity_ViewBinding(GuidelineEntrustedRegDetailActivity target, View source) {
    // Kept so unbind() can clear this activity's fields; it is the only state the binding holds.
    this.target = target;

    target.DName = Utils.findRequiredViewAsType(source, R.id.DName, "field 'DName'", LabelEdit.class);
    // de_details and de_details2 feed deDetails and deDetails2, both cast to DetailEdit, as is
    // Attachments2 further down.
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
    target.deDetails2 = Utils.findRequiredViewAsType(source, R.id.de_details2, "field 'deDetails2'", DetailEdit.class);
    target.le_return_type = Utils.findRequiredViewAsType(source, R.id.le_return_type, "field 'le_return_type'", LabelEdit.class);
    target.DFullName = Utils.findRequiredViewAsType(source, R.id.DFullName, "field 'DFullName'", LabelEdit.class);
    target.le_IsOnline = Utils.findRequiredViewAsType(source, R.id.le_IsOnline, "field 'le_IsOnline'", LabelEdit.class);
    target.le_payee_name = Utils.findRequiredViewAsType(source, R.id.le_payee_name, "field 'le_payee_name'", LabelEdit.class);
    target.le_revenue = Utils.findRequiredViewAsType(source, R.id.le_revenue, "field 'le_revenue'", LabelEdit.class);
    target.ApplyOrgName = Utils.findRequiredViewAsType(source, R.id.ApplyOrgName, "field 'ApplyOrgName'", LabelEdit.class);
    target.ExplainOrgName = Utils.findRequiredViewAsType(source, R.id.ExplainOrgName, "field 'ExplainOrgName'", LabelEdit.class);
    target.le_taxnumber = Utils.findRequiredViewAsType(source, R.id.le_taxnumber, "field 'le_taxnumber'", LabelEdit.class);
    // Attachs is bound as a LabelEdit here, so the field and the layout view for this id must
    // match that class, not LabelFileEdit.
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelEdit.class);
    target.Attachments2 = Utils.findRequiredViewAsType(source, R.id.Attachments2, "field 'Attachments2'", DetailEdit.class);
    target.VersionNo = Utils.findRequiredViewAsType(source, R.id.VersionNo, "field 'VersionNo'", LabelEdit.class);
    target.StatusName = Utils.findRequiredViewAsType(source, R.id.StatusName, "field 'StatusName'", LabelEdit.class);
    target.ImplementDate = Utils.findRequiredViewAsType(source, R.id.ImplementDate, "field 'ImplementDate'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidelineEntrustedRegDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, the check above makes any further unbind() throw IllegalStateException.
    this.target = null;

    // Fields are nulled in the order they were bound; each assignment is independent, so the order
    // carries no meaning.
    target.DName = null;
    target.deDetails = null;
    target.deDetails2 = null;
    target.le_return_type = null;
    target.DFullName = null;
    target.le_IsOnline = null;
    target.le_payee_name = null;
    target.le_revenue = null;
    target.ApplyOrgName = null;
    target.ExplainOrgName = null;
    target.le_taxnumber = null;
    target.Attachs = null;
    target.Attachments2 = null;
    target.VersionNo = null;
    target.StatusName = null;
    target.ImplementDate = null;
  }
}
