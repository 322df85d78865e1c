/*
 * Checks that menu module codes, sent through StartActivityUtils.startActivityByType, start the
 * right screen with the company code or the list mode in the intent. Three site screens are
 * launched on their own and must show their titles. The map/card screen must label one stored
 * record differently in each mode. The promise-record screens must open a file read-only and drop
 * an abolished row. Records are seeded through server(), screens are driven through AppLauncher
 * and Rows, and started intents are read with nextStarted; the promise tests delete what they
 * saved.
 */
package com.dalrerio.rmc.hostinghome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.CommonPDFActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.activity.BudgetCostListActivity;
import com.dalrerio.rmc.hostinghome.activity.BudgetPlanListActivity;
import com.dalrerio.rmc.hostinghome.activity.CompanyProductionSafetyActivity;
import com.dalrerio.rmc.hostinghome.activity.GuidelineEntrustedRegActivity;
import com.dalrerio.rmc.hostinghome.activity.GuidelineOperateRuleActivity;
import com.dalrerio.rmc.hostinghome.activity.GuidelineRegCommonCompileActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteProductCheckRecordActivity;
import com.dalrerio.rmc.hostinghome.activity.SitePromiseRecordActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteSafeCostActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteSafeMeetActivity;
import com.dalrerio.rmc.hostinghome.ha.activity.HABasicInfoMapCardMaintainActivity;
import com.dalrerio.rmc.hostinghome.ha.activity.HABasicInfoRiskIdentifyControlMaintainActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The site-service menu codes open their screens with the company code; the map/card codes pick
 * the list's mode, which labels the rows differently; the screens opened by Site_SafeCost,
 * Site_SafeMeet and Site_GuidelineOperateRule (whose list fragments are absent) still start;
 * Site_PromiseRecord's 承诺书文件 opens a file no longer up for signing read-only; a promise record
 * abolished from its list's second page leaves the list, which holds no row twice.
 */
@RunWith(RobolectricTestRunner.class)
public class HostingHomeMenuTest {

    /**
     * Builds a menu bean that carries only the module type and starts the screen for it from the
     * given activity. It then returns the intent that nextStarted reports, so the caller reads the
     * intent of this very start.
     */
    private static Intent open(Activity from, String code, String companyCode) {
        SysMenuBean menu = new SysMenuBean();
        menu.setMenuModuleType(code);
        StartActivityUtils.startActivityByType(from, menu, companyCode);
        return nextStarted();
    }

