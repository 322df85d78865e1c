/*
 * Attaches the views of one RiskNotifyCardDetailActivity.MyViewHolder to their ids under a single
 * source view and releases them afterwards. The constructor runs twenty-two lookups, each cast to
 * the field's declared type: TextViews, Buttons, LinearLayouts, ListViews and a GridView, plus
 * LabelEdit, ImagePreviewEdit and RadioGroup widgets from the project's widget library. unbind
 * nulls the same fields in the same order and can succeed only once per instance.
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

import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class RiskNotifyCardDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private RiskNotifyCardDetailActivity.MyViewHolder target;

  @UiThread
  public RiskNotifyCardDetailActivity$MyViewHolder_ViewBinding(RiskNotifyCardDetailActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only beneath source, so ids such as tv_name that may occur elsewhere
    // resolve to this row's view. A missing id or a view of another class throws at once, before
    // the holder is used.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.leNotifyCardCode = Utils.findRequiredViewAsType(source, R.id.le_notifycardcode, "field 'leNotifyCardCode'", LabelEdit.class);
    target.leRiskPointName = Utils.findRequiredViewAsType(source, R.id.le_riskpointname, "field 'leRiskPointName'", LabelEdit.class);
    target.leEmergencyScheme = Utils.findRequiredViewAsType(source, R.id.le_emergencyscheme, "field 'leEmergencyScheme'", LabelEdit.class);
    target.leRelatedOpRelation = Utils.findRequiredViewAsType(source, R.id.le_relatedoprelation, "field 'leRelatedOpRelation'", LabelEdit.class);
    target.leEmergencyReportMethod = Utils.findRequiredViewAsType(source, R.id.le_emergencyreportmethod, "field 'leEmergencyReportMethod'", LabelEdit.class);
    target.ipeJobSceneAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_jobsceneattachs, "field 'ipeJobSceneAttachs'", ImagePreviewEdit.class);
    target.leDetails = Utils.findRequiredViewAsType(source, R.id.le_details, "field 'leDetails'", LabelEdit.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    target.lvDetails = Utils.findRequiredViewAsType(source, R.id.lv_details, "field 'lvDetails'", ListView.class);
    target.leDetails2 = Utils.findRequiredViewAsType(source, R.id.le_details2, "field 'leDetails2'", LabelEdit.class);
    // RadioGroup here is the imported com.dalrerio.library.widget.RadioGroup, not
    // android.widget.RadioGroup. The view under rg_measuretype must be an instance of that class,
    // or the cast check throws.
    target.rgMeasureType = Utils.findRequiredViewAsType(source, R.id.rg_measuretype, "field 'rgMeasureType'", RadioGroup.class);
    target.lvDetails2 = Utils.findRequiredViewAsType(source, R.id.lv_details2, "field 'lvDetails2'", ListView.class);
    // Field and id names differ here: btnView is looked up under btn_viewcard, so the two must be
    // kept paired when either changes.
    target.btnView = Utils.findRequiredViewAsType(source, R.id.btn_viewcard, "field 'btnView'", Button.class);
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btnCheck'", Button.class);
    target.leDetails3 = Utils.findRequiredViewAsType(source, R.id.le_details3, "field 'leDetails3'", LabelEdit.class);
    target.gvDetails3 = Utils.findRequiredViewAsType(source, R.id.gv_details3, "field 'gvDetails3'", GridView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.leDetails4 = Utils.findRequiredViewAsType(source, R.id.le_details4, "field 'leDetails4'", LabelEdit.class);
    target.lvDetails4 = Utils.findRequiredViewAsType(source, R.id.lv_details4, "field 'lvDetails4'", ListView.class);
    target.leOther = Utils.findRequiredViewAsType(source, R.id.le_other, "field 'leOther'", LabelEdit.class);
    // tvTakePhoto is bound to the id tv_takphoto; the lookup uses that id exactly as it is written
    // in the layout.
    target.tvTakePhoto = Utils.findRequiredViewAsType(source, R.id.tv_takphoto, "field 'tvTakePhoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskNotifyCardDetailActivity.MyViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; they are filled again
    // only when a new binding is created for the holder.
    target.tvName = null;
    target.leNotifyCardCode = null;
    target.leRiskPointName = null;
    target.leEmergencyScheme = null;
    target.leRelatedOpRelation = null;
    target.leEmergencyReportMethod = null;
    target.ipeJobSceneAttachs = null;
    target.leDetails = null;
    target.llDetails = null;
    target.lvDetails = null;
    target.leDetails2 = null;
    target.rgMeasureType = null;
    target.lvDetails2 = null;
    target.btnView = null;
    target.btnCheck = null;
    target.leDetails3 = null;
    target.gvDetails3 = null;
    target.llMain = null;
    target.leDetails4 = null;
    target.lvDetails4 = null;
    target.leOther = null;
    target.tvTakePhoto = null;
  }
}
