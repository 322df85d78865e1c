/*
 * Fills a list-row holder's view fields from its row view when the binding is built, and clears
 * them again when unbind is called. The constructor finds each child by its resource id under the
 * row's root view and stores it in the matching holder field. unbind then sets every one of those
 * fields back to null. The binding can only be released once.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class LeaseAccidentRecordActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseAccidentRecordActivity.MyViewHolder target;

  @UiThread
  public LeaseAccidentRecordActivity$MyViewHolder_ViewBinding(
      LeaseAccidentRecordActivity.MyViewHolder target, View source) {
    // Kept so that unbind can null the fields of this same holder later.
    this.target = target;

    // If the id is absent from the row layout, or the view found is not of the given class,
    // findRequiredViewAsType throws; the quoted text names the field in that error.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.ibAccName = Utils.findRequiredViewAsType(source, R.id.ib_acc_name, "field 'ibAccName'", ImageButton.class);
    target.ChnName = Utils.findRequiredViewAsType(source, R.id.ChnName, "field 'ChnName'", ImageButton.class);
    target.ibAccHanppenSide = Utils.findRequiredViewAsType(source, R.id.ib_acc_hanppen_side, "field 'ibAccHanppenSide'", ImageButton.class);
    target.ibAccType = Utils.findRequiredViewAsType(source, R.id.ib_acc_type, "field 'ibAccType'", ImageButton.class);
    target.ibAccDirLost = Utils.findRequiredViewAsType(source, R.id.ib_acc_dir_lost, "field 'ibAccDirLost'", ImageButton.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ll_tool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'll_tool'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseAccidentRecordActivity.MyViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the holder once
    // unbind returns.
    this.target = null;

    target.tvItemTitle = null;
    target.ibAccName = null;
    target.ChnName = null;
    target.ibAccHanppenSide = null;
    target.ibAccType = null;
    target.ibAccDirLost = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.ll_tool = null;
  }
}
