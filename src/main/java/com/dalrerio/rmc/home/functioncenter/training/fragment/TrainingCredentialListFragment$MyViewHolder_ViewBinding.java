/*
 * Binds and releases the row views of a TrainingCredentialListFragment.MyViewHolder. The
 * constructor looks up each view by its resource ID and stores it in the holder. unbind nulls the
 * same fields. Adding a view to the holder means adding a lookup here and a matching null in
 * unbind, or the view stays referenced.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;

/**
 * Binds the row's views by ID; every view is required.
 */
public class TrainingCredentialListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. It is null once unbind has run.
   */
  private TrainingCredentialListFragment.MyViewHolder target;

  @UiThread
  public TrainingCredentialListFragment$MyViewHolder_ViewBinding(TrainingCredentialListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.mGivCover = Utils.findRequiredViewAsType(source, R.id.giv_cover, "field 'mGivCover'", GlideImageView.class);
    target.tvCredentialName = Utils.findRequiredViewAsType(source, R.id.tv_credential_name, "field 'tvCredentialName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDateNext = Utils.findRequiredViewAsType(source, R.id.tv_date_next, "field 'tvDateNext'", TextView.class);
    target.ottvOutertime = Utils.findRequiredViewAsType(source, R.id.ottv_outertime, "field 'ottvOutertime'", OuterTimeTextView.class);
    // The field is named ib_delete while its neighbour is ibEdit, and the quoted text has to match
    // the field name exactly.
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingCredentialListFragment.MyViewHolder target = this.target;
    // Guards against a double unbind; the stored target has already been nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGivCover = null;
    target.tvCredentialName = null;
    target.tvName = null;
    target.tvDateNext = null;
    target.ottvOutertime = null;
    target.ib_delete = null;
    // Every field assigned in the constructor is cleared here, in the same order.
    target.ibEdit = null;
  }
}
