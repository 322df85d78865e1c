/*
 * Binds the disaster-point list row views to a holder. The constructor looks up each view by its
 * resource id inside the given row view and stores it in the matching holder field; unbind clears
 * those fields again. Utils.findRequiredViewAsType fails if an id is missing or has the wrong view
 * type, and the quoted field name identifies the field in that error. Apart from the name text and
 * the tools container, every row widget, including the plain text rows such as address and risk
 * level, is bound as the app's own ImageButton type, matching the holder's declarations.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FgSanFangDisasterPointFragment$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value records that the bindings were already
     * cleared.
     */
    private FgSanFangDisasterPointFragment.MyViewHolder target;

    @UiThread
    public FgSanFangDisasterPointFragment$MyViewHolder_ViewBinding(FgSanFangDisasterPointFragment.MyViewHolder target, View source) {
        this.target = target;

        target.PointName = Utils.findRequiredViewAsType(source, R.id.PointName, "field 'PointName'", TextView.class);
        target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", ImageButton.class);
        target.RiskLevel = Utils.findRequiredViewAsType(source, R.id.RiskLevel, "field 'RiskLevel'", ImageButton.class);
        target.DisasterType = Utils.findRequiredViewAsType(source, R.id.DisasterType, "field 'DisasterType'", ImageButton.class);
        target.DangerPeopleCnt = Utils.findRequiredViewAsType(source, R.id.DangerPeopleCnt, "field 'DangerPeopleCnt'", ImageButton.class);
        target.RemedialDate = Utils.findRequiredViewAsType(source, R.id.RemedialDate, "field 'RemedialDate'", ImageButton.class);
        target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
        // The field is ibDelete but the layout id is ib_Delete, so a rename on either side must
        // keep both names in step.
        target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_Delete, "field 'ibDelete'", ImageButton.class);
        target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FgSanFangDisasterPointFragment.MyViewHolder target = this.target;
        // unbind can succeed only once per binding; a second call finds target null and throws
        // instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.PointName = null;
        target.Address = null;
        target.RiskLevel = null;
        target.DisasterType = null;
        target.DangerPeopleCnt = null;
        target.RemedialDate = null;
        target.ib_edit = null;
        target.ibDelete = null;
        target.ll_tools = null;
    }
}
