/*
 * Connects each view field of FGSanFangEnterpriseFragment.MyViewHolder to the matching child of
 * the item layout, and later releases those references. The constructor looks up each id under the
 * given source view and writes the view into the holder; unbind reverses this by nulling the same
 * fields. The fields set in the constructor must match those cleared in unbind. Each requested
 * class must also match the view the layout declares for that id.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangenterprise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FGSanFangEnterpriseFragment$MyViewHolder_ViewBinding implements Unbinder
{
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private FGSanFangEnterpriseFragment.MyViewHolder target;

    @UiThread
    public FGSanFangEnterpriseFragment$MyViewHolder_ViewBinding(FGSanFangEnterpriseFragment.MyViewHolder target, View source)
    {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is absent
        // under source or the view is not of the requested class. The quoted text names the field
        // in that message.
        target.EnterpriseName = Utils.findRequiredViewAsType(source, R.id.EnterpriseName, "field 'EnterpriseName'", TextView.class);
        target.EnterpriseType = Utils.findRequiredViewAsType(source, R.id.EnterpriseType, "field 'EnterpriseType'", ImageButton.class);
        target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", ImageButton.class);
        target.Area = Utils.findRequiredViewAsType(source, R.id.Area, "field 'Area'", ImageButton.class);
        target.EmpCnt = Utils.findRequiredViewAsType(source, R.id.EmpCnt, "field 'EmpCnt'", ImageButton.class);
        target.LegalPerson = Utils.findRequiredViewAsType(source, R.id.LegalPerson, "field 'LegalPerson'", ImageButton.class);
        target.LegalPhone = Utils.findRequiredViewAsType(source, R.id.LegalPhone, "field 'LegalPhone'", ImageButton.class);
        target.DutyPerson = Utils.findRequiredViewAsType(source, R.id.DutyPerson, "field 'DutyPerson'", ImageButton.class);
        target.DutyPhone = Utils.findRequiredViewAsType(source, R.id.DutyPhone, "field 'DutyPhone'", ImageButton.class);
        target.HasTeam = Utils.findRequiredViewAsType(source, R.id.HasTeam, "field 'HasTeam'", ImageButton.class);
        target.TeamPeopleCnt = Utils.findRequiredViewAsType(source, R.id.TeamPeopleCnt, "field 'TeamPeopleCnt'", ImageButton.class);
        target.IsRefence = Utils.findRequiredViewAsType(source, R.id.IsRefence, "field 'IsRefence'", ImageButton.class);
        target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
        target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
        // The field is ibDelete while the id is ib_Delete; the two are paired only here, not by
        // matching spelling.
        target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_Delete, "field 'ibDelete'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FGSanFangEnterpriseFragment.MyViewHolder target = this.target;
        // A second call fails at once instead of clearing an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the row's views be collected once nothing else holds them, and
        // makes any later use of a field fail with a NullPointerException.
        target.EnterpriseName = null;
        target.EnterpriseType = null;
        target.Address = null;
        target.Area = null;
        target.EmpCnt = null;
        target.LegalPerson = null;
        target.LegalPhone = null;
        target.DutyPerson = null;
        target.DutyPhone = null;
        target.HasTeam = null;
        target.TeamPeopleCnt = null;
        target.IsRefence = null;
        target.ll_tools = null;
        target.ib_edit = null;
        target.ibDelete = null;
    }
}
