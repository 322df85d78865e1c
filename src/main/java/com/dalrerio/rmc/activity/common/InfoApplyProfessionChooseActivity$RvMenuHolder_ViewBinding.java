/*
 * Wires one menu row holder to its layout. The constructor finds the title TextView and the count
 * BadgeView under the row's root and stores them in the holder, and each lookup fails if the view
 * is absent or has another type. unbind drops both references and the target, so it may run only
 * once, and a repeated call throws IllegalStateException.
 */
package com.dalrerio.rmc.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.BadgeView;
import com.dalrerio.rmc.R;

public class InfoApplyProfessionChooseActivity$RvMenuHolder_ViewBinding implements Unbinder {
  private InfoApplyProfessionChooseActivity.RvMenuHolder target;

  @UiThread
  public InfoApplyProfessionChooseActivity$RvMenuHolder_ViewBinding(
      InfoApplyProfessionChooseActivity.RvMenuHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bvCnt = Utils.findRequiredViewAsType(source, R.id.bv_cnt, "field 'bvCnt'", BadgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoApplyProfessionChooseActivity.RvMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.bvCnt = null;
  }
}
