/*
 * Attaches a list row's seven views to MyHolder by looking each one up under the row's root view:
 * a GlideImageView cover, four text views for name, type, date and expiry, a tool row and a delete
 * button. unbind() releases them, and the binding can be released only once.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the MyHolder fields to their views by id; every view is required.
 */
public class EquipmentFileListActivity$MyHolder_ViewBinding implements Unbinder {
  private EquipmentFileListActivity.MyHolder target;

  @UiThread
  public EquipmentFileListActivity$MyHolder_ViewBinding(EquipmentFileListActivity.MyHolder target, View source) {
    this.target = target;

    target.mGivCover = Utils.findRequiredViewAsType(source, R.id.giv_cover, "field 'mGivCover'", GlideImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFileType = Utils.findRequiredViewAsType(source, R.id.tv_file_type, "field 'tvFileType'", TextView.class);
    target.tvFileDate = Utils.findRequiredViewAsType(source, R.id.tv_file_date, "field 'tvFileDate'", TextView.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // ImageButton here is the app's com.dalrerio.rmc.widget.ImageButton, not
    // android.widget.ImageButton, so the layout must use that class at ib_deletefile or the typed
    // lookup throws.
    target.ibDeleteFile = Utils.findRequiredViewAsType(source, R.id.ib_deletefile, "field 'ibDeleteFile'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentFileListActivity.MyHolder target = this.target;
    // Guards against a second release, since the first unbind() has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGivCover = null;
    target.tvFileName = null;
    target.tvFileType = null;
    target.tvFileDate = null;
    target.tvExpired = null;
    target.llTool = null;
    target.ibDeleteFile = null;
  }
}
