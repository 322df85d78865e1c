/*
 * Binds one risk-point list row onto a MyViewHolder. It looks up each of the holder's 15 view
 * fields by id under the row's root view and casts it to the field's type, and unbind() clears
 * them again. The constructor has to finish before the adapter reads any holder field. unbind()
 * can succeed only once per binding.
 */
package com.dalrerio.rmc.activity.riskcontrol;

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

public class RiskPointListActivity$MyViewHolder_ViewBinding implements Unbinder {
   /**
    * The holder being filled. It is set to null on unbind, and that null is the marker that makes
    * a second unbind fail.
    */
   private RiskPointListActivity.MyViewHolder target;

   @UiThread
   public RiskPointListActivity$MyViewHolder_ViewBinding(RiskPointListActivity.MyViewHolder target, View source) {
      this.target = target;
      // The quoted description is only used in the exception message. If an id is missing from the
      // row layout, or its view is not of the given class, this throws instead of leaving the
      // field null. Each later line in this constructor follows the same rule.
      target.fl_check = Utils.findRequiredViewAsType(source, R.id.fl_check, "field 'fl_check'", FrameLayout.class);
      target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      // These ids must be the app's own com.dalrerio.rmc.widget.ImageButton, not the platform
      // ImageButton, because the field type is checked.
      target.ibPost = Utils.findRequiredViewAsType(source, R.id.ib_post, "field 'ibPost'", ImageButton.class);
      target.ibRiskType = Utils.findRequiredViewAsType(source, R.id.ib_risk_type, "field 'ibRiskType'", ImageButton.class);
      target.ibOrg = Utils.findRequiredViewAsType(source, R.id.ib_org, "field 'ibOrg'", ImageButton.class);
      target.ibTeam = Utils.findRequiredViewAsType(source, R.id.ib_team, "field 'ibTeam'", ImageButton.class);
      target.ibEquipment = Utils.findRequiredViewAsType(source, R.id.ib_equipment, "field 'ibEquipment'", ImageButton.class);
      target.ibChem = Utils.findRequiredViewAsType(source, R.id.ib_chem, "field 'ibChem'", ImageButton.class);
      // The three FlowLayouts hold the per-row tag views that the activity adds. The LinearLayouts
      // below wrap them, so a whole section can be hidden at once.
      target.flOpregList = Utils.findRequiredViewAsType(source, R.id.fl_opreg, "field 'flOpregList'", FlowLayout.class);
      target.flNCardList = Utils.findRequiredViewAsType(source, R.id.fl_ncard, "field 'flNCardList'", FlowLayout.class);
      target.flPostTempList = Utils.findRequiredViewAsType(source, R.id.fl_posttemp, "field 'flPostTempList'", FlowLayout.class);
      target.llOpregList = Utils.findRequiredViewAsType(source, R.id.ll_opreg, "field 'llOpregList'", LinearLayout.class);
      target.llNCardList = Utils.findRequiredViewAsType(source, R.id.ll_ncard, "field 'llNCardList'", LinearLayout.class);
      target.llPostTempList = Utils.findRequiredViewAsType(source, R.id.ll_posttemp, "field 'llPostTempList'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // The target is copied to a local and the field is nulled before the views are cleared. Any
      // call after the first then hits the null check and throws.
      RiskPointListActivity.MyViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.fl_check = null;
         target.cb = null;
         target.tvName = null;
         target.ibPost = null;
         target.ibRiskType = null;
         target.ibOrg = null;
         target.ibTeam = null;
         target.ibEquipment = null;
         target.ibChem = null;
         target.flOpregList = null;
         target.flNCardList = null;
         target.flPostTempList = null;
         target.llOpregList = null;
         target.llNCardList = null;
         target.llPostTempList = null;
      }
   }
}
