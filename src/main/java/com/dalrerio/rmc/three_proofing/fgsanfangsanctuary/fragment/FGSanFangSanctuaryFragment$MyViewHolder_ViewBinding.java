/*
 * Connects each view field of FGSanFangSanctuaryFragment.MyViewHolder to its view in the inflated
 * row layout, and clears those fields again on unbind. The constructor must run before the
 * holder's fields are read, and unbind may run only once per binding.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.fragment;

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
 * Keeps the bound holder so that unbind can find it; a null target means the bindings are already
 * cleared.
 */
public class FGSanFangSanctuaryFragment$MyViewHolder_ViewBinding implements Unbinder {
    private FGSanFangSanctuaryFragment.MyViewHolder target;

    @UiThread
    public FGSanFangSanctuaryFragment$MyViewHolder_ViewBinding(FGSanFangSanctuaryFragment.MyViewHolder target, View source) {
        this.target = target;

        target.SanctuaryName = Utils.findRequiredViewAsType(source, R.id.SanctuaryName, "field 'SanctuaryName'", TextView.class);
        target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", ImageButton.class);
        target.Area = Utils.findRequiredViewAsType(source, R.id.Area, "field 'Area'", ImageButton.class);
        target.PeopleCnt = Utils.findRequiredViewAsType(source, R.id.PeopleCnt, "field 'PeopleCnt'", ImageButton.class);
        target.BuildDate = Utils.findRequiredViewAsType(source, R.id.BuildDate, "field 'BuildDate'", ImageButton.class);
        target.DailyManager = Utils.findRequiredViewAsType(source, R.id.DailyManager, "field 'DailyManager'", ImageButton.class);
        target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", ImageButton.class);
        target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", ImageButton.class);
        target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
        target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_Delete, "field 'ibDelete'", ImageButton.class);
        target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FGSanFangSanctuaryFragment.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.SanctuaryName = null;
        target.Address = null;
        target.Area = null;
        target.PeopleCnt = null;
        target.BuildDate = null;
        target.DailyManager = null;
        target.MainPeople = null;
        target.MainPhone = null;
        target.ib_edit = null;
        target.ibDelete = null;
        target.ll_tools = null;
    }
}
