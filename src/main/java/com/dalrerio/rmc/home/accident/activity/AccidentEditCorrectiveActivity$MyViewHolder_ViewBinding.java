/*
 * Wires the views of one MyViewHolder to its layout and undoes that wiring. The constructor looks
 * up each required view in the source view by id, casts it to the field's type and assigns it, and
 * routes the save button's clicks to the holder's onClick. unbind may then be called once,
 * clearing every assigned field and the click listener.
 */
package com.dalrerio.rmc.home.accident.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class AccidentEditCorrectiveActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AccidentEditCorrectiveActivity.MyViewHolder target;

  /**
   * Kept only so unbind can detach the listener installed on the save button.
   */
  private View viewBtnSave;

  @UiThread
  public AccidentEditCorrectiveActivity$MyViewHolder_ViewBinding(AccidentEditCorrectiveActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is not found under
    // source or the view is not of the requested type.
    target.leAccName = Utils.findRequiredViewAsType(source, R.id.le_acc_name, "field 'leAccName'", TextEdit.class);
    target.leAccOrg = Utils.findRequiredViewAsType(source, R.id.le_acc_org, "field 'leAccOrg'", LabelEdit.class);
    target.leAccOrger = Utils.findRequiredViewAsType(source, R.id.le_acc_orger, "field 'leAccOrger'", LabelEdit.class);
    target.leStatus = Utils.findRequiredViewAsType(source, R.id.le_status, "field 'leStatus'", LabelEdit.class);
    target.leAccpter = Utils.findRequiredViewAsType(source, R.id.le_accpter, "field 'leAccpter'", LabelEdit.class);
    target.ipeAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_attachs, "field 'ipeAttachs'", ImagePreviewEdit.class);
    target.meAcceptInfo = Utils.findRequiredViewAsType(source, R.id.me_accept_info, "field 'meAcceptInfo'", MemoEdit.class);
    target.meCorrectiveInfo = Utils.findRequiredViewAsType(source, R.id.me_corrective_info, "field 'meCorrectiveInfo'", MemoEdit.class);
    target.llTitleTools = Utils.findRequiredViewAsType(source, R.id.ll_title_tools, "field 'llTitleTools'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.ipeCorrective = Utils.findRequiredViewAsType(source, R.id.ipe_corrective, "field 'ipeCorrective'", ImageChooseEdit.class);
    target.ipeIdea = Utils.findRequiredViewAsType(source, R.id.ipe_idea, "field 'ipeIdea'", MemoEdit.class);
    // The save button is looked up once and then cast, because the same view serves both the
    // btnSave field and the click binding.
    View view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // Debouncing collapses rapid repeated taps, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
    target.me_content = Utils.findRequiredViewAsType(source, R.id.me_content, "field 'me_content'", MemoEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentEditCorrectiveActivity.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leAccName = null;
    target.leAccOrg = null;
    target.leAccOrger = null;
    target.leStatus = null;
    target.leAccpter = null;
    target.ipeAttachs = null;
    target.meAcceptInfo = null;
    target.meCorrectiveInfo = null;
    target.llTitleTools = null;
    target.recycleView = null;
    target.ipeCorrective = null;
    target.ipeIdea = null;
    target.btnSave = null;
    target.layoutEdit = null;
    target.me_content = null;

    // Removing the listener drops the button's reference to the holder through the anonymous
    // class.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
