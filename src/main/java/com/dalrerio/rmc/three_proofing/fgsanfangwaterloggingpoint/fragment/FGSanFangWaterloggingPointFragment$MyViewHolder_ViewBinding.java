/*
 * Binds the list row views of the waterlogging-point fragment's row holder and later releases
 * them. The constructor looks up each view by id inside the row's root view and stores it in the
 * matching holder field. unbind clears those same fields, and it may run only once per binding.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Keeps the holder it filled so that unbind can reach the same fields again.
 */
public class FGSanFangWaterloggingPointFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private FGSanFangWaterloggingPointFragment.MyViewHolder target;

  @UiThread
  public FGSanFangWaterloggingPointFragment$MyViewHolder_ViewBinding(FGSanFangWaterloggingPointFragment.MyViewHolder target,
      View source) {
    // Stored before the lookups so the holder is recorded even if a later lookup throws.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing
    // view fails with an error that quotes the description string.
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
    target.DailyManager = Utils.findRequiredViewAsType(source, R.id.DailyManager, "field 'DailyManager'", ImageButton.class);
    target.BlockReason = Utils.findRequiredViewAsType(source, R.id.BlockReason, "field 'BlockReason'", ImageButton.class);
    target.RenovationAdvise = Utils.findRequiredViewAsType(source, R.id.RenovationAdvise, "field 'RenovationAdvise'", ImageButton.class);
    target.InfluenceScope = Utils.findRequiredViewAsType(source, R.id.InfluenceScope, "field 'InfluenceScope'", ImageButton.class);
    target.UnderThreatCnt = Utils.findRequiredViewAsType(source, R.id.UnderThreatCnt, "field 'UnderThreatCnt'", ImageButton.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", ImageButton.class);
    target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    // The layout id is ib_Delete but the field is ibDelete, so the description names the field and
    // not the id.
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_Delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangWaterloggingPointFragment.MyViewHolder target = this.target;
    // A second call to unbind reaches this check and throws, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails fast instead of clearing a holder twice.
    this.target = null;

    // Nulling every bound field lets the row views be collected once the holder no longer needs
    // them.
    target.Address = null;
    target.DailyManager = null;
    target.BlockReason = null;
    target.RenovationAdvise = null;
    target.InfluenceScope = null;
    target.UnderThreatCnt = null;
    target.MainPeople = null;
    target.ll_tools = null;
    target.ib_edit = null;
    target.ibDelete = null;
  }
}
