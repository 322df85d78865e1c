/*
 * Binds nine views of DangerHiddenDangerUserAddActivity's MyViewHolder from the given root view
 * and clears them in unbind(). Construction looks each id up in turn and stops with an exception
 * at the first absent or mistyped view. unbind() clears the stored holder first, then each field,
 * and rejects a second call.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class DangerHiddenDangerUserAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private DangerHiddenDangerUserAddActivity.MyViewHolder target;

  @UiThread
  public DangerHiddenDangerUserAddActivity$MyViewHolder_ViewBinding(DangerHiddenDangerUserAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so if me_gistSource is missing, none of the later fields are
    // set.
    target.meGistSource = Utils.findRequiredViewAsType(source, R.id.me_gistSource, "field 'meGistSource'", MemoEdit.class);
    target.meOriginalText = Utils.findRequiredViewAsType(source, R.id.me_originalText, "field 'meOriginalText'", MemoEdit.class);
    target.meCommonHiddenDanger = Utils.findRequiredViewAsType(source, R.id.me_commonhiddendanger, "field 'meCommonHiddenDanger'", MemoEdit.class);
    target.meCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.me_correctiveadvice, "field 'meCorrectiveAdvice'", MemoEdit.class);
    target.meLegalLiability = Utils.findRequiredViewAsType(source, R.id.me_legalLiability, "field 'meLegalLiability'", MemoEdit.class);
    target.leHiddendangerType = Utils.findRequiredViewAsType(source, R.id.le_hiddendangertype, "field 'leHiddendangerType'", LabelEdit.class);
    target.meKeyword = Utils.findRequiredViewAsType(source, R.id.me_keyword, "field 'meKeyword'", MemoEdit.class);
    // meOrder carries the me_ prefix of the memo fields but is bound as a TextEdit; the class
    // passed here, not the prefix, decides the type that is checked.
    target.meOrder = Utils.findRequiredViewAsType(source, R.id.me_order, "field 'meOrder'", TextEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerHiddenDangerUserAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder holds none of the nine views, so any later use of them through the
    // holder needs a new binding.
    target.meGistSource = null;
    target.meOriginalText = null;
    target.meCommonHiddenDanger = null;
    target.meCorrectiveAdvice = null;
    target.meLegalLiability = null;
    target.leHiddendangerType = null;
    target.meKeyword = null;
    target.meOrder = null;
    target.btnSave = null;
  }
}
