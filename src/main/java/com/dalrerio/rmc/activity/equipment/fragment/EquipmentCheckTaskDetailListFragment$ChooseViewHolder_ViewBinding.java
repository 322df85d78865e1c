/*
 * Assigns five views to ChooseViewHolder from a root view and nulls them in unbind(): the tools
 * row, the choose-all, unchoose-all and submit buttons, and the selection text view. Unlike the
 * activity bindings, only a source-view constructor exists, so the caller picks which part of the
 * view tree holds these five ids.
 */
package com.dalrerio.rmc.activity.equipment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the ChooseViewHolder fields to their views by id; every view is required.
 */
public class EquipmentCheckTaskDetailListFragment$ChooseViewHolder_ViewBinding implements Unbinder {
  private EquipmentCheckTaskDetailListFragment.ChooseViewHolder target;

  @UiThread
  public EquipmentCheckTaskDetailListFragment$ChooseViewHolder_ViewBinding(EquipmentCheckTaskDetailListFragment.ChooseViewHolder target, View source) {
    this.target = target;

    // Field names carry an m prefix here, as in mLlTools, while the ids match the other choose
    // bindings; the quoted field name only feeds the error message.
    target.mLlTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'mLlTools'", LinearLayout.class);
    target.mBtnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_choose_all, "field 'mBtnChooseAll'", Button.class);
    target.mBtnUnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_unchoose_all, "field 'mBtnUnChooseAll'", Button.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvChoosedText = Utils.findRequiredViewAsType(source, R.id.tv_choosed_text, "field 'mTvChoosedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentCheckTaskDetailListFragment.ChooseViewHolder target = this.target;
    // Throws if this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTools = null;
    target.mBtnChooseAll = null;
    target.mBtnUnChooseAll = null;
    target.mBtnSubmit = null;
    target.mTvChoosedText = null;
  }
}
