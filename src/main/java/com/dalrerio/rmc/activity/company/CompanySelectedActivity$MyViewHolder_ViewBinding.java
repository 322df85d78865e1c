/*
 * Fills the four view fields of a CompanySelectedActivity row holder by looking up each id under
 * the given row view and casting it to the field's type, then clears them in unbind.
 */
package com.dalrerio.rmc.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class CompanySelectedActivity$MyViewHolder_ViewBinding implements Unbinder {
  private CompanySelectedActivity.MyViewHolder target;

  @UiThread
  public CompanySelectedActivity$MyViewHolder_ViewBinding(CompanySelectedActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, so a changed layout fails here rather than at first use.
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySelectedActivity.MyViewHolder target = this.target;
    // Only one unbind is allowed per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the holder's fields, so it no longer
    // holds the holder once unbind returns.
    this.target = null;

    target.ibDelete = null;
    target.tvName = null;
    target.tvPost = null;
    target.llItem = null;
  }
}
