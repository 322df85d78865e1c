/*
 * Looks up the edit row's three views in the given item view, assigns them to the holder's fields
 * and wires the save button to the holder's click handler. unbind later releases all of them. It
 * may run only once: a second call finds the target already cleared and throws.
 */
package com.dalrerio.rmc.activity.fg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;

public class FGUnstableFactorsEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private FGUnstableFactorsEditActivity.MyViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same button after the holder's field has
   * been cleared.
   */
  private View viewBtnSave;

  @UiThread
  public FGUnstableFactorsEditActivity$MyViewHolder_ViewBinding(
      final FGUnstableFactorsEditActivity.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.cgeType = Utils.findRequiredViewAsType(source, R.id.cge_type, "field 'cgeType'", CheckGroupEdit.class);
    target.meIntroduce = Utils.findRequiredViewAsType(source, R.id.me_introduce, "field 'meIntroduce'", MemoEdit.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // which limits duplicate save posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FGUnstableFactorsEditActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cgeType = null;
    target.meIntroduce = null;
    target.btnSave = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
