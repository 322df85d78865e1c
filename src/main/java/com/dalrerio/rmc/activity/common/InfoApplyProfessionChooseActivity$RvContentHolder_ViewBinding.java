/*
 * Wires one grid row holder to its layout. The constructor finds the R.id.tv_name view under the
 * row's root as a CheckBox and stores it in the holder. unbind clears that reference and nulls the
 * target first, so a second call throws IllegalStateException.
 */
package com.dalrerio.rmc.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class InfoApplyProfessionChooseActivity$RvContentHolder_ViewBinding implements Unbinder {
  private InfoApplyProfessionChooseActivity.RvContentHolder target;

  @UiThread
  public InfoApplyProfessionChooseActivity$RvContentHolder_ViewBinding(
      InfoApplyProfessionChooseActivity.RvContentHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoApplyProfessionChooseActivity.RvContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
