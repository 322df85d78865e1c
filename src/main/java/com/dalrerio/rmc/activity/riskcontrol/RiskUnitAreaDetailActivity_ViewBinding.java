/*
 * Binds the activity's own views: a recycler view, a toolbar container, a set of text labels, two
 * image views and a tab strip. The one-argument constructor searches the activity window's decor
 * view, so it must run after the content view is set. The two-argument constructor binds against
 * any given root. unbind() releases every field and the activity reference, and throws if called
 * again.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingTabStrip;
import com.dalrerio.rmc.R;

public class RiskUnitAreaDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set by the constructor and cleared by the first unbind().
     */
    private RiskUnitAreaDetailActivity target;

    @UiThread
    public RiskUnitAreaDetailActivity_ViewBinding(RiskUnitAreaDetailActivity target) {
        // Delegates with the window's decor view as the search root, so the ids below are looked
        // up across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required and typed, so a missing id or a view of another class throws
     * IllegalStateException during construction.
     */
    @UiThread
    public RiskUnitAreaDetailActivity_ViewBinding(RiskUnitAreaDetailActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // toolbar is bound as a LinearLayout, so the view with this id must be a LinearLayout or a
        // subclass.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
        // Several of these fields use capitalised names that match their resource ids exactly.
        target.RiskUnitName = Utils.findRequiredViewAsType(source, R.id.RiskUnitName, "field 'RiskUnitName'", TextView.class);
        target.AccidentName = Utils.findRequiredViewAsType(source, R.id.AccidentName, "field 'AccidentName'", TextView.class);
        target.EvaluationValue = Utils.findRequiredViewAsType(source, R.id.EvaluationValue, "field 'EvaluationValue'", TextView.class);
        target.EvaluationResultValue = Utils.findRequiredViewAsType(source, R.id.EvaluationResultValue, "field 'EvaluationResultValue'", TextView.class);
        target.TeamName = Utils.findRequiredViewAsType(source, R.id.TeamName, "field 'TeamName'", TextView.class);
        target.OrgPostName = Utils.findRequiredViewAsType(source, R.id.OrgPostName, "field 'OrgPostName'", TextView.class);
        target.EditChnName = Utils.findRequiredViewAsType(source, R.id.EditChnName, "field 'EditChnName'", TextView.class);
        target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", TextView.class);
        target.FullName = Utils.findRequiredViewAsType(source, R.id.FullName, "field 'FullName'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
        target.ivSnapshot = Utils.findRequiredViewAsType(source, R.id.iv_snapshot, "field 'ivSnapshot'", ImageView.class);
        target.mPstsTabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'mPstsTabs'", PagerSlidingTabStrip.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local before the reference is cleared, so all fifteen fields
        // below can still be nulled. A second call throws because target is already null.
        RiskUnitAreaDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.tvOrg = null;
        target.RiskUnitName = null;
        target.AccidentName = null;
        target.EvaluationValue = null;
        target.EvaluationResultValue = null;
        target.TeamName = null;
        target.OrgPostName = null;
        target.EditChnName = null;
        target.EditDate = null;
        target.FullName = null;
        target.ivQrCode = null;
        target.ivSnapshot = null;
        target.mPstsTabs = null;
    }
}
