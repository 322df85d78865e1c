/*
 * Fills the fifteen view fields of DangerHiddenDangerDetailEditActivity's MyViewHolder from a view
 * tree and releases them in unbind(). The holder is passed in together with the view that holds
 * its layout. Binding stops at the first missing or mistyped view, which throws and leaves every
 * later field unset. After unbind() the holder keeps no references to these views, and this
 * binding cannot be used again.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class DangerHiddenDangerDetailEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null once unbind() has run, which is how a second unbind()
   * is detected.
   */
  private DangerHiddenDangerDetailEditActivity.MyViewHolder target;

  @UiThread
  public DangerHiddenDangerDetailEditActivity$MyViewHolder_ViewBinding(DangerHiddenDangerDetailEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // The quoted third argument is only the description used in the exception when the view is
    // missing or of the wrong class; the id alone decides which view is taken.
    target.meHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.me_hiddendangerdesc, "field 'meHiddenDangerDesc'", MemoEdit.class);
    target.meCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.me_correctiveadvice, "field 'meCorrectiveAdvice'", MemoEdit.class);
    target.deCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_correctivedate, "field 'deCorrectiveDate'", DateEdit.class);
    target.reDangerUseLevel = Utils.findRequiredViewAsType(source, R.id.re_dangerUseLevel, "field 'reDangerUseLevel'", RadioEdit.class);
    target.reCheckJudge = Utils.findRequiredViewAsType(source, R.id.re_checkjudge, "field 'reCheckJudge'", RadioEdit.class);
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    target.reHiddenDangerType = Utils.findRequiredViewAsType(source, R.id.re_hiddendangertype, "field 'reHiddenDangerType'", RadioEdit.class);
    target.leCorrectiveUser = Utils.findRequiredViewAsType(source, R.id.le_correctiveuser, "field 'leCorrectiveUser'", LabelEdit.class);
    target.leLGDName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLGDName'", LabelEdit.class);
    // measureListView is bound to R.id.lv_operate_log, so the field name and the id do not match;
    // renaming either side must keep this pairing.
    target.measureListView = Utils.findRequiredViewAsType(source, R.id.lv_operate_log, "field 'measureListView'", MeasureListView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    // ByCode keeps its capitalised spelling in both the field and the id, and it is bound as a
    // plain ImageView.
    target.ByCode = Utils.findRequiredViewAsType(source, R.id.ByCode, "field 'ByCode'", ImageView.class);
    target.icvAttachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icvAttachs'", ImageChooseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerHiddenDangerDetailEditActivity.MyViewHolder target = this.target;
    // A second unbind() fails here because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset so the holder no longer refers to the views of its layout after
    // unbinding.
    target.meHiddenDangerDesc = null;
    target.meCorrectiveAdvice = null;
    target.deCorrectiveDate = null;
    target.reDangerUseLevel = null;
    target.reCheckJudge = null;
    target.teHiddenDangerArea = null;
    target.reHiddenDangerType = null;
    target.leCorrectiveUser = null;
    target.leLGDName = null;
    target.measureListView = null;
    target.btnSave = null;
    target.btnSubmit = null;
    target.btnBack = null;
    target.ByCode = null;
    target.icvAttachs = null;
  }
}
