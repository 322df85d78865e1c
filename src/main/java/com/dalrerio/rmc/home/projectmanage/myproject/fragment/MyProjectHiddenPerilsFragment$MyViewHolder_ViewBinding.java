/*
 * Implements Butter Knife's Unbinder for MyProjectHiddenPerilsFragment.MyViewHolder. The
 * constructor finds each view under the source view by id, casts it to the declared type and
 * stores it in the holder's field. unbind later sets those same fields back to null. Both methods
 * must list exactly the holder's @BindView fields, and each binding can be unbound only once.
 */
package com.dalrerio.rmc.home.projectmanage.myproject.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class MyProjectHiddenPerilsFragment$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; set to null by unbind, which is how a second unbind call is detected.
     */
    private MyProjectHiddenPerilsFragment.MyViewHolder target;

    @UiThread
    public MyProjectHiddenPerilsFragment$MyViewHolder_ViewBinding(MyProjectHiddenPerilsFragment.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the item layout lacks the id or the view has another type,
        // Butter Knife throws, and the quoted field name appears in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ibServiceName = Utils.findRequiredViewAsType(source, R.id.ib_service_name, "field 'ibServiceName'", ImageButton.class);
        target.ibCustomerName = Utils.findRequiredViewAsType(source, R.id.ib_customer_name, "field 'ibCustomerName'", ImageButton.class);
        target.ibChnName = Utils.findRequiredViewAsType(source, R.id.ib_chnname, "field 'ibChnName'", ImageButton.class);
        target.ibDate = Utils.findRequiredViewAsType(source, R.id.ib_date, "field 'ibDate'", ImageButton.class);
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'tvTaskType'", TextView.class);
        target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
        target.ibSubProjects = Utils.findRequiredViewAsType(source, R.id.ib_subprojects, "field 'ibSubProjects'", ImageButton.class);
        target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProjectHiddenPerilsFragment.MyViewHolder target = this.target;
        // Clearing target before the fields means any later unbind call throws here instead of
        // silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ibServiceName = null;
        target.ibCustomerName = null;
        target.ibChnName = null;
        target.ibDate = null;
        target.tvTaskType = null;
        target.ibEdit = null;
        target.ibSubProjects = null;
        target.llTools = null;
    }
}
