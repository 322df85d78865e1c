/*
 * Binds the chooser screen's tools bar, select-all, clear, chosen-count and submit views into the
 * matching CompanyChooseListActivity fields, and nulls them again on unbind. The one-argument
 * constructor searches the activity window's decor view, so it must run after the content view is
 * set. An ID that is missing or of the wrong type makes Utils.findRequiredViewAsType throw with
 * the quoted field name. unbind works once; a second call throws.
 */
package com.dalrerio.rmc.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class CompanyChooseListActivity_ViewBinding implements Unbinder {
  private CompanyChooseListActivity target;

  @UiThread
  public CompanyChooseListActivity_ViewBinding(CompanyChooseListActivity target) {
    // The decor view is the root of the whole window, so every ID in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyChooseListActivity_ViewBinding(CompanyChooseListActivity target, View source) {
    this.target = target;

    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.mBtnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_choose_all, "field 'mBtnChooseAll'", Button.class);
    target.mBtnUnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_unchoose_all, "field 'mBtnUnChooseAll'", Button.class);
    target.mTvChoosedText = Utils.findRequiredViewAsType(source, R.id.tv_choosed_text, "field 'mTvChoosedText'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyChooseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.llTools = null;
    target.mBtnChooseAll = null;
    target.mBtnUnChooseAll = null;
    target.mTvChoosedText = null;
    target.mBtnSubmit = null;
  }
}
