/*
 * Binds the nine input and button views of a chemistry-out form into the fields of a MyViewHolder,
 * and releases them again. The constructor fills each field with a typed, required lookup in the
 * given source view. unbind then nulls the same fields, and it can succeed only once per binding.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.MultiSignEdit;

public class JyChemistryOutEditAndAddActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields get filled. unbind sets it to null, which marks the binding
     * as cleared.
     */
    private JyChemistryOutEditAndAddActivity.MyViewHolder target;

    /**
     * This must run on the UI thread. Each lookup throws, naming the field, if the id is missing
     * from source or the view is not of the expected class.
     */
    @UiThread
    public JyChemistryOutEditAndAddActivity$MyViewHolder_ViewBinding(JyChemistryOutEditAndAddActivity.MyViewHolder target,
                                                                     View source) {
        this.target = target;

        target.ChemName = Utils.findRequiredViewAsType(source, R.id.ChemName, "field 'ChemName'", LabelEdit.class);
        target.Unit = Utils.findRequiredViewAsType(source, R.id.Unit, "field 'Unit'", LabelEdit.class);
        target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", DateEdit.class);
        target.CollectQuantity = Utils.findRequiredViewAsType(source, R.id.CollectQuantity, "field 'CollectQuantity'", TextEdit.class);
        target.ReceivePolicemanSign = Utils.findRequiredViewAsType(source, R.id.ReceivePolicemanSign, "field 'ReceivePolicemanSign'", MultiSignEdit.class);
        target.ManagerSign = Utils.findRequiredViewAsType(source, R.id.ManagerSign, "field 'ManagerSign'", MultiSignEdit.class);
        target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", MemoEdit.class);
        target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", TextEdit.class);
        // The field btnSignOut maps to the resource id btn_sign_Out, so the two names differ in
        // case.
        target.btnSignOut = Utils.findRequiredViewAsType(source, R.id.btn_sign_Out, "field 'btnSignOut'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JyChemistryOutEditAndAddActivity.MyViewHolder target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the bound views.
        target.ChemName = null;
        target.Unit = null;
        target.Date = null;
        target.CollectQuantity = null;
        target.ReceivePolicemanSign = null;
        target.ManagerSign = null;
        target.Remarks = null;
        target.RecordUser = null;
        target.btnSignOut = null;
    }
}
