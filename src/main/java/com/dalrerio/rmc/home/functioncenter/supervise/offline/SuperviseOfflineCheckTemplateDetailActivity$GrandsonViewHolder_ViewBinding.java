/*
 * Wires twelve views of a check-item row onto its holder by ID and type, then releases them all in
 * unbind. The views are the title, the radio buttons, remark and hazard fields, an image path
 * chooser, a date field and two linear layouts. Lookups run in the order written against the
 * passed row view, so the holder is filled field by field until one fails.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class SuperviseOfflineCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding implements Unbinder {
  private SuperviseOfflineCheckTemplateDetailActivity.GrandsonViewHolder target;

  @UiThread
  public SuperviseOfflineCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding(SuperviseOfflineCheckTemplateDetailActivity.GrandsonViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the ID is absent or
    // the view has another type. If ll_check_na is missing, the first eleven fields are already
    // set when the exception leaves the constructor.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.rgButtons = Utils.findRequiredViewAsType(source, R.id.rg_buttons, "field 'rgButtons'", RadioGroup.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    target.meHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.me_hiddendangerdesc, "field 'meHiddenDangerDesc'", MemoEdit.class);
    target.icvAttachsPath = Utils.findRequiredViewAsType(source, R.id.icv_attachspath, "field 'icvAttachsPath'", ImageChoosePathView.class);
    target.reHiddendangerType = Utils.findRequiredViewAsType(source, R.id.re_hiddendangertype, "field 'reHiddendangerType'", RadioEdit.class);
    target.meCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.me_correctiveadvice, "field 'meCorrectiveAdvice'", MemoEdit.class);
    target.leLGDName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLGDName'", LabelEdit.class);
    target.deCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_correctivedate, "field 'deCorrectiveDate'", DateEdit.class);
    target.llCheckNo = Utils.findRequiredViewAsType(source, R.id.ll_check_no, "field 'llCheckNo'", LinearLayout.class);
    target.llCheckNa = Utils.findRequiredViewAsType(source, R.id.ll_check_na, "field 'llCheckNa'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseOfflineCheckTemplateDetailActivity.GrandsonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means a repeated unbind hits the check above
    // instead of nulling again.
    this.target = null;

    // After these twelve assignments the holder no longer references its views; holder code that
    // reads them later sees null.
    target.tvItemTitle = null;
    target.rgButtons = null;
    target.meRemarks = null;
    target.teHiddenDangerArea = null;
    target.meHiddenDangerDesc = null;
    target.icvAttachsPath = null;
    target.reHiddendangerType = null;
    target.meCorrectiveAdvice = null;
    target.leLGDName = null;
    target.deCorrectiveDate = null;
    target.llCheckNo = null;
    target.llCheckNa = null;
  }
}
