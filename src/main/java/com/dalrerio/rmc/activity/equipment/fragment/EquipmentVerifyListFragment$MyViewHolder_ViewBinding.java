/*
 * Binds the same eight row views as the safe-file list binding, with the same ids and classes but
 * a different lookup order, and releases them in unbind(). Each required lookup throws
 * IllegalStateException naming the field when the id is missing or holds another class. The holder
 * is kept in target until the first unbind().
 */
package com.dalrerio.rmc.activity.equipment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class EquipmentVerifyListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentVerifyListFragment.MyViewHolder target;

  @UiThread
  public EquipmentVerifyListFragment$MyViewHolder_ViewBinding(EquipmentVerifyListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Looked up second here; if this lookup throws, only tvName has been assigned on the holder.
    target.ottvOutertime = Utils.findRequiredViewAsType(source, R.id.ottv_outertime, "field 'ottvOutertime'", OuterTimeTextView.class);
    target.ibEquNumber = Utils.findRequiredViewAsType(source, R.id.ib_equ_number, "field 'ibEquNumber'", ImageButton.class);
    target.ibCheckUser = Utils.findRequiredViewAsType(source, R.id.ib_check_user, "field 'ibCheckUser'", ImageButton.class);
    target.ibReviewDate = Utils.findRequiredViewAsType(source, R.id.ib_review_date, "field 'ibReviewDate'", ImageButton.class);
    target.ibNextDate = Utils.findRequiredViewAsType(source, R.id.ib_nextdate, "field 'ibNextDate'", ImageButton.class);
    // ibEdit and ibDelete use the app's ImageButton class; android.widget.ImageButton is not
    // imported by this class.
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentVerifyListFragment.MyViewHolder target = this.target;
    // unbind() is single-use: the first call leaves target null, so a second call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ottvOutertime = null;
    target.ibEquNumber = null;
    target.ibCheckUser = null;
    target.ibReviewDate = null;
    target.ibNextDate = null;
    target.ibEdit = null;
    target.ibDelete = null;
  }
}
