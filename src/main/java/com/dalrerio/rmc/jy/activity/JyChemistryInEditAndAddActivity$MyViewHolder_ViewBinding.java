/*
 * Looks up each required child view of a chemical-intake item layout by its id, casts it to the
 * expected widget type, and stores it in the matching field of the holder passed in. The
 * constructor must run before unbind, which nulls every field again. unbind may run only once: a
 * second call finds the target already cleared and throws.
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

public class JyChemistryInEditAndAddActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind; null afterwards marks the bindings as cleared.
     */
    private JyChemistryInEditAndAddActivity.MyViewHolder target;

    @UiThread
    public JyChemistryInEditAndAddActivity$MyViewHolder_ViewBinding(JyChemistryInEditAndAddActivity.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not the
        // given class, and the quoted field name goes into that error message.
        target.ChemName = Utils.findRequiredViewAsType(source, R.id.ChemName, "field 'ChemName'", LabelEdit.class);
        target.Unit = Utils.findRequiredViewAsType(source, R.id.Unit, "field 'Unit'", LabelEdit.class);
        target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", DateEdit.class);
        target.InQuantity = Utils.findRequiredViewAsType(source, R.id.InQuantity, "field 'InQuantity'", TextEdit.class);
        target.RecoveryQuantity = Utils.findRequiredViewAsType(source, R.id.RecoveryQuantity, "field 'RecoveryQuantity'", TextEdit.class);
        target.KCQuantity = Utils.findRequiredViewAsType(source, R.id.KCQuantity, "field 'KCQuantity'", TextEdit.class);
        target.ManagerSign = Utils.findRequiredViewAsType(source, R.id.ManagerSign, "field 'ManagerSign'", MultiSignEdit.class);
        target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", MemoEdit.class);
        target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", TextEdit.class);
        target.btnSignChem = Utils.findRequiredViewAsType(source, R.id.btn_sign_Chem, "field 'btnSignChem'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JyChemistryInEditAndAddActivity.MyViewHolder target = this.target;
        // Throwing here makes a repeated unbind fail fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the state check above sees the cleared state
        // on any later call.
        this.target = null;

        // Dropping every view reference stops the holder from keeping the item's views reachable
        // after unbinding.
        target.ChemName = null;
        target.Unit = null;
        target.Date = null;
        target.InQuantity = null;
        target.RecoveryQuantity = null;
        target.KCQuantity = null;
        target.ManagerSign = null;
        target.Remarks = null;
        target.RecordUser = null;
        target.btnSignChem = null;
    }
}
