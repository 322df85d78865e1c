/*
 * Connects each widget field of the lease-opening form holder to its view in an inflated layout,
 * and connects the submit button to the holder's submit handler. The constructor finds every view
 * by resource id, checks its type and assigns it to the matching holder field. It also installs a
 * debounced click listener on the submit button and keeps that button so the listener can be
 * removed later. unbind reverses this: it clears every field and the listener, and it may run only
 * once per binding.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class LeaseOpenEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind call is detected.
   */
  private LeaseOpenEditActivity.MyViewHolder target;

  /**
   * Submit button kept as a plain View so unbind can detach its click listener after the holder
   * field has been cleared.
   */
  private View btnSubmitView;

  @UiThread
  public LeaseOpenEditActivity$MyViewHolder_ViewBinding(LeaseOpenEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has another type, so the layout must contain all of these ids.
    target.leProjectName = Utils.findRequiredViewAsType(source, R.id.le_project_name, "field 'leProjectName'", LabelEdit.class);
    target.leAreaName = Utils.findRequiredViewAsType(source, R.id.le_area_name, "field 'leAreaName'", LabelEdit.class);
    target.leOpenManagerName = Utils.findRequiredViewAsType(source, R.id.le_open_manager_name, "field 'leOpenManagerName'", LabelEdit.class);
    target.teLeaseCompanyName = Utils.findRequiredViewAsType(source, R.id.te_lease_company_name, "field 'teLeaseCompanyName'", LabelEdit.class);
    target.LicenseName = Utils.findRequiredViewAsType(source, R.id.LicenseName, "field 'LicenseName'", TextEdit.class);
    target.Manager = Utils.findRequiredViewAsType(source, R.id.Manager, "field 'Manager'", TextEdit.class);
    target.ManagerTel = Utils.findRequiredViewAsType(source, R.id.ManagerTel, "field 'ManagerTel'", TextEdit.class);
    target.teShopName = Utils.findRequiredViewAsType(source, R.id.te_shop_name, "field 'teShopName'", TextEdit.class);
    target.fgActType = Utils.findRequiredViewAsType(source, R.id.fg_act_type, "field 'fgActType'", FlowCheckGroup.class);
    target.deOpenDate = Utils.findRequiredViewAsType(source, R.id.de_open_date, "field 'deOpenDate'", DateEdit.class);
    target.reIsNeedSafe = Utils.findRequiredViewAsType(source, R.id.re_isNeed_safe, "field 'reIsNeedSafe'", RadioEdit.class);
    target.reIsNeedCheck = Utils.findRequiredViewAsType(source, R.id.re_isNeed_check, "field 'reIsNeedCheck'", RadioEdit.class);
    target.te_org_text = Utils.findRequiredViewAsType(source, R.id.te_org_text, "field 'te_org_text'", TextEdit.class);
    target.te_opencheck_text = Utils.findRequiredViewAsType(source, R.id.te_opencheck_text, "field 'te_opencheck_text'", TextEdit.class);
    target.te_safecheck_number = Utils.findRequiredViewAsType(source, R.id.te_safecheck_number, "field 'te_safecheck_number'", TextEdit.class);
    target.reIsNeedShopClosed = Utils.findRequiredViewAsType(source, R.id.re_is_need_shop_closed, "field 'reIsNeedShopClosed'", RadioEdit.class);
    target.leShopClosedProject = Utils.findRequiredViewAsType(source, R.id.le_shop_closed_project, "field 'leShopClosedProject'", LabelEdit.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_constructsafe, "field 'recycleView'", MeasureRecycleView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    // Fetched untyped first so the same View instance can be both cast into the field and given
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not start two
    // submits.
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
    LeaseOpenEditActivity.MyViewHolder target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that an unbind that fails part way still counts as done.
    this.target = null;

    // Dropping the view references lets the holder outlive its layout without keeping the views
    // alive.
    target.leProjectName = null;
    target.leAreaName = null;
    target.leOpenManagerName = null;
    target.teLeaseCompanyName = null;
    target.LicenseName = null;
    target.Manager = null;
    target.ManagerTel = null;
    target.teShopName = null;
    target.fgActType = null;
    target.deOpenDate = null;
    target.reIsNeedSafe = null;
    target.reIsNeedCheck = null;
    target.te_org_text = null;
    target.te_opencheck_text = null;
    target.te_safecheck_number = null;
    target.reIsNeedShopClosed = null;
    target.leShopClosedProject = null;
    target.recycleView = null;
    target.btnAdd = null;
    target.layoutTags = null;
    target.btnSubmit = null;

    // The anonymous listener captures target, so it is detached to stop the button from holding on
    // to the holder.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
