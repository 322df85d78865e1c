/*
 * Binds the views of a LeaseAreaEditActivity.MyViewHolder from its inflated layout and routes
 * submit-button taps to the holder's onViewClicked. The constructor looks up each required view by
 * id, casts it to the field's widget type and keeps the button in a field. unbind clears the
 * holder's fields and detaches that listener, and it works only once per binding.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class LeaseAreaEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseAreaEditActivity.MyViewHolder target;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view2131297081;

  @UiThread
  public LeaseAreaEditActivity$MyViewHolder_ViewBinding(final LeaseAreaEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.leProjectName = Utils.findRequiredViewAsType(source, R.id.le_project_name, "field 'leProjectName'", LabelEdit.class);
    target.teAreaName = Utils.findRequiredViewAsType(source, R.id.te_area_name, "field 'teAreaName'", TextEdit.class);
    target.teAddress = Utils.findRequiredViewAsType(source, R.id.te_address, "field 'teAddress'", TextEdit.class);
    target.teAreaSize = Utils.findRequiredViewAsType(source, R.id.te_area_size, "field 'teAreaSize'", TextEdit.class);
    target.tePrice = Utils.findRequiredViewAsType(source, R.id.te_price, "field 'tePrice'", TextEdit.class);
    target.reType = Utils.findRequiredViewAsType(source, R.id.re_type, "field 'reType'", FlowCheckGroup.class);
    target.meContent = Utils.findRequiredViewAsType(source, R.id.me_content, "field 'meContent'", MemoEdit.class);
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
    // Found without a typed lookup first, so the same view both fills btnSubmit and receives the
    // listener below.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131297081 = view;
    // The debouncing listener keeps rapid repeated taps from calling onViewClicked several times
    // for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseAreaEditActivity.MyViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leProjectName = null;
    target.teAreaName = null;
    target.teAddress = null;
    target.teAreaSize = null;
    target.tePrice = null;
    target.reType = null;
    target.meContent = null;
    target.deDetails = null;
    target.btnSubmit = null;
    target.layoutTags = null;

    // Detaching the listener drops the anonymous class's reference to the holder, so the holder is
    // not kept reachable through the button.
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
