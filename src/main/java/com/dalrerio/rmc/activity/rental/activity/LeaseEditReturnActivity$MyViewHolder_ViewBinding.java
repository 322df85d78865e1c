/*
 * Binds the views of a LeaseEditReturnActivity.MyViewHolder and later releases them. The
 * constructor looks up each view in the source view by resource id, casts it to the field's type
 * and stores it on the holder. It then gives the submit button a debouncing click listener that
 * calls the holder's onViewClicked. unbind can only follow the constructor and works once: it
 * nulls every holder field and detaches the listener, and a second call throws
 * IllegalStateException.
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
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class LeaseEditReturnActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LeaseEditReturnActivity.MyViewHolder target;

  /**
   * Submit button reference, kept so unbind can still remove its click listener after the holder's
   * btnSubmit field has been nulled.
   */
  private View view2131297081;

  @UiThread
  public LeaseEditReturnActivity$MyViewHolder_ViewBinding(
      final LeaseEditReturnActivity.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.leProjectName = Utils.findRequiredViewAsType(source, R.id.le_project_name, "field 'leProjectName'", LabelEdit.class);
    target.leAreaName = Utils.findRequiredViewAsType(source, R.id.le_area_name, "field 'leAreaName'", LabelEdit.class);
    target.leReturnManagerName = Utils.findRequiredViewAsType(source, R.id.le_return_manager_name, "field 'leReturnManagerName'", LabelEdit.class);
    target.teLeaseCompanyName = Utils.findRequiredViewAsType(source, R.id.te_lease_company_name, "field 'teLeaseCompanyName'", LabelEdit.class);
    target.teShopName = Utils.findRequiredViewAsType(source, R.id.te_shop_name, "field 'teShopName'", LabelEdit.class);
    target.fgActType = Utils.findRequiredViewAsType(source, R.id.fg_act_type, "field 'fgActType'", FlowCheckGroup.class);
    target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_end_date, "field 'deEndDate'", DateEdit.class);
    target.reIsNeedSafe = Utils.findRequiredViewAsType(source, R.id.re_isNeed_safe, "field 'reIsNeedSafe'", FlowRadioEdit.class);
    target.CancelPic = Utils.findRequiredViewAsType(source, R.id.CancelPic, "field 'CancelPic'", LabelFileEdit.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    target.teReturnText = Utils.findRequiredViewAsType(source, R.id.te_return_text, "field 'teReturnText'", MemoEdit.class);
    // The submit button is fetched once as a plain View, so one reference serves the field, the
    // listener and view2131297081.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131297081 = view;
    // The debouncing listener ignores rapid repeat clicks, which keeps a quick double tap from
    // submitting the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseEditReturnActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes every later unbind fail the null check above.
    this.target = null;

    target.leProjectName = null;
    target.leAreaName = null;
    target.leReturnManagerName = null;
    target.teLeaseCompanyName = null;
    target.teShopName = null;
    target.fgActType = null;
    target.deEndDate = null;
    target.reIsNeedSafe = null;
    target.CancelPic = null;
    target.layoutTags = null;
    target.teReturnText = null;
    target.btnSubmit = null;

    // Detaching the listener drops the anonymous listener's reference to target, so the holder is
    // no longer reachable through the button.
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
