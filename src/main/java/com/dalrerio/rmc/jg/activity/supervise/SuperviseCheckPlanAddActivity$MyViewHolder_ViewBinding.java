/*
 * Binds each widget field of the check-plan form holder to its view in the inflated item layout,
 * and clears those fields again on unbind. The constructor looks up every view by id under the
 * given root and casts it to the field's widget type. unbind nulls the same fields. It can run
 * only once per binding, because the first call drops the stored target.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class SuperviseCheckPlanAddActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    private SuperviseCheckPlanAddActivity.MyViewHolder target;

    @UiThread
    public SuperviseCheckPlanAddActivity$MyViewHolder_ViewBinding(SuperviseCheckPlanAddActivity.MyViewHolder target,
                                                                  View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class.
        // ButterKnife raises an error naming the quoted field when the view is absent or of
        // another type, so the layout must contain every id listed here.
        target.teCheckPlanName = Utils
                .findRequiredViewAsType(source, R.id.te_checkplanname, "field 'teCheckPlanName'", TextEdit.class);
        target.leCheckType = Utils
                .findRequiredViewAsType(source, R.id.le_checktype, "field 'leCheckType'", LabelEdit.class);
        target.teHiddenDangerArea = Utils
                .findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
        target.leCheckCompany = Utils
                .findRequiredViewAsType(source, R.id.le_checkCompany, "field 'leCheckCompany'", LabelEdit.class);
        target.meCheckPlanDesc = Utils
                .findRequiredViewAsType(source, R.id.me_checkplandesc, "field 'meCheckPlanDesc'", MemoEdit.class);
        target.leCheckUser = Utils
                .findRequiredViewAsType(source, R.id.le_checkuser, "field 'leCheckUser'", LabelEdit.class);
        target.leTemplate = Utils
                .findRequiredViewAsType(source, R.id.le_template, "field 'leTemplate'", LabelEdit.class);
        target.deStartDate = Utils
                .findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartDate'", DateEdit.class);
        target.deEndDate = Utils
                .findRequiredViewAsType(source, R.id.de_enddate, "field 'deEndDate'", DateEdit.class);
        target.leFrequency = Utils
                .findRequiredViewAsType(source, R.id.le_frequency, "field 'leFrequency'", LabelEdit.class);
        target.leAdvance = Utils.findRequiredViewAsType(source, R.id.le_advance, "field 'leAdvance'", LabelEdit.class);
        // The field description is split across two lines but joins into the same single string as
        // the other lookups.
        target.reIncludingWeekEnd = Utils.findRequiredViewAsType(source, R.id.re_including_weekend, "field " +
                "'reIncludingWeekEnd'", FlowRadioEdit.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target to a local before nulling this.target lets the method still clear the
        // holder's fields after the binding has let go of the holder.
        SuperviseCheckPlanAddActivity.MyViewHolder target = this.target;
        // A repeated call stops here and does not touch the holder again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the holder's references to views. This is the same set of
        // fields the constructor filled, in the same order.
        target.teCheckPlanName = null;
        target.leCheckType = null;
        target.teHiddenDangerArea = null;
        target.leCheckCompany = null;
        target.meCheckPlanDesc = null;
        target.leCheckUser = null;
        target.leTemplate = null;
        target.deStartDate = null;
        target.deEndDate = null;
        target.leFrequency = null;
        target.leAdvance = null;
        target.reIncludingWeekEnd = null;
        target.btnSubmit = null;
        target.btnSave = null;
    }
}
