/*
 * Binds the edit widgets and button rows of DangerCheckTaskDetailEditActivity.MyViewHolder to a
 * hidden-danger detail layout, and undoes this on unbind. The constructor resolves each id under
 * source and assigns the cast view to the matching holder field. unbind then nulls those same
 * fields. The holder can use its views only between construction and unbind, and the binding
 * allows a single unbind.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class DangerCheckTaskDetailEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private DangerCheckTaskDetailEditActivity.MyViewHolder target;

  @UiThread
  public DangerCheckTaskDetailEditActivity$MyViewHolder_ViewBinding(DangerCheckTaskDetailEditActivity.MyViewHolder target, View source) {
    // Stored so that unbind can later clear the same holder.
    this.target = target;

    // If no view has the id, or the view is of another class, the lookup throws
    // IllegalStateException and the constructor stops. The quoted text only names the field in
    // that message.
    target.leTask = Utils.findRequiredViewAsType(source, R.id.le_task, "field 'leTask'", LabelEdit.class);
    target.meHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.me_hiddendangerdesc, "field 'meHiddenDangerDesc'", MemoEdit.class);
    target.meCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.me_correctiveadvice, "field 'meCorrectiveAdvice'", MemoEdit.class);
    // The cast checks against exactly the imported classes: icvAttachs must be the library
    // ImageChooseView, and the three re fields must be RadioEdit.
    target.icvAttachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icvAttachs'", ImageChooseView.class);
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    target.reDangerUseLevel = Utils.findRequiredViewAsType(source, R.id.re_dangerUseLevel, "field 'reDangerUseLevel'", RadioEdit.class);
    target.reHiddenDangerType = Utils.findRequiredViewAsType(source, R.id.re_hiddendangertype, "field 'reHiddenDangerType'", RadioEdit.class);
    target.leLGDName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLGDName'", LabelEdit.class);
    target.reCheckJudge = Utils.findRequiredViewAsType(source, R.id.re_checkjudge, "field 'reCheckJudge'", RadioEdit.class);
    target.leCorrectiveUser = Utils.findRequiredViewAsType(source, R.id.le_correctiveuser, "field 'leCorrectiveUser'", LabelEdit.class);
    target.deCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_correctivedate, "field 'deCorrectiveDate'", DateEdit.class);
    // Every lookup here is required, so the layout must hold all seven buttons and the four
    // LinearLayout containers, ll_buttonct1 to ll_buttonct4, at the same time. A layout variant
    // cannot leave any of them out.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnSubmitOrg = Utils.findRequiredViewAsType(source, R.id.btn_submit_org, "field 'btnSubmitOrg'", Button.class);
    target.llButtonCt2 = Utils.findRequiredViewAsType(source, R.id.ll_buttonct2, "field 'llButtonCt2'", LinearLayout.class);
    target.llButtonCt1 = Utils.findRequiredViewAsType(source, R.id.ll_buttonct1, "field 'llButtonCt1'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnSaveRecord = Utils.findRequiredViewAsType(source, R.id.btn_save_record, "field 'btnSaveRecord'", Button.class);
    target.llButtonCt4 = Utils.findRequiredViewAsType(source, R.id.ll_buttonct4, "field 'llButtonCt4'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.llButtonCt3 = Utils.findRequiredViewAsType(source, R.id.ll_buttonct3, "field 'llButtonCt3'", LinearLayout.class);
    target.btnSaveContinue = Utils.findRequiredViewAsType(source, R.id.btn_savecontinue, "field 'btnSaveContinue'", Button.class);
    target.leRemarks = Utils.findRequiredViewAsType(source, R.id.le_remarks, "field 'leRemarks'", LabelEdit.class);
    // ByCode is the only ImageView bound here, and it keeps the same capitalized name in the field
    // and in the id.
    target.ByCode = Utils.findRequiredViewAsType(source, R.id.ByCode, "field 'ByCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckTaskDetailEditActivity.MyViewHolder target = this.target;
    // Checked on the local copy before this.target is cleared, so a repeat unbind fails at once
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. After this the holder's view fields read
    // null, so any holder code that runs after unbind must not touch them.
    target.leTask = null;
    target.meHiddenDangerDesc = null;
    target.meCorrectiveAdvice = null;
    target.icvAttachs = null;
    target.teHiddenDangerArea = null;
    target.reDangerUseLevel = null;
    target.reHiddenDangerType = null;
    target.leLGDName = null;
    target.reCheckJudge = null;
    target.leCorrectiveUser = null;
    target.deCorrectiveDate = null;
    target.btnSubmit = null;
    target.btnSubmitOrg = null;
    target.llButtonCt2 = null;
    target.llButtonCt1 = null;
    target.btnSave = null;
    target.btnSaveRecord = null;
    target.llButtonCt4 = null;
    target.btnDelete = null;
    target.llButtonCt3 = null;
    target.btnSaveContinue = null;
    target.leRemarks = null;
    target.ByCode = null;
  }
}
