/*
 * Wires the views of the lease opening form's holder to its fields by resource id, and routes
 * clicks on the submit button to the holder's onViewClicked. Construction fills every bound field
 * at once. unbind later nulls them and detaches the click listener, so the holder and its views
 * can be released. After a successful unbind, a second call fails because the target reference is
 * already cleared.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class LeaseEditOpenActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is how a repeated unbind is detected and rejected.
   */
  private LeaseEditOpenActivity.MyViewHolder target;

  /**
   * Keeps the submit button so unbind can remove its listener; no field of the holder stores this
   * button.
   */
  private View view2131296475;

  @UiThread
  public LeaseEditOpenActivity$MyViewHolder_ViewBinding(LeaseEditOpenActivity.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the layout lacks the id or the view is not of the
    // requested class, so a layout change that drops any of these views breaks construction.
    target.leProjectName = Utils.findRequiredViewAsType(source, R.id.le_project_name, "field 'leProjectName'", LabelEdit.class);
    target.leAreaName = Utils.findRequiredViewAsType(source, R.id.le_area_name, "field 'leAreaName'", LabelEdit.class);
    target.leOpenManagerName = Utils.findRequiredViewAsType(source, R.id.le_open_manager_name, "field 'leOpenManagerName'", LabelEdit.class);
    target.teLeaseCompanyName = Utils.findRequiredViewAsType(source, R.id.te_lease_company_name, "field 'teLeaseCompanyName'", LabelEdit.class);
    target.fgActType = Utils.findRequiredViewAsType(source, R.id.fg_act_type, "field 'fgActType'", FlowCheckGroup.class);
    target.deOpenDate = Utils.findRequiredViewAsType(source, R.id.de_open_date, "field 'deOpenDate'", DateEdit.class);
    target.teOrgCode = Utils.findRequiredViewAsType(source, R.id.te_org_code, "field 'teOrgCode'", TextEdit.class);
    target.reIsNeedSafe = Utils.findRequiredViewAsType(source, R.id.re_isNeed_safe, "field 'reIsNeedSafe'", RadioEdit.class);
    target.reIsNeedCheck = Utils.findRequiredViewAsType(source, R.id.re_isNeed_check, "field 'reIsNeedCheck'", RadioEdit.class);
    target.te_org_text = Utils.findRequiredViewAsType(source, R.id.te_org_text, "field 'te_org_text'", TextEdit.class);
    target.te_opencheck_text = Utils.findRequiredViewAsType(source, R.id.te_opencheck_text, "field 'te_opencheck_text'", TextEdit.class);
    target.te_safecheck_number = Utils.findRequiredViewAsType(source, R.id.te_safecheck_number, "field 'te_safecheck_number'", TextEdit.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296475 = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself, so a
    // quick double tap does not post the form twice.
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
    LeaseEditOpenActivity.MyViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise get past this point and call
    // setOnClickListener on the already-null button field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leProjectName = null;
    target.leAreaName = null;
    target.leOpenManagerName = null;
    target.teLeaseCompanyName = null;
    target.fgActType = null;
    target.deOpenDate = null;
    target.teOrgCode = null;
    target.reIsNeedSafe = null;
    target.reIsNeedCheck = null;
    target.te_org_text = null;
    target.te_opencheck_text = null;
    target.te_safecheck_number = null;
    target.layoutTags = null;

    // Removing the listener matters because the anonymous listener holds the target, which would
    // keep the holder reachable from the button.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
