/*
 * Connects a LeaseProjectEditActivity.MyViewHolder to the widgets of its layout. The constructor
 * looks up each required view in source by resource id, casts it to the field's widget type and
 * stores it on the holder. It then attaches a debounced click listener to the submit button that
 * calls the holder's onViewClicked. unbind reverses all of this, clearing every holder field and
 * the button's listener, and it may run only once for each binding.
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

public class LeaseProjectEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets this to null, which is how a second unbind is detected.
   */
  private LeaseProjectEditActivity.MyViewHolder target;

  /**
   * The submit button, kept so that unbind can remove the listener installed on it.
   */
  private View view2131296475;

  @UiThread
  public LeaseProjectEditActivity$MyViewHolder_ViewBinding(final LeaseProjectEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has a different type, so the layout must contain all fourteen of these ids with
    // matching widget classes.
    target.leAreaName = Utils.findRequiredViewAsType(source, R.id.le_area_name, "field 'leAreaName'", LabelEdit.class);
    target.leProjectName = Utils.findRequiredViewAsType(source, R.id.le_project_name, "field 'leProjectName'", LabelEdit.class);
    target.leAddress = Utils.findRequiredViewAsType(source, R.id.le_address, "field 'leAddress'", LabelEdit.class);
    target.leArea = Utils.findRequiredViewAsType(source, R.id.le_area, "field 'leArea'", LabelEdit.class);
    target.leFindManager = Utils.findRequiredViewAsType(source, R.id.le_find_manager, "field 'leFindManager'", LabelEdit.class);
    target.leBuyCompanyer = Utils.findRequiredViewAsType(source, R.id.le_buy_companyer, "field 'leBuyCompanyer'", LabelEdit.class);
    target.leBuyCompanyType = Utils.findRequiredViewAsType(source, R.id.le_buy_company_type, "field 'leBuyCompanyType'", LabelEdit.class);
    target.leBuyCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.le_buy_company_industry, "field 'leBuyCompanyIndustry'", LabelEdit.class);
    target.teStartDate = Utils.findRequiredViewAsType(source, R.id.te_start_date, "field 'teStartDate'", DateEdit.class);
    target.teEndDate = Utils.findRequiredViewAsType(source, R.id.te_end_date, "field 'teEndDate'", DateEdit.class);
    target.tePrice = Utils.findRequiredViewAsType(source, R.id.te_price, "field 'tePrice'", TextEdit.class);
    target.reIsNeedRenovation = Utils.findRequiredViewAsType(source, R.id.re_is_need_renovation, "field 'reIsNeedRenovation'", RadioEdit.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    target.fg_act_type = Utils.findRequiredViewAsType(source, R.id.fg_act_type, "field 'fg_act_type'", FlowCheckGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296475 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // submit does not post the form twice.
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
    LeaseProjectEditActivity.MyViewHolder target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leAreaName = null;
    target.leProjectName = null;
    target.leAddress = null;
    target.leArea = null;
    target.leFindManager = null;
    target.leBuyCompanyer = null;
    target.leBuyCompanyType = null;
    target.leBuyCompanyIndustry = null;
    target.teStartDate = null;
    target.teEndDate = null;
    target.tePrice = null;
    target.reIsNeedRenovation = null;
    target.layoutTags = null;
    target.fg_act_type = null;

    // Removing the listener drops the anonymous listener's reference to the holder, so the button
    // no longer keeps it reachable.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
