/*
 * Binds the six views of the check-item edit holder (two labels, the standard and chosen photo
 * fields, remarks and the save button) to views found by id, and clears them on unbind. Each
 * required lookup throws if its id is missing or the view is of another class, so the edit layout
 * must provide all six ids with these types. unbind() drops the target first and throws on a
 * second call.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;

public class LeaseShopCloseCheckItemEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseShopCloseCheckItemEditActivity.MyViewHolder target;

  @UiThread
  public LeaseShopCloseCheckItemEditActivity$MyViewHolder_ViewBinding(LeaseShopCloseCheckItemEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // LabelEdit, ImagePreviewEdit, ImageChooseEdit and MemoEdit are custom library widgets, so the
    // layout must declare exactly these classes for the typed lookup to succeed.
    target.leCheckItemName = Utils.findRequiredViewAsType(source, R.id.le_checkitemname, "field 'leCheckItemName'", LabelEdit.class);
    target.leCheckDate = Utils.findRequiredViewAsType(source, R.id.le_checkdate, "field 'leCheckDate'", LabelEdit.class);
    target.ipePreview = Utils.findRequiredViewAsType(source, R.id.ipe_preview, "field 'ipePreview'", ImagePreviewEdit.class);
    target.iceChoose = Utils.findRequiredViewAsType(source, R.id.ice_choose, "field 'iceChoose'", ImageChooseEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseShopCloseCheckItemEditActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind() call reaches the
    // IllegalStateException check.
    this.target = null;

    target.leCheckItemName = null;
    target.leCheckDate = null;
    target.ipePreview = null;
    target.iceChoose = null;
    target.meRemarks = null;
    target.btnSave = null;
  }
}
