/*
 * Binds the header fields, the check-user list and the end-button area of
 * DangerCheckTaskTrackViewActivity.MyViewHolder to a task tracking layout, then clears them on
 * unbind. Binding happens once, in the constructor. unbind may follow once and leaves the holder's
 * twelve view fields null.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.SignEdit;

public class DangerCheckTaskTrackViewActivity$MyViewHolder_ViewBinding implements Unbinder {
  private DangerCheckTaskTrackViewActivity.MyViewHolder target;

  @UiThread
  public DangerCheckTaskTrackViewActivity$MyViewHolder_ViewBinding(DangerCheckTaskTrackViewActivity.MyViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. An absent id, or a view of another class, throws
    // IllegalStateException carrying the quoted field text, and the constructor stops there.
    target.tvCheckTaskName = Utils.findRequiredViewAsType(source, R.id.tv_checktaskname, "field 'tvCheckTaskName'", TextView.class);
    target.leCreateChnName = Utils.findRequiredViewAsType(source, R.id.le_createchnname, "field 'leCreateChnName'", LabelEdit.class);
    target.leCreateDate = Utils.findRequiredViewAsType(source, R.id.le_createdate, "field 'leCreateDate'", LabelEdit.class);
    target.leCheckType = Utils.findRequiredViewAsType(source, R.id.le_checktype, "field 'leCheckType'", LabelEdit.class);
    target.leCheckRequirement = Utils.findRequiredViewAsType(source, R.id.le_checkrequirement, "field 'leCheckRequirement'", LabelEdit.class);
    target.leTime = Utils.findRequiredViewAsType(source, R.id.le_time, "field 'leTime'", LabelEdit.class);
    target.leCheckCnt = Utils.findRequiredViewAsType(source, R.id.le_checkcnt, "field 'leCheckCnt'", LabelEdit.class);
    // mLvCheckUsers must be a framework ListView and seName the app's SignEdit, matching the
    // classes passed in.
    target.mLvCheckUsers = Utils.findRequiredViewAsType(source, R.id.lv_check_users, "field 'mLvCheckUsers'", ListView.class);
    target.layoutCheckUser = Utils.findRequiredViewAsType(source, R.id.layout_checkuser, "field 'layoutCheckUser'", LinearLayout.class);
    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btn_end, "field 'btnEnd'", Button.class);
    target.llBtn2 = Utils.findRequiredViewAsType(source, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
    target.seName = Utils.findRequiredViewAsType(source, R.id.se_name, "field 'seName'", SignEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckTaskTrackViewActivity.MyViewHolder target = this.target;
    // The local copy is tested before this.target is nulled, which turns a second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckTaskName = null;
    target.leCreateChnName = null;
    target.leCreateDate = null;
    target.leCheckType = null;
    target.leCheckRequirement = null;
    target.leTime = null;
    target.leCheckCnt = null;
    target.mLvCheckUsers = null;
    target.layoutCheckUser = null;
    target.btnEnd = null;
    target.llBtn2 = null;
    target.seName = null;
  }
}
