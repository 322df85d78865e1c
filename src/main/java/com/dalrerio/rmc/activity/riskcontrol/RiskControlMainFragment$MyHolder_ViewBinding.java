/*
 * Connects the four TextViews of the fragment's MyHolder, one check-task row, to its fields by
 * resource id, and clears them again in unbind.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class RiskControlMainFragment$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind; null marks it as released.
   */
  private RiskControlMainFragment.MyHolder target;

  @UiThread
  public RiskControlMainFragment$MyHolder_ViewBinding(RiskControlMainFragment.MyHolder target,
      View source) {
    this.target = target;

    // If the id is missing from the row view or is not a TextView, the lookup fails and names
    // 'tvCheckTaskName' in the error.
    target.tvCheckTaskName = Utils.findRequiredViewAsType(source, R.id.tv_checktaskname, "field 'tvCheckTaskName'", TextView.class);
    target.tvCreateChnName = Utils.findRequiredViewAsType(source, R.id.tv_createchnname, "field 'tvCreateChnName'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createdate, "field 'tvCreateDate'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskControlMainFragment.MyHolder target = this.target;
    // Unbinding twice throws, so the caller must release each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckTaskName = null;
    target.tvCreateChnName = null;
    target.tvCreateDate = null;
    target.tvNo = null;
  }
}
