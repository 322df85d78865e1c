/*
 * Binds the widgets of one check item in DangerCheckTemplateDetailActivity.GrandsonViewHolder.
 * These are the answer buttons, the result and input fields, the photo pickers, the hidden-danger
 * fields, and the containers ll_check_no, ll_check_no2 and ll_check_na. The constructor resolves
 * each id under source and stores the cast view. unbind clears the holder reference and then the
 * same twenty-three fields, and one unbind is allowed per binding.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class DangerCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding implements Unbinder {
  private DangerCheckTemplateDetailActivity.GrandsonViewHolder target;

  @UiThread
  public DangerCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding(DangerCheckTemplateDetailActivity.GrandsonViewHolder target, View source) {
    // Stored so that unbind can later clear this holder.
    this.target = target;

    // rgButtons is cast to the library RadioGroup imported above, not android.widget.RadioGroup.
    // The layout must use the library widget, or the cast check throws IllegalStateException.
    target.rgButtons = Utils.findRequiredViewAsType(source, R.id.rg_buttons, "field 'rgButtons'", RadioGroup.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.leCheckResult = Utils.findRequiredViewAsType(source, R.id.le_checkresult, "field 'leCheckResult'", LabelEdit.class);
    target.teInput = Utils.findRequiredViewAsType(source, R.id.te_input, "field 'teInput'", TextEdit.class);
    target.llCheckNo = Utils.findRequiredViewAsType(source, R.id.ll_check_no, "field 'llCheckNo'", LinearLayout.class);
    target.llCheckNo2 = Utils.findRequiredViewAsType(source, R.id.ll_check_no2, "field 'llCheckNo2'", LinearLayout.class);
    // icvAttachsPath and icvAttachs are two different classes, ImageChoosePathView and
    // ImageChooseView, bound to separate ids. Swapping them in the layout fails the type check.
    target.icvAttachsPath = Utils.findRequiredViewAsType(source, R.id.icv_attachspath, "field 'icvAttachsPath'", ImageChoosePathView.class);
    target.icvAttachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icvAttachs'", ImageChooseView.class);
    target.meInput = Utils.findRequiredViewAsType(source, R.id.me_input, "field 'meInput'", MemoEdit.class);
    target.meHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.me_hiddendangerdesc, "field 'meHiddenDangerDesc'", MemoEdit.class);
    target.meCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.me_correctiveadvice, "field 'meCorrectiveAdvice'", MemoEdit.class);
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    // dateEdit is filled from R.id.de_date. The field name does not follow the id, and the quoted
    // text names the field, not the id.
    target.dateEdit = Utils.findRequiredViewAsType(source, R.id.de_date, "field 'dateEdit'", DateEdit.class);
    target.reDangerUseLevel = Utils.findRequiredViewAsType(source, R.id.re_dangerUseLevel, "field 'reDangerUseLevel'", RadioEdit.class);
    target.reHiddendangerType = Utils.findRequiredViewAsType(source, R.id.re_hiddendangertype, "field 'reHiddendangerType'", RadioEdit.class);
    target.leLGDName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLGDName'", LabelEdit.class);
    target.reCheckJudge = Utils.findRequiredViewAsType(source, R.id.re_checkjudge, "field 'reCheckJudge'", RadioEdit.class);
    target.leCorrectiveUser = Utils.findRequiredViewAsType(source, R.id.le_correctiveuser, "field 'leCorrectiveUser'", LabelEdit.class);
    target.deCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_correctivedate, "field 'deCorrectiveDate'", DateEdit.class);
    target.ByCode = Utils.findRequiredViewAsType(source, R.id.ByCode, "field 'ByCode'", ImageView.class);
    target.llCheckNa = Utils.findRequiredViewAsType(source, R.id.ll_check_na, "field 'llCheckNa'", LinearLayout.class);
    // This lookup is required like the others. A layout without ice_input makes the constructor
    // throw at this last step, after all earlier fields have been assigned.
    target.iceInput = Utils.findRequiredViewAsType(source, R.id.ice_input, "field 'iceInput'", ImageChooseEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckTemplateDetailActivity.GrandsonViewHolder target = this.target;
    // Checked on the local copy before this.target is nulled, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's widget fields read null, so code still holding the
    // holder must not use them.
    target.rgButtons = null;
    target.tvItemTitle = null;
    target.leCheckResult = null;
    target.teInput = null;
    target.llCheckNo = null;
    target.llCheckNo2 = null;
    target.icvAttachsPath = null;
    target.icvAttachs = null;
    target.meInput = null;
    target.meHiddenDangerDesc = null;
    target.meCorrectiveAdvice = null;
    target.teHiddenDangerArea = null;
    target.meRemarks = null;
    target.dateEdit = null;
    target.reDangerUseLevel = null;
    target.reHiddendangerType = null;
    target.leLGDName = null;
    target.reCheckJudge = null;
    target.leCorrectiveUser = null;
    target.deCorrectiveDate = null;
    target.ByCode = null;
    target.llCheckNa = null;
    target.iceInput = null;
  }
}
