/*
 * Pulls nine views out of a safety-file list row and stores them on MyViewHolder; unbind() nulls
 * all nine. They are name and need-check text views, six of the app's ImageButton widgets and an
 * OuterTimeTextView. The holder depends on this constructor having run, and each binding instance
 * may be released once.
 */
package com.dalrerio.rmc.activity.equipment.activity;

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
public class EquipmentSafeFileListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentSafeFileListActivity.MyViewHolder target;

  @UiThread
  public EquipmentSafeFileListActivity$MyViewHolder_ViewBinding(EquipmentSafeFileListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Six of the lookups request the app's ImageButton class, so each of ib_checkdate,
    // ib_nextdate, ib_partscode, ib_viewfiles, ib_delete and ib_verify must be that widget in the
    // row layout.
    target.ibCheckDate = Utils.findRequiredViewAsType(source, R.id.ib_checkdate, "field 'ibCheckDate'", ImageButton.class);
    target.ibNextDate = Utils.findRequiredViewAsType(source, R.id.ib_nextdate, "field 'ibNextDate'", ImageButton.class);
    target.ibPartsCode = Utils.findRequiredViewAsType(source, R.id.ib_partscode, "field 'ibPartsCode'", ImageButton.class);
    target.ibViewFiles = Utils.findRequiredViewAsType(source, R.id.ib_viewfiles, "field 'ibViewFiles'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.tvNeedCheck = Utils.findRequiredViewAsType(source, R.id.tv_needcheck, "field 'tvNeedCheck'", TextView.class);
    target.ibVerify = Utils.findRequiredViewAsType(source, R.id.ib_verify, "field 'ibVerify'", ImageButton.class);
    // OuterTimeTextView is requested through a checked cast, so the view at this id must be that
    // class or a subclass of it.
    target.ottvOutertime = Utils.findRequiredViewAsType(source, R.id.ottv_outertime, "field 'ottvOutertime'", OuterTimeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentSafeFileListActivity.MyViewHolder target = this.target;
    // Null means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ibCheckDate = null;
    target.ibNextDate = null;
    target.ibPartsCode = null;
    target.ibViewFiles = null;
    target.ibDelete = null;
    target.tvNeedCheck = null;
    target.ibVerify = null;
    target.ottvOutertime = null;
  }
}
