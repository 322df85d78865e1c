/*
 * Looks up the four views of one lessee row (checkbox, name, profession text and the row's
 * LinearLayout) in the row view and stores them in the holder's fields. On unbind it drops the
 * holder and nulls those fields. Butter Knife's Utils throws if an ID is missing or its view is of
 * another type, so the row layout must carry all four.
 */
package com.dalrerio.rmc.activity.rental.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Wires MyHolder's fields to their views by ID and clears them on unbind.
 */
public class LeaseChooseProjectFragment$MyHolder_ViewBinding implements Unbinder {
    private LeaseChooseProjectFragment.MyHolder target;

    @UiThread
    public LeaseChooseProjectFragment$MyHolder_ViewBinding(LeaseChooseProjectFragment.MyHolder target, View source) {
        this.target = target;
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseChooseProjectFragment.MyHolder target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared
        // this.target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cb = null;
        target.tvName = null;
        target.tvPost = null;
        target.llItem = null;
    }
}
