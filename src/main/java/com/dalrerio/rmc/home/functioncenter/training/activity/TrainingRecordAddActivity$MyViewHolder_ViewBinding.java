/*
 * Binds a training record form and clears it on unbind. The views are training name, type, user
 * and date editors, an introduction memo, two CustomTrainRecordItemListView lists and a submit
 * button, all found by ID under the given view. The constructor needs the inflated form, and
 * unbind is valid once.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.CustomTrainRecordItemListView;

/**
 * Binds the row's views by ID; every view is required.
 */
public class TrainingRecordAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private TrainingRecordAddActivity.MyViewHolder target;

  @UiThread
  public TrainingRecordAddActivity$MyViewHolder_ViewBinding(TrainingRecordAddActivity.MyViewHolder target, View source) {
    this.target = target;

    target.teTrainingName = Utils.findRequiredViewAsType(source, R.id.te_training_name, "field 'teTrainingName'", TextEdit.class);
    target.leTrainingType = Utils.findRequiredViewAsType(source, R.id.le_training_type, "field 'leTrainingType'", LabelEdit.class);
    target.leUser = Utils.findRequiredViewAsType(source, R.id.le_user, "field 'leUser'", LabelEdit.class);
    target.deTrainingDate = Utils.findRequiredViewAsType(source, R.id.de_training_date, "field 'deTrainingDate'", DateEdit.class);
    target.meIntroduce = Utils.findRequiredViewAsType(source, R.id.me_introduce, "field 'meIntroduce'", MemoEdit.class);
    // clv_train_record and clv_assess_record use the same list class but distinct IDs, so each
    // field gets its own list.
    target.clvTrainRecord = Utils.findRequiredViewAsType(source, R.id.clv_train_record, "field 'clvTrainRecord'", CustomTrainRecordItemListView.class);
    target.clvAssessRecord = Utils.findRequiredViewAsType(source, R.id.clv_assess_record, "field 'clvAssessRecord'", CustomTrainRecordItemListView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingRecordAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat unbind reaches the check above with target null and throws.
    this.target = null;

    // All eight fields are nulled so the holder drops its views.
    target.teTrainingName = null;
    target.leTrainingType = null;
    target.leUser = null;
    target.deTrainingDate = null;
    target.meIntroduce = null;
    target.clvTrainRecord = null;
    target.clvAssessRecord = null;
    target.btnSubmit = null;
  }
}
