/*
 * Fills a credential form holder with thirteen views by ID under the given view, and clears them
 * on unbind. The views are text, label, date and check editors, a file field and a submit button.
 * Construction must follow inflation of the form, and the holder's fields are usable only between
 * construction and unbind.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds the row's views by ID; every view is required.
 */
public class TrainingCredentialAddOrEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private TrainingCredentialAddOrEditActivity.MyViewHolder target;

  @UiThread
  public TrainingCredentialAddOrEditActivity$MyViewHolder_ViewBinding(TrainingCredentialAddOrEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // The order of these lookups matters only for which fields are already filled when one of them
    // throws.
    target.teRemark = Utils.findRequiredViewAsType(source, R.id.te_remark, "field 'teRemark'", TextEdit.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.leCredentialManager = Utils.findRequiredViewAsType(source, R.id.le_credentialmanager, "field 'leCredentialManager'", LabelEdit.class);
    target.deNextDate = Utils.findRequiredViewAsType(source, R.id.de_nextdate, "field 'deNextDate'", DateEdit.class);
    target.deReviewDate = Utils.findRequiredViewAsType(source, R.id.de_reviewdate, "field 'deReviewDate'", DateEdit.class);
    target.ceNeedReview = Utils.findRequiredViewAsType(source, R.id.ce_needreview, "field 'ceNeedReview'", CheckEdit.class);
    target.deIssueDate = Utils.findRequiredViewAsType(source, R.id.de_issuedate, "field 'deIssueDate'", DateEdit.class);
    target.teIssueOrg = Utils.findRequiredViewAsType(source, R.id.te_issueorg, "field 'teIssueOrg'", TextEdit.class);
    target.leUser = Utils.findRequiredViewAsType(source, R.id.le_user, "field 'leUser'", LabelEdit.class);
    target.teCredentialNo = Utils.findRequiredViewAsType(source, R.id.te_credentialno, "field 'teCredentialNo'", TextEdit.class);
    target.leCredentialType = Utils.findRequiredViewAsType(source, R.id.le_credentialtype, "field 'leCredentialType'", LabelEdit.class);
    target.leCredentialName = Utils.findRequiredViewAsType(source, R.id.le_credentialname, "field 'leCredentialName'", LabelEdit.class);
    target.lfeAttachs2 = Utils.findRequiredViewAsType(source, R.id.lfe_attachs2, "field 'lfeAttachs2'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingCredentialAddOrEditActivity.MyViewHolder target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields set in the constructor are cleared, so the holder keeps no view after
    // unbind.
    target.teRemark = null;
    target.btnSubmit = null;
    target.leCredentialManager = null;
    target.deNextDate = null;
    target.deReviewDate = null;
    target.ceNeedReview = null;
    target.deIssueDate = null;
    target.teIssueOrg = null;
    target.leUser = null;
    target.teCredentialNo = null;
    target.leCredentialType = null;
    target.leCredentialName = null;
    target.lfeAttachs2 = null;
  }
}
