/*
 * Looks up the four views of ContactActivity.HeaderHolder in the feedback header layout, assigns
 * them to its fields, and clears them on unbind. Each lookup throws if the id is absent or the
 * view has another type. unbind nulls target first, so a second call throws instead of clearing
 * twice.
 */
package com.dalrerio.rmc.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.rmc.R;

public class ContactActivity$HeaderHolder_ViewBinding implements Unbinder {
  private ContactActivity.HeaderHolder target;

  @UiThread
  public ContactActivity$HeaderHolder_ViewBinding(ContactActivity.HeaderHolder target,
      View source) {
    this.target = target;

    // rvList is the nested list that ContactActivity fills with contacts once its GET request
    // succeeds.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etProblemFeedBack = Utils.findRequiredViewAsType(source, R.id.et_problem_feedback, "field 'etProblemFeedBack'", EditText.class);
    target.icvImage = Utils.findRequiredViewAsType(source, R.id.icv_image, "field 'icvImage'", ImageChooseView.class);
    target.btnSubmissionOfFeedBack = Utils.findRequiredViewAsType(source, R.id.btn_submission_of_feedback, "field 'btnSubmissionOfFeedBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.etProblemFeedBack = null;
    target.icvImage = null;
    target.btnSubmissionOfFeedBack = null;
  }
}
