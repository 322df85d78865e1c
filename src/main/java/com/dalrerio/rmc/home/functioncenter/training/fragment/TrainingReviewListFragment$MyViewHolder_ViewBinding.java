/*
 * Binds and releases the row views of a TrainingReviewListFragment.MyViewHolder: a name text, six
 * of the app's ImageButton widgets and a LinearLayout. The constructor resolves each view by ID
 * under source. unbind nulls them after first clearing its own target reference, so that a second
 * call throws.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row's views by ID; every view is required.
 */
public class TrainingReviewListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. It is kept until unbind.
   */
  private TrainingReviewListFragment.MyViewHolder target;

  @UiThread
  public TrainingReviewListFragment$MyViewHolder_ViewBinding(TrainingReviewListFragment.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if the ID is absent under
    // source or the view has the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibCertNumber = Utils.findRequiredViewAsType(source, R.id.ib_cert_number, "field 'ibCertNumber'", ImageButton.class);
    target.ibUser = Utils.findRequiredViewAsType(source, R.id.ib_user, "field 'ibUser'", ImageButton.class);
    target.ibReviewDate = Utils.findRequiredViewAsType(source, R.id.ib_review_date, "field 'ibReviewDate'", ImageButton.class);
    target.ibNextDate = Utils.findRequiredViewAsType(source, R.id.ib_nextdate, "field 'ibNextDate'", ImageButton.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    // The ll_tool view is found as a LinearLayout, so the layout must use that class or one
    // derived from it.
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingReviewListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the fields is what makes a later call fail at the check.
    this.target = null;

    target.tvName = null;
    target.ibCertNumber = null;
    target.ibUser = null;
    target.ibReviewDate = null;
    target.ibNextDate = null;
    target.ibEdit = null;
    target.ibDelete = null;
    target.llTool = null;
  }
}
