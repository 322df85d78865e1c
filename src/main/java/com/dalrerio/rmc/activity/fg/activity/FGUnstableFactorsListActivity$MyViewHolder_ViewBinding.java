/*
 * Attaches the list row's seven views to the holder's fields on construction and clears them all
 * on unbind. No click handlers are set here, because the list screen assigns them on each bind. If
 * a required view is missing from the row layout, construction fails rather than leaving a field
 * null.
 */
package com.dalrerio.rmc.activity.fg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FGUnstableFactorsListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private FGUnstableFactorsListActivity.MyViewHolder target;

  @UiThread
  public FGUnstableFactorsListActivity$MyViewHolder_ViewBinding(
      FGUnstableFactorsListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibType = Utils.findRequiredViewAsType(source, R.id.ib_type, "field 'ibType'", ImageButton.class);
    target.ibCreateName = Utils.findRequiredViewAsType(source, R.id.ib_create_name, "field 'ibCreateName'", ImageButton.class);
    target.ibCreateDate = Utils.findRequiredViewAsType(source, R.id.ib_create_date, "field 'ibCreateDate'", ImageButton.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTool'", LinearLayout.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the fields be cleared after this.target is set to
    // null, so a second unbind throws instead of clearing twice.
    FGUnstableFactorsListActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibType = null;
    target.ibCreateName = null;
    target.ibCreateDate = null;
    target.llTool = null;
    target.ibEdit = null;
    target.ibDelete = null;
  }
}
