/*
 * Butter Knife binding that fills the row holder's widget fields from a row view and clears them
 * again. The constructor looks up each field by its resource ID under the given source view and
 * casts the view to the field's widget type. unbind() drops the target reference first and then
 * nulls every field it set, so a second call throws IllegalStateException. The constructor must
 * run before the holder's fields are read, and unbind() may run at most once after it.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.widget.MultiSignEdit;

/**
 * Binds the row's views by ID; every view is required.
 */
public class DangerousOperationEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null afterwards marks the binding as cleared.
   */
  private DangerousOperationEditActivity.MyViewHolder target;

  /**
   * source is the row's item view, so each ID is resolved within that one row.
   */
  @UiThread
  public DangerousOperationEditActivity$MyViewHolder_ViewBinding(DangerousOperationEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the ID is absent or the view has another type; the
    // quoted string names the field in that error.
    target.RiskFactors = Utils.findRequiredViewAsType(source, R.id.RiskFactors, "field 'RiskFactors'", FlowCheckGroup.class);
    target.RiskFactorDesc = Utils.findRequiredViewAsType(source, R.id.RiskFactorDesc, "field 'RiskFactorDesc'", MemoEdit.class);
    target.is_analyze_user = Utils.findRequiredViewAsType(source, R.id.is_analyze_user, "field 'is_analyze_user'", CheckEdit.class);
    target.leAnalyzeUser = Utils.findRequiredViewAsType(source, R.id.le_analyze_user, "field 'leAnalyzeUser'", LabelEdit.class);
    target.iceSceneImgAttach = Utils.findRequiredViewAsType(source, R.id.ice_scene_img_attach, "field 'iceSceneImgAttach'", ImageChooseEdit.class);
    target.EduTrainContent = Utils.findRequiredViewAsType(source, R.id.EduTrainContent, "field 'EduTrainContent'", MemoEdit.class);
    target.EduTrainAttach = Utils.findRequiredViewAsType(source, R.id.EduTrainAttach, "field 'EduTrainAttach'", LabelFileEdit.class);
    target.EduTrainSignAttach = Utils.findRequiredViewAsType(source, R.id.EduTrainSignAttach, "field 'EduTrainSignAttach'", MultiSignEdit.class);
    target.EduBeEducatedSignAttach = Utils.findRequiredViewAsType(source, R.id.EduBeEducatedSignAttach, "field 'EduBeEducatedSignAttach'", MultiSignEdit.class);
    target.WorkUnitContent = Utils.findRequiredViewAsType(source, R.id.WorkUnitContent, "field 'WorkUnitContent'", MemoEdit.class);
    target.WorkUnitSignAttach = Utils.findRequiredViewAsType(source, R.id.WorkUnitSignAttach, "field 'WorkUnitSignAttach'", MultiSignEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // Lookups run in order, so if one throws, the fields after it stay unassigned and the
    // exception leaves the constructor.
    target.leMeasureContent = Utils.findRequiredViewAsType(source, R.id.le_measure_content, "field 'leMeasureContent'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerousOperationEditActivity.MyViewHolder target = this.target;
    // A repeat unbind() fails fast here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what lets the check above catch any repeat call.
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.RiskFactors = null;
    target.RiskFactorDesc = null;
    target.is_analyze_user = null;
    target.leAnalyzeUser = null;
    target.iceSceneImgAttach = null;
    target.EduTrainContent = null;
    target.EduTrainAttach = null;
    target.EduTrainSignAttach = null;
    target.EduBeEducatedSignAttach = null;
    target.WorkUnitContent = null;
    target.WorkUnitSignAttach = null;
    target.btnSave = null;
    target.btnSubmit = null;
    target.leMeasureContent = null;
  }
}
