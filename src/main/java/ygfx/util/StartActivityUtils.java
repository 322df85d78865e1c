/*
 * Turns a tapped menu entry into a screen launch. A non-blank link URL always wins and opens the
 * web view screen with the menu name as title. Otherwise the menu's module type string is
 * compared, in order, against a long else-if chain, and the first equal branch runs. Matching
 * branches either launch an activity, often with one string extra such as dataType, type, cType or
 * CompanyCode, or show a toast. A few branches choose the target from the user's role or service
 * type. startActivityByOtherSet reads a bit field from the user's settings and, when it reports a
 * jump, registers a global back handler that returns to the main screen once and then removes
 * itself.
 */
package ygfx.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeTabActivity;
import com.dalrerio.rmc.activity.danger.DangerReportListActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentManagerActivity;
import com.dalrerio.rmc.activity.fg.activity.FGUnstableFactorsListActivity;
import com.dalrerio.rmc.activity.rental.activity.LeaseManagerActivity;
import com.dalrerio.rmc.activity.rental.LeaseShopCloseCheckListActivity;
import com.dalrerio.rmc.activity.responsibility.ResponsibilityMainActivity;
import com.dalrerio.rmc.activity.responsibility.ResponsibilityPageActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskIdentificationListActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskMainTabActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskMapListActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskUnitListActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.accident.activity.AccidentMainActivity;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalMainTabActivity;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalRetrievalActivity;
import com.dalrerio.rmc.activity.common.CommonCaseListActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.CommonInfoListActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.VueJsActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckPlanAddActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerCheckPlanListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerCheckTaskPageListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerReportListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.offline.SuperviseOfflineCheckTaskListActivity;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerLawgistObjectListActivity;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerTemplateActivity;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseMainTabActivity;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingCredentialManagerActivity;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingMyCredentialActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity.ContractInvoiceListActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderListActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.activity.ContractOrderBackListActivity;
import com.dalrerio.rmc.home.marketingmanagement.purposeorder.activity.PurposeOrderListActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.EnterpriseSubUnitListActivity;
import com.dalrerio.rmc.home.projectmanage.myproject.acticity.ProjectManageListActivity;
import com.dalrerio.rmc.home.projectmanage.myschedule.activity.MyScheduleActivity;
import com.dalrerio.rmc.hostinghome.activity.BudgetCostListActivity;
import com.dalrerio.rmc.hostinghome.activity.BudgetPlanListActivity;
import com.dalrerio.rmc.hostinghome.activity.CompanyProductionSafetyActivity;
import com.dalrerio.rmc.hostinghome.activity.GuidelineEntrustedRegActivity;
import com.dalrerio.rmc.hostinghome.activity.GuidelineOperateRuleActivity;
import com.dalrerio.rmc.hostinghome.activity.GuidelineRegCommonCompileActivity;
import com.dalrerio.rmc.hostinghome.activity.HAGuidelineEntrustedRegActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteProductCheckRecordActivity;
import com.dalrerio.rmc.hostinghome.activity.SitePromiseRecordActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteSafeCostActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteSafeMeetActivity;
import com.dalrerio.rmc.hostinghome.ha.activity.HABasicInfoMapCardMaintainActivity;
import com.dalrerio.rmc.hostinghome.ha.activity.HABasicInfoRiskIdentifyControlMaintainActivity;
import com.dalrerio.rmc.jg.activity.FGLargeScreenActivity;
import com.dalrerio.rmc.jy.activity.JyAccidentActivity;
import com.dalrerio.rmc.jy.activity.JyChemistryCriminalOutActivity;
import com.dalrerio.rmc.jy.activity.JyChemistryInActivity;
import com.dalrerio.rmc.jy.activity.JyChemistryOutActivity;
import com.dalrerio.rmc.jy.activity.JyDangerousAuditActivity;
import com.dalrerio.rmc.jy.activity.JyLabourActivity;
import com.dalrerio.rmc.jy.activity.JyMeetingActivity;
import com.dalrerio.rmc.jy.activity.JyPlanDrillActivity;
import com.dalrerio.rmc.jy.activity.JyTrainActivity;
import com.dalrerio.rmc.jy.activity.JyagMainActivity;
import com.dalrerio.rmc.report.activity.OrderStatusListActivity;
import com.dalrerio.rmc.report.activity.ReceivableStatusListActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.activity.FgSanFangDangerousHouseActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.activity.FgSanFangDisasterPointActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.activity.FGSanFangDutyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.activity.FgDutyDataCalendarCheckActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangenterprise.activity.FGSanFangEnterpriseActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity.FGSanFangMaterialWarehouseActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.activity.FGSanFangReservoirActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.activity.FGSanFangSanctuaryActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangteam.activity.FGSanFangTeamActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity.FGSanFangWaterloggingPointActivity;

