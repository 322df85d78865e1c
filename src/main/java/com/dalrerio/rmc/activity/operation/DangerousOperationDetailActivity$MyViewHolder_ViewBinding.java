/*
 * Binds seventy-eight views of this screen's holder from the given view by id and clears all of
 * them in unbind(). Most are LabelEdit views; the rest are RadioEdit, MemoEdit and FlowCheckGroup
 * fields, LabelFileEdit and ImagePreviewEdit views, three custom list views, action TextViews and
 * four LinearLayout step containers. Each lookup is required and runs in order, so a missing id or
 * wrong class throws IllegalStateException naming the field and leaves earlier fields assigned.
 * The holder is kept in target between construction and the first unbind(), and unbind() cannot be
 * repeated.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.widget.custom.CustomMeasureContentListView;
import com.dalrerio.rmc.widget.custom.CustomOperationAnalyzeListView;
import com.dalrerio.rmc.widget.custom.CustomOperationUserListView;

/**
 * Binds the row's views by ID; every view is required.
 */
public class DangerousOperationDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled at the start of unbind(); its null state is what
   * rejects a second unbind().
   */
  private DangerousOperationDetailActivity.MyViewHolder target;

  /**
   * Marked for the main thread. Every one of the seventy-eight ids must exist under source with
   * the declared class, or construction throws at the first that does not.
   */
  @UiThread
  public DangerousOperationDetailActivity$MyViewHolder_ViewBinding(DangerousOperationDetailActivity.MyViewHolder target, View source) {
    this.target = target;

    // leStauts is spelled as it stands in the holder but found at R.id.le_status. Only the id
    // decides which view is bound; the quoted name appears only in the exception text.
    target.leStauts = Utils.findRequiredViewAsType(source, R.id.le_status, "field 'leStauts'", LabelEdit.class);
    // TicketNo is a LabelEdit here, while the edit screen's binding finds an id of the same name
    // as a TextEdit; each binding is checked only against its own layout.
    target.TicketNo = Utils.findRequiredViewAsType(source, R.id.TicketNo, "field 'TicketNo'", LabelEdit.class);
    // couList and couList2 further down are two separate CustomOperationUserListView views, at ids
    // cou_list and cou_list2.
    target.couList = Utils.findRequiredViewAsType(source, R.id.cou_list, "field 'couList'", CustomOperationUserListView.class);
    target.cfaList = Utils.findRequiredViewAsType(source, R.id.cfa_list, "field 'cfaList'", CustomOperationAnalyzeListView.class);
    // ApplyAttach and EduTrainAttach below are the other LabelFileEdit fields. The fields ending
    // in SignAttach or ImgAttach are ImagePreviewEdit views instead.
    target.lfeOperatingRangeAttach = Utils.findRequiredViewAsType(source, R.id.lfe_operating_range_attach, "field 'lfeOperatingRangeAttach'", LabelFileEdit.class);
    target.ConstructionPlanAttach = Utils.findRequiredViewAsType(source, R.id.ConstructionPlanAttach, "field 'ConstructionPlanAttach'", LabelFileEdit.class);
    // ActivityType is a RadioEdit at re_ActivityType, but OperationType on the next line is a
    // LabelEdit, even though its id re_OperationType has the same re_ prefix. The layout must put
    // a LabelEdit, or a subclass of it, at that id.
    target.ActivityType = Utils.findRequiredViewAsType(source, R.id.re_ActivityType, "field 'ActivityType'", RadioEdit.class);
    target.OperationType = Utils.findRequiredViewAsType(source, R.id.re_OperationType, "field 'OperationType'", LabelEdit.class);
    target.OperationName = Utils.findRequiredViewAsType(source, R.id.OperationName, "field 'OperationName'", LabelEdit.class);
    // The apply user, post and date are all LabelEdit here. The edit screen's binding holds the
    // apply date as a DateEdit at de_apply_date, so the two layouts use different ids for it.
    target.leApplyUser = Utils.findRequiredViewAsType(source, R.id.le_apply_user, "field 'leApplyUser'", LabelEdit.class);
    target.leApplyPost = Utils.findRequiredViewAsType(source, R.id.le_apply_post, "field 'leApplyPost'", LabelEdit.class);
    target.leApplyDate = Utils.findRequiredViewAsType(source, R.id.le_apply_date, "field 'leApplyDate'", LabelEdit.class);
    // leOperationPost shares its id, le_operation_post, with the edit screen's binding, and both
    // bind it as a LabelEdit.
    target.leOperationPost = Utils.findRequiredViewAsType(source, R.id.le_operation_post, "field 'leOperationPost'", LabelEdit.class);
    // lePlace and the construction, content, power and voltage fields after it are LabelEdit views
    // at le_ ids. The edit screen's binding holds the matching fields as TextEdit or MemoEdit at
    // te_ and me_ ids.
    target.lePlace = Utils.findRequiredViewAsType(source, R.id.le_place, "field 'lePlace'", LabelEdit.class);
    target.leConstructionUnit = Utils.findRequiredViewAsType(source, R.id.le_construction_unit, "field 'leConstructionUnit'", LabelEdit.class);
    target.leConstructionMobile = Utils.findRequiredViewAsType(source, R.id.le_construction_mobile, "field 'leConstructionMobile'", LabelEdit.class);
    target.leOperationContent = Utils.findRequiredViewAsType(source, R.id.le_operation_content, "field 'leOperationContent'", LabelEdit.class);
    target.lePowerPoint = Utils.findRequiredViewAsType(source, R.id.le_power_point, "field 'lePowerPoint'", LabelEdit.class);
    target.leWorkingVoltage = Utils.findRequiredViewAsType(source, R.id.le_working_voltage, "field 'leWorkingVoltage'", LabelEdit.class);
    target.leElectricalEquPower = Utils.findRequiredViewAsType(source, R.id.le_electrical_equ_power, "field 'leElectricalEquPower'", LabelEdit.class);
    target.leOperationLevel = Utils.findRequiredViewAsType(source, R.id.le_operation_level, "field 'leOperationLevel'", LabelEdit.class);
    // Construction start and end times are LabelEdit views at le_ ids here, where the edit
    // screen's binding uses DateEdit at de_ ids.
    target.leConstructionStartTime = Utils.findRequiredViewAsType(source, R.id.le_construction_start_time, "field 'leConstructionStartTime'", LabelEdit.class);
    target.leConstructionEndTime = Utils.findRequiredViewAsType(source, R.id.le_construction_end_time, "field 'leConstructionEndTime'", LabelEdit.class);
    target.leSpecialOperation = Utils.findRequiredViewAsType(source, R.id.le_special_operation, "field 'leSpecialOperation'", LabelEdit.class);
    target.isCross = Utils.findRequiredViewAsType(source, R.id.isCross, "field 'isCross'", LabelEdit.class);
    target.couList2 = Utils.findRequiredViewAsType(source, R.id.cou_list2, "field 'couList2'", CustomOperationUserListView.class);
    // cmcList is the only CustomMeasureContentListView, and RiskFactors on the next line is the
    // only FlowCheckGroup.
    target.cmcList = Utils.findRequiredViewAsType(source, R.id.cmc_list, "field 'cmcList'", CustomMeasureContentListView.class);
    target.RiskFactors = Utils.findRequiredViewAsType(source, R.id.RiskFactors, "field 'RiskFactors'", FlowCheckGroup.class);
    // RiskFactorDesc, EduTrainContent and WorkUnitContent are the three MemoEdit fields in this
    // binding.
    target.RiskFactorDesc = Utils.findRequiredViewAsType(source, R.id.RiskFactorDesc, "field 'RiskFactorDesc'", MemoEdit.class);
    target.EduTrainContent = Utils.findRequiredViewAsType(source, R.id.EduTrainContent, "field 'EduTrainContent'", MemoEdit.class);
    target.EduTrainAttach = Utils.findRequiredViewAsType(source, R.id.EduTrainAttach, "field 'EduTrainAttach'", LabelFileEdit.class);
    target.WorkUnitContent = Utils.findRequiredViewAsType(source, R.id.WorkUnitContent, "field 'WorkUnitContent'", MemoEdit.class);
    // Seven ImagePreviewEdit fields follow, from WorkUnitSignAttach to
    // ipeEndConfirmAcceptorSignAttach, and each must be of that class at its id.
    target.WorkUnitSignAttach = Utils.findRequiredViewAsType(source, R.id.WorkUnitSignAttach, "field 'WorkUnitSignAttach'", ImagePreviewEdit.class);
    target.ipeSceneImgAttach = Utils.findRequiredViewAsType(source, R.id.ipe_scene_img_attach, "field 'ipeSceneImgAttach'", ImagePreviewEdit.class);
    target.ipeEduTrainSignAttach = Utils.findRequiredViewAsType(source, R.id.ipe_edu_train_sign_attach, "field 'ipeEduTrainSignAttach'", ImagePreviewEdit.class);
    target.ipeEduOperationSignAttach = Utils.findRequiredViewAsType(source, R.id.ipe_edu_operation_sign_attach, "field 'ipeEduOperationSignAttach'", ImagePreviewEdit.class);
    // leEndConfirm, leEndConfirmDate and EndConfirmChnName are LabelEdit views; of the three, only
    // EndConfirmChnName is found at an id spelled like its field.
    target.leEndConfirm = Utils.findRequiredViewAsType(source, R.id.le_end_confirm, "field 'leEndConfirm'", LabelEdit.class);
    // The three ipeEndConfirm fields are found at ids named ipe_edu_confirm_..., not
    // ipe_end_confirm_...; a layout or id rename must follow the ids as written here.
    target.ipeEndConfirmOperationSignAttach = Utils.findRequiredViewAsType(source, R.id.ipe_edu_confirm_operation_sign_attach, "field 'ipeEndConfirmOperationSignAttach'", ImagePreviewEdit.class);
    target.ipeEndConfirmGuardianSignAttach = Utils.findRequiredViewAsType(source, R.id.ipe_edu_confirm_guardian_sign_attach, "field 'ipeEndConfirmGuardianSignAttach'", ImagePreviewEdit.class);
    target.ipeEndConfirmAcceptorSignAttach = Utils.findRequiredViewAsType(source, R.id.ipe_edu_confirm_acceptor_sign_attach, "field 'ipeEndConfirmAcceptorSignAttach'", ImagePreviewEdit.class);
    target.leEndConfirmDate = Utils.findRequiredViewAsType(source, R.id.le_end_confirm_date, "field 'leEndConfirmDate'", LabelEdit.class);
    target.EndConfirmChnName = Utils.findRequiredViewAsType(source, R.id.EndConfirmChnName, "field 'EndConfirmChnName'", LabelEdit.class);
    // Twelve pairs of LabelEdit follow, each an le_is_exists_... id and then the matching
    // le_..._risk id, bound in pair order. Both views of every pair must be present, or binding
    // stops at the first one missing.
    target.leIsExistsHighPlaceFallingRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_high_place_falling_risk, "field 'leIsExistsHighPlaceFallingRisk'", LabelEdit.class);
    target.leHighPlaceFallingRisk = Utils.findRequiredViewAsType(source, R.id.le_high_place_falling_risk, "field 'leHighPlaceFallingRisk'", LabelEdit.class);
    target.leIsExistsHighPlaceCollapsedRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_high_place_collapsed_risk, "field 'leIsExistsHighPlaceCollapsedRisk'", LabelEdit.class);
    target.leHighPlaceCollapsedRisk = Utils.findRequiredViewAsType(source, R.id.le_high_place_collapsed_risk, "field 'leHighPlaceCollapsedRisk'", LabelEdit.class);
    target.leIsExistsHighPlaceElectricShockRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_high_place_electric_shock_risk, "field 'leIsExistsHighPlaceElectricShockRisk'", LabelEdit.class);
    target.leHighPlaceElectricShockRisk = Utils.findRequiredViewAsType(source, R.id.le_high_place_electric_shock_risk, "field 'leHighPlaceElectricShockRisk'", LabelEdit.class);
    target.leIsExistsLiftingFallingRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_lifting_falling_risk, "field 'leIsExistsLiftingFallingRisk'", LabelEdit.class);
    target.leLiftingFallingRisk = Utils.findRequiredViewAsType(source, R.id.le_lifting_falling_risk, "field 'leLiftingFallingRisk'", LabelEdit.class);
    target.leIsExistsLiftingCollapsedRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_lifting_collapsed_risk, "field 'leIsExistsLiftingCollapsedRisk'", LabelEdit.class);
    target.leLiftingCollapsedRisk = Utils.findRequiredViewAsType(source, R.id.le_lifting_collapsed_risk, "field 'leLiftingCollapsedRisk'", LabelEdit.class);
    target.leIsExistsLiftingElectricShockRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_lifting_electric_shock_risk, "field 'leIsExistsLiftingElectricShockRisk'", LabelEdit.class);
    target.leLiftingElectricShockRisk = Utils.findRequiredViewAsType(source, R.id.le_lifting_electric_shock_risk, "field 'leLiftingElectricShockRisk'", LabelEdit.class);
    target.leIsExistsTemporaryElectricityFireRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_temporary_electricity_fire_risk, "field 'leIsExistsTemporaryElectricityFireRisk'", LabelEdit.class);
    target.leTemporaryElectricityFireRisk = Utils.findRequiredViewAsType(source, R.id.le_temporary_electricity_fire_risk, "field 'leTemporaryElectricityFireRisk'", LabelEdit.class);
    // In this pair and the next, the field names say Shock and Explosion while the ids say
    // electric_shock and electric_explosion; the lookup uses the ids.
    target.leIsExistsTemporaryElectricityShockRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_temporary_electricity_electric_shock_risk, "field 'leIsExistsTemporaryElectricityShockRisk'", LabelEdit.class);
    target.leTemporaryElectricityShockRisk = Utils.findRequiredViewAsType(source, R.id.le_temporary_electricity_electric_shock_risk, "field 'leTemporaryElectricityShockRisk'", LabelEdit.class);
    target.leIsExistsTemporaryElectricityExplosionRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_temporary_electricity_electric_explosion_risk, "field 'leIsExistsTemporaryElectricityExplosionRisk'", LabelEdit.class);
    target.leTemporaryElectricityExplosionRisk = Utils.findRequiredViewAsType(source, R.id.le_temporary_electricity_electric_explosion_risk, "field 'leTemporaryElectricityExplosionRisk'", LabelEdit.class);
    target.leIsExistsLandslipRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_landslip_risk, "field 'leIsExistsLandslipRisk'", LabelEdit.class);
    target.leLandslipRisk = Utils.findRequiredViewAsType(source, R.id.le_landslip_risk, "field 'leLandslipRisk'", LabelEdit.class);
    target.leIsExistsBreakOtherPipesRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_break_other_pipes_risk, "field 'leIsExistsBreakOtherPipesRisk'", LabelEdit.class);
    target.leBreakOtherPipesRisk = Utils.findRequiredViewAsType(source, R.id.le_break_other_pipes_risk, "field 'leBreakOtherPipesRisk'", LabelEdit.class);
    target.leIsExistsFireExplosionRisk = Utils.findRequiredViewAsType(source, R.id.le_is_exists_fire_explosion_risk, "field 'leIsExistsFireExplosionRisk'", LabelEdit.class);
    target.leFireExplosionRisk = Utils.findRequiredViewAsType(source, R.id.le_fire_explosion_risk, "field 'leFireExplosionRisk'", LabelEdit.class);
    target.ApplyAttach = Utils.findRequiredViewAsType(source, R.id.ApplyAttach, "field 'ApplyAttach'", LabelFileEdit.class);
    // BtAllowAbolish and the four tv fields after it are plain TextViews at tv_ ids,
    // BtAllowAbolish at tv_AllowAbolish. This binding only stores them and sets no listeners.
    target.BtAllowAbolish = Utils.findRequiredViewAsType(source, R.id.tv_AllowAbolish, "field 'BtAllowAbolish'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvTrainSign = Utils.findRequiredViewAsType(source, R.id.tv_train_sign, "field 'tvTrainSign'", TextView.class);
    // leSuperviseList is at le_supervise_list, and leHiddenDangerList on the next line at
    // le_hiddendanger_list, all lower case.
    target.leSuperviseList = Utils.findRequiredViewAsType(source, R.id.le_supervise_list, "field 'leSuperviseList'", LabelEdit.class);
    target.leHiddenDangerList = Utils.findRequiredViewAsType(source, R.id.le_hiddendanger_list, "field 'leHiddenDangerList'", LabelEdit.class);
    // Four LinearLayout containers are bound, at ids step1_layout, step2_layout, step4_layout and
    // step5_layout; each field name equals its id.
    target.step1_layout = Utils.findRequiredViewAsType(source, R.id.step1_layout, "field 'step1_layout'", LinearLayout.class);
    target.step2_layout = Utils.findRequiredViewAsType(source, R.id.step2_layout, "field 'step2_layout'", LinearLayout.class);
    target.step4_layout = Utils.findRequiredViewAsType(source, R.id.step4_layout, "field 'step4_layout'", LinearLayout.class);
    target.step5_layout = Utils.findRequiredViewAsType(source, R.id.step5_layout, "field 'step5_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps the holder in a local so its fields can still be cleared after target is nulled. The
    // null check makes a second call throw before any field is touched.
    DangerousOperationDetailActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all seventy-eight fields in binding order, so the holder drops every view reference.
    // @CallSuper on this method means an override must call it for this clearing to happen.
    target.leStauts = null;
    target.TicketNo = null;
    target.couList = null;
    target.cfaList = null;
    target.lfeOperatingRangeAttach = null;
    target.ConstructionPlanAttach = null;
    target.ActivityType = null;
    target.OperationType = null;
    target.OperationName = null;
    target.leApplyUser = null;
    target.leApplyPost = null;
    target.leApplyDate = null;
    target.leOperationPost = null;
    target.lePlace = null;
    target.leConstructionUnit = null;
    target.leConstructionMobile = null;
    target.leOperationContent = null;
    target.lePowerPoint = null;
    target.leWorkingVoltage = null;
    target.leElectricalEquPower = null;
    target.leOperationLevel = null;
    target.leConstructionStartTime = null;
    target.leConstructionEndTime = null;
    target.leSpecialOperation = null;
    target.isCross = null;
    target.couList2 = null;
    target.cmcList = null;
    target.RiskFactors = null;
    target.RiskFactorDesc = null;
    target.EduTrainContent = null;
    target.EduTrainAttach = null;
    target.WorkUnitContent = null;
    target.WorkUnitSignAttach = null;
    target.ipeSceneImgAttach = null;
    target.ipeEduTrainSignAttach = null;
    target.ipeEduOperationSignAttach = null;
    target.leEndConfirm = null;
    target.ipeEndConfirmOperationSignAttach = null;
    target.ipeEndConfirmGuardianSignAttach = null;
    target.ipeEndConfirmAcceptorSignAttach = null;
    target.leEndConfirmDate = null;
    target.EndConfirmChnName = null;
    target.leIsExistsHighPlaceFallingRisk = null;
    target.leHighPlaceFallingRisk = null;
    target.leIsExistsHighPlaceCollapsedRisk = null;
    target.leHighPlaceCollapsedRisk = null;
    target.leIsExistsHighPlaceElectricShockRisk = null;
    target.leHighPlaceElectricShockRisk = null;
    target.leIsExistsLiftingFallingRisk = null;
    target.leLiftingFallingRisk = null;
    target.leIsExistsLiftingCollapsedRisk = null;
    target.leLiftingCollapsedRisk = null;
    target.leIsExistsLiftingElectricShockRisk = null;
    target.leLiftingElectricShockRisk = null;
    target.leIsExistsTemporaryElectricityFireRisk = null;
    target.leTemporaryElectricityFireRisk = null;
    target.leIsExistsTemporaryElectricityShockRisk = null;
    target.leTemporaryElectricityShockRisk = null;
    target.leIsExistsTemporaryElectricityExplosionRisk = null;
    target.leTemporaryElectricityExplosionRisk = null;
    target.leIsExistsLandslipRisk = null;
    target.leLandslipRisk = null;
    target.leIsExistsBreakOtherPipesRisk = null;
    target.leBreakOtherPipesRisk = null;
    target.leIsExistsFireExplosionRisk = null;
    target.leFireExplosionRisk = null;
    target.ApplyAttach = null;
    target.BtAllowAbolish = null;
    target.tvPublish = null;
    target.tvRevoke = null;
    target.tvEnd = null;
    target.tvTrainSign = null;
    target.leSuperviseList = null;
    target.leHiddenDangerList = null;
    target.step1_layout = null;
    target.step2_layout = null;
    target.step4_layout = null;
    // step5_layout is the last field cleared; after this line the holder refers to none of the
    // bound views.
    target.step5_layout = null;
  }
}
