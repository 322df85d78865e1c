/*
 * Fills a company card holder with its fifteen views: the title, the info buttons, the tag flow
 * layout, the tools row, the divider, and the check box with its frame. unbind empties the fields
 * again so the holder no longer refers to the views.
 */
package com.dalrerio.rmc.activity.company.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowLayout;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds CompanyChoosePageFragment.MyViewHolder's views from its layout; unbind() releases them.
 */
public class CompanyChoosePageFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; null once released.
   */
  private CompanyChoosePageFragment.MyViewHolder target;

  /**
   * Must run on the UI thread, as it looks up views in source.
   */
  @UiThread
  public CompanyChoosePageFragment$MyViewHolder_ViewBinding(CompanyChoosePageFragment.MyViewHolder target, View source) {
    this.target = target;

    // Each id is required: a missing view, or one of another class, makes findRequiredViewAsType
    // throw IllegalStateException with the quoted field in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The info buttons are the app's ImageButton widget, so the layout must use that class at
    // these ids.
    target.ibShopName = Utils.findRequiredViewAsType(source, R.id.ib_shop_name, "field 'ibShopName'", ImageButton.class);
    target.ibManager = Utils.findRequiredViewAsType(source, R.id.ib_manager, "field 'ibManager'", ImageButton.class);
    target.ibPrincipal = Utils.findRequiredViewAsType(source, R.id.ib_principal, "field 'ibPrincipal'", ImageButton.class);
    target.ibRiskPoint = Utils.findRequiredViewAsType(source, R.id.ib_riskpoint, "field 'ibRiskPoint'", ImageButton.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.ibEnterpriseNo = Utils.findRequiredViewAsType(source, R.id.ib_enterprise_no, "field 'ibEnterpriseNo'", ImageButton.class);
    target.ibIndustry = Utils.findRequiredViewAsType(source, R.id.ib_industry, "field 'ibIndustry'", ImageButton.class);
    target.ibAddress = Utils.findRequiredViewAsType(source, R.id.ib_address, "field 'ibAddress'", ImageButton.class);
    target.ibEnter = Utils.findRequiredViewAsType(source, R.id.ib_enter, "field 'ibEnter'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    // vLine only needs to be a View, so any view class at v_line passes.
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    // FlCheck is a FrameLayout at fl_check, separate from the CheckBox cb.
    target.FlCheck = Utils.findRequiredViewAsType(source, R.id.fl_check, "field 'FlCheck'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyChoosePageFragment.MyViewHolder target = this.target;
    // Throws on a second unbind, when target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibShopName = null;
    target.ibManager = null;
    target.ibPrincipal = null;
    target.ibRiskPoint = null;
    target.flowLayout = null;
    target.ibEnterpriseNo = null;
    target.ibIndustry = null;
    target.ibAddress = null;
    target.ibEnter = null;
    target.ibDelete = null;
    target.vLine = null;
    target.cb = null;
    target.llTools = null;
    target.FlCheck = null;
  }
}
