/*
 * Attaches the eight views of one check-record row to a MyViewHolder and detaches them again;
 * these include the app's own ImageButton and OuterTimeTextView widgets. Each lookup by id throws,
 * naming the field, if the view is absent from the row or of another type. unbind nulls every
 * field and can run only once per binding.
 */
package com.dalrerio.rmc.activity.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;

public class EquipmentVerifyListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentVerifyListFragment.MyViewHolder target;

  @UiThread
  public EquipmentVerifyListFragment$MyViewHolder_ViewBinding(
      EquipmentVerifyListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // ImageButton here is the widget from com.dalrerio.rmc.widget, not the Android class, and the
    // row layout must declare that type under this id.
    target.ibEquNumber = Utils.findRequiredViewAsType(source, R.id.ib_equ_number, "field 'ibEquNumber'", ImageButton.class);
    target.ibCheckUser = Utils.findRequiredViewAsType(source, R.id.ib_check_user, "field 'ibCheckUser'", ImageButton.class);
    target.ibReviewDate = Utils.findRequiredViewAsType(source, R.id.ib_review_date, "field 'ibReviewDate'", ImageButton.class);
    target.ibNextDate = Utils.findRequiredViewAsType(source, R.id.ib_nextdate, "field 'ibNextDate'", ImageButton.class);
    target.ottvOutertime = Utils.findRequiredViewAsType(source, R.id.ottv_outertime, "field 'ottvOutertime'", OuterTimeTextView.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentVerifyListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.ibEquNumber = null;
    target.ibCheckUser = null;
    target.ibReviewDate = null;
    target.ibNextDate = null;
    target.ottvOutertime = null;
    target.ibEdit = null;
    target.ibDelete = null;
  }
}
