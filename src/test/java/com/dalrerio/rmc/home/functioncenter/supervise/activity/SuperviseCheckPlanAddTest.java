/*
 * Robolectric tests for the supervision check-plan form and the screens around it. storePlan saves
 * plan 4101 with a fixed check type, openPlan launches the form on it by id, and stored() finds it
 * again among the server's plans. The main test fills the form in the order its validation and
 * choosers need: a name alone is refused for lacking a type, then type, item type, frequency,
 * dates, company, area, template and checker are picked, each chooser opened with
 * AppLauncher.openNext and closed with 完成 or a tap. It then checks the stored plan's fields, the
 * plan list, and the task the checker's notice opens.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanAddActivity;
import com.dalrerio.rmc.activity.danger.DangerHiddenDangerLifeTest;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseTest;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalrerio.rmc.hostinghome.Rows.type;
import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 创建监督检查计划 (menu StartPlan): the menu opens the form, a 专项检查 plan filled from its dialogs
 * and choosers (its 专项类型 picked from the plan's item types) is submitted to the server as a
 * supervision plan (CType 2) with the template its 检查表 picked and, once, the area picked for its
 * company chosen again, whose name stays when it is confirmed unchanged, and a stored plan shows its
 * type and is refused without a name. The form loads its plan as a page of one. A new plan then
 * shows in the plan list (also menu PLANLIST), whose row opens the plan, and its checker's notice
 * opens the task of its first period, listed under 进行中.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseCheckPlanAddTest {

    /**
     * Always ID 4101, so a second call stores the same plan again; IncludingWeekend is a string
     * "0" and the type is ZCLX0001.
     */
    private static void storePlan(String name) {
        JsonObject plan = new JsonObject();
        plan.addProperty("ID", 4101);
        plan.addProperty("CheckPlanName", name);
        plan.addProperty("IncludingWeekend", "0");
        plan.addProperty("CheckType", "ZCLX0001");
        server().save("DangerCheckPlan", plan);
    }

    /**
     * Stores the plan first so the form's load by the id extra finds it.
     */
    private static SuperviseCheckPlanAddActivity openPlan(String name) {
        storePlan(name);
        Bundle extras = new Bundle();
        extras.putInt("id", 4101);
        return launch(SuperviseCheckPlanAddActivity.class, extras);
    }

    private static JsonObject stored() {
        for (JsonObject plan : server().records("DangerCheckPlan")) {
            // IDs are compared as strings, so a stored number 4101 and a stored "4101" both match.
            if (plan.get("ID").getAsString().equals("4101")) {
                return plan;
            }
        }
        // Fails the test when no plan 4101 is stored.
        throw new AssertionError("plan 4101 not stored");
    }

    @Test
    public void aPlanFromTheMenuOffersItsTypesAndFrequenciesAndReachesTheServer() {
        SuperviseCheckPlanAddActivity form = (SuperviseCheckPlanAddActivity) AppLauncher.openMenu("StartPlan");
        int before = server().records("DangerCheckPlan").size();
        // Only the name is filled, so submitting stops at the check-type prompt.
        type(form, R.id.te_checkplanname, "二季度消防监督检查");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请选择检查类型", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.le_checktype).performClick();
        Rows.pick(form, "专项检查");
        // The type dialog applies its pick only on 确定.
        Rows.pick(form, "确定");
        form.findViewById(R.id.le_itemtype).performClick();
        // The item types are offered in their own screen, and tapping one finishes it.
        Activity itemTypes = AppLauncher.openNext();
        assertTrue(texts(itemTypes), texts(itemTypes).contains("消防安全"));
        AppTestSupport.tap(itemTypes, "用电安全");
        assertTrue(itemTypes.isFinishing());
        form.findViewById(R.id.le_frequency).performClick();
        Rows.pick(form, "每月");
        ((DateEdit) form.findViewById(R.id.de_startdate)).setValue("2030-04-01");
        ((DateEdit) form.findViewById(R.id.de_enddate)).setValue("2030-06-30");
        // The company chooser opens as a screen of its own.
        form.findViewById(R.id.le_checkCompany).performClick();
        Activity companies = AppLauncher.openNext();
        // The unit filter opened and cancelled leaves the chooser as it was.
        tap(companies.findViewById(R.id.ll_filter));
        // The filter dialog is cancelled, leaving the chooser's list unfiltered for the pick
        // below.
        Rows.pick((FragmentActivity) companies, "取消");
        AppTestSupport.tap(companies, "示例安全科技有限公司");
        AppTestSupport.tap(companies, "完成");
        // The company picked again: its check-point row is bound anew, and an area picked for it
        // is sent once.
        form.findViewById(R.id.le_checkCompany).performClick();
        // The company is chosen a second time, with two taps on it before 完成; the plan still sends
        // one Details3 entry for it.
        companies = AppLauncher.openNext();
        AppTestSupport.tap(companies, "示例安全科技有限公司");
        AppTestSupport.tap(companies, "示例安全科技有限公司");
        AppTestSupport.tap(companies, "完成");
        // Once a company is picked, the form offers 选择区域 for its check point.
        tap(form, "选择区域");
        Activity areas = AppLauncher.openNext();
        tap(areas, "一号仓库");
        tap(areas, "完成");
        // Confirmed again unchanged, the pick keeps its area and its name.
        form.findViewById(R.id.le_checkCompany).performClick();
        // Opening the chooser again and confirming with no change keeps the company's area and
        // name.
        AppTestSupport.tap(AppLauncher.openNext(), "完成");
        form.findViewById(R.id.le_template).performClick();
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        // Ticks a template on the chooser's UserList tab through the helper shared with
        // DangerTemplateChooseTest.
        DangerTemplateChooseTest.tick(chooser, "UserList", "演示用户的巡检表");
        tap(chooser, "完成");
        // The template field shows a count, 已选1个检查表, not the template's name.
        assertEquals("已选1个检查表", ((LabelEdit) form.findViewById(R.id.le_template)).getDisplayValue());
        form.findViewById(R.id.le_checkuser).performClick();
        Activity users = AppLauncher.openNext();
        AppTestSupport.tap(users, "演示用户");
        assertTrue(texts(users), texts(users).contains("已选择1人"));
        // The user chooser returns its pick through its own submit button.
        users.findViewById(R.id.btn_submit).performClick();
        settle();
        form.findViewById(R.id.btn_submit).performClick();
        settle();

        // Exactly one plan was added by the submit.
        assertEquals(before + 1, server().records("DangerCheckPlan").size());
        JsonObject plan = server().records("DangerCheckPlan").get(0);
        assertEquals("二季度消防监督检查", plan.get("CheckPlanName").getAsString());
        // The asserted codes: type ZCLX0002 for 专项检查, item type ZX02 for 用电安全, frequency M for 每月,
        // CType 2.
        assertEquals("ZCLX0002", plan.get("CheckType").getAsString());
        assertEquals("ZX02", plan.get("ItemType").getAsString());
        assertEquals("M", plan.get("CheckFrequency").getAsString());
        assertEquals("2", plan.get("CType").getAsString());
        assertEquals("C0001", plan.get("EnterpriseCodes").getAsString());
        assertEquals("示例安全科技有限公司", plan.get("EnterpriseNames").getAsString());
        assertEquals("demo", plan.get("CheckCodes").getAsString());
        assertEquals("T-2263", plan.get("TCodes").getAsString());
        // A single Details3 entry for C0001 despite the company being picked twice.
        assertEquals(1, plan.getAsJsonArray("Details3").size());
        assertEquals("C0001", plan.getAsJsonArray("Details3").get(0).getAsJsonObject().get("EnterpriseCode").getAsString());
        assertTrue(form.isFinishing());
        // After submitting, the form finishes and the supervision plan list opens showing the new
        // plan.
        Activity list = AppLauncher.openNext();
        assertTrue(list instanceof SuperviseDangerCheckPlanListActivity);
        assertTrue(texts(list), texts(list).contains("二季度消防监督检查"));

        // Submitted, it gives its checker the task of its first month at the enterprise it names.
        Activity task = AppLauncher.openNotice(DangerHiddenDangerLifeTest.notice("demo", "JGDangerPlanTask"));
        assertTrue(task instanceof SuperviseCheckTaskViewActivity);
        String shown = texts(task);
        // The task covers the plan's first monthly period, from its start to that month's last
        // minute.
        assertTrue(shown, shown.contains("二季度消防监督检查") && shown.contains("2030-04-01 00:00 至 2030-04-30 23:59"));
        FragmentActivity tasks = (FragmentActivity) AppLauncher.openMenu("JGDangerPlanTask");
        // The task is listed on the JGDangerPlanTask menu's NotFinish tab.
        assertTrue(texts(tasks), texts(Rows.tab(tasks, "type", "NotFinish")).contains("二季度消防监督检查"));
    }

    @Test
    public void thePublicComplianceTabsFilterOffersItsDirectoriesAndNarrowsTheTab() {
        SuperviseCheckPlanAddActivity form = (SuperviseCheckPlanAddActivity) AppLauncher.openMenu("StartPlan");
        form.findViewById(R.id.le_template).performClick();
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        // Switches the template chooser to its public compliance tab before filtering.
        tap(chooser, "公共合规检查表");
        tap(chooser.findViewById(R.id.ll_filter));
        Rows.pick(chooser, "特种设备安全");
        Rows.pick(chooser, "确定");
        // Only the SysCMPLList tab is read; the directory filter keeps 公共合规检查表二 and drops
        // 公共合规检查表一.
        String shown = texts(Rows.tab(chooser, "type", "SysCMPLList"));
        assertTrue(shown, shown.contains("公共合规检查表二"));
        assertFalse(shown, shown.contains("公共合规检查表一"));
    }

    @Test
    public void theCheckerPickerFiltersItsUsersByDepartment() {
        SuperviseCheckPlanAddActivity form = (SuperviseCheckPlanAddActivity) AppLauncher.openMenu("StartPlan");
        form.findViewById(R.id.le_checkuser).performClick();
        FragmentActivity users = (FragmentActivity) AppLauncher.openNext();
        tap(users, "筛选");
        // The filter is applied by department, and the pick takes effect on 确定.
        Rows.pick(users, "按部门");
        Rows.pick(users, "安全管理部");
        Rows.pick(users, "确定");

        // The seeded users (演示用户 of 安全管理部, 普通员工 of 生产部) are the oldest, at the list's end.
        AppTestSupport.scrollDown(users.getWindow().getDecorView());
        settle();
        String shown = texts(users);
        assertTrue(shown, shown.contains("演示用户"));
        assertFalse(shown, shown.contains("普通员工"));
    }

    @Test
    public void thePlanListMenuShowsStoredPlansAndARowOpensThePlan() {
        storePlan("四季度燃气监督检查");
        // The PLANLIST menu opens the same supervision plan list.
        Activity list = AppLauncher.openMenu("PLANLIST");
        assertTrue(list instanceof SuperviseDangerCheckPlanListActivity);
        assertTrue(texts(list), texts(list).contains("监督检查计划"));

        tap(list, "四季度燃气监督检查");
        Activity plan = AppLauncher.openNext();
        // A row opens the plan in DangerCheckPlanAddActivity, not in the supervision form.
        assertTrue(plan instanceof DangerCheckPlanAddActivity);
        assertTrue(texts(plan), texts(plan).contains("四季度燃气监督检查"));
    }

    /** A stored plan of a company with one check point, pulled down to load again, sends that point once. */
    @Test
    public void aStoredPlanLoadedAgainSendsItsCheckPointOnce() {
        login();
        JsonObject plan = new JsonObject();
        plan.addProperty("ID", 4102);
        plan.addProperty("CheckPlanName", "仓库监督检查");
        plan.addProperty("IncludingWeekend", "0");
        plan.addProperty("CheckType", "ZCLX0001");
        plan.addProperty("CheckFrequency", "M");
        plan.addProperty("StartDate", "2030-04-01");
        plan.addProperty("EndDate", "2030-06-30");
        plan.addProperty("CheckCodes", "demo");
        plan.addProperty("CheckNames", "演示用户");
        plan.addProperty("EnterpriseCodes", "C0001");
        plan.addProperty("EnterpriseNames", "示例安全科技有限公司");
        // The stored plan has one check point for its company, an area of type RiskUnit.
        plan.add("Details3", new Gson().fromJson("[{\"EnterpriseCode\":\"C0001\",\"EnterpriseName\":\"示例安全科技有限公司\","
                + "\"CheckAreaType\":\"RiskUnit\",\"CheckAreaCode\":\"RU-01\",\"CheckArea\":\"一号仓库\"}]", JsonArray.class));
        server().save("DangerCheckPlan", plan);
        Bundle extras = new Bundle();
        extras.putInt("id", 4102);
        SuperviseCheckPlanAddActivity form = launch(SuperviseCheckPlanAddActivity.class, extras);

        // Pulled down, the form loads its plan again.
        ((PullLoadMoreRecyclerView) form.findViewById(R.id.plmrv)).refresh();
        // The refresh triggers a second load of the plan, and settle waits for it before saving.
        settle();
        form.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records("DangerCheckPlan").stream()
                .filter(stored -> stored.get("ID").getAsString().equals("4102")).findFirst().get();
        // The reload did not duplicate the check point: Details3 still has one entry.
        assertEquals(1, saved.getAsJsonArray("Details3").size());
    }

    @Test
    public void aStoredPlanShowsItsTypeAndWithoutNameIsRefused() {
        login();
        // An empty name, so the save must be refused.
        SuperviseCheckPlanAddActivity form = openPlan("");
        // The stored type code ZCLX0001 is shown as 日常检查.
        assertEquals("日常检查", ((LabelEdit) form.findViewById(R.id.le_checktype)).getDisplayValue());

        form.findViewById(R.id.btn_save).performClick();
        settle();

        // The refusal is shown as a toast asking for the plan name.
        assertEquals("请输入计划名称", ShadowToast.getTextOfLatestToast());
        // IsPublish is still absent from the stored plan, which the refused save left unchanged.
        assertEquals(null, stored().get("IsPublish"));
    }

}
