/*
 * Binds two image buttons, a name text, an item layout and an edit-type layout of a directory row
 * onto its holder, and clears them on unbind.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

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
public class TrainResDirsChooseActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the same holder's fields can be cleared; it is null afterwards.
   */
  private TrainResDirsChooseActivity.MyViewHolder target;

  @UiThread
  public TrainResDirsChooseActivity$MyViewHolder_ViewBinding(TrainResDirsChooseActivity.MyViewHolder target, View source) {
    this.target = target;

    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // ll_edit_type is looked up as a LinearLayout and stored in ibEditType, so that field must be
    // declared with a type a LinearLayout can be assigned to.
    target.ibEditType = Utils.findRequiredViewAsType(source, R.id.ll_edit_type, "field 'ibEditType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainResDirsChooseActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes a repeat call fail at the check above.
    this.target = null;

    target.ibEdit = null;
    target.ibDelete = null;
    target.tvName = null;
    target.llItem = null;
    target.ibEditType = null;
  }
}
