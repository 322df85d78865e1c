/*
 * Binds five views of one holder from the root passed in, and unbind() sets them back to null: a
 * cover title, a GlideImageView for the cover, a name text view, a LabelEdit for choosing a type
 * and a submit button. The holder's fields stay null until this constructor returns, and unbind()
 * throws if called twice.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class EquipmentAddFileActivity$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentAddFileActivity.MyViewHolder target;

  @UiThread
  public EquipmentAddFileActivity$MyViewHolder_ViewBinding(EquipmentAddFileActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvAttCoverTitle = Utils.findRequiredViewAsType(source, R.id.tv_att_cover_title, "field 'tvAttCoverTitle'", TextView.class);
    // The cast to GlideImageView, and to LabelEdit below, is checked by findRequiredViewAsType, so
    // a layout that puts a different view class at these ids fails here rather than at first use.
    target.givAttCover = Utils.findRequiredViewAsType(source, R.id.giv_att_cover, "field 'givAttCover'", GlideImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.leChooseType = Utils.findRequiredViewAsType(source, R.id.le_choosetype, "field 'leChooseType'", LabelEdit.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentAddFileActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttCoverTitle = null;
    target.givAttCover = null;
    target.tvName = null;
    target.leChooseType = null;
    target.btnSubmit = null;
  }
}
