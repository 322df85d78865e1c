/*
 * Binds each view field of one MyViewHolder by looking up its resource id under a source view, and
 * later releases them. The constructor must run before the holder reads any field, because each
 * field stays unset until then. unbind clears the stored holder and then every field, and can
 * succeed only once per binding.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference held by one
 * holder; each instance serves exactly one holder.
 */
public class SuperviseCheckTaskDetailViewActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; the constructor sets it and unbind nulls it, and unbind uses that null to
   * detect a second call.
   */
  private SuperviseCheckTaskDetailViewActivity.MyViewHolder target;

  /**
   * Reads the view tree, so it belongs on the UI thread; source must be the inflated row layout
   * that contains every id below.
   */
  @UiThread
  public SuperviseCheckTaskDetailViewActivity$MyViewHolder_ViewBinding(SuperviseCheckTaskDetailViewActivity.MyViewHolder target,
      View source) {
    // Stored first so that unbind can later reach the same holder.
    this.target = target;

    // Each lookup finds the view with this id under source and casts it to the given class.
    // ButterKnife throws an exception quoting the field description when the id is absent or the
    // view has another type, so a layout that lacks any of these ids cannot be bound at all.
    target.leCompanyName = Utils.findRequiredViewAsType(source, R.id.le_company_name, "field 'leCompanyName'", LabelEdit.class);
    target.leCreateChnName = Utils.findRequiredViewAsType(source, R.id.le_createchnname, "field 'leCreateChnName'", LabelEdit.class);
    target.leCreateDate = Utils.findRequiredViewAsType(source, R.id.le_createdate, "field 'leCreateDate'", LabelEdit.class);
    target.leCheckEnterprise = Utils.findRequiredViewAsType(source, R.id.le_check_enterprise, "field 'leCheckEnterprise'", LabelEdit.class);
    target.leStatus = Utils.findRequiredViewAsType(source, R.id.le_status, "field 'leStatus'", LabelEdit.class);
    target.leOriginType = Utils.findRequiredViewAsType(source, R.id.le_origintype, "field 'leOriginType'", LabelEdit.class);
    target.leCheckResult = Utils.findRequiredViewAsType(source, R.id.le_checkresult, "field 'leCheckResult'", LabelEdit.class);
    target.leHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.le_hiddendangerdesc, "field 'leHiddenDangerDesc'", LabelEdit.class);
    target.leCorrectiveAdvise = Utils.findRequiredViewAsType(source, R.id.le_correctiveadvise, "field 'leCorrectiveAdvise'", LabelEdit.class);
    target.ipeAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_attachs, "field 'ipeAttachs'", ImagePreviewEdit.class);
    target.leHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.le_hiddendangerarea, "field 'leHiddenDangerArea'", LabelEdit.class);
    target.leCorrectiveMethod = Utils.findRequiredViewAsType(source, R.id.le_correctivemethod, "field 'leCorrectiveMethod'", LabelEdit.class);
    target.leCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.le_correctivedate, "field 'leCorrectiveDate'", LabelEdit.class);
    target.leCorrectiveMeasure = Utils.findRequiredViewAsType(source, R.id.le_correctivemeasure, "field 'leCorrectiveMeasure'", LabelEdit.class);
    target.leCorrectiveDesc = Utils.findRequiredViewAsType(source, R.id.le_correctivedesc, "field 'leCorrectiveDesc'", LabelEdit.class);
    target.leHiddenDangerType = Utils.findRequiredViewAsType(source, R.id.le_hiddendangertype, "field 'leHiddenDangerType'", LabelEdit.class);
    target.leLgdName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLgdName'", LabelEdit.class);
    target.leGistSource = Utils.findRequiredViewAsType(source, R.id.le_GistSource, "field 'leGistSource'", LabelEdit.class);
    target.leRemarks = Utils.findRequiredViewAsType(source, R.id.le_remarks, "field 'leRemarks'", LabelEdit.class);
    target.leVerifyCnt = Utils.findRequiredViewAsType(source, R.id.le_verifyCnt, "field 'leVerifyCnt'", LabelEdit.class);
    target.leCorrectiveDate2 = Utils.findRequiredViewAsType(source, R.id.le_correctivedate2, "field 'leCorrectiveDate2'", LabelEdit.class);
    target.ipeCorrectiveAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_correctiveattachs, "field 'ipeCorrectiveAttachs'", ImagePreviewEdit.class);
    target.ipeVerifyAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_verifyattachs, "field 'ipeVerifyAttachs'", ImagePreviewEdit.class);
    // llZDCS, llZg and llYs are container layouts; the activity shows or hides each one as a whole
    // panel instead of toggling its children.
    target.llZDCS = Utils.findRequiredViewAsType(source, R.id.ll_zdcs, "field 'llZDCS'", LinearLayout.class);
    target.reZdcsType = Utils.findRequiredViewAsType(source, R.id.re_zdcs_type, "field 'reZdcsType'", RadioEdit.class);
    // The field name reZdcsCorrectiveMethod does not follow its id ce_zdcs_correctivemethod; a
    // rename on either side must keep this pairing and the matching @BindView in the holder in
    // step.
    target.reZdcsCorrectiveMethod = Utils.findRequiredViewAsType(source, R.id.ce_zdcs_correctivemethod, "field 'reZdcsCorrectiveMethod'", RadioEdit.class);
    target.deZdcsCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_zdcs_correctivedate, "field 'deZdcsCorrectiveDate'", DateEdit.class);
    target.meZdcsCorrectiveMeasure = Utils.findRequiredViewAsType(source, R.id.me_zdcs_correctivemeasure, "field 'meZdcsCorrectiveMeasure'", MemoEdit.class);
    target.meZdcsRemarks = Utils.findRequiredViewAsType(source, R.id.me_zdcs_remarks, "field 'meZdcsRemarks'", MemoEdit.class);
    target.mTvZdcsTitle = Utils.findRequiredViewAsType(source, R.id.tv_zdcs_title, "field 'mTvZdcsTitle'", TextView.class);
    target.mIcvZdcsAttachs = Utils.findRequiredViewAsType(source, R.id.icv_zdcs_attachs, "field 'mIcvZdcsAttachs'", ImageChooseView.class);
    target.meZdcsCorrectiveDesc = Utils.findRequiredViewAsType(source, R.id.me_zdcs_correctivedesc, "field 'meZdcsCorrectiveDesc'", MemoEdit.class);
    target.leCorrectiveUser = Utils.findRequiredViewAsType(source, R.id.le_corrective_user, "field 'leCorrectiveUser'", LabelEdit.class);
    target.btnZdcsSubmit = Utils.findRequiredViewAsType(source, R.id.btn_zdcs_submit, "field 'btnZdcsSubmit'", Button.class);
    target.llZg = Utils.findRequiredViewAsType(source, R.id.ll_zg, "field 'llZg'", LinearLayout.class);
    target.mTvZgtpTitle = Utils.findRequiredViewAsType(source, R.id.tv_zgtp_title, "field 'mTvZgtpTitle'", TextView.class);
    target.icvZgAttachs = Utils.findRequiredViewAsType(source, R.id.icv_zg_attachs, "field 'icvZgAttachs'", ImageChooseView.class);
    target.meZgRemarks = Utils.findRequiredViewAsType(source, R.id.me_zg_remarks, "field 'meZgRemarks'", MemoEdit.class);
    target.btnZgSubmit = Utils.findRequiredViewAsType(source, R.id.btn_zg_submit, "field 'btnZgSubmit'", Button.class);
    target.llYs = Utils.findRequiredViewAsType(source, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
    target.tvYsAttachsTitle = Utils.findRequiredViewAsType(source, R.id.tv_ys_attachs_title, "field 'tvYsAttachsTitle'", TextView.class);
    // Same kind of gap between id and field: ce_ys_type feeds reYsType.
    target.reYsType = Utils.findRequiredViewAsType(source, R.id.ce_ys_type, "field 'reYsType'", RadioEdit.class);
    target.icvYsAttachs = Utils.findRequiredViewAsType(source, R.id.icv_ys_attachs, "field 'icvYsAttachs'", ImageChooseView.class);
    target.meYsRemarks = Utils.findRequiredViewAsType(source, R.id.me_ys_remarks, "field 'meYsRemarks'", MemoEdit.class);
    target.btnYsSubmit = Utils.findRequiredViewAsType(source, R.id.btn_ys_submit, "field 'btnYsSubmit'", Button.class);
    target.llOperateLog = Utils.findRequiredViewAsType(source, R.id.ll_operate_log, "field 'llOperateLog'", LinearLayout.class);
    // The operation log list, id lv_operate_log, is held in the field measureListView.
    target.measureListView = Utils.findRequiredViewAsType(source, R.id.lv_operate_log, "field 'measureListView'", MeasureListView.class);
  }

  /**
   * CallSuper obliges any override to call this, so the references still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckTaskDetailViewActivity.MyViewHolder target = this.target;
    // On a second call target is already null and this throws, so callers must unbind each binding
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the holder even though the
    // holder object may live on.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the view tree is no
    // longer reachable through it; the holder must not use these fields after this point.
    target.leCompanyName = null;
    target.leCreateChnName = null;
    target.leCreateDate = null;
    target.leCheckEnterprise = null;
    target.leStatus = null;
    target.leOriginType = null;
    target.leCheckResult = null;
    target.leHiddenDangerDesc = null;
    target.leCorrectiveAdvise = null;
    target.ipeAttachs = null;
    target.leHiddenDangerArea = null;
    target.leCorrectiveMethod = null;
    target.leCorrectiveDate = null;
    target.leCorrectiveMeasure = null;
    target.leCorrectiveDesc = null;
    target.leHiddenDangerType = null;
    target.leLgdName = null;
    target.leGistSource = null;
    target.leRemarks = null;
    target.leVerifyCnt = null;
    target.leCorrectiveDate2 = null;
    target.ipeCorrectiveAttachs = null;
    target.ipeVerifyAttachs = null;
    target.llZDCS = null;
    target.reZdcsType = null;
    target.reZdcsCorrectiveMethod = null;
    target.deZdcsCorrectiveDate = null;
    target.meZdcsCorrectiveMeasure = null;
    target.meZdcsRemarks = null;
    target.mTvZdcsTitle = null;
    target.mIcvZdcsAttachs = null;
    target.meZdcsCorrectiveDesc = null;
    target.leCorrectiveUser = null;
    target.btnZdcsSubmit = null;
    target.llZg = null;
    target.mTvZgtpTitle = null;
    target.icvZgAttachs = null;
    target.meZgRemarks = null;
    target.btnZgSubmit = null;
    target.llYs = null;
    target.tvYsAttachsTitle = null;
    target.reYsType = null;
    target.icvYsAttachs = null;
    target.meYsRemarks = null;
    target.btnYsSubmit = null;
    target.llOperateLog = null;
    target.measureListView = null;
  }
}
