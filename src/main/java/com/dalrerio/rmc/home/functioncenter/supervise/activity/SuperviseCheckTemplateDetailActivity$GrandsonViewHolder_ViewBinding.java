/*
 * Binds the nineteen views of one grandson row of the check template detail into a
 * GrandsonViewHolder and releases them on unbind. The constructor looks up every id in the source
 * view at once and stores each result in the matching holder field. Unbind takes back the holder,
 * marks the binding cleared and nulls the same nineteen fields. The holder's view fields are
 * usable only between these two calls.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class SuperviseCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It turns null after unbind, which is how a repeated unbind is
   * detected.
   */
  private SuperviseCheckTemplateDetailActivity.GrandsonViewHolder target;

  @UiThread
  public SuperviseCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding(SuperviseCheckTemplateDetailActivity.GrandsonViewHolder target, View source) {
    this.target = target;

    // Each lookup requires its id to be present in the source view with the named type. A missing
    // or mistyped view throws immediately, and the quoted field name only labels that error. So
    // the row layout must hold all nineteen ids.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    // RadioGroup here is the library widget imported above, not Android's, so the view at
    // rg_buttons must be that class for the typed lookup to pass.
    target.rgButtons = Utils.findRequiredViewAsType(source, R.id.rg_buttons, "field 'rgButtons'", RadioGroup.class);
    target.dateEdit = Utils.findRequiredViewAsType(source, R.id.de_date, "field 'dateEdit'", DateEdit.class);
    target.teInput = Utils.findRequiredViewAsType(source, R.id.te_input, "field 'teInput'", TextEdit.class);
    target.meInput = Utils.findRequiredViewAsType(source, R.id.me_input, "field 'meInput'", MemoEdit.class);
    target.iceInput = Utils.findRequiredViewAsType(source, R.id.ice_input, "field 'iceInput'", ImageChooseEdit.class);
    target.leCheckResult = Utils.findRequiredViewAsType(source, R.id.le_checkresult, "field 'leCheckResult'", LabelEdit.class);
    target.llCheckNa = Utils.findRequiredViewAsType(source, R.id.ll_check_na, "field 'llCheckNa'", LinearLayout.class);
    target.llCheckNo = Utils.findRequiredViewAsType(source, R.id.ll_check_no, "field 'llCheckNo'", LinearLayout.class);
    target.llCheckNo2 = Utils.findRequiredViewAsType(source, R.id.ll_check_no2, "field 'llCheckNo2'", LinearLayout.class);
    // Two attachment views are bound side by side from different ids: icvAttachs as an
    // ImageChooseView and icvAttachsPath as an ImageChoosePathView.
    target.icvAttachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icvAttachs'", ImageChooseView.class);
    target.icvAttachsPath = Utils.findRequiredViewAsType(source, R.id.icv_attachspath, "field 'icvAttachsPath'", ImageChoosePathView.class);
    target.meHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.me_hiddendangerdesc, "field 'meHiddenDangerDesc'", MemoEdit.class);
    target.reHiddendangerType = Utils.findRequiredViewAsType(source, R.id.re_hiddendangertype, "field 'reHiddendangerType'", RadioEdit.class);
    target.leLGDName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLGDName'", LabelEdit.class);
    target.reDangerUseLevel = Utils.findRequiredViewAsType(source, R.id.re_dangerUseLevel, "field 'reDangerUseLevel'", RadioEdit.class);
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    target.deCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_correctivedate, "field 'deCorrectiveDate'", DateEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckTemplateDetailActivity.GrandsonViewHolder target = this.target;
    // Checked before anything is cleared, so a second unbind throws without touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, in the same order. A view added to or
    // removed from one list must change in the other too.
    target.tvItemTitle = null;
    target.rgButtons = null;
    target.dateEdit = null;
    target.teInput = null;
    target.meInput = null;
    target.iceInput = null;
    target.leCheckResult = null;
    target.llCheckNa = null;
    target.llCheckNo = null;
    target.llCheckNo2 = null;
    target.icvAttachs = null;
    target.icvAttachsPath = null;
    target.meHiddenDangerDesc = null;
    target.reHiddendangerType = null;
    target.leLGDName = null;
    target.reDangerUseLevel = null;
    target.teHiddenDangerArea = null;
    target.deCorrectiveDate = null;
    target.meRemarks = null;
  }
}
