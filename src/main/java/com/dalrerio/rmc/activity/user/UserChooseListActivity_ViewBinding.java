/*
 * Fills the screen's view fields by looking up each one by id in the source view, and sets them
 * back to null in unbind. Every listed id has to be present with the listed type, or
 * Utils.findRequiredViewAsType throws and names the quoted field. The fields cover the select-all
 * and clear-all buttons, the chosen-count text, the submit button, the tool bar, the refresh area
 * and the no-network and error views. unbind runs once per binding.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds UserChooseListActivity's views from its layout; unbind() releases them.
 */
public class UserChooseListActivity_ViewBinding implements Unbinder {
  private UserChooseListActivity target;

  @UiThread
  public UserChooseListActivity_ViewBinding(UserChooseListActivity target, View source) {
    // Kept only for unbind; null afterwards marks the binding as released.
    this.target = target;

    target.mBtnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_choose_all, "field 'mBtnChooseAll'", Button.class);
    target.mBtnUnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_unchoose_all, "field 'mBtnUnChooseAll'", Button.class);
    target.mTvChoosedText = Utils.findRequiredViewAsType(source, R.id.tv_choosed_text, "field 'mTvChoosedText'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    // The field refresh is bound to the id rl_refresh and must be a RelativeLayout in the layout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'refresh'", RelativeLayout.class);
    target.no_networkview_view = Utils.findRequiredViewAsType(source, R.id.no_networkview_view, "field 'no_networkview_view'", TextView.class);
    target.no_networkview_view_image = Utils.findRequiredViewAsType(source, R.id.no_networkview_view_image, "field 'no_networkview_view_image'", ImageView.class);
    target.TextError = Utils.findRequiredViewAsType(source, R.id.TextError, "field 'TextError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChooseListActivity target = this.target;
    // A repeated unbind throws rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields, so any later call fails the check above.
    this.target = null;

    // After this the screen holds no references to these views; code that touches them after
    // unbind sees null.
    target.mBtnChooseAll = null;
    target.mBtnUnChooseAll = null;
    target.mTvChoosedText = null;
    target.mBtnSubmit = null;
    target.llTools = null;
    target.refresh = null;
    target.no_networkview_view = null;
    target.no_networkview_view_image = null;
    target.TextError = null;
  }
}
