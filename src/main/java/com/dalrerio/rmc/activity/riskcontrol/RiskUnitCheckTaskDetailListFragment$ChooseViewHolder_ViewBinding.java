/*
 * Binds the five public view fields of a ChooseViewHolder to views looked up by id under the given
 * root, and sets them back to null on unbind. The constructor must run before unbind. A second
 * unbind throws, because the first one nulls the stored holder.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class RiskUnitCheckTaskDetailListFragment$ChooseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled by the constructor. It becomes null after unbind, which is how
   * a repeated unbind is detected.
   */
  private RiskUnitCheckTaskDetailListFragment.ChooseViewHolder target;

  @UiThread
  public RiskUnitCheckTaskDetailListFragment$ChooseViewHolder_ViewBinding(RiskUnitCheckTaskDetailListFragment.ChooseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view check, so a layout that lacks one of these ids,
    // or holds a view of another type there, fails at this point with the quoted field name in the
    // message.
    target.mLlTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'mLlTools'", LinearLayout.class);
    target.mBtnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_choose_all, "field 'mBtnChooseAll'", Button.class);
    target.mBtnUnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_unchoose_all, "field 'mBtnUnChooseAll'", Button.class);
    target.mTvChoosedText = Utils.findRequiredViewAsType(source, R.id.tv_choosed_text, "field 'mTvChoosedText'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitCheckTaskDetailListFragment.ChooseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call hits the guard above.
    this.target = null;

    target.mLlTools = null;
    target.mBtnChooseAll = null;
    target.mBtnUnChooseAll = null;
    target.mTvChoosedText = null;
    target.mBtnSubmit = null;
  }
}
