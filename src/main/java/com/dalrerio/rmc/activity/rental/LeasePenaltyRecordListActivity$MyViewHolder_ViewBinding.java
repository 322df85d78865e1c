/*
 * Binds and releases the nine view fields of a penalty-record list row holder. The constructor
 * looks up each view by resource ID inside the row's root view, casts it to the field's type and
 * stores it on the holder; unbind clears those fields again. The constructor has to run before
 * unbind, and unbind can succeed only once per binding object.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class LeasePenaltyRecordListActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here. unbind sets this to null, and that is how a second
     * unbind call is detected.
     */
    private LeasePenaltyRecordListActivity.MyViewHolder target;

    @UiThread
    public LeasePenaltyRecordListActivity$MyViewHolder_ViewBinding(LeasePenaltyRecordListActivity.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the ID is absent from source or the view has another
        // type. The quoted field name is used in that failure message, so keep it in step with the
        // holder field.
        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.ibCompanyName = Utils.findRequiredViewAsType(source, R.id.ib_company_name, "field 'ibCompanyName'", ImageButton.class);
        target.ibShopName = Utils.findRequiredViewAsType(source, R.id.ib_shop_name, "field 'ibShopName'", ImageButton.class);
        target.ibDealOrg = Utils.findRequiredViewAsType(source, R.id.ib_deal_org, "field 'ibDealOrg'", ImageButton.class);
        target.ibDealDate = Utils.findRequiredViewAsType(source, R.id.ib_deal_date, "field 'ibDealDate'", ImageButton.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeasePenaltyRecordListActivity.MyViewHolder target = this.target;
        // A second call finds the target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemTitle = null;
        target.tvEdit = null;
        target.ibCompanyName = null;
        target.ibShopName = null;
        target.ibDealOrg = null;
        target.ibDealDate = null;
        target.tvRecord = null;
        target.tvDelete = null;
        target.llTool = null;
    }
}
