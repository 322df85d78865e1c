/*
 * Binds the offline check task detail edit form into a MyViewHolder: hidden-danger description,
 * corrective advice, area, attachments, danger type, a label, corrective date, three buttons and
 * the llButtonCt1 container. The constructor resolves all eleven ids in the source view. Unbind
 * nulls the same eleven fields after marking the binding cleared, so the holder's views exist only
 * between the two calls.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class SuperviseOfflineCheckTaskDetailEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SuperviseOfflineCheckTaskDetailEditActivity.MyViewHolder target;

  @UiThread
  public SuperviseOfflineCheckTaskDetailEditActivity$MyViewHolder_ViewBinding(SuperviseOfflineCheckTaskDetailEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // Any of these ids missing from the source view, or holding another type, makes the
    // constructor throw before the later fields are set.
    target.meHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.me_hiddendangerdesc, "field 'meHiddenDangerDesc'", MemoEdit.class);
    target.meCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.me_correctiveadvice, "field 'meCorrectiveAdvice'", MemoEdit.class);
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    // Attachments here use ImageChoosePathView, not ImageChooseView, so icv_attachs in this layout
    // must be that class.
    target.icvAttachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icvAttachs'", ImageChoosePathView.class);
    target.reHiddenDangerType = Utils.findRequiredViewAsType(source, R.id.re_hiddendangertype, "field 'reHiddenDangerType'", RadioEdit.class);
    target.leLGDName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLGDName'", LabelEdit.class);
    target.deCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_correctivedate, "field 'deCorrectiveDate'", DateEdit.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnSaveContinue = Utils.findRequiredViewAsType(source, R.id.btn_savecontinue, "field 'btnSaveContinue'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    // llButtonCt1 is bound as a plain LinearLayout, while each button is also bound by its own id
    // rather than through this container.
    target.llButtonCt1 = Utils.findRequiredViewAsType(source, R.id.ll_buttonct1, "field 'llButtonCt1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseOfflineCheckTaskDetailEditActivity.MyViewHolder target = this.target;
    // Checked before anything is cleared, so a second unbind throws without touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The null order mirrors the constructor. Keep the two lists in step when adding a view.
    target.meHiddenDangerDesc = null;
    target.meCorrectiveAdvice = null;
    target.teHiddenDangerArea = null;
    target.icvAttachs = null;
    target.reHiddenDangerType = null;
    target.leLGDName = null;
    target.deCorrectiveDate = null;
    target.btnSubmit = null;
    target.btnSaveContinue = null;
    target.btnSave = null;
    target.llButtonCt1 = null;
  }
}
