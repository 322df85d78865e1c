/*
 * Opens the screen for a push or message record, chosen by the message's template code. openRecord
 * reads the code and record id, tests the code against known values in an if-else chain where the
 * first match wins, and usually builds a Bundle with "id" and often a "type" stage string before
 * launching through ActivityUtils. "EarlyWarning" picks its screen from the message's controller
 * and the app channel. A code with no branch falls to the last else, which opens the message's
 * mobile URL in VueJsActivity or shows a toast. The code is logged after whichever branch ran.
 */
package com.dalrerio.rmc.activity.common;

import android.content.Context;
import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.activity.common.activity.AuditActivity;
import com.dalrerio.rmc.activity.common.activity.AuditHistoryActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailViewActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskViewActivity;
import com.dalrerio.rmc.activity.danger.DangerHiddenDangerDetailEditActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentDetailActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationDetailActivity;
import com.dalrerio.rmc.activity.training.exam.activity.ExamDetailActivity;
import com.dalrerio.rmc.activity.training.exam.ExamMarkingTaskListActivity;
import com.dalrerio.rmc.home.accident.activity.AccidentEditAcceptActivity;
import com.dalrerio.rmc.home.accident.activity.AccidentReportEditActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.CommonInfoDetailActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.VueJsActivity;
import com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity.CommonMessageBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskDetailViewActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskViewActivity;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingCredentialDetailActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity.ContractInvoiceListActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderAddActivity;

import ygfx.commons.TypeUtils;

/**
 * Holds only the static openRecord and keeps no state.
 */
public class CommonMessageHelper {

