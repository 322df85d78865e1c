/*
 * Drives the regulation screens three ways: a stored rule is listed and its row click starts the
 * detail activity with the rule's ID and main attachment name, and the detail is then launched
 * from those extras; the seeded hosting account logs in and its GuidelineEntrustedReg menu opens
 * the HA list activity; and the 待签字 tab's element filter narrows the unsigned rules. The first
 * test seeds its own rule on the test server, while the other two rely on rules and accounts
 * already on it.
 */
package com.dalrerio.rmc.hostinghome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.hostinghome.activity.GuidelineEntrustedRegActivity;
import com.dalrerio.rmc.hostinghome.activity.GuidelineEntrustedRegDetailActivity;
import com.dalrerio.rmc.hostinghome.activity.HAGuidelineEntrustedRegActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 安全生产规章制度 (menu GuidelineEntrustedReg): the current-rules tab lists the stored rules and a
 * row opens the rule's detail, which names the file the list passed and shows the issue data of an
 * issued version.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidelineEntrustedRegTest {

    @Test
    public void listShowsTheRulesAndARowOpensTheDetail() {
        login();
        JsonObject rule = new JsonObject();
        rule.addProperty("ID", 8501);
        rule.addProperty("RegulationName", "消防安全管理制度");
        rule.addProperty("RequirementName", "消防管理");
        rule.addProperty("VersionNo", "V2");
        rule.addProperty("VersionType", "Issue");
        rule.addProperty("StatusName", "现行");
        rule.addProperty("MainAttName", "消防制度.pdf");
        rule.addProperty("AttName", "附件名.pdf");
        rule.addProperty("EditChnName", "周工");
        rule.add("Relations", new JsonArray());
        rule.add("Attachments2", new JsonArray());
        server().save("GuidelineEntrustedReg", rule);

        // The list is launched directly with only a CompanyCode extra, not through the menu.
        Bundle company = new Bundle();
        company.putString("CompanyCode", "C0001");
        GuidelineEntrustedRegActivity list = launch(GuidelineEntrustedRegActivity.class, company);
        String shown = texts(list);
        assertTrue(shown, shown.contains("消防安全管理制度"));
        assertTrue(shown, shown.contains("最近修改人：周工"));

        // Called before the click so that the Intent read afterwards is the one the row click
        // starts.
        nextStarted();
        Rows.clickRow(list, "消防安全管理制度");
        Intent open = nextStarted();
        assertEquals(GuidelineEntrustedRegDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail receives the rule's ID under the key ID and the main attachment's name under
        // MainAttName, the file name the detail is then expected to show.
        assertEquals(8501, open.getIntExtra("ID", 0));
        assertEquals("消防制度.pdf", open.getStringExtra("MainAttName"));

        GuidelineEntrustedRegDetailActivity detail = launch(GuidelineEntrustedRegDetailActivity.class, open.getExtras());
        shown = texts(detail);
        assertTrue(shown, shown.contains("消防安全管理制度"));
        assertTrue(shown, shown.contains("消防管理"));
        assertTrue(shown, shown.contains("V2"));
        assertTrue(shown, shown.contains("现行"));
        assertTrue(shown, shown.contains("消防制度.pdf"));
    }

    /** The seeded account of service type B logs in and its 制度汇编 opens the HA 委托登记 list. */
    @Test
    public void theServiceTypeBAccountReachesTheHaList() {
        // Called before startApp so that the test server with its seeded accounts is in place when
        // the hosting login runs.
        server();
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "hosting", "hosting123");
        Activity main = AppLauncher.openNext();
        // tapMenu returns whether the menu was tapped, so the test fails if this account has no
        // GuidelineEntrustedReg entry.
        assertTrue(AppLauncher.tapMenu(main, "GuidelineEntrustedReg"));
        Activity list = AppLauncher.openNext();
        assertTrue(list instanceof HAGuidelineEntrustedRegActivity);
        assertTrue(texts(list), texts(list).contains("安全生产责任制度(V1.0)"));
    }

    /**
     * 制度汇编's 待签字 lists the rules of every element until one is picked; its filter, 规章制度要素,
     * offers the elements, and a picked one keeps that element's rules, each showing its element.
     */
    @Test
    public void theNotSignFilterKeepsThePickedElementsRules() {
        GuidelineEntrustedRegActivity list = (GuidelineEntrustedRegActivity) AppLauncher.openMenu("GuidelineEntrustedReg");
        AppTestSupport.tap(list, "待签字");
        // The NotSign tab's page is looked up once and reused, so the checks after filtering read
        // that same page.
        View notSign = Rows.tab(list, "dataType", "NotSign");
        Rows.row(notSign, "安全生产目标管理制度");
        Rows.row(notSign, "安全教育培训制度");

        AppTestSupport.tap(list, "筛选");
        // The filter opens a DialogFragment tagged Picker, and the text of its dialog lists the
        // offered elements.
        DialogFragment elements = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("Picker");
        String offered = texts(elements.getDialog().getWindow().getDecorView());
        assertTrue(offered, offered.contains("目标职责") && offered.contains("制度化管理") && offered.contains("教育培训"));
        Rows.pick(list, "目标职责");
        // 目标职责 is picked first and 确定 then confirms it; the checks below expect the page to be
        // narrowed after this.
        Rows.pick(list, "确定");
        assertTrue(texts(Rows.row(notSign, "安全生产目标管理制度")), texts(Rows.row(notSign, "安全生产目标管理制度")).contains("要素：目标职责"));
        // seek must come back null because the education-training rule belongs to another element
        // and is filtered out.
        assertNull(AppTestSupport.seek(notSign, () -> Rows.find(notSign, "安全教育培训制度")));
    }
}
