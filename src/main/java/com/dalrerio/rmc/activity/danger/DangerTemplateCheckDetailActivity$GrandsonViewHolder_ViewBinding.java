/*
 * Binds the eighteen views of DangerTemplateCheckDetailActivity's GrandsonViewHolder from the
 * row's view and releases them in unbind(). These are labels, two image previews and three
 * LinearLayout groups. The constructor assigns the fields in a fixed order and stops with an
 * exception at the first view that is missing or of the wrong class, so one bad id leaves every
 * later field null. unbind() first clears its own reference, then every field.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

public class DangerTemplateCheckDetailActivity$GrandsonViewHolder_ViewBinding implements Unbinder {
  private DangerTemplateCheckDetailActivity.GrandsonViewHolder target;

  @UiThread
  public DangerTemplateCheckDetailActivity$GrandsonViewHolder_ViewBinding(DangerTemplateCheckDetailActivity.GrandsonViewHolder target, View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.leStatus = Utils.findRequiredViewAsType(source, R.id.le_status, "field 'leStatus'", LabelEdit.class);
    // llCheckNa, llCheckNo and llCheckNo2 are bound only as LinearLayout containers; nothing here
    // gives them any behaviour beyond being views the holder can reach.
    target.llCheckNa = Utils.findRequiredViewAsType(source, R.id.ll_check_na, "field 'llCheckNa'", LinearLayout.class);
    target.leValue = Utils.findRequiredViewAsType(source, R.id.le_value, "field 'leValue'", LabelEdit.class);
    target.llCheckNo2 = Utils.findRequiredViewAsType(source, R.id.ll_check_no2, "field 'llCheckNo2'", LinearLayout.class);
    // Two ImagePreviewEdit views are bound, ipe_attachs here and ipe_value below, each with its
    // own id, so the two ids must stay distinct in the layout or both fields would get the same
    // view.
    target.ipeAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_attachs, "field 'ipeAttachs'", ImagePreviewEdit.class);
    target.llCheckNo = Utils.findRequiredViewAsType(source, R.id.ll_check_no, "field 'llCheckNo'", LinearLayout.class);
    target.leRemarks = Utils.findRequiredViewAsType(source, R.id.le_remarks, "field 'leRemarks'", LabelEdit.class);
    target.ipeValue = Utils.findRequiredViewAsType(source, R.id.ipe_value, "field 'ipeValue'", ImagePreviewEdit.class);
    target.leHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.le_hiddendangerarea, "field 'leHiddenDangerArea'", LabelEdit.class);
    target.leHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.le_hiddendangerdesc, "field 'leHiddenDangerDesc'", LabelEdit.class);
    target.leCorrectiveUser = Utils.findRequiredViewAsType(source, R.id.le_correctiveuser, "field 'leCorrectiveUser'", LabelEdit.class);
    target.leCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.le_correctivedate, "field 'leCorrectiveDate'", LabelEdit.class);
    target.leGistSource = Utils.findRequiredViewAsType(source, R.id.le_gistsource, "field 'leGistSource'", LabelEdit.class);
    target.leCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.le_correctiveadvice, "field 'leCorrectiveAdvice'", LabelEdit.class);
    target.leHiddendangerType = Utils.findRequiredViewAsType(source, R.id.le_hiddendangertype, "field 'leHiddendangerType'", LabelEdit.class);
    target.leLgdName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLgdName'", LabelEdit.class);
    // The id le_DangerLevelName keeps mixed case, unlike the other lower-case ids, and must be
    // spelled exactly so in the layout.
    target.leDangerLevelName = Utils.findRequiredViewAsType(source, R.id.le_DangerLevelName, "field 'leDangerLevelName'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerTemplateCheckDetailActivity.GrandsonViewHolder target = this.target;
    // Rejects a second unbind(), when this.target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields are reset, in the same order they were bound.
    target.tvItemTitle = null;
    target.leStatus = null;
    target.llCheckNa = null;
    target.leValue = null;
    target.llCheckNo2 = null;
    target.ipeAttachs = null;
    target.llCheckNo = null;
    target.leRemarks = null;
    target.ipeValue = null;
    target.leHiddenDangerArea = null;
    target.leHiddenDangerDesc = null;
    target.leCorrectiveUser = null;
    target.leCorrectiveDate = null;
    target.leGistSource = null;
    target.leCorrectiveAdvice = null;
    target.leHiddendangerType = null;
    target.leLgdName = null;
    target.leDangerLevelName = null;
  }
}