import ygfx.commons.RoleUtils;
import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;

/**
 * Stateless holder of static navigation helpers; every piece of state it touches lives in
 * UserHelper, RoleUtils or BaseActivity.
 */
public class StartActivityUtils {
    /**
     * sysMenuBean must be non-null, because its link URL is read before any check. companyCode is
     * passed through unchanged to the screens that scope their data to a company, and only the
     * Baseinfo branch tests it for blankness. A module type that matches no branch launches
     * nothing; the call then only reaches the log at the end.
     */
    public static void startActivityByType(final Activity context,SysMenuBean sysMenuBean,String companyCode) {

        // The link URL is checked before the module type, so a menu that has both opens the web
        // page and its module type is never compared. A URL made only of whitespace counts as
        // absent and falls through to the type chain.
        if (!StringUtils.isNullOrWhiteSpace(sysMenuBean.getLinkUrl())){
            // The web screen gets its page title from the menu name and its address from the link
            // URL, under the keys title and url.
            Bundle bundle =new Bundle();
            bundle.putString("title",sysMenuBean.getMenuName());
            bundle.putString("url",sysMenuBean.getLinkUrl());
            // Logs the URL being opened so the loaded address can be seen in the log output.
            PLog.e("http========>",sysMenuBean.getLinkUrl());
            // The web view launch ends the method apart from the final module type log, because
            // every other branch sits in the else chain.
            ActivityUtils.launchActivity(context, VueJsActivity.class,bundle);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ToDo")){
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Baseinfo")){
            // Looks up the enterprise info menu entry for the current user. Its edit permission
            // decides editing only when no company code was given.
            SysMenuBean menu = RoleUtils.getMenu(context, "UserEnterprise_Info");
            Bundle bundle =new Bundle();
            // The ternary calls menu.allowEdit() only when companyCode is blank, so the menu
            // lookup result is dereferenced only in that case. Example: companyCode "" gives
            // menu.allowEdit(), while any non-blank code gives true whatever the menu says.
            bundle.putBoolean("AllowEdit",StringUtils.isNullOrWhiteSpace(companyCode) ? menu.allowEdit():true);
            // The same company code that decided the edit flag goes along under the key code.
            bundle.putString("code",companyCode);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Case")){
            // The common case list is opened in its case list mode through the dataType extra.
            ActivityUtils.launchActivity(context, CommonCaseListActivity.class,"dataType","CaseList");
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Warning")){
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Danger")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Risk")) {
            // Risk opens the tabbed risk screen with no extras.
            ActivityUtils.launchActivity(context, RiskMainTabActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Equipment")) {
            ActivityUtils.launchActivity(context, EquipmentManagerActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Chemical")) {
            ActivityUtils.launchActivity(context, ChemicalMainTabActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Train")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Credential")) {
            // Either role is enough for the manager screen. Users with neither role get the
            // personal credential view, marked with type Mine.
            if (UserHelper.IsCredentialManager(context) || UserHelper.IsDeptTrainManager(context))//证书管理员
                ActivityUtils.launchActivity(context, TrainingCredentialManagerActivity.class);
            else  ActivityUtils.launchActivity(context, TrainingMyCredentialActivity.class,"type","Mine");
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Training")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"RegulatoryFramework")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DangerousOperation")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JGDangerFormulate")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JGDangerCorrective")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"CommonInfo")) {
            // CommonInfo and Site_CommonInfo open the same list activity. Only the dataType value
            // differs, and it selects which category the list shows.
            ActivityUtils.launchActivity(context, CommonInfoListActivity.class,"dataType","信息中心");
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_CommonInfo")) {
            // Same list activity as CommonInfo, distinguished only by this dataType value.
            ActivityUtils.launchActivity(context, CommonInfoListActivity.class,"dataType","公文中心");
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"SubUnit")) {
            // The menu's display name is reused as the sub-unit list title, so renaming the menu
            // renames the screen.
            ActivityUtils.launchActivity(context, EnterpriseSubUnitListActivity.class, "title",sysMenuBean.getMenuName());
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"TailAfter")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Monitor")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Analyze")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Statistics")) {
            //该类型不跳转
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"MapEvent")) {
            // MapEvent opens the risk map list rather than an event-specific screen.
            ActivityUtils.launchActivity(context, RiskMapListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"StartPlan")) {
            // StartPlan goes straight to the check plan creation screen, not to a list.
            ActivityUtils.launchActivity(context, SuperviseCheckPlanAddActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"PLANLIST")) {
            // PLANLIST and JGDangerPlanTask both pass cType "2" to their list screens.
            ActivityUtils.launchActivity(context, SuperviseDangerCheckPlanListActivity.class,"cType","2");
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"StartTask")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JGDangerPlanTask")) {
            // Uses the same cType value as the plan list above, so both supervision lists are
            // opened in the same mode.
            ActivityUtils.launchActivity(context, SuperviseDangerCheckTaskPageListActivity.class,"cType","2");
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JGDangerSubmitTask")) {
            // JGDangerSubmitTask opens the supervision check task list with no extras.
            ActivityUtils.launchActivity(context, SuperviseCheckTaskListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JGDangerVerify")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"HiddenReport")) {
            // HiddenReport opens the supervision danger report list with no extras.
            ActivityUtils.launchActivity(context, SuperviseDangerReportListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Lawgist")) {
            // Lawgist opens the supervision object list with no extras.
            ActivityUtils.launchActivity(context, SuperviseDangerLawgistObjectListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Template")) {
            // Template opens the supervision danger template screen with no extras.
            ActivityUtils.launchActivity(context, SuperviseDangerTemplateActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"StartTask")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JGDangerMap")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ImporteCompany")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ProcessedImport")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DangerTrack")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"BackVerifyTrack")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"TaskTrack")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"VisualIdentification")) {
            // VisualIdentification opens the risk identification list.
            ActivityUtils.launchActivity(context, RiskIdentificationListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"SuperviseStatement")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"SuperviseCheck")) {
            // SuperviseCheck opens the tabbed supervision main screen.
            ActivityUtils.launchActivity(context, SuperviseMainTabActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ResponsibilityManager")) {
            // ResponsibilityManager opens the responsibility main screen with no extras.
            ActivityUtils.launchActivity(context, ResponsibilityMainActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"CalendarCheck")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"MySchedule")) {
            // MySchedule opens the personal schedule screen.
            ActivityUtils.launchActivity(context,  MyScheduleActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"LeaseManager")) {
            // LeaseManager opens the rental management screen.
            ActivityUtils.launchActivity(context, LeaseManagerActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Accident")) {
            // Accident opens the accident main screen.
            ActivityUtils.launchActivity(context, AccidentMainActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ConstructSafe")) {
            // ConstructSafe opens the tabbed construction safety screen.
            ActivityUtils.launchActivity(context, ConstructSafeTabActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"SuperviseAnalysis")|| StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"SuperviseAnalysisSGY") ) {
            //先按用户的其他设置跳转报表，未命中时打开默认报表
            if(!startActivityByOtherSet(context)) {
                // Reached when startActivityByOtherSet reports that no report was opened from the
                // user's settings.
                Bundle bundle =new Bundle();
                // The flag is true only for SuperviseAnalysisSGY. Both analysis types share this
                // branch, and this flag is the only thing that tells them apart.
                bundle.putBoolean("showSGY",  StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"SuperviseAnalysisSGY"));
            }else BaseActivity.setOnGlobalBackListener(null);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"SuperviseVillageAnalysis")){
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ShopClosedCheck")) {
            // ShopClosedCheck opens the lease shop close check list.
            ActivityUtils.launchActivity(context, LeaseShopCloseCheckListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ProjectCustomer")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGUnstableFactors")) {
            // FGUnstableFactors opens its list screen with no extras.
            ActivityUtils.launchActivity(context, FGUnstableFactorsListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"PurposeIndent")) {
            // PurposeIndent, InvoiceManager and ContractIndent all pass dataType List to their own
            // list activities.
            ActivityUtils.launchActivity(context, PurposeOrderListActivity.class,"dataType","List");
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"InvoiceManager")) {
            // Same List mode as the purpose order branch, applied to the contract invoice list.
            ActivityUtils.launchActivity(context, ContractInvoiceListActivity.class,"dataType","List");
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ReturnMoneyManager")) {
            // ReturnMoneyManager opens the contract payback list with no extras.
            ActivityUtils.launchActivity(context, ContractOrderBackListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ContractIndent")) {
            // Same List mode as the two branches above, applied to the contract order list.
            ActivityUtils.launchActivity(context, ContractOrderListActivity.class,"dataType","List");
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ProjectManager")) {
            // ProjectManager opens the project list with no extras.
            ActivityUtils.launchActivity(context, ProjectManageListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ProjectArrange")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ProjectConsultationDetail")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ProjectConsultationApproval")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"CustomerTailAfter")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"SeasCustomer")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DocumentCenter")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ProjectCustomerContact")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ReceivableStatus")) {
            // ReceivableStatus passes dataType BackSaleList to its list screen.
            ActivityUtils.launchActivity(context,ReceivableStatusListActivity.class,"dataType","BackSaleList");
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"OrderStatus")) {
            // OrderStatus opens the order status list with no extras.
            ActivityUtils.launchActivity(context,OrderStatusListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Plan")) {
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JGOfflineTask")) {
            // JGOfflineTask opens the offline variant of the supervision check task list.
            ActivityUtils.launchActivity(context,SuperviseOfflineCheckTaskListActivity.class);
        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DangerChemQuery")) {
            // From here on most branches use launchOpenActivity instead of launchActivity. Which
            // launcher a branch uses is part of its behaviour, so keep it when editing a branch.
            ActivityUtils.launchOpenActivity(context, ChemicalRetrievalActivity.class);

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ProjectTaskPlan")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"HostingService")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ProductionSafety")) {
            // ProductionSafety and the site and budget branches below all forward companyCode
            // under the key CompanyCode, so each of these screens is scoped to the selected
            // company.
            ActivityUtils.launchOpenActivity(context, ResponsibilityDepositPostDutyActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"CompanyProductionSafety")) {
            // Company-level production safety screen, scoped by the same CompanyCode extra.
            ActivityUtils.launchOpenActivity(context, CompanyProductionSafetyActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_Equipment")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_SafeAttach")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_Chemistry")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_FireEquipment")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_FireElectricCheckRecord")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_DangerOperateApplyRecord")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_Appointment")) {
            // Site appointment screen, scoped to the selected company through CompanyCode.
            ActivityUtils.launchOpenActivity(context, SiteAppointmentActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_PromiseRecord")) {
            // Site promise record screen, scoped through CompanyCode.
            ActivityUtils.launchOpenActivity(context, SitePromiseRecordActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_ProductCheckRecord")) {
            // Site product check record screen, scoped through CompanyCode.
            ActivityUtils.launchOpenActivity(context, SiteProductCheckRecordActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"BudgetPlan_List")) {
            // Budget plan list, scoped through CompanyCode.
            ActivityUtils.launchOpenActivity(context, BudgetPlanListActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"BudgetCost_List")) {
            // Budget cost list, scoped through CompanyCode.
            ActivityUtils.launchOpenActivity(context, BudgetCostListActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_SafeMeet")) {
            // Site safety meeting screen, scoped through CompanyCode.
            ActivityUtils.launchOpenActivity(context, SiteSafeMeetActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_AccidentReport")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_Plan")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_PlanGoods")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_PlanDrill")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_SafeCost")) {
            // Site safety cost screen, scoped through CompanyCode.
            ActivityUtils.launchOpenActivity(context, SiteSafeCostActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_RiskControl")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_Cert")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_DangerCheckPlan")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_DangerCheckReport")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_DangerCheckVerify")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_DangerCorrective")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"OperationLimitedSpace")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_RiskUnit")) {
            // Site_RiskUnit reuses the risk unit list from the risk control package, scoped to the
            // company through CompanyCode.
            ActivityUtils.launchOpenActivity(context, RiskUnitListActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_TrainEntrustedThreeCard")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_TrainEntrustedPlan")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_GuidelineOperateRule")) {
            // Operating rule screen, scoped through CompanyCode.
            ActivityUtils.launchOpenActivity(context, GuidelineOperateRuleActivity.class,"CompanyCode",companyCode);

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Site_GuidelineHandBook")) {

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"UserEnterpriseBuilding")) {

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"UserEnterpriseSurrounding")) {

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"BasicArchives")) {

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"GuidelineEntrustedReg")) {
            // A service type exactly equal to "B" selects the HA variant, which is started without
            // a company code. Any other value, including an empty one, opens the standard screen
            // with CompanyCode.
            if(StringUtils.isEqual("B", UserHelper.getFWServiceType(context)))
                ActivityUtils.launchOpenActivity(context, HAGuidelineEntrustedRegActivity.class);
            else ActivityUtils.launchOpenActivity(context, GuidelineEntrustedRegActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"GuidelineRegCommonCompile")) {
                // GuidelineRegCommonCompile opens its screen with CompanyCode and does not check
                // the service type.
                ActivityUtils.launchOpenActivity(context, GuidelineRegCommonCompileActivity.class,"CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGSanFangDangerousHouse")) {
            // The FGSanFang branches from here down each open their own screen with no extras, so
            // none of them is scoped by companyCode.
            ActivityUtils.launchOpenActivity(context, FgSanFangDangerousHouseActivity.class);

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGSanFangDisasterPoint")) {
            // Opens the disaster point screen with no extras.
            ActivityUtils.launchOpenActivity(context, FgSanFangDisasterPointActivity.class);

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGSanFangMaterialWarehouse")) {
            // Opens the material warehouse screen with no extras.
            ActivityUtils.launchOpenActivity(context, FGSanFangMaterialWarehouseActivity.class);

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGSanFangReservoir")) {
            // Opens the reservoir screen with no extras.
            ActivityUtils.launchOpenActivity(context, FGSanFangReservoirActivity.class);

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGSanFangTeam")) {
            // Opens the team screen with no extras.
            ActivityUtils.launchOpenActivity(context, FGSanFangTeamActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"UserInfo")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGSanFangSanctuary")) {
            // Opens the sanctuary screen with no extras.
            ActivityUtils.launchOpenActivity(context, FGSanFangSanctuaryActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGSanFangWaterloggingPoint")) {
            // Opens the waterlogging point screen with no extras.
            ActivityUtils.launchOpenActivity(context, FGSanFangWaterloggingPointActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGSanFangEnterprise")) {
            // Opens the enterprise screen with no extras.
            ActivityUtils.launchOpenActivity(context, FGSanFangEnterpriseActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGSanFangDuty")) {
            // FGSanFangDuty opens the duty screen itself. The schedule type below opens a separate
            // calendar check screen.
            ActivityUtils.launchOpenActivity(context, FGSanFangDutyActivity.class);

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGSanFangDutySchedule")) {
            // Opens the duty calendar check screen with no extras.
            ActivityUtils.launchOpenActivity(context, FgDutyDataCalendarCheckActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"TrainSubjec")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"HAMapBasicInfoMapCardMaintain")) {
            // The map and card menu types share one activity. The dataType value, MapList here and
            // CardList below, selects the view.
            ActivityUtils.launchOpenActivity(context, HABasicInfoMapCardMaintainActivity.class,"dataType","MapList");
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"HACardBasicInfoMapCardMaintain")) {
            // Same activity as the map branch, opened in its CardList view.
            ActivityUtils.launchOpenActivity(context, HABasicInfoMapCardMaintainActivity.class,"dataType","CardList");
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"HABasicInfoRiskIdentifyControlMaintain")) {
            // The risk identify control screen is also opened with dataType CardList.
            ActivityUtils.launchOpenActivity(context, HABasicInfoRiskIdentifyControlMaintainActivity.class,"dataType","CardList");
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DangerPlan")) {
            // DangerPlan and DangerCheckTask prepare identical extras: showAdd set to true and the
            // company code.
            Bundle bundle =new Bundle();
            bundle.putBoolean("showAdd",true);
            bundle.putString("CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DangerCheckTask")) {
            // Same extras as the DangerPlan branch.
            Bundle bundle =new Bundle();
            bundle.putBoolean("showAdd",true);
            bundle.putString("CompanyCode",companyCode);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DangerCheckRecord")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DangerCorrective")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DangerVerify")) {
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DangerReport")) {
            // DangerReport opens the danger report list scoped to the company through CompanyCode.
            ActivityUtils.launchOpenActivity(context, DangerReportListActivity.class,"CompanyCode",companyCode);

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"DangerJGCorrective")) {

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"SiteServiceLog")) {

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JYAG")) {
            // JYAG and FGLargeScreen use launchActivity, not launchOpenActivity, yet still forward
            // CompanyCode.
            ActivityUtils.launchActivity(context,JyagMainActivity.class,"CompanyCode",companyCode);

        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"FGLargeScreen")) {
            // Large screen view, started the same way as the JYAG branch with CompanyCode.
            ActivityUtils.launchActivity(context,FGLargeScreenActivity.class,"CompanyCode",companyCode);


        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JYPlanDrill")) {
            // The JY branches below each open their own screen with no extras and no company code.
            ActivityUtils.launchActivity(context,JyPlanDrillActivity.class);

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JYDangerousAudit")) {
            // Opens the dangerous audit screen with no extras.
            ActivityUtils.launchActivity(context,JyDangerousAuditActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JYTrain")) {
            // Opens the training screen with no extras.
            ActivityUtils.launchActivity(context,JyTrainActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JYMeeting")) {
            // Opens the meeting screen with no extras.
            ActivityUtils.launchActivity(context,JyMeetingActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JYAccident")) {
            // Opens the accident screen with no extras.
            ActivityUtils.launchActivity(context,JyAccidentActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JYLabour")) {
            // Opens the labour screen with no extras.
            ActivityUtils.launchActivity(context,JyLabourActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JYChemistryCriminalOut")) {
            // Opens the chemistry criminal out screen with no extras.
            ActivityUtils.launchActivity(context,JyChemistryCriminalOutActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JYChemistryOut")) {
            // Opens the chemistry out screen with no extras.
            ActivityUtils.launchActivity(context,JyChemistryOutActivity.class);
        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"JYChemistryIn")) {
            // Opens the chemistry in screen with no extras.
            ActivityUtils.launchActivity(context,JyChemistryInActivity.class);

        }
        else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ResponsibilityGrid")) {
            // ResponsibilityGrid and ResponsibilityOrgPost share ResponsibilityPageActivity. The
            // type extra picks which manager page it shows.
            ActivityUtils.launchActivity(context,ResponsibilityPageActivity.class,"type","responsibilityGridManager");

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ResponsibilityOrgManage")) {
            // This type shows a custom toast in the calling activity and starts no screen.
            MessageUtils.showCusToast(context,"程序员正在加紧赶制...");

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"ResponsibilityOrgPost")) {
            // Same page activity as the grid branch, opened in its org post mode.
            ActivityUtils.launchActivity(context,ResponsibilityPageActivity.class,"type","responsibilityOrgPostManager");

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"Law")) {
            // Law also only shows the toast and starts no screen.
            MessageUtils.showCusToast(context,"程序员正在加紧赶制...");

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"SiteInvestigation")) {

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"GuidelineReg")) {

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"RegulationManual")) {

        }else if (StringUtils.isEqual(sysMenuBean.getMenuModuleType(),"RegulationOperation")) {

        }


        // Runs after the whole chain, including the URL branch and types that matched nothing, so
        // every call logs the module type. For a web link menu this may be an unrelated or empty
        // type.
        PLog.e("http===========>",sysMenuBean.getMenuModuleType());

    }
    /**
     * 按用户的其他设置打开对应的报表页，并让返回键回到主页
     * @param context 上下文
     * @return 是否已跳转
     */
    public static boolean startActivityByOtherSet(Context context) {
        // The anonymous back listener needs a final local to capture the context. It is captured
        // as a plain Context, so it can start MainActivity later without the method's parameter.
        final Context mContext = context;
        // The user's other settings are read once as an int bit field, and only the three masks
        // below are examined.
        int otherSet = UserHelper.getOtherSet(context);
        boolean flag = false;
        // The masks are tested from highest to lowest in an else-if chain, so only the highest set
        // bit among them counts. Example: 0x300000 matches the 0x200000 test and the 0x100000 bit
        // is never looked at. 0x80000 is considered only when neither higher bit is set. Every
        // mask sits below the sign bit, so a set bit always gives a positive result.
        if((0x200000 & otherSet)>0)  {
        }
        else if((0x100000 & otherSet)>0)  {
        }
        else if((0x80000 & otherSet)>0)  {
        }
        // The back handler is registered only when a jump is reported. When flag is false,
        // BaseActivity's global listener is left as it was.
        if (flag){
            // The listener is set through BaseActivity's static setter, so it applies to whichever
            // BaseActivity screen handles the next back press, not just to the report screen.
            BaseActivity.setOnGlobalBackListener(new BaseActivity.OnGlobalBackListener() {
                @Override
                public void onBack() {
                    // Back press returns the user to the main screen rather than to the previous
                    // activity in the stack.
                    ActivityUtils.launchActivity(mContext, MainActivity.class);
                    // Clearing the listener inside onBack makes it fire once. Without this line,
                    // every later back press in any BaseActivity screen would launch MainActivity
                    // again.
                    BaseActivity.setOnGlobalBackListener(null);
                }
            });

        }
        // True tells the analysis branch above that a report screen was chosen from the settings,
        // so it skips its default report setup.
        return  flag;
    }
}
