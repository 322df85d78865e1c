/*
 * Binds the lease order form's views onto the fields of a LeaseOrderEditActivity.MyViewHolder, and
 * later clears them. The constructor looks up each view in the source view by resource id and
 * casts it to the field's type. unbind nulls those same fields so the holder stops holding the
 * views. The constructor runs once, and unbind may follow at most once, because a second call
 * throws.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class LeaseOrderEditActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. Set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    private LeaseOrderEditActivity.MyViewHolder target;

    @UiThread
    public LeaseOrderEditActivity$MyViewHolder_ViewBinding(LeaseOrderEditActivity.MyViewHolder target, View source) {
        this.target = target;

        // Each ButterKnife required lookup fails with an exception naming the quoted field if the
        // id is absent from source or the view is not of the given class. So the layout must
        // supply all seventeen views.
        target.teShopName = Utils.findRequiredViewAsType(source, R.id.te_shop_name, "field 'teShopName'", TextEdit.class);
        target.leBuyCompanyer = Utils.findRequiredViewAsType(source, R.id.le_buy_companyer, "field 'leBuyCompanyer'", LabelEdit.class);
        target.leBuyCompanyType = Utils.findRequiredViewAsType(source, R.id.le_buy_company_type, "field 'leBuyCompanyType'", LabelEdit.class);
        target.leBuyCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.le_buy_company_industry, "field 'leBuyCompanyIndustry'", LabelEdit.class);
        target.teStartDate = Utils.findRequiredViewAsType(source, R.id.te_start_date, "field 'teStartDate'", DateEdit.class);
        target.teEndDate = Utils.findRequiredViewAsType(source, R.id.te_end_date, "field 'teEndDate'", DateEdit.class);
        target.teArea = Utils.findRequiredViewAsType(source, R.id.te_Area, "field 'teArea'", TextEdit.class);
        target.tePrice = Utils.findRequiredViewAsType(source, R.id.te_price, "field 'tePrice'", TextEdit.class);
        target.reIsNeedRenovation = Utils.findRequiredViewAsType(source, R.id.re_is_need_renovation, "field 'reIsNeedRenovation'", RadioEdit.class);
        target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
        target.fg_act_type = Utils.findRequiredViewAsType(source, R.id.fg_act_type, "field 'fg_act_type'", FlowCheckGroup.class);
        target.te_Remarks = Utils.findRequiredViewAsType(source, R.id.te_Remarks, "field 'te_Remarks'", MemoEdit.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // The btn_add id fills the field btn_add_own. Renaming either side must keep this pairing
        // intact.
        target.btn_add_own = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add_own'", TextView.class);
        target.tv_responser = Utils.findRequiredViewAsType(source, R.id.tv_responser, "field 'tv_responser'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_constructsafe, "field 'recycleView'", MeasureRecycleView.class);
    }

    /**
     * Subclasses overriding unbind must call this version so the holder's fields are still
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        LeaseOrderEditActivity.MyViewHolder target = this.target;
        // A null target means the bindings were cleared already, so a second call fails loudly
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any later unbind call hit the check
        // above.
        this.target = null;

        // Every field set in the constructor is nulled here. A field added there must also be
        // cleared here.
        target.teShopName = null;
        target.leBuyCompanyer = null;
        target.leBuyCompanyType = null;
        target.leBuyCompanyIndustry = null;
        target.teStartDate = null;
        target.teEndDate = null;
        target.teArea = null;
        target.tePrice = null;
        target.reIsNeedRenovation = null;
        target.layoutTags = null;
        target.fg_act_type = null;
        target.te_Remarks = null;
        target.btnSubmit = null;
        target.btn_add_own = null;
        target.tv_responser = null;
        target.tv_date = null;
        target.recycleView = null;
    }
}
