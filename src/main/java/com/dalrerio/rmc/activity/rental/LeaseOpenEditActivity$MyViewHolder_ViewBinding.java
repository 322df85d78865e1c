/*
 * Binds the view fields of LeaseOpenEditActivity.MyViewHolder to child views of a given root view,
 * and later releases them. The constructor looks up each required view by resource id, casts it to
 * the field's widget type and stores it in the holder. It then puts a debounced click listener on
 * the submit button that calls the holder's onViewClicked. unbind undoes all of this: it nulls
 * every bound field, removes the click listener and drops its own references, so it can run only
 * once per binding.
 */
package com.dalrerio.rmc.activity.rental;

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
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class LeaseOpenEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private LeaseOpenEditActivity.MyViewHolder target;

  /**
   * The submit button view, kept so that unbind can remove the click listener attached to it.
   */
  private View view2131296982;

  @UiThread
  public LeaseOpenEditActivity$MyViewHolder_ViewBinding(
      final LeaseOpenEditActivity.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.leProjectName = Utils.findRequiredViewAsType(source, R.id.le_project_name, "field 'leProjectName'", LabelEdit.class);
    target.leAreaName = Utils.findRequiredViewAsType(source, R.id.le_area_name, "field 'leAreaName'", LabelEdit.class);
    target.leOpenManagerName = Utils.findRequiredViewAsType(source, R.id.le_open_manager_name, "field 'leOpenManagerName'", LabelEdit.class);
    target.teLeaseCompanyName = Utils.findRequiredViewAsType(source, R.id.te_lease_company_name, "field 'teLeaseCompanyName'", LabelEdit.class);
    target.teShopName = Utils.findRequiredViewAsType(source, R.id.te_shop_name, "field 'teShopName'", LabelEdit.class);
    target.fgActType = Utils.findRequiredViewAsType(source, R.id.fg_act_type, "field 'fgActType'", FlowCheckGroup.class);
    target.deOpenDate = Utils.findRequiredViewAsType(source, R.id.de_open_date, "field 'deOpenDate'", DateEdit.class);
    target.teOrgCode = Utils.findRequiredViewAsType(source, R.id.te_org_code, "field 'teOrgCode'", TextEdit.class);
    target.reIsNeedSafe = Utils.findRequiredViewAsType(source, R.id.re_isNeed_safe, "field 'reIsNeedSafe'", RadioEdit.class);
    target.reIsNeedCheck = Utils.findRequiredViewAsType(source, R.id.re_isNeed_check, "field 'reIsNeedCheck'", RadioEdit.class);
    target.te_org_text = Utils.findRequiredViewAsType(source, R.id.te_org_text, "field 'te_org_text'", TextEdit.class);
    target.te_opencheck_text = Utils.findRequiredViewAsType(source, R.id.te_opencheck_text, "field 'te_opencheck_text'", TextEdit.class);
    target.te_safecheck_number = Utils.findRequiredViewAsType(source, R.id.te_safecheck_number, "field 'te_safecheck_number'", TextEdit.class);
    target.reIsNeedShopClosed = Utils.findRequiredViewAsType(source, R.id.re_is_need_shop_closed, "field 'reIsNeedShopClosed'", RadioEdit.class);
    target.leShopClosedProject = Utils.findRequiredViewAsType(source, R.id.le_shop_closed_project, "field 'leShopClosedProject'", LabelEdit.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    // The button is looked up once and serves both the field and the click handler, which is why
    // the error description names both uses.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296982 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one burst
    // of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseOpenEditActivity.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leProjectName = null;
    target.leAreaName = null;
    target.leOpenManagerName = null;
    target.teLeaseCompanyName = null;
    target.teShopName = null;
    target.fgActType = null;
    target.deOpenDate = null;
    target.teOrgCode = null;
    target.reIsNeedSafe = null;
    target.reIsNeedCheck = null;
    target.te_org_text = null;
    target.te_opencheck_text = null;
    target.te_safecheck_number = null;
    target.reIsNeedShopClosed = null;
    target.leShopClosedProject = null;
    target.layoutTags = null;
    target.btnSubmit = null;

    // Removing the listener releases the anonymous listener's reference to the holder.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
  }
}
