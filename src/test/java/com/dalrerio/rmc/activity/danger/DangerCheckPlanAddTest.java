package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.entity.DangerCheckAreaBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.risk.RiskUnitBean;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ygfx.event.DangerCheckAreaEvent;
import ygfx.event.UserChooseEvent;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 检查计划 of a company (opened with its CompanyCode): check areas picked on
 * the area screen join the plan once, the templates chosen for one area stay with that area, and
 * both reach the server with the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerCheckPlanAddTest {

    @Test
    public void planWithCheckAreaAndItsTemplatesReachesTheServer() {
        login();
        // The form loads its plan as a page of one; a stored plan is opened by its id.
        JsonObject stored = new JsonObject();
        stored.addProperty("ID", 4201);
        stored.addProperty("IncludingWeekend", "0");
        stored.addProperty("JointInspection", "1");
        server().save("DangerCheckPlan", stored);
        Bundle extras = new Bundle();
        extras.putInt("id", 4201);
        extras.putString("CompanyCode", "C0001");
        DangerCheckPlanAddActivity form = launch(DangerCheckPlanAddActivity.class, extras);
        ((EditText) form.findViewById(R.id.te_checkplanname).findViewById(R.id.widget_input)).setText("罐区月度检查");
        ((LabelEdit) form.findViewById(R.id.le_checktype)).setValue("日常检查", "ZCLX0001");
        ((DateEdit) form.findViewById(R.id.de_startdate)).setValue("2030-04-01");
        ((DateEdit) form.findViewById(R.id.de_enddate)).setValue("2030-04-30");
        ((LabelEdit) form.findViewById(R.id.le_frequency)).setValue("每月", "M");
        UserChooseEvent users = new UserChooseEvent();
        users.setTag("planadd");
        users.setUsers(new Gson().<List<UserChooseBean>>fromJson("[{\"UserName\":\"demo\",\"ChnName\":\"演示用户\"}]",
                new TypeToken<List<UserChooseBean>>() {
                }.getType()));
        EventBus.getDefault().post(users);

        // The area screen answers twice with the same risk location; it joins the plan once.
        List<RiskUnitBean> units = new Gson().fromJson("[{\"AreaCode\":\"RU-01\",\"AreaName\":\"二号罐区\",\"AreaType\":\"RiskUnit\"}]",
                new TypeToken<List<RiskUnitBean>>() {
                }.getType());
        for (int i = 0; i < 2; i++) {
            DangerCheckAreaEvent areas = new DangerCheckAreaEvent();
            areas.setEventTag("CheckPlanTemplate");
            areas.setCheckAreaBeans(DangerCheckAreaBean.RiskUnitData(units));
            EventBus.getDefault().post(areas);
        }
        // The template chooser opened from that area's row answers for it.
        Bundle chooser = new Bundle();
        chooser.putString("type", "template");
        chooser.putString("checkAreaCode", "RU-01");
        chooser.putString("tCodes", "T-01");
        chooser.putString("tNames", "储罐检查表");
        DangerTemplateChooseActivity choose = launch(DangerTemplateChooseActivity.class, chooser);
        choose.findViewById(R.id.tv_right_text).performClick();
        settle();

        form.findViewById(R.id.btn_submit).performClick();
        settle();

        JsonObject plan = null;
        for (JsonObject record : server().records("DangerCheckPlan")) {
            if (record.get("ID").getAsString().equals("4201")) {
                plan = record;
            }
        }
        assertEquals("罐区月度检查", plan.get("CheckPlanName").getAsString());
        assertEquals("C0001", plan.get("CompanyCode").getAsString());
        JsonObject area = plan.getAsJsonArray("Details3").get(0).getAsJsonObject();
        assertEquals("RU-01", area.get("CheckAreaCode").getAsString());
        assertEquals("RiskUnit", area.get("CheckAreaType").getAsString());
        assertEquals("T-01", area.get("TCodes").getAsString());
        assertEquals("储罐检查表", area.get("TNames").getAsString());
        assertEquals(1, plan.getAsJsonArray("Details3").size());
    }

    /** areaplan's plan list, from the home's icon (menu PLANLIST). */
    private static Activity planList() {
        return areaplanMenu("PLANLIST");
    }

    /** The screen of areaplan's home icon of that menu. */
    private static Activity areaplanMenu(String menu) {
        login("areaplan", "areaplan123");
        Activity main = launch(MainActivity.class, null);
        while (nextStarted() != null) {
            // only what the icon starts counts
        }
        assertTrue(AppLauncher.tapMenu(main, menu));
        return AppLauncher.openNext();
    }

    /**
     * A company of channel RA (areaplan's) gets the plan's 检查区域: from the plan list (menu
     * PLANLIST) its plan opens, two areas picked on the area screen, each with a template chosen
     * for it, are saved with it, and the reopened plan lists them with their kind and templates.
     */
    @Test
    public void aPlanSavedWithTwoAreasListsThemOnReopening() {
        Activity list = planList();
        tap(list, "区域月度巡查计划");
        Activity form = AppLauncher.openNext();
        tap(form, "选择区域");
        Activity areas = AppLauncher.openNext();
        tap(areas, "东区仓库");
        tap(areas, "东区配电房");
        tap(areas, "完成");
        // Each area's 检查表 opens the chooser for that area.
        tap(Rows.row(form, "东区仓库(风险位置)").findViewById(R.id.tv_template));
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        DangerTemplateChooseTest.tick(chooser, "CompanyCMPLList", "区域合规检查表一");
        tap(chooser, "完成");
        tap(Rows.row(form, "东区配电房(风险位置)").findViewById(R.id.tv_template));
        chooser = (FragmentActivity) AppLauncher.openNext();
        tap(chooser, "我的检查表");
        DangerTemplateChooseTest.tick(chooser, "UserList", "区域巡检员的巡检表");
        tap(chooser, "完成");
        tap(form, "暂存");
        assertTrue(form.isFinishing());

        tap(list, "区域月度巡查计划");
        Activity reopened = AppLauncher.openNext();
        assertEquals("检查表：区域合规检查表一", texts(Rows.row(reopened, "东区仓库(风险位置)")).split("\n")[1]);
        assertEquals("检查表：区域巡检员的巡检表", texts(Rows.row(reopened, "东区配电房(风险位置)")).split("\n")[1]);
    }

    /**
     * 检查类型's 自定义 entry typed into and cleared again: 确定 asks for the custom text and
     * keeps the dialog open, and the plan keeps the type it had.
     */
    @Test
    public void anEmptiedCustomCheckTypeLeavesThePlansType() {
        tap(planList(), "区域月度巡查计划");
        FragmentActivity form = (FragmentActivity) AppLauncher.openNext();
        tap(form.findViewById(R.id.le_checktype));
        Rows.pick(form, "自定义");
        SelectDialog dialog = (SelectDialog) form.getSupportFragmentManager().findFragmentByTag("SelectDialog");
        EditText custom = dialog.getDialog().findViewById(R.id.te_custom).findViewById(R.id.widget_input);
        custom.setText("专项");
        custom.setText("");
        Rows.pick(form, "确定");

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("ZCLX0001", ((LabelEdit) form.findViewById(R.id.le_checktype)).getValue());
    }

    /** The account's notice (DangerPlanTask) of the task of that plan. */
    private static String notice(String account, String plan) {
        return server().records("CommonMessage").stream()
                .filter(m -> account.equals(m.get("ReceiveUserName").getAsString()) && "DangerPlanTask".equals(m.get("TemplateCode").getAsString())
                        && plan.equals(m.get("Content").getAsString()))
                .findFirst().orElseThrow(() -> new AssertionError("no notice of " + plan + " for " + account)).toString();
    }

    /** Opens the plan from areaplan's plan list and picks an area, two templates and 区域复查员 beside him as checkers. */
    private static Activity planForTwo(String plan, String area) {
        tap(planList(), plan);
        Activity form = AppLauncher.openNext();
        tap(form, "选择区域");
        Activity areas = AppLauncher.openNext();
        tap(areas, area);
        tap(areas, "完成");
        form.findViewById(R.id.le_template).performClick();
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        tap(chooser, "我的检查表");
        DangerTemplateChooseTest.tick(chooser, "UserList", "区域巡检员的巡检表");
        DangerTemplateChooseTest.tick(chooser, "CompanyCMPLList", "区域合规检查表一");
        tap(chooser, "完成");
        form.findViewById(R.id.le_checkuser).performClick();
        Activity users = AppLauncher.openNext();
        tap(users, "区域复查员");
        users.findViewById(R.id.btn_submit).performClick();
        settle();
        return form;
    }

    /**
     * 提交 of a plan with an area, two templates and two checkers (联合一起检查) makes one task of
     * its first week: each checker's notice opens it, with both checkers and both templates 未开始,
     * and the area's 计划任务 lists it.
     */
    @Test
    public void aPublishedPlanGivesEachCheckerItsFirstTask() {
        Activity form = planForTwo("区域每周巡查计划", "东区仓库");
        tap(form, "提交");
        assertTrue(form.isFinishing());

        for (String[] checker : new String[][]{{"areacheck", "areacheck123"}, {"areaplan", "areaplan123"}}) {
            login(checker[0], checker[1]);
            Activity task = AppLauncher.openNotice(notice(checker[0], "区域每周巡查计划"));
            String shown = texts(task);
            assertTrue(shown, shown.contains("区域每周巡查计划") && shown.contains("2030-05-01 00:00 至 2030-05-05 23:59"));
            assertTrue(shown, shown.contains("1、区域巡检员的巡检表\n未开始") && shown.contains("2、区域合规检查表一\n未开始"));
            String checkers = texts(task.findViewById(R.id.le_checkuser));
            assertTrue(checkers, checkers.contains("区域巡检员") && checkers.contains("区域复查员"));
        }
        Activity units = areaplanMenu("Site_RiskUnit");
        Rows.clickRow(units, "东区仓库");
        tap(AppLauncher.openNext(), "计划任务");
        String going = texts(Rows.tab((FragmentActivity) AppLauncher.openNext(), "statusType", "NotFinish"));
        assertTrue(going, going.contains("区域每周巡查计划"));
    }

    /**
     * 提交 of a plan of 各自独立检查 with two checkers gives each his own task, his notice opening
     * it with him alone as checker and the plan's templates; areacheck's 结束任务 ends his alone,
     * and areaplan's stays open to 检查表检查 and 结束任务.
     */
    @Test
    public void eachCheckerOfASeparatePlanGetsATaskOfHisOwn() {
        Activity form = planForTwo("区域分头巡查计划", "东区配电房");
        tap(form, "各自独立检查");
        tap(form, "提交");
        assertTrue(form.isFinishing());

        String[][] checkers = {{"areacheck", "areacheck123", "区域复查员"}, {"areaplan", "areaplan123", "区域巡检员"}};
        for (int i = 0; i < 2; i++) {
            login(checkers[i][0], checkers[i][1]);
            Activity task = AppLauncher.openNotice(notice(checkers[i][0], "区域分头巡查计划"));
            String shown = texts(task);
            assertTrue(shown, shown.contains("2030-06-03 00:00 至 2030-06-09 23:59"));
            assertTrue(shown, shown.contains("1、区域巡检员的巡检表\n未开始") && shown.contains("2、区域合规检查表一\n未开始"));
            assertEquals("检查人\n" + checkers[i][2] + "\n", texts(task.findViewById(R.id.le_checkuser)));
            assertTrue(shown, shown.contains("检查表检查") && shown.contains("结束任务"));
            if (i == 0) {
                tap(task, "结束任务");
                Rows.pick((FragmentActivity) task, "确定");
                assertFalse(texts(task), texts(task).contains("结束任务"));
            }
        }
    }

    /**
     * areaplan's company shows the public compliance templates (IsDangerSysShow): its chooser's
     * 公共检查表 tab lists them, and the one picked for an area is saved with the plan.
     */
    @Test
    public void aTemplatePickedFromThePublicTabIsSavedWithThePlan() {
        Activity list = planList();
        tap(list, "区域季度巡查计划");
        Activity form = AppLauncher.openNext();
        tap(form, "选择区域");
        Activity areas = AppLauncher.openNext();
        tap(areas, "东区仓库");
        tap(areas, "完成");
        tap(Rows.row(form, "东区仓库(风险位置)").findViewById(R.id.tv_template));
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        tap(chooser, "公共检查表");
        DangerTemplateChooseTest.tick(chooser, "SysCMPLList", "公共合规检查表一");
        tap(chooser, "完成");
        tap(form, "暂存");

        JsonObject plan = server().records("DangerCheckPlan").stream()
                .filter(p -> p.get("ID").getAsInt() == 5049).findFirst().get();
        assertEquals("T-2267", plan.getAsJsonArray("Details3").get(0).getAsJsonObject().get("TCodes").getAsString());
    }
}