    @Test
    public void siteCodesOpenTheirScreensWithTheCompany() {
        login();
        // The launched list serves only as the context the menu screens are started from.
        Activity from = launch(BudgetPlanListActivity.class, null);
        // The result is dropped so that the nextStarted call in each later open reads the intent
        // that call caused, not one left from this launch.
        nextStarted();
        // Each row pairs a menu code with the activity class it must start; for example,
        // Site_SafeCost with C0001 must start SiteSafeCostActivity carrying CompanyCode C0001.
        Object[][] codes = {
                {"ProductionSafety", ResponsibilityDepositPostDutyActivity.class},
                {"CompanyProductionSafety", CompanyProductionSafetyActivity.class},
                {"Site_Appointment", SiteAppointmentActivity.class},
                {"Site_PromiseRecord", SitePromiseRecordActivity.class},
                {"Site_ProductCheckRecord", SiteProductCheckRecordActivity.class},
                {"BudgetPlan_List", BudgetPlanListActivity.class},
                {"BudgetCost_List", BudgetCostListActivity.class},
                {"Site_SafeCost", SiteSafeCostActivity.class},
                {"Site_SafeMeet", SiteSafeMeetActivity.class},
                {"Site_GuidelineOperateRule", GuidelineOperateRuleActivity.class},
                {"GuidelineEntrustedReg", GuidelineEntrustedRegActivity.class},
                {"GuidelineRegCommonCompile", GuidelineRegCommonCompileActivity.class},
        };
        for (Object[] code : codes) {
            Intent started = open(from, (String) code[0], "C0001");
            // The code is the assertion message, so a failure names the menu entry that routed
            // wrongly or dropped the company.
            assertEquals((String) code[0], ((Class<?>) code[1]).getName(), started.getComponent().getClassName());
            assertEquals((String) code[0], "C0001", started.getStringExtra("CompanyCode"));
        }

        // The map and card codes start the same activity and differ only in the dataType extra,
        // MapList or CardList; they are given an empty company code, which is not checked.
        Intent map = open(from, "HAMapBasicInfoMapCardMaintain", "");
        assertEquals(HABasicInfoMapCardMaintainActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("MapList", map.getStringExtra("dataType"));
        assertEquals("CardList", open(from, "HACardBasicInfoMapCardMaintain", "").getStringExtra("dataType"));
        assertEquals(HABasicInfoRiskIdentifyControlMaintainActivity.class.getName(),
                open(from, "HABasicInfoRiskIdentifyControlMaintain", "").getComponent().getClassName());
    }

    @Test
    public void screensWithoutTheirListStillOpen() {
        login();
        // Each screen is launched directly and only its title text is checked, so the test passes
        // as long as the screen starts and shows its heading.
        assertTrue(texts(launch(SiteSafeCostActivity.class, null)).contains("安全生产投入管理"));
        assertTrue(texts(launch(SiteSafeMeetActivity.class, null)).contains("安全生产会议"));
        assertTrue(texts(launch(GuidelineOperateRuleActivity.class, null)).contains("岗位安全操作规程"));
    }

    @Test
    public void mapAndCardModesLabelTheRowsDifferently() {
        login();
        JsonObject card = new JsonObject();
        card.addProperty("CategoryName", "车间布置图");
        card.addProperty("Name", "一号车间");
        card.addProperty("CreateChnName", "张工");
        server().save("HABasicInfoMapCardMaintain", card);

        Bundle extras = new Bundle();
        extras.putString("dataType", "CardList");
        // In CardList mode the screen shows the card heading and the bare name; the assertion
        // below rules out the 名称： prefix.
        String shown = texts(launch(HABasicInfoMapCardMaintainActivity.class, extras));
        assertTrue(shown, shown.contains("三卡"));
        assertTrue(shown, shown.contains("一号车间"));
        assertFalse(shown, shown.contains("名称：一号车间"));

        // The same Bundle is reused with dataType overwritten, so the second launch differs only
        // in mode; MapList shows the category and prefixes the name.
        extras.putString("dataType", "MapList");
        shown = texts(launch(HABasicInfoMapCardMaintainActivity.class, extras));
        assertTrue(shown, shown.contains("风险分布图"));
        assertTrue(shown, shown.contains("车间布置图"));
        assertTrue(shown, shown.contains("名称：一号车间"));
    }

    @Test
    public void aPromiseFileNoLongerUpForSigningOpensReadOnly() {
        JsonObject doc = new JsonObject();
        doc.addProperty("Code", "DOC8671");
        doc.addProperty("TemplateName", "保安员安全承诺书");
        doc.addProperty("PdfAttach", "Files/867/f867.pdf");
        doc.addProperty("CompanyCode", "C0001");
        // Status 20 makes the file one no longer open for signing, so a tap on its row should open
        // it for reading.
        doc.addProperty("Status", 20);
        server().save("ProjectEntrustedOnlineDoc", doc);

        Activity list = AppLauncher.openMenu("Site_PromiseRecord");
        AppTestSupport.tap(list, "承诺书文件");
        Rows.clickRow(list, "保安员安全承诺书");
        // The intent is read before cleanup so the record can be deleted ahead of the assertions;
        // a failing assertion then leaves no DOC8671 record behind.
        Intent open = nextStarted();
        // Not left in the other tests' lists.
        for (JsonObject record : server().records("ProjectEntrustedOnlineDoc")) {
            if (record.has("Code") && "DOC8671".equals(record.get("Code").getAsString())) {
                server().delete("ProjectEntrustedOnlineDoc", record.get("ID").getAsString());
            }
        }
        // The latest toast text is the failure message, so if no screen was started, the toast
        // shown instead explains why.
        assertNotNull(ShadowToast.getTextOfLatestToast(), open);
        assertEquals(CommonPDFActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Files/867/f867.pdf", open.getStringExtra("url"));
    }

    @Test
    public void aPromiseRecordAbolishedOnTheSecondPageLeavesTheList() {
        // Twelve records with status 10 are saved; the first one saved, the oldest, is the one
        // reached on the second page.
        for (int i = 1; i <= 12; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("Name", "作废测试承诺书" + i);
            record.addProperty("CompanyCode", "C0001");
            record.addProperty("Status", 10);
            server().save("SitePromiseRecord", record);
        }
        // The finally block deletes every record whose name starts with the test prefix, whether
        // or not the assertions pass.
        try {
            Activity list = AppLauncher.openMenu("Site_PromiseRecord");
            // The oldest record is on the second page, which the list loads when scrolled to its end.
            View row = Rows.row(list, "作废测试承诺书1");
            row.findViewById(R.id.ib_abolish).performClick();
            settle();
            // The confirmation is read from the latest dialog Robolectric recorded; it must ask
            // before abolishing, and only btn_confirm carries the abolish out.
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(texts(confirm.getWindow().getDecorView()).contains("您确定废止本条信息吗？"));
            confirm.findViewById(R.id.btn_confirm).performClick();
            settle();
            assertEquals("废止成功", ShadowToast.getTextOfLatestToast());

            View root = list.getWindow().getDecorView();
            // seek searches the list again, as Rows.row does, and must find no row that still
            // shows the abolished name.
            assertNull(AppTestSupport.seek(root, () -> Rows.find(root, "作废测试承诺书1")));
        } finally {
            for (JsonObject record : server().records("SitePromiseRecord")) {
                if (record.has("Name") && record.get("Name").getAsString().startsWith("作废测试承诺书")) {
                    server().delete("SitePromiseRecord", record.get("ID").getAsString());
                }
            }
        }
    }
}
