/*
 * Connects the master form's views to the fields of the activity's inner MyViewHolder. The
 * constructor looks up each of the twenty-one views by resource ID in the form layout and casts it
 * to the widget class the field declares; unbind nulls them all again. Several fields come in
 * pairs, an editable widget and an ll_ display twin, plus Attachs and ice_Attachs. Both halves of
 * each pair are bound here, so the activity can show one and hide the other. The constructor runs
 * on the UI thread, and unbind can run only once afterwards.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class FgSanFangDisasterPointAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Form holder being filled; null after unbind, which makes a repeated unbind throw.
     */
    private FgSanFangDisasterPointAddAndModifyActivity.MyViewHolder target;

    @UiThread
    public FgSanFangDisasterPointAddAndModifyActivity$MyViewHolder_ViewBinding(FgSanFangDisasterPointAddAndModifyActivity.MyViewHolder target, View source) {
        this.target = target;

        // A missing ID or a wrong widget class throws here with the field name in the message. The
        // layout and the field types declared in MyViewHolder must be kept in step.
        target.PointName = Utils.findRequiredViewAsType(source, R.id.PointName, "field 'PointName'", TextEdit.class);
        target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", MemoEdit.class);
        target.ll_Address = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'll_Address'", LabelEdit.class);
        target.RiskLevel = Utils.findRequiredViewAsType(source, R.id.RiskLevel, "field 'RiskLevel'", TextEdit.class);
        target.DisasterType = Utils.findRequiredViewAsType(source, R.id.DisasterType, "field 'DisasterType'", LabelEdit.class);
        target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", ImagePreviewEdit.class);
        target.ice_Attachs = Utils.findRequiredViewAsType(source, R.id.ice_Attachs, "field 'ice_Attachs'", ImageChooseEdit.class);
        target.DangerPeopleCnt = Utils.findRequiredViewAsType(source, R.id.DangerPeopleCnt, "field 'DangerPeopleCnt'", TextEdit.class);
        // Field deDetails maps to resource de_details. The message string carries the field name,
        // not the ID, so an error here names deDetails.
        target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
        target.RetreatRoute = Utils.findRequiredViewAsType(source, R.id.RetreatRoute, "field 'RetreatRoute'", MemoEdit.class);
        target.Responsibility = Utils.findRequiredViewAsType(source, R.id.Responsibility, "field 'Responsibility'", TextEdit.class);
        target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", TextEdit.class);
        target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", TextEdit.class);
        target.RemedialMeasures = Utils.findRequiredViewAsType(source, R.id.RemedialMeasures, "field 'RemedialMeasures'", MemoEdit.class);
        target.RemedialDate = Utils.findRequiredViewAsType(source, R.id.RemedialDate, "field 'RemedialDate'", DateEdit.class);
        target.ll_RemedialDate = Utils.findRequiredViewAsType(source, R.id.ll_RemedialDate, "field 'll_RemedialDate'", LabelEdit.class);
        target.Progress = Utils.findRequiredViewAsType(source, R.id.Progress, "field 'Progress'", MemoEdit.class);
        target.IsFormulateTransferPlan = Utils.findRequiredViewAsType(source, R.id.IsFormulateTransferPlan, "field 'IsFormulateTransferPlan'", CheckEdit.class);
        target.ll_IsFormulateTransferPlan = Utils.findRequiredViewAsType(source, R.id.ll_IsFormulateTransferPlan, "field 'll_IsFormulateTransferPlan'", LabelEdit.class);
        target.TransferPlan = Utils.findRequiredViewAsType(source, R.id.TransferPlan, "field 'TransferPlan'", LabelFileEdit.class);
        // The submit button field btnSign maps to resource btn_sign.
        target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FgSanFangDisasterPointAddAndModifyActivity.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails the null check above instead of nulling fields
        // twice.
        this.target = null;

        // From here on, the holder no longer refers to any of its views; code in the activity that
        // reads these fields after unbind gets null.
        target.PointName = null;
        target.Address = null;
        target.ll_Address = null;
        target.RiskLevel = null;
        target.DisasterType = null;
        target.Attachs = null;
        target.ice_Attachs = null;
        target.DangerPeopleCnt = null;
        target.deDetails = null;
        target.RetreatRoute = null;
        target.Responsibility = null;
        target.MainPeople = null;
        target.MainPhone = null;
        target.RemedialMeasures = null;
        target.RemedialDate = null;
        target.ll_RemedialDate = null;
        target.Progress = null;
        target.IsFormulateTransferPlan = null;
        target.ll_IsFormulateTransferPlan = null;
        target.TransferPlan = null;
        target.btnSign = null;
    }
}