    /**
     * The message bean must be non-null, because its getters are called before any branch. The
     * context must be able to start activities.
     */
    public static void openRecord(Context context, CommonMessageBean messageBean) {
        // The template code selects the branch; the record id is the value most bundles carry
        // under "id".
        String code = messageBean.getTemplateCode();
        int id = messageBean.getRecordID();

        // Same target and bundle as DangerVerify: code "VerifyEarlyWarning" with id 42 opens the
        // detail view with {id: 42, type: "ToBeVerified"}.
        if (StringUtils.isEqual("VerifyEarlyWarning", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("type", "ToBeVerified");
            ActivityUtils.launchOpenActivity(context, DangerCheckTaskDetailViewActivity.class, bundle);
        } else if (StringUtils.isEqual("ContractInvoice", code)) {
            // The invoice list screen gets no record id, only the key "dataType" with the value
            // "List".
            ActivityUtils.launchActivity(context, ContractInvoiceListActivity.class, "dataType", "List");
        } else if (StringUtils.isEqual("CorrectiveEarlyWarning", code)) {
            // Builds the same bundle and target as DangerCorrective.
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("type", "ToBeCorrectived");
            ActivityUtils.launchOpenActivity(context, DangerCheckTaskDetailViewActivity.class, bundle);
        } else if (StringUtils.isEqual("EquWarning", code)) {
            // The numeric record id is sent under the key "id", as the EarlyWarning branch sends it.
            ActivityUtils.launchActivity(context, EquipmentDetailActivity.class, "id", id);
        } else if (StringUtils.isEqual("CertWarning", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            ActivityUtils.launchOpenActivity(context, TrainingCredentialDetailActivity.class, bundle);
        } else if (StringUtils.isEqual("DangerPlanTask", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // A plan task opens the task-level view with the id only, without a type.
            ActivityUtils.launchOpenActivity(context, DangerCheckTaskViewActivity.class, bundle);
        } else if (StringUtils.isEqual("DangerHiddenDanger", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // The hidden-danger edit screen receives the "ToBeConfirm" stage.
            bundle.putString("type", "ToBeConfirm");
            ActivityUtils.launchOpenActivity(context, DangerHiddenDangerDetailEditActivity.class, bundle);
        } else if (StringUtils.isEqual("DangerAssign", code) || StringUtils.isEqual("DangerReAssign", code)) {
            // Both the assign and re-assign codes give the same "ToBeAssigned" stage.
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("type", "ToBeAssigned");
            ActivityUtils.launchOpenActivity(context, DangerCheckTaskDetailViewActivity.class, bundle);
        } else if (StringUtils.isEqual("DangerFormulate", code)) {
            // DangerFormulate, DangerApprove, DangerCorrective and DangerVerify all open
            // DangerCheckTaskDetailViewActivity with the record id. Only the "type" string tells
            // these launches apart.
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("type", "ToBeFormulated");
            ActivityUtils.launchOpenActivity(context, DangerCheckTaskDetailViewActivity.class, bundle);
        } else if (StringUtils.isEqual("DangerApprove", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("type", "ToBeApproved");
            ActivityUtils.launchOpenActivity(context, DangerCheckTaskDetailViewActivity.class, bundle);
        } else if (StringUtils.isEqual("DangerCorrective", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("type", "ToBeCorrectived");
            ActivityUtils.launchOpenActivity(context, DangerCheckTaskDetailViewActivity.class, bundle);
        } else if (StringUtils.isEqual("DangerVerify", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("type", "ToBeVerified");
            ActivityUtils.launchOpenActivity(context, DangerCheckTaskDetailViewActivity.class, bundle);
        } else if (StringUtils.isEqual("DangerHiddenDangerBack", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // A returned record opens the edit screen rather than the view screen, with type
            // "BeBacked", through launchActivity.
            bundle.putString("type", "BeBacked");
            ActivityUtils.launchActivity(context, DangerCheckTaskDetailEditActivity.class, bundle);
        } else if (StringUtils.isEqual("TrainPlanAlloc", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
        } else if (StringUtils.isEqual("TrainPlanUrge", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
        } else if (StringUtils.isEqual("TrainPlanExpire", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
        } else if (StringUtils.isEqual("ExamAlloc", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // The exam detail screen receives the id only.
            ActivityUtils.launchOpenActivity(context, ExamDetailActivity.class, bundle);
        } else if (StringUtils.isEqual("ExamAlloc", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            ActivityUtils.launchOpenActivity(context, ExamDetailActivity.class, bundle);
        } else if (StringUtils.isEqual("JGDangerFormulate", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // Codes with the JG prefix open the Supervise screens. The detail view gets
            // "ToBeJG..." stage strings here and in JGDangerCorrective.
            bundle.putString("type", "ToBeJGFormulated");
            ActivityUtils.launchOpenActivity(context, SuperviseCheckTaskDetailViewActivity.class, bundle);
        } else if (StringUtils.isEqual("JGDangerPlanTask", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // Plan, temporary, submitted and verify supervision tasks all open the supervision
            // task view with the id only.
            ActivityUtils.launchOpenActivity(context, SuperviseCheckTaskViewActivity.class, bundle);
        } else if (StringUtils.isEqual("JGDangerCorrective", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("type", "ToBeJGCorrectived");
            ActivityUtils.launchOpenActivity(context, SuperviseCheckTaskDetailViewActivity.class, bundle);
        } else if (StringUtils.isEqual("CommonInfo", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // Common info records open their detail screen by id.
            ActivityUtils.launchOpenActivity(context, CommonInfoDetailActivity.class, bundle);
        } else if (StringUtils.isEqual("JGDangerTempTask", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            ActivityUtils.launchOpenActivity(context, SuperviseCheckTaskViewActivity.class, bundle);
        } else if (StringUtils.isEqual("JGDangerSubmitTask", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            ActivityUtils.launchOpenActivity(context, SuperviseCheckTaskViewActivity.class, bundle);
        } else if (StringUtils.isEqual("JGDangerVerify", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            ActivityUtils.launchOpenActivity(context, SuperviseCheckTaskViewActivity.class, bundle);
        } else if (StringUtils.isEqual("ExamMarking", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // The marking task list is opened with the record id.
            ActivityUtils.launchActivity(context, ExamMarkingTaskListActivity.class, bundle);
        } else if (StringUtils.isEqual("TrainPlanPracticeCheck", code)) {
            Bundle bundle = new Bundle();
        } else if (StringUtils.isEqual("AccidentReportAuditMessage", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // Here "type" is an int (2), not a string, so the receiving screen has to read it with
            // getInt; getString on this key returns null.
            bundle.putInt("type", 2);
            ActivityUtils.launchActivity(context, AccidentReportEditActivity.class, bundle);
        } else if (StringUtils.isEqual("OperationDangerousAuditMessage", code) || StringUtils.isEqual("OperationDangerousAuditBackMessage", code)) {
            // Audit and audit-back messages open the same operation detail with the id only.
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            ActivityUtils.launchActivity(context, DangerousOperationDetailActivity.class, bundle);
        } else if (StringUtils.isEqual("OperationDangerousDoing", code)) {
        } else if (StringUtils.isEqual("ProjectTaskReviewBack", code) || StringUtils.isEqual("ProjectTaskSubmit", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("subProjectCode", messageBean.getRecordCode());
        } else if (StringUtils.isEqual("ProjectTaskReview", code)) {
            Bundle bundle = new Bundle();
            bundle.putString("subProjectCode", messageBean.getRecordCode());
            bundle.putInt("type", 2);
        } else if (StringUtils.isEqual("ContractInvoice", code)) {
            Bundle bundle = new Bundle();
            bundle.putString("subProjectCode", messageBean.getRecordCode());
            bundle.putInt("type", 2);
        } else if (StringUtils.isEqual("ProjectArrange", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putInt("type", 1);
        } else if (StringUtils.isEqual("RenewContract", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("type", "renew");
            // A renewal opens the contract order add screen with type "renew" and the source
            // record id.
            ActivityUtils.launchActivity(context, ContractOrderAddActivity.class, bundle);
        } else if (StringUtils.isEqual("EarlyWarning", code)) {
            // The controller picks the screen here. A controller other than the four tested opens
            // nothing, and it does not reach the URL fallback, because the outer code already
            // matched.
            if (StringUtils.isEqual(messageBean.getController(), "DangerCheckTask")) {
                // Example: controller "DangerCheckTask" with id 7 opens
                // DangerCheckTaskViewActivity with id 7 when either channel check is true.
                if (TypeUtils.isQyChannel(context) || TypeUtils.isJtbChannel(context)) {
                    ActivityUtils.launchActivity(context, DangerCheckTaskViewActivity.class, "id", id);
                } else {
                    // On any other channel the supervision task view is opened instead.
                    ActivityUtils.launchActivity(context, SuperviseCheckTaskViewActivity.class, "id", id);
                }
            } else if (StringUtils.isEqual(messageBean.getController(), "DangerCheckTaskDetail")) {
                if (TypeUtils.isQyChannel(context) || TypeUtils.isJtbChannel(context)) {
                    ActivityUtils.launchActivity(context, DangerCheckTaskDetailViewActivity.class, "id", id);
                } else {
                    ActivityUtils.launchActivity(context, SuperviseCheckTaskDetailViewActivity.class, "id", id);
                }
            } else if (StringUtils.isEqual(messageBean.getController(), "EquEquipment")) { //设备
                // Equipment warnings go straight to the equipment detail screen by id.
                ActivityUtils.launchActivity(context, EquipmentDetailActivity.class, "id", id);
            } else if (StringUtils.isEqual(messageBean.getController(), "TrainCertUser")) {
                // Certificate warnings open the same credential detail screen as CertWarning,
                // through the key-value launchActivity form.
                ActivityUtils.launchActivity(context, TrainingCredentialDetailActivity.class, "id", id);
            }
        } else if (StringUtils.isEqual("Audit", code)) {
            // A plain audit message opens the audit screen with the id.
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            ActivityUtils.launchActivity(context, AuditActivity.class, bundle);
        } else if (StringUtils.isEqual("AuditBack", code) || StringUtils.isEqual("AuditFinish", code)) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // isDeta true is sent only here, where back or finish messages open the audit history
            // instead of the audit screen.
            bundle.putBoolean("isDeta", true);
            ActivityUtils.launchActivity(context, AuditHistoryActivity.class, bundle);
        } else if (StringUtils.isEqual("AccidentCorrective", code)) {
            Bundle bundle = new Bundle();
            // Accident codes pass the record code under "code" rather than the numeric id. Type is
            // "waitCorrective" here and "waitAccept" for AccidentVerify.
            bundle.putString("code", messageBean.getRecordCode());
            bundle.putString("type", "waitCorrective");
            ActivityUtils.launchActivity(context, AccidentEditAcceptActivity.class, bundle);
        } else if (StringUtils.isEqual("AccidentVerify", code)) {
            Bundle bundle = new Bundle();
            // The verify stage uses the same screen, with the accept type.
            bundle.putString("code", messageBean.getRecordCode());
            bundle.putString("type", "waitAccept");
            ActivityUtils.launchActivity(context, AccidentEditAcceptActivity.class, bundle);
        } else if (StringUtils.isEqual("OperationDangerousExpire", code)) {
        } else {
            // Fallback for any unlisted code: a non-blank mobile URL is opened in VueJsActivity
            // under the key "url".
            if (!StringUtils.isNullOrWhiteSpace(messageBean.getMobileUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", messageBean.getMobileUrl());
                ActivityUtils.launchActivity(context, VueJsActivity.class, bundle);
            } else {
                // With no URL, a toast tells the user the action is unsupported and to view it on
                // a computer.
                MessageUtils.showCusToast(context, "不支持的操作，请在电脑端查看");
            }
        }

        // Runs after every branch, including the fallback and branches that open nothing, so each
        // handled code is logged once.
        PLog.e("http===跳转====>", code);
    }
}
