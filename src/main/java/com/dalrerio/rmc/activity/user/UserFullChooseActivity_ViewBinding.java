/*
 * Connects UserFullChooseActivity's annotated fields to views in its layout and sends clicks on
 * the selected-area row and on the confirm button to the activity's onClick. unbind undoes this.
 * The constructor looks up every view once, and unbind may run only once after that.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class UserFullChooseActivity_ViewBinding implements Unbinder {
  private UserFullChooseActivity target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View llChoosedView;
  private View btnConfirmView;

  @UiThread
  public UserFullChooseActivity_ViewBinding(UserFullChooseActivity target) {
    // Uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFullChooseActivity_ViewBinding(final UserFullChooseActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the layout.
    target.mLlChooseType = Utils.findRequiredViewAsType(source, R.id.ll_choosetype, "field 'mLlChooseType'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_choosed, "field 'mLlChoosed' and method 'onClick'");
    target.mLlChoosed = Utils.castView(view, R.id.ll_choosed, "field 'mLlChoosed'", LinearLayout.class);
    llChoosedView = view;
    // The debouncing listener drops a click that follows another too closely, then passes the
    // clicked view to target.onClick, where its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvChoosed = Utils.findRequiredViewAsType(source, R.id.tv_choosed, "field 'mTvChoosed'", TextView.class);
    target.mIvChoosed = Utils.findRequiredViewAsType(source, R.id.iv_choosed, "field 'mIvChoosed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRgChoosseType = Utils.findRequiredViewAsType(source, R.id.rg_choosetype, "field 'mRgChoosseType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFullChooseActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlChooseType = null;
    target.mLlChoosed = null;
    target.mTvChoosed = null;
    target.mIvChoosed = null;
    target.mBtnConfirm = null;
    target.mRgChoosseType = null;

    // The listeners are removed so the views no longer refer back to the activity.
    llChoosedView.setOnClickListener(null);
    llChoosedView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
