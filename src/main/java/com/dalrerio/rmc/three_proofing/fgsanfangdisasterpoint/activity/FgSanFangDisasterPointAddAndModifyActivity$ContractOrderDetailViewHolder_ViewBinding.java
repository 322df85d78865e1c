/*
 * Binds the seven views of one threatened-person row into the fields of the activity's inner
 * ContractOrderDetailViewHolder, then clears them again on unbind. The constructor looks each view
 * up by resource ID in the row view and must run on the UI thread before the holder's fields are
 * read. unbind may be called only once after that.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FgSanFangDisasterPointAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this class fills. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private FgSanFangDisasterPointAddAndModifyActivity.ContractOrderDetailViewHolder target;

    @UiThread
    public FgSanFangDisasterPointAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding(FgSanFangDisasterPointAddAndModifyActivity.ContractOrderDetailViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the ID is missing from the row layout or the
        // view is not of the given class. A layout change that drops or retypes one of these views
        // therefore fails here instead of later.
        target.ChnName = Utils.findRequiredViewAsType(source, R.id.ChnName, "field 'ChnName'", ImageButton.class);
        target.Sex = Utils.findRequiredViewAsType(source, R.id.Sex, "field 'Sex'", ImageButton.class);
        target.Age = Utils.findRequiredViewAsType(source, R.id.Age, "field 'Age'", ImageButton.class);
        target.Mobile = Utils.findRequiredViewAsType(source, R.id.Mobile, "field 'Mobile'", ImageButton.class);
        target.IdentityCard = Utils.findRequiredViewAsType(source, R.id.IdentityCard, "field 'IdentityCard'", ImageButton.class);
        target.deletes = Utils.findRequiredViewAsType(source, R.id.deletes, "field 'deletes'", Button.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FgSanFangDisasterPointAddAndModifyActivity.ContractOrderDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind call hits the check above and
        // throws.
        this.target = null;

        target.ChnName = null;
        target.Sex = null;
        target.Age = null;
        target.Mobile = null;
        target.IdentityCard = null;
        target.deletes = null;
        target.btnEdit = null;
    }
}
