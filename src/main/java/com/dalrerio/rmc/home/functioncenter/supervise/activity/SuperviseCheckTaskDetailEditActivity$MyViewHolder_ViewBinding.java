/*
 * Binds thirteen views of the edit form into the holder: label, memo, text, radio and date edits,
 * an ImageChooseView, three Buttons and a LinearLayout. unbind() clears them. Lookups run in
 * constructor order against the given root and throw at the first view that is missing or wrongly
 * typed. Fields assigned before that point stay set on the holder even though construction fails.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class SuperviseCheckTaskDetailEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SuperviseCheckTaskDetailEditActivity.MyViewHolder target;

  @UiThread
  public SuperviseCheckTaskDetailEditActivity$MyViewHolder_ViewBinding(SuperviseCheckTaskDetailEditActivity.MyViewHolder target, View source) {
    this.target = target;

    target.leTask = Utils.findRequiredViewAsType(source, R.id.le_task, "field 'leTask'", LabelEdit.class);
    target.meHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.me_hiddendangerdesc, "field 'meHiddenDangerDesc'", MemoEdit.class);
    target.meCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.me_correctiveadvice, "field 'meCorrectiveAdvice'", MemoEdit.class);
    // ImageChooseView comes from the shared library; only the reference is stored here, and no
    // attachments are read or set.
    target.icvAttachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icvAttachs'", ImageChooseView.class);
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    target.reHiddenDangerType = Utils.findRequiredViewAsType(source, R.id.re_hiddendangertype, "field 'reHiddenDangerType'", RadioEdit.class);
    // Id re_dangerUseLevel mixes camel case into an otherwise snake-case set; it must match the
    // layout exactly.
    target.reDangerUseLevel = Utils.findRequiredViewAsType(source, R.id.re_dangerUseLevel, "field 'reDangerUseLevel'", RadioEdit.class);
    target.deCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_correctivedate, "field 'deCorrectiveDate'", DateEdit.class);
    // leLGDName is bound to le_lgdname, the same id the detail view holder binds to leLgdName,
    // with different capitalisation of the field.
    target.leLGDName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLGDName'", LabelEdit.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnSaveContinue = Utils.findRequiredViewAsType(source, R.id.btn_savecontinue, "field 'btnSaveContinue'", Button.class);
    // The container is cast to LinearLayout, so wrapping these views in any other ViewGroup type
    // in the layout would make this lookup throw.
    target.llButtonCt1 = Utils.findRequiredViewAsType(source, R.id.ll_buttonct1, "field 'llButtonCt1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckTaskDetailEditActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind() fail at the check above.
    this.target = null;

    target.leTask = null;
    target.meHiddenDangerDesc = null;
    target.meCorrectiveAdvice = null;
    target.icvAttachs = null;
    target.teHiddenDangerArea = null;
    target.reHiddenDangerType = null;
    target.reDangerUseLevel = null;
    target.deCorrectiveDate = null;
    target.leLGDName = null;
    target.btnSubmit = null;
    target.btnSave = null;
    target.btnSaveContinue = null;
    target.llButtonCt1 = null;
  }
}
