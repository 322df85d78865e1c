/*
 * Binds five views of the template choose screen to the activity: the selection text, the
 * choose-all, unchoose-all and submit buttons, and the tools row. It can search either the whole
 * window or a given root view. unbind() sets those five fields to null and marks the binding as
 * released.
 */
package com.dalrerio.rmc.activity.equipment.activity;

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
 * Binds the EquipmentTemplateChooseListActivity fields to their views by id; every view is required.
 */
public class EquipmentTemplateChooseListActivity_ViewBinding implements Unbinder {
  private EquipmentTemplateChooseListActivity target;

  @UiThread
  public EquipmentTemplateChooseListActivity_ViewBinding(EquipmentTemplateChooseListActivity target) {
    // Searches the decor view, so the activity's content view must already be set or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentTemplateChooseListActivity_ViewBinding(EquipmentTemplateChooseListActivity target, View source) {
    this.target = target;

    // The same five ids appear in the enterprise choose screen binding; each binding searches only
    // the source it is given, so the ids do not clash.
    target.mTvChoosedText = Utils.findRequiredViewAsType(source, R.id.tv_choosed_text, "field 'mTvChoosedText'", TextView.class);
    target.mBtnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_choose_all, "field 'mBtnChooseAll'", Button.class);
    target.mBtnUnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_unchoose_all, "field 'mBtnUnChooseAll'", Button.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentTemplateChooseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChoosedText = null;
    target.mBtnChooseAll = null;
    target.mBtnUnChooseAll = null;
    target.mBtnSubmit = null;
    target.llTools = null;
  }
}
