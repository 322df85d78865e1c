/*
 * Binds and releases the nine row views of the activity's list holder. The constructor looks up
 * each view by id in the row view and stores it in the matching holder field, and unbind sets them
 * all back to null. unbind must follow construction and may run only once.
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

public class EquipmentSafeFileListActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private EquipmentSafeFileListActivity.MyViewHolder target;

  @UiThread
  public EquipmentSafeFileListActivity$MyViewHolder_ViewBinding(
      EquipmentSafeFileListActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or its view has another class, so the item layout
    // must hold all nine ids with matching widget classes; the quoted text names the field in that
    // error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibPartsCode = Utils.findRequiredViewAsType(source, R.id.ib_partscode, "field 'ibPartsCode'", ImageButton.class);
    target.ibCheckDate = Utils.findRequiredViewAsType(source, R.id.ib_checkdate, "field 'ibCheckDate'", ImageButton.class);
    target.ibNextDate = Utils.findRequiredViewAsType(source, R.id.ib_nextdate, "field 'ibNextDate'", ImageButton.class);
    target.tvNeedCheck = Utils.findRequiredViewAsType(source, R.id.tv_needcheck, "field 'tvNeedCheck'", TextView.class);
    target.ottvOutertime = Utils.findRequiredViewAsType(source, R.id.ottv_outertime, "field 'ottvOutertime'", OuterTimeTextView.class);
    target.ibViewFiles = Utils.findRequiredViewAsType(source, R.id.ib_viewfiles, "field 'ibViewFiles'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.ibVerify = Utils.findRequiredViewAsType(source, R.id.ib_verify, "field 'ibVerify'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentSafeFileListActivity.MyViewHolder target = this.target;
    // A repeated unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ibPartsCode = null;
    target.ibCheckDate = null;
    target.ibNextDate = null;
    target.tvNeedCheck = null;
    target.ottvOutertime = null;
    target.ibViewFiles = null;
    target.ibDelete = null;
    target.ibVerify = null;
  }
}
