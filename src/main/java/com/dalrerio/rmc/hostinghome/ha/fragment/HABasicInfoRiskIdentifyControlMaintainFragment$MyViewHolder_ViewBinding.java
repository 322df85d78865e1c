/*
 * Connects the view fields of the list fragment's MyViewHolder to views in a row, and clears those
 * links again. The constructor looks up each of the eleven ids in the given row view and assigns
 * the result to the matching holder field. unbind releases the holder and nulls those fields, and
 * may be called only once per binding.
 */
package com.dalrerio.rmc.hostinghome.ha.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class HABasicInfoRiskIdentifyControlMaintainFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, and null afterwards; unbind uses this to detect a
   * second call.
   */
  private HABasicInfoRiskIdentifyControlMaintainFragment.MyViewHolder target;

  @UiThread
  public HABasicInfoRiskIdentifyControlMaintainFragment$MyViewHolder_ViewBinding(
      HABasicInfoRiskIdentifyControlMaintainFragment.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type. The quoted field name appears in that error. The row layout must therefore contain all
    // eleven ids with these view types.
    target.CategoryName = Utils.findRequiredViewAsType(source, R.id.CategoryName, "field 'CategoryName'", TextView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", ImageButton.class);
    target.CreateChnName = Utils.findRequiredViewAsType(source, R.id.CreateChnName, "field 'CreateChnName'", ImageButton.class);
    target.CreateDate = Utils.findRequiredViewAsType(source, R.id.CreateDate, "field 'CreateDate'", ImageButton.class);
    target.RiskCnt = Utils.findRequiredViewAsType(source, R.id.RiskCnt, "field 'RiskCnt'", ImageButton.class);
    target.MajorRisk = Utils.findRequiredViewAsType(source, R.id.MajorRisk, "field 'MajorRisk'", ImageButton.class);
    target.HighRisk = Utils.findRequiredViewAsType(source, R.id.HighRisk, "field 'HighRisk'", ImageButton.class);
    target.NormalRisk = Utils.findRequiredViewAsType(source, R.id.NormalRisk, "field 'NormalRisk'", ImageButton.class);
    target.LowRisk = Utils.findRequiredViewAsType(source, R.id.LowRisk, "field 'LowRisk'", ImageButton.class);
    target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", ImageButton.class);
    // Attachs is the only field bound as a LabelFileEdit, which the fragment configures with
    // chained setters.
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HABasicInfoRiskIdentifyControlMaintainFragment.MyViewHolder target = this.target;
    // The reference is copied to a local and checked before this.target is cleared, so a second
    // unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so the views can be
    // released even while the holder object is still reachable.
    target.CategoryName = null;
    target.Name = null;
    target.CreateChnName = null;
    target.CreateDate = null;
    target.RiskCnt = null;
    target.MajorRisk = null;
    target.HighRisk = null;
    target.NormalRisk = null;
    target.LowRisk = null;
    target.Remarks = null;
    target.Attachs = null;
  }
}
