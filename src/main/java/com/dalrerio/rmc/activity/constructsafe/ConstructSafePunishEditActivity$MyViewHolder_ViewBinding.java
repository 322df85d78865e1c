/*
 * Binds the seven views of the punishment form and releases them all on unbind. They are the
 * project and company labels, the punish date, the reason and conclusion memos, the attachments
 * box and the save button.
 */
package com.dalrerio.rmc.activity.constructsafe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the punishment form's fields to the views of its row layout.
 */
public class ConstructSafePunishEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The form holder; unbind sets it to null.
   */
  private ConstructSafePunishEditActivity.MyViewHolder target;

  @UiThread
  public ConstructSafePunishEditActivity$MyViewHolder_ViewBinding(ConstructSafePunishEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // Both names are LabelEdits, at le_project_name and le_company_name.
    target.leProjectName = Utils.findRequiredViewAsType(source, R.id.le_project_name, "field 'leProjectName'", LabelEdit.class);
    target.leCompanyName = Utils.findRequiredViewAsType(source, R.id.le_company_name, "field 'leCompanyName'", LabelEdit.class);
    // Every id here is required; a missing view, or another class at that id, makes the lookup
    // throw IllegalStateException naming the field.
    target.dePunishDate = Utils.findRequiredViewAsType(source, R.id.de_punish_date, "field 'dePunishDate'", DateEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    // Reason and conclusion are MemoEdits, at me_deal_reason and me_deal_conclusion.
    target.meDealReason = Utils.findRequiredViewAsType(source, R.id.me_deal_reason, "field 'meDealReason'", MemoEdit.class);
    target.meDealConclusion = Utils.findRequiredViewAsType(source, R.id.me_deal_conclusion, "field 'meDealConclusion'", MemoEdit.class);
    target.llAttachs = Utils.findRequiredViewAsType(source, R.id.ll_attachs, "field 'llAttachs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructSafePunishEditActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped first, so a repeated unbind throws.
    this.target = null;

    target.leProjectName = null;
    target.leCompanyName = null;
    target.dePunishDate = null;
    target.btnSave = null;
    target.meDealReason = null;
    target.meDealConclusion = null;
    target.llAttachs = null;
  }
}
