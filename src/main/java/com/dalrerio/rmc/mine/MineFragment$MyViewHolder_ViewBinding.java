/*
 * Binds the header views of a MineFragment.MyViewHolder from an inflated layout and later releases
 * them. The constructor looks up each required id under source, checks it against the field's type
 * and stores it straight into the holder's fields. unbind drops the stored holder first and then
 * nulls each of those fields. The expected order is one construction followed by at most one
 * unbind; a second unbind throws.
 */
package com.dalrerio.rmc.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.SwitchEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.HeadView;

public class MineFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks this binding as released, which is
   * what the check in unbind reads.
   */
  private MineFragment.MyViewHolder target;

  @UiThread
  public MineFragment$MyViewHolder_ViewBinding(MineFragment.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, naming the quoted field in the message, so a layout missing any of these ids
    // fails here at bind time instead of leaving a null field.
    target.leDownload = Utils.findRequiredViewAsType(source, R.id.le_download, "field 'leDownload'", LabelEdit.class);
    target.leClear = Utils.findRequiredViewAsType(source, R.id.le_clear, "field 'leClear'", LabelEdit.class);
    target.leAbout = Utils.findRequiredViewAsType(source, R.id.le_about, "field 'leAbout'", LabelEdit.class);
    target.leContact = Utils.findRequiredViewAsType(source, R.id.le_contact, "field 'leContact'", LabelEdit.class);
    target.leChangeIp = Utils.findRequiredViewAsType(source, R.id.le_change_ip, "field 'leChangeIp'", LabelEdit.class);
    target.seNotify = Utils.findRequiredViewAsType(source, R.id.se_notify, "field 'seNotify'", SwitchEdit.class);
    target.hvHead = Utils.findRequiredViewAsType(source, R.id.hv_head, "field 'hvHead'", HeadView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.ivScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'ivScore'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivSignin = Utils.findRequiredViewAsType(source, R.id.iv_signin, "field 'ivSignin'", ImageView.class);
    target.tvSignin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tvSignin'", TextView.class);
    target.tvSigninNotice = Utils.findRequiredViewAsType(source, R.id.tv_signin_notice, "field 'tvSigninNotice'", TextView.class);
    // The id spelling btn_Exit_logon must match the layout resource exactly, as it does in the
    // @BindView on the holder.
    target.btnExitLogon = Utils.findRequiredViewAsType(source, R.id.btn_Exit_logon, "field 'btnExitLogon'", Button.class);
    target.btnBackMaster = Utils.findRequiredViewAsType(source, R.id.btn_back_master, "field 'btnBackMaster'", Button.class);
    target.llSignIn = Utils.findRequiredViewAsType(source, R.id.ll_signin, "field 'llSignIn'", LinearLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'llUserInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment.MyViewHolder target = this.target;
    // Throws on a second call, so each binding is released exactly once by its owner.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object no longer keeps the holder reachable and any later
    // unbind hits the check above.
    this.target = null;

    // After this, every field reads as null; onResume in MineFragment checks leClear for null
    // before using it.
    target.leDownload = null;
    target.leClear = null;
    target.leAbout = null;
    target.leContact = null;
    target.leChangeIp = null;
    target.seNotify = null;
    target.hvHead = null;
    target.tvUserName = null;
    target.tvGrade = null;
    target.tvCompany = null;
    target.tvOrg = null;
    target.tvPost = null;
    target.ivScore = null;
    target.tvScore = null;
    target.ivSignin = null;
    target.tvSignin = null;
    target.tvSigninNotice = null;
    target.btnExitLogon = null;
    target.btnBackMaster = null;
    target.llSignIn = null;
    target.llScore = null;
    target.llUserInfo = null;
  }
}
