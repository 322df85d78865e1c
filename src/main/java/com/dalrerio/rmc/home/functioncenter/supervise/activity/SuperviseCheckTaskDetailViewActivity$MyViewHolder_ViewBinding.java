/*
 * Binds the holder's fifty-two views from one root. First comes a block of LabelEdit and
 * ImagePreviewEdit rows. Next come three groups whose fields carry the markers Zdcs, Ys and Zg;
 * each has its own LinearLayout, a remarks MemoEdit, an ImageChooseView, a title TextView and a
 * submit Button. Last come an operate-log LinearLayout with a MeasureListView and two more
 * LabelEdit rows. Construction looks up every id in order and throws on the first one that is
 * absent or of another class. unbind() sets all of them to null and rejects a second call.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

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

public class SuperviseCheckTaskDetailViewActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SuperviseCheckTaskDetailViewActivity.MyViewHolder target;

  @UiThread
  public SuperviseCheckTaskDetailViewActivity$MyViewHolder_ViewBinding(SuperviseCheckTaskDetailViewActivity.MyViewHolder target, View source) {
    this.target = target;

    target.leCompanyName = Utils.findRequiredViewAsType(source, R.id.le_company_name, "field 'leCompanyName'", LabelEdit.class);
    target.leCreateChnName = Utils.findRequiredViewAsType(source, R.id.le_createchnname, "field 'leCreateChnName'", LabelEdit.class);
    target.leCreateDate = Utils.findRequiredViewAsType(source, R.id.le_createdate, "field 'leCreateDate'", LabelEdit.class);
    target.leCheckEnterprise = Utils.findRequiredViewAsType(source, R.id.le_check_enterprise, "field 'leCheckEnterprise'", LabelEdit.class);
    target.leLgdName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLgdName'", LabelEdit.class);
    // Field and id share the capitalised name DangerLevelName, unlike the le-prefixed rows around
    // it, so a rename must change both.
    target.DangerLevelName = Utils.findRequiredViewAsType(source, R.id.DangerLevelName, "field 'DangerLevelName'", LabelEdit.class);
    target.leHiddenDangerType = Utils.findRequiredViewAsType(source, R.id.le_hiddendangertype, "field 'leHiddenDangerType'", LabelEdit.class);
    target.leCheckResult = Utils.findRequiredViewAsType(source, R.id.le_checkresult, "field 'leCheckResult'", LabelEdit.class);
    target.leDetailItemName = Utils.findRequiredViewAsType(source, R.id.le_detailitemname, "field 'leDetailItemName'", LabelEdit.class);
    // leItemValue and ipeItemValue are two separate views, a LabelEdit and an ImagePreviewEdit
    // under different ids; both lookups are required, so the layout must carry both ids.
    target.leItemValue = Utils.findRequiredViewAsType(source, R.id.le_item_value, "field 'leItemValue'", LabelEdit.class);
    target.ipeItemValue = Utils.findRequiredViewAsType(source, R.id.ipe_item_value, "field 'ipeItemValue'", ImagePreviewEdit.class);
    target.ipeAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_attachs, "field 'ipeAttachs'", ImagePreviewEdit.class);
    target.leOriginType = Utils.findRequiredViewAsType(source, R.id.le_origintype, "field 'leOriginType'", LabelEdit.class);
    target.leHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.le_hiddendangerarea, "field 'leHiddenDangerArea'", LabelEdit.class);
    target.leHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.le_hiddendangerdesc, "field 'leHiddenDangerDesc'", LabelEdit.class);
    target.leCorrectiveAdvise = Utils.findRequiredViewAsType(source, R.id.le_correctiveadvise, "field 'leCorrectiveAdvise'", LabelEdit.class);
    target.leCorrectiveMethod = Utils.findRequiredViewAsType(source, R.id.le_correctivemethod, "field 'leCorrectiveMethod'", LabelEdit.class);
    target.leCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.le_correctivedate, "field 'leCorrectiveDate'", LabelEdit.class);
    // leCorrectiveDate2 is a separate LabelEdit with id le_correctivedate2, distinct from
    // le_correctivedate above.
    target.leCorrectiveDate2 = Utils.findRequiredViewAsType(source, R.id.le_correctivedate2, "field 'leCorrectiveDate2'", LabelEdit.class);
    target.leCorrectiveMeasure = Utils.findRequiredViewAsType(source, R.id.le_correctivemeasure, "field 'leCorrectiveMeasure'", LabelEdit.class);
    target.ipeCorrectiveAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_correctiveattachs, "field 'ipeCorrectiveAttachs'", ImagePreviewEdit.class);
    target.leCorrectiveDesc = Utils.findRequiredViewAsType(source, R.id.le_correctivedesc, "field 'leCorrectiveDesc'", LabelEdit.class);
    target.leRemarks = Utils.findRequiredViewAsType(source, R.id.le_remarks, "field 'leRemarks'", LabelEdit.class);
    target.ipeVerifyAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_verifyattachs, "field 'ipeVerifyAttachs'", ImagePreviewEdit.class);
    target.leStatus = Utils.findRequiredViewAsType(source, R.id.le_status, "field 'leStatus'", LabelEdit.class);
    // Start of the views whose ids contain zdcs. llZDCS is the LinearLayout, and the fields down
    // to btnZdcsSubmit share the marker, except leCorrectiveUser.
    target.llZDCS = Utils.findRequiredViewAsType(source, R.id.ll_zdcs, "field 'llZDCS'", LinearLayout.class);
    target.reZdcsType = Utils.findRequiredViewAsType(source, R.id.re_zdcs_type, "field 'reZdcsType'", RadioEdit.class);
    // reZdcsCorrectiveMethod is a RadioEdit looked up under ce_zdcs_correctivemethod; the ce
    // prefix of the id differs from the re prefix of the field, so search the layout by id, not by
    // field name.
    target.reZdcsCorrectiveMethod = Utils.findRequiredViewAsType(source, R.id.ce_zdcs_correctivemethod, "field 'reZdcsCorrectiveMethod'", RadioEdit.class);
    target.deZdcsCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_zdcs_correctivedate, "field 'deZdcsCorrectiveDate'", DateEdit.class);
    target.meZdcsCorrectiveMeasure = Utils.findRequiredViewAsType(source, R.id.me_zdcs_correctivemeasure, "field 'meZdcsCorrectiveMeasure'", MemoEdit.class);
    // mIcvZdcsAttachs and mTvZdcsTitle carry an m prefix the rest of this group lacks; their ids
    // are icv_zdcs_attachs and tv_zdcs_title.
    target.mIcvZdcsAttachs = Utils.findRequiredViewAsType(source, R.id.icv_zdcs_attachs, "field 'mIcvZdcsAttachs'", ImageChooseView.class);
    target.mTvZdcsTitle = Utils.findRequiredViewAsType(source, R.id.tv_zdcs_title, "field 'mTvZdcsTitle'", TextView.class);
    // leCorrectiveUser sits among the zdcs lookups, but its id le_corrective_user has no zdcs
    // marker.
    target.leCorrectiveUser = Utils.findRequiredViewAsType(source, R.id.le_corrective_user, "field 'leCorrectiveUser'", LabelEdit.class);
    target.meZdcsCorrectiveDesc = Utils.findRequiredViewAsType(source, R.id.me_zdcs_correctivedesc, "field 'meZdcsCorrectiveDesc'", MemoEdit.class);
    target.meZdcsRemarks = Utils.findRequiredViewAsType(source, R.id.me_zdcs_remarks, "field 'meZdcsRemarks'", MemoEdit.class);
    target.btnZdcsSubmit = Utils.findRequiredViewAsType(source, R.id.btn_zdcs_submit, "field 'btnZdcsSubmit'", Button.class);
    // Ys views: llYs, a remarks MemoEdit, a RadioEdit under id ce_ys_type (ce again, not re), a
    // DateEdit, an ImageChooseView with its title TextView, and btnYsSubmit.
    target.llYs = Utils.findRequiredViewAsType(source, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
    target.meYsRemarks = Utils.findRequiredViewAsType(source, R.id.me_ys_remarks, "field 'meYsRemarks'", MemoEdit.class);
    target.reYsType = Utils.findRequiredViewAsType(source, R.id.ce_ys_type, "field 'reYsType'", RadioEdit.class);
    // deCorrectivedateYs puts the marker at the end, with id de_correctivedate_ys, while the zdcs
    // fields put it in the middle.
    target.deCorrectivedateYs = Utils.findRequiredViewAsType(source, R.id.de_correctivedate_ys, "field 'deCorrectivedateYs'", DateEdit.class);
    target.icvYsAttachs = Utils.findRequiredViewAsType(source, R.id.icv_ys_attachs, "field 'icvYsAttachs'", ImageChooseView.class);
    target.tvYsAttachsTitle = Utils.findRequiredViewAsType(source, R.id.tv_ys_attachs_title, "field 'tvYsAttachsTitle'", TextView.class);
    target.btnYsSubmit = Utils.findRequiredViewAsType(source, R.id.btn_ys_submit, "field 'btnYsSubmit'", Button.class);
    // Zg views: llZg, a remarks MemoEdit, an ImageChooseView, a title TextView whose id
    // tv_zgtp_title contains zgtp rather than zg, and btnZgSubmit.
    target.llZg = Utils.findRequiredViewAsType(source, R.id.ll_zg, "field 'llZg'", LinearLayout.class);
    target.meZgRemarks = Utils.findRequiredViewAsType(source, R.id.me_zg_remarks, "field 'meZgRemarks'", MemoEdit.class);
    target.icvZgAttachs = Utils.findRequiredViewAsType(source, R.id.icv_zg_attachs, "field 'icvZgAttachs'", ImageChooseView.class);
    target.mTvZgtpTitle = Utils.findRequiredViewAsType(source, R.id.tv_zgtp_title, "field 'mTvZgtpTitle'", TextView.class);
    target.btnZgSubmit = Utils.findRequiredViewAsType(source, R.id.btn_zg_submit, "field 'btnZgSubmit'", Button.class);
    target.llOperateLog = Utils.findRequiredViewAsType(source, R.id.ll_operate_log, "field 'llOperateLog'", LinearLayout.class);
    // The operate-log list is the shared library's MeasureListView, bound to id lv_operate_log
    // under the field name measureListView.
    target.measureListView = Utils.findRequiredViewAsType(source, R.id.lv_operate_log, "field 'measureListView'", MeasureListView.class);
    // leGistSource uses id le_GistSource with capitals, and leVerifyCnt uses le_verifyCnt; both
    // must match the layout exactly.
    target.leGistSource = Utils.findRequiredViewAsType(source, R.id.le_GistSource, "field 'leGistSource'", LabelEdit.class);
    target.leVerifyCnt = Utils.findRequiredViewAsType(source, R.id.le_verifyCnt, "field 'leVerifyCnt'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckTaskDetailViewActivity.MyViewHolder target = this.target;
    // A second call throws here; the fields already became null during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order the constructor assigned them, so a new view field
    // needs a line in both places or it stays referenced after unbind().
    target.leCompanyName = null;
    target.leCreateChnName = null;
    target.leCreateDate = null;
    target.leCheckEnterprise = null;
    target.leLgdName = null;
    target.DangerLevelName = null;
    target.leHiddenDangerType = null;
    target.leCheckResult = null;
    target.leDetailItemName = null;
    target.leItemValue = null;
    target.ipeItemValue = null;
    target.ipeAttachs = null;
    target.leOriginType = null;
    target.leHiddenDangerArea = null;
    target.leHiddenDangerDesc = null;
    target.leCorrectiveAdvise = null;
    target.leCorrectiveMethod = null;
    target.leCorrectiveDate = null;
    target.leCorrectiveDate2 = null;
    target.leCorrectiveMeasure = null;
    target.ipeCorrectiveAttachs = null;
    target.leCorrectiveDesc = null;
    target.leRemarks = null;
    target.ipeVerifyAttachs = null;
    target.leStatus = null;
    // The group containers are set to null like any other field; this method does not hide, detach
    // or otherwise change the views.
    target.llZDCS = null;
    target.reZdcsType = null;
    target.reZdcsCorrectiveMethod = null;
    target.deZdcsCorrectiveDate = null;
    target.meZdcsCorrectiveMeasure = null;
    target.mIcvZdcsAttachs = null;
    target.mTvZdcsTitle = null;
    target.leCorrectiveUser = null;
    target.meZdcsCorrectiveDesc = null;
    target.meZdcsRemarks = null;
    target.btnZdcsSubmit = null;
    target.llYs = null;
    target.meYsRemarks = null;
    target.reYsType = null;
    target.deCorrectivedateYs = null;
    target.icvYsAttachs = null;
    target.tvYsAttachsTitle = null;
    target.btnYsSubmit = null;
    target.llZg = null;
    target.meZgRemarks = null;
    target.icvZgAttachs = null;
    target.mTvZgtpTitle = null;
    target.btnZgSubmit = null;
    target.llOperateLog = null;
    target.measureListView = null;
    target.leGistSource = null;
    target.leVerifyCnt = null;
  }
}
