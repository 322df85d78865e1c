/*
 * Binds the views of one check-task list row to the public fields of its holder. The constructor
 * looks up each required view in the given source view by resource id, casts it to the field's
 * class and stores it on the holder. unbind clears those same fields and the stored holder
 * reference. Call the constructor once per holder and unbind at most once; a second unbind throws.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class SuperviseCheckTaskListFragment$MyHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views; it is set to null in unbind, which marks the bindings as
     * cleared.
     */
    private SuperviseCheckTaskListFragment.MyHolder target;

    @UiThread
    public SuperviseCheckTaskListFragment$MyHolder_ViewBinding(SuperviseCheckTaskListFragment.MyHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType raises an error naming the quoted field if the id is absent from
        // the source view or the view is not of the given class, so a row layout missing any of
        // these ids fails here.
        target.tvCheckTaskName = Utils.findRequiredViewAsType(source, R.id.tv_checktaskname, "field 'tvCheckTaskName'", TextView.class);
        target.ibEnterprise = Utils.findRequiredViewAsType(source, R.id.ib_enterprise, "field 'ibEnterprise'", ImageButton.class);
        target.ibEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.ib_enterprise_address, "field 'ibEnterpriseAddress'", ImageButton.class);
        target.ibCheckType = Utils.findRequiredViewAsType(source, R.id.ib_checktype, "field 'ibCheckType'", ImageButton.class);
        target.ibCheckDate = Utils.findRequiredViewAsType(source, R.id.ib_checkdate, "field 'ibCheckDate'", ImageButton.class);
        target.ibCreateChnName = Utils.findRequiredViewAsType(source, R.id.ib_createchnname, "field 'ibCreateChnName'", ImageButton.class);
        // The field and id names differ here: ibHiddenDangerCnt is bound to ib_cnt.
        target.ibHiddenDangerCnt = Utils.findRequiredViewAsType(source, R.id.ib_cnt, "field 'ibHiddenDangerCnt'", ImageButton.class);
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'tvTaskType'", TextView.class);
        target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
        target.ibNotVerify = Utils.findRequiredViewAsType(source, R.id.ib_not_verify, "field 'ibNotVerify'", ImageButton.class);
        target.ibVerifyAccredit = Utils.findRequiredViewAsType(source, R.id.ib_verify_accredit, "field 'ibVerifyAccredit'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuperviseCheckTaskListFragment.MyHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here so the holder no longer refers to the
        // row's views.
        target.tvCheckTaskName = null;
        target.ibEnterprise = null;
        target.ibEnterpriseAddress = null;
        target.ibCheckType = null;
        target.ibCheckDate = null;
        target.ibCreateChnName = null;
        target.ibHiddenDangerCnt = null;
        target.tvTaskType = null;
        target.llTools = null;
        target.ibNotVerify = null;
        target.ibVerifyAccredit = null;
    }
}
