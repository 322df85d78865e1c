/*
 * Binds the views of one attachment row to the holder's fields and clears them again. The
 * constructor finds each view by id inside the row view and stores it in the matching field.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type, and the quoted
 * field name goes into the error message. unbind nulls the same fields and can succeed only once.
 */
package com.dalrerio.rmc.activity.equipment;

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

public class EquipmentFileListActivity$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private EquipmentFileListActivity.MyHolder target;

  @UiThread
  public EquipmentFileListActivity$MyHolder_ViewBinding(EquipmentFileListActivity.MyHolder target, View source) {
    this.target = target;

    // Each lookup searches only within source, the row's root view, so the ids must exist in the
    // row layout.
    target.mGivCover = Utils.findRequiredViewAsType(source, R.id.giv_cover, "field 'mGivCover'", GlideImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFileType = Utils.findRequiredViewAsType(source, R.id.tv_file_type, "field 'tvFileType'", TextView.class);
    target.tvFileDate = Utils.findRequiredViewAsType(source, R.id.tv_file_date, "field 'tvFileDate'", TextView.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.ibDeleteFile = Utils.findRequiredViewAsType(source, R.id.ib_deletefile, "field 'ibDeleteFile'", ImageButton.class);
  }

  @Override
  @CallSuper public void unbind() {
    EquipmentFileListActivity.MyHolder target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding stops holding the holder even if a later step
    // throws.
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
