/*
 * Binds the seven labelled fields and image previews of a check-item detail row onto the holder
 * and later clears them. The constructor finds each view by id in the row view and fails at once
 * if one is missing or has the wrong type. unbind reverses this by nulling every field and throws
 * if it is called a second time.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

public class LeaseShopCloseCheckItemViewActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseShopCloseCheckItemViewActivity.MyViewHolder target;

  @UiThread
  public LeaseShopCloseCheckItemViewActivity$MyViewHolder_ViewBinding(
      LeaseShopCloseCheckItemViewActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a layout lacking one of these ids
    // reports which holder field could not be bound.
    target.leCheckItemName = Utils.findRequiredViewAsType(source, R.id.le_checkitemname, "field 'leCheckItemName'", LabelEdit.class);
    target.leCheckDate = Utils.findRequiredViewAsType(source, R.id.le_checkdate, "field 'leCheckDate'", LabelEdit.class);
    // The standard and real photos are bound as ImagePreviewEdit, the other five fields as
    // LabelEdit, matching the declared types in the holder.
    target.ipeStandardPicture = Utils.findRequiredViewAsType(source, R.id.ipe_standard_picture, "field 'ipeStandardPicture'", ImagePreviewEdit.class);
    target.ipeRealPicture = Utils.findRequiredViewAsType(source, R.id.ipe_real_picture, "field 'ipeRealPicture'", ImagePreviewEdit.class);
    target.leRemarks = Utils.findRequiredViewAsType(source, R.id.le_remarks, "field 'leRemarks'", LabelEdit.class);
    target.leCreateChnName = Utils.findRequiredViewAsType(source, R.id.le_createchnname, "field 'leCreateChnName'", LabelEdit.class);
    target.leCreateDate = Utils.findRequiredViewAsType(source, R.id.le_createdate, "field 'leCreateDate'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseShopCloseCheckItemViewActivity.MyViewHolder target = this.target;
    // Clearing target first makes any repeated unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leCheckItemName = null;
    target.leCheckDate = null;
    target.ipeStandardPicture = null;
    target.ipeRealPicture = null;
    target.leRemarks = null;
    target.leCreateChnName = null;
    target.leCreateDate = null;
  }
}
