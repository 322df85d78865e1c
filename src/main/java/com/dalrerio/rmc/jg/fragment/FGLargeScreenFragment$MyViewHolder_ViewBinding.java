/*
 * Wires the twenty views of a FGLargeScreenFragment.MyViewHolder to its fields and later releases
 * them, following the ButterKnife Unbinder pattern. The constructor looks up each id in the given
 * source view and stores the typed result in the matching field of the holder. unbind clears those
 * same fields. The binding keeps the holder in target between the two calls, and unbind can
 * succeed only once per binding.
 */
package com.dalrerio.rmc.jg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.FGLargeScreenListView;

public class FGLargeScreenFragment$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is set in the constructor and cleared by unbind, so a null value
     * marks a binding that has already been released.
     */
    private FGLargeScreenFragment.MyViewHolder target;

    /**
     * Must run on the main thread. Each findRequiredViewAsType call searches source for the id and
     * throws if the view is absent or not of the requested class, naming the quoted field in the
     * message. A layout missing any of these ids therefore fails here, not later with a null
     * field.
     */
    @UiThread
    public FGLargeScreenFragment$MyViewHolder_ViewBinding(FGLargeScreenFragment.MyViewHolder target, View source) {
        this.target = target;

        target.WaterloggingPointCnt = Utils.findRequiredViewAsType(source, R.id.WaterloggingPointCnt, "field 'WaterloggingPointCnt'", TextView.class);
        target.DisasterPointCnt = Utils.findRequiredViewAsType(source, R.id.DisasterPointCnt, "field 'DisasterPointCnt'", TextView.class);
        target.MaterialWarehouseCnt = Utils.findRequiredViewAsType(source, R.id.MaterialWarehouseCnt, "field 'MaterialWarehouseCnt'", TextView.class);
        target.DangerousHouseCnt = Utils.findRequiredViewAsType(source, R.id.DangerousHouseCnt, "field 'DangerousHouseCnt'", TextView.class);
        target.ReservoirCnt = Utils.findRequiredViewAsType(source, R.id.ReservoirCnt, "field 'ReservoirCnt'", TextView.class);
        target.SanctuaryCnt = Utils.findRequiredViewAsType(source, R.id.SanctuaryCnt, "field 'SanctuaryCnt'", TextView.class);
        target.EnterpriseCnt = Utils.findRequiredViewAsType(source, R.id.EnterpriseCnt, "field 'EnterpriseCnt'", TextView.class);
        target.TeamCnt = Utils.findRequiredViewAsType(source, R.id.TeamCnt, "field 'TeamCnt'", TextView.class);
        target.DutyCnt = Utils.findRequiredViewAsType(source, R.id.DutyCnt, "field 'DutyCnt'", TextView.class);
        target.ll_WaterloggingPointCnt = Utils.findRequiredViewAsType(source, R.id.ll_WaterloggingPointCnt, "field 'll_WaterloggingPointCnt'", LinearLayout.class);
        target.ll_DisasterPointCnt = Utils.findRequiredViewAsType(source, R.id.ll_DisasterPointCnt, "field 'll_DisasterPointCnt'", LinearLayout.class);
        target.ll_MaterialWarehouseCnt = Utils.findRequiredViewAsType(source, R.id.ll_MaterialWarehouseCnt, "field 'll_MaterialWarehouseCnt'", LinearLayout.class);
        target.ll_DangerousHouseCnt = Utils.findRequiredViewAsType(source, R.id.ll_DangerousHouseCnt, "field 'll_DangerousHouseCnt'", LinearLayout.class);
        target.ll_ReservoirCnt = Utils.findRequiredViewAsType(source, R.id.ll_ReservoirCnt, "field 'll_ReservoirCnt'", LinearLayout.class);
        target.ll_SanctuaryCnt = Utils.findRequiredViewAsType(source, R.id.ll_SanctuaryCnt, "field 'll_SanctuaryCnt'", LinearLayout.class);
        target.ll_EnterpriseCnt = Utils.findRequiredViewAsType(source, R.id.ll_EnterpriseCnt, "field 'll_EnterpriseCnt'", LinearLayout.class);
        target.ll_TeamCnt = Utils.findRequiredViewAsType(source, R.id.ll_TeamCnt, "field 'll_TeamCnt'", LinearLayout.class);
        target.ll_DutyCnt = Utils.findRequiredViewAsType(source, R.id.ll_DutyCnt, "field 'll_DutyCnt'", LinearLayout.class);
        // The two list widgets are cast to the app's own FGLargeScreenListView, so the layout
        // elements with these ids must be of that type for the lookup to succeed.
        target.cs_village = Utils.findRequiredViewAsType(source, R.id.cs_village, "field 'cs_village'", FGLargeScreenListView.class);
        target.cs_enterprise = Utils.findRequiredViewAsType(source, R.id.cs_enterprise, "field 'cs_enterprise'", FGLargeScreenListView.class);
    }

    /**
     * Releases the holder's view references so the holder no longer keeps those views reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        FGLargeScreenFragment.MyViewHolder target = this.target;
        // target is cleared before any view field, so a second call finds it null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields the constructor filled. Adding a binding above means adding a
        // matching line here.
        target.WaterloggingPointCnt = null;
        target.DisasterPointCnt = null;
        target.MaterialWarehouseCnt = null;
        target.DangerousHouseCnt = null;
        target.ReservoirCnt = null;
        target.SanctuaryCnt = null;
        target.EnterpriseCnt = null;
        target.TeamCnt = null;
        target.DutyCnt = null;
        target.ll_WaterloggingPointCnt = null;
        target.ll_DisasterPointCnt = null;
        target.ll_MaterialWarehouseCnt = null;
        target.ll_DangerousHouseCnt = null;
        target.ll_ReservoirCnt = null;
        target.ll_SanctuaryCnt = null;
        target.ll_EnterpriseCnt = null;
        target.ll_TeamCnt = null;
        target.ll_DutyCnt = null;
        target.cs_village = null;
        target.cs_enterprise = null;
    }
}
