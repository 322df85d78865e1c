/*
 * Binds MyViewHolder to the eleven views of the master layout: the title text, four LabelEdit
 * section headers, two ListViews and a GridView for detail rows, two LinearLayouts and the save
 * button. The activity toggles sections by walking llDetails by child index, so the headers and
 * lists found here must also sit in that layout in header-then-content order. unbind nulls every
 * field so the holder no longer references the views.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

public class RiskOpRegulationDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  private RiskOpRegulationDetailActivity.MyViewHolder target;

  @UiThread
  public RiskOpRegulationDetailActivity$MyViewHolder_ViewBinding(
      RiskOpRegulationDetailActivity.MyViewHolder target, View source) {
    this.target = target;

    // Lookups run in order. If the master layout lacks an id or uses another view type,
    // construction fails with IllegalStateException, and the fields after that one stay unset.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.leScope = Utils.findRequiredViewAsType(source, R.id.le_scope, "field 'leScope'", LabelEdit.class);
    target.leDetails = Utils.findRequiredViewAsType(source, R.id.le_details, "field 'leDetails'", LabelEdit.class);
    target.leDetails2 = Utils.findRequiredViewAsType(source, R.id.le_details2, "field 'leDetails2'", LabelEdit.class);
    target.leDetails3 = Utils.findRequiredViewAsType(source, R.id.le_details3, "field 'leDetails3'", LabelEdit.class);
    target.lvDetails = Utils.findRequiredViewAsType(source, R.id.lv_details, "field 'lvDetails'", ListView.class);
    target.gvDetails2 = Utils.findRequiredViewAsType(source, R.id.gv_details2, "field 'gvDetails2'", GridView.class);
    target.lvDetails3 = Utils.findRequiredViewAsType(source, R.id.lv_details3, "field 'lvDetails3'", ListView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskOpRegulationDetailActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above instead of nulling the
    // fields a second time.
    this.target = null;

    target.tvName = null;
    target.leScope = null;
    target.leDetails = null;
    target.leDetails2 = null;
    target.leDetails3 = null;
    target.lvDetails = null;
    target.gvDetails2 = null;
    target.lvDetails3 = null;
    target.llMain = null;
    target.llDetails = null;
    target.btnSave = null;
  }
}
