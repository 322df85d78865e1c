/*
 * Binds the credential detail row's thirteen views, twelve LabelEdit fields and one LabelFileEdit,
 * each found by ID under the given view and stored on the holder, and clears them on unbind. Apart
 * from the attachment field every view is a LabelEdit, so unlike the add-or-edit form no text,
 * date or check editors are bound here.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds the row's views by ID; every view is required.
 */
public class TrainingCredentialDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  private TrainingCredentialDetailActivity.MyViewHolder target;

  @UiThread
  public TrainingCredentialDetailActivity$MyViewHolder_ViewBinding(TrainingCredentialDetailActivity.MyViewHolder target, View source) {
    this.target = target;

    target.leCredentialName = Utils.findRequiredViewAsType(source, R.id.le_credentialname, "field 'leCredentialName'", LabelEdit.class);
    target.leCredentialType = Utils.findRequiredViewAsType(source, R.id.le_credentialtype, "field 'leCredentialType'", LabelEdit.class);
    target.leCredentialNo = Utils.findRequiredViewAsType(source, R.id.le_credentialno, "field 'leCredentialNo'", LabelEdit.class);
    target.leUserName = Utils.findRequiredViewAsType(source, R.id.le_username, "field 'leUserName'", LabelEdit.class);
    target.leIssueOrg = Utils.findRequiredViewAsType(source, R.id.le_issueorg, "field 'leIssueOrg'", LabelEdit.class);
    target.leIssueDate = Utils.findRequiredViewAsType(source, R.id.le_issuedate, "field 'leIssueDate'", LabelEdit.class);
    target.leNeedReview = Utils.findRequiredViewAsType(source, R.id.le_needreview, "field 'leNeedReview'", LabelEdit.class);
    // le_issue_review and le_reviewdate on the next line are separate IDs, and each fills its own
    // field.
    target.leIssueReview = Utils.findRequiredViewAsType(source, R.id.le_issue_review, "field 'leIssueReview'", LabelEdit.class);
    target.leReviewDate = Utils.findRequiredViewAsType(source, R.id.le_reviewdate, "field 'leReviewDate'", LabelEdit.class);
    target.leNextDate = Utils.findRequiredViewAsType(source, R.id.le_nextdate, "field 'leNextDate'", LabelEdit.class);
    target.leManager = Utils.findRequiredViewAsType(source, R.id.le_manager, "field 'leManager'", LabelEdit.class);
    target.leRemarks = Utils.findRequiredViewAsType(source, R.id.le_remarks, "field 'leRemarks'", LabelEdit.class);
    target.lfeAttachs2 = Utils.findRequiredViewAsType(source, R.id.lfe_attachs2, "field 'lfeAttachs2'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingCredentialDetailActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null any further unbind throws, so a holder is released once.
    this.target = null;

    // Nulling each view field drops the holder's references to the row's views.
    target.leCredentialName = null;
    target.leCredentialType = null;
    target.leCredentialNo = null;
    target.leUserName = null;
    target.leIssueOrg = null;
    target.leIssueDate = null;
    target.leNeedReview = null;
    target.leIssueReview = null;
    target.leReviewDate = null;
    target.leNextDate = null;
    target.leManager = null;
    target.leRemarks = null;
    target.lfeAttachs2 = null;
  }
}
