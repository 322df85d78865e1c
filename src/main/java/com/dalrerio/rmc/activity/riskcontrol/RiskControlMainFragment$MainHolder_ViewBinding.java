/*
 * Connects the header views of the fragment's MainHolder to its fields. The constructor looks up
 * each view by its resource id inside the given source view and stores it on the holder. unbind
 * later clears every one of those fields. The holder's fields are only usable between the
 * constructor and unbind.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.BadgerLayoutView;

public class RiskControlMainFragment$MainHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, kept so unbind can clear it; null means the bindings were already released.
   */
  private RiskControlMainFragment.MainHolder target;

  @UiThread
  public RiskControlMainFragment$MainHolder_ViewBinding(RiskControlMainFragment.MainHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not a
    // LinearLayout, and the quoted field name appears in that error so the broken binding can be
    // identified.
    target.llIdentifyPoint = Utils.findRequiredViewAsType(source, R.id.ll_identify_point, "field 'llIdentifyPoint'", LinearLayout.class);
    target.llIdentifyControl = Utils.findRequiredViewAsType(source, R.id.ll_identify_control, "field 'llIdentifyControl'", LinearLayout.class);
    // The seven BadgerLayoutView fields are bound the same way, so every id listed here must exist
    // in the header layout with that view type.
    target.blSafetyRule = Utils.findRequiredViewAsType(source, R.id.bl_safety_rule, "field 'blSafetyRule'", BadgerLayoutView.class);
    target.blRiskNoticeClip = Utils.findRequiredViewAsType(source, R.id.bl_risk_notice_clip, "field 'blRiskNoticeClip'", BadgerLayoutView.class);
    target.blRiskMap = Utils.findRequiredViewAsType(source, R.id.bl_risk_map, "field 'blRiskMap'", BadgerLayoutView.class);
    target.blCompanyCheck = Utils.findRequiredViewAsType(source, R.id.bl_company_check, "field 'blCompanyCheck'", BadgerLayoutView.class);
    target.blSectionCheck = Utils.findRequiredViewAsType(source, R.id.bl_section_check, "field 'blSectionCheck'", BadgerLayoutView.class);
    target.blPostCheck = Utils.findRequiredViewAsType(source, R.id.bl_post_check, "field 'blPostCheck'", BadgerLayoutView.class);
    target.blRiskAnalyze = Utils.findRequiredViewAsType(source, R.id.bl_risk_analyze, "field 'blRiskAnalyze'", BadgerLayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskControlMainFragment.MainHolder target = this.target;
    // A second unbind call throws here, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind fails at the check
    // above instead of clearing again.
    this.target = null;

    target.llIdentifyPoint = null;
    target.llIdentifyControl = null;
    target.blSafetyRule = null;
    target.blRiskNoticeClip = null;
    target.blRiskMap = null;
    target.blCompanyCheck = null;
    target.blSectionCheck = null;
    target.blPostCheck = null;
    target.blRiskAnalyze = null;
  }
}
