/*
 * Verifies a scanned QR code with the server and routes the user by the code type the server
 * returns. Every branch starts from a bundle holding CodeType and the raw Data string. A non-blank
 * redirect URL takes precedence over the type. Some types parse Data as JSON to pull out an
 * identifier before launching their screen. Several recognised types have empty branches, and
 * unrecognised types show a toast.
 */
package ygfx.commons;

import android.content.Context;
import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentDetailActivity;
import com.dalrerio.rmc.activity.qrcode.activity.ConfirmLandingActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskPointInfoActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskUnitDetailActivity;
import com.dalrerio.rmc.entity.CaptureBean;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.entity.SignBean;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalDangerInfoActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.SignPostActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.VueJsActivity;
import com.dalrerio.rmc.hostinghome.activity.GuidelineEntrustedRegDetailActivity;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.CompanyRiskPointEvent;

/**
 * desc: 扫码
 */
public class CaptureUtils {

    /**
     * ctCode and mCompanyCode are read only in the RentalPlace branch.
     */
    public static void detailQRCode(Context context, String code, String ctCode, String mCompanyCode) {
        HttpParams params = new HttpParams();
        params.put("code", code, new boolean[0]);
        // All routing happens in the success callback, after the response arrives.
        HttpUtils.getInstance().getLoading(context, HttpContent.PublicQrCodeVerify, params, new JsonCallback<CaptureBean>() {
            @Override
            public void onSuccess(CaptureBean bean) {
                String codeType = bean.getCodeType();
                Bundle bundle = new Bundle();
                bundle.putString("CodeType", codeType);
                bundle.putString("Data", bean.getData());
                // For example, an "Equ" code that also carries a redirect URL opens the web page,
                // not the equipment screen.
                if (!StringUtils.isNullOrWhiteSpace(bean.getRedirectUrl())) {
                    bundle.putString("url", bean.getRedirectUrl());
                    ActivityUtils.launchActivity(context, VueJsActivity.class, bundle);
                } else if (StringUtils.isEqual("Sign", codeType) || StringUtils.isEqual("SignMulti", codeType)) {
                    // Data is itself a JSON string, which Gson turns into the sign record whose
                    // CID, UUID and Title are copied into the bundle.
                    SignBean signBean = new Gson().fromJson(bean.getData(), SignBean.class);
                    bundle.putString("CID", signBean.getCID());
                    bundle.putString("UUID", signBean.getUUID());
                    bundle.putString("Title", signBean.getTitle());
                    // Only BtnSign differs between the two sign types: it is false for "Sign" and
                    // true for "SignMulti".
                    if (StringUtils.isEqual("Sign", codeType)) {
                        bundle.putBoolean("BtnSign", false);
                    } else if (StringUtils.isEqual("SignMulti", codeType)) {
                        bundle.putBoolean("BtnSign", true);
                    }
                    ActivityUtils.launchActivity(context, SignPostActivity.class, bundle);
                } else if (StringUtils.isEqual("Login", codeType)) {
                    // Login passes only CodeType and Data, so the confirm screen works from those.
                    ActivityUtils.launchActivity(context, ConfirmLandingActivity.class, bundle);
                } else if (StringUtils.isEqual("User", codeType)) {
                } else if (StringUtils.isEqual("Equ", codeType)) {
                    // Data is parsed as an id record, and its code becomes the "equipmentCode"
                    // extra.
                    bundle.putString("equipmentCode", new Gson().fromJson(bean.getData(), IdBean.class).getCode());
                    ActivityUtils.launchActivity(context, EquipmentDetailActivity.class, bundle);
                } else if (StringUtils.isEqual("TrainPlan", codeType) || StringUtils.isEqual("TrainPlanLevel3Safety", codeType)) {
                } else if (StringUtils.isEqual("Chem", codeType)) {
                    // This branch uses the same parse as Equ, but the extra key here is "code".
                    bundle.putString("code", new Gson().fromJson(bean.getData(), IdBean.class).getCode());
                    ActivityUtils.launchActivity(context, ChemicalDangerInfoActivity.class, bundle);
                } else if (StringUtils.isEqual("RP", codeType)) {
                    ActivityUtils.launchActivity(context, RiskPointInfoActivity.class, bundle);
                } else if (StringUtils.isEqual("Company", codeType)) {
                    // On the channel that TypeUtils.isJgbChannel accepts nothing happens. On all
                    // other channels the user is told the code is for temporary staff only.
                    if (TypeUtils.isJgbChannel(context)) {
                    } else {
                        MessageUtils.showCusToast(context, "此二维码只适用于临时员工");
                    }
                } else if (StringUtils.isEqual("SiteEqu", codeType)) { //现场托管二维码
                } else if (StringUtils.isEqual("SiteChem", codeType)) { //现场危险化学品
                } else if (StringUtils.isEqual("FireEquipment", codeType)) { //消防设备托管二维码
                } else if (StringUtils.isEqual("RU", codeType)) { //风险评估-风险单元
                    ActivityUtils.launchActivity(context, RiskUnitDetailActivity.class, bundle);
                } else if (StringUtils.isEqual("RA", codeType)) { //风险评估-风险分区详情
                } else if (StringUtils.isEqual("RentalPlace", codeType)) {//租赁场所
                    // RentalPlace builds a separate bundle holding the place code and the two
                    // caller-supplied codes, without CodeType or Data.
                    Bundle rentalBundle = new Bundle();
                    rentalBundle.putString("placeNo", new Gson().fromJson(bean.getData(), IdBean.class).getCode());
                    rentalBundle.putString("ctCode", ctCode);
                    rentalBundle.putString("mCompanyCode", mCompanyCode);
                    if (!StringUtils.isNullOrWhiteSpace(ctCode)) {
                    } else {
                    }
                } else if (StringUtils.isEqual("CompanyRiskPoint", codeType)) {
                    // This type opens no screen; it posts an event with the type and data on the
                    // default EventBus for subscribers to handle.
                    EventBus.getDefault().post(new CompanyRiskPointEvent(codeType, bean.getData()));
                } else if (StringUtils.isEqual("GuidelineEntrustedReg", codeType) || StringUtils.isEqual("GuidelineReg", codeType)) {
                    // Both guideline types read sourceCode from Data. Only GuidelineReg adds a
                    // "Type" extra, so the detail screen can tell the two apart by its presence.
                    bundle.putString("sourceCode", new Gson().fromJson(bean.getData(), IdBean.class).getCode());
                    if (StringUtils.isEqual("GuidelineReg", codeType)) {
                        bundle.putString("Type", codeType);
                    }
                    ActivityUtils.launchOpenActivity(context, GuidelineEntrustedRegDetailActivity.class, bundle);
                } else {
                    // Unknown types show a toast asking the user to check that the code matches
                    // the current version.
                    MessageUtils.showCusToast(context, "请核实二维码是否与当前版本一致");
                }
            }
        });

    }

}
