package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
 * 选择检查表 (DangerTemplateChooseActivity) from a check plan's 检查表: each tab lists its type's
 * templates (the company tab those of the 目录 picked), a row's box ticks it into the picks, a pick removed from the picked list is unticked,
 * and 完成 hands the picks to the plan, which keeps them when saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerTemplateChooseTest {

    /** Ticks the template's row on the chooser's tab of that list type; answers the row's box. */
    public static CheckBox tick(FragmentActivity chooser, String type, String title) {
        View row = Rows.row(Rows.tab(chooser, "type", type), title);
        tap(Rows.find(row, title));
        return (CheckBox) row.findViewById(R.id.cb);
    }

    /** Stores a draft plan (no company) of demo's for May 2030, the input a plan list offers. */
    private static void draftPlan(int id, String name) {
        JsonObject plan = new JsonObject();
        plan.addProperty("ID", id);
        plan.addProperty("CheckPlanName", name);
        plan.addProperty("CheckType", "ZCLX0001");
        plan.addProperty("CheckCodes", "demo");
        plan.addProperty("CheckNames", "演示用户");
        plan.addProperty("StartDate", "2030-05-01");
        plan.addProperty("EndDate", "2030-05-31");
        plan.addProperty("CheckFrequency", "M");
        plan.addProperty("IncludingWeekend", "0");
        server().save("DangerCheckPlan", plan);
    }

    @Test
    public void aPlanSavedWithTwoTemplatesPickedFromTwoTabsListsBoth() {
        JsonObject own = new JsonObject();
        own.addProperty("ID", 4211);
        own.addProperty("TCode", "T-4211");
        own.addProperty("Title", "临时巡检表");
        own.addProperty("TemplateType", "User");
        own.addProperty("CreateUserName", "demo");
        server().save("DangerTemplate", own);
        draftPlan(4210, "五月消防检查计划");

        Activity list = AppLauncher.openMenu("PLANLIST");
        assertFalse(texts(list), texts(list).contains("区域月度巡查计划")); // areaplan's company's
        tap(list, "五月消防检查计划");
        Activity form = AppLauncher.openNext();
        form.findViewById(R.id.le_template).performClick();
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        assertTrue(texts(chooser), texts(chooser).contains("公司检查表") && texts(chooser).contains("我的检查表"));
        assertFalse(texts(Rows.tab(chooser, "type", "CompanyCMPLList")).contains("演示用户的巡检表"));
        // 目录 (the filter) narrows the company tab to the templates of the directory picked.
        tap(chooser.findViewById(R.id.ll_filter));
        Rows.pick(chooser, "用电安全");
        Rows.pick(chooser, "确定");
        assertFalse(texts(Rows.tab(chooser, "type", "CompanyCMPLList")).contains("单位合规检查表一"));
        tap(chooser.findViewById(R.id.ll_filter));
        Rows.pick(chooser, "消防安全");
        Rows.pick(chooser, "确定");
        assertTrue(tick(chooser, "CompanyCMPLList", "单位合规检查表一").isChecked());
        tick(chooser, "UserList", "演示用户的巡检表");
        CheckBox removed = tick(chooser, "UserList", "临时巡检表");
        assertTrue(texts(chooser), texts(chooser).contains("已选择3个检查表"));
        // The picked list's delete drops the pick and unticks its row.
        View picked = Rows.find(chooser.findViewById(R.id.lv_selected), "临时巡检表");
        tap(((View) picked.getParent()).findViewById(R.id.iv_delete));
        assertFalse(removed.isChecked());
        assertTrue(texts(chooser), texts(chooser).contains("已选择2个检查表"));
        tap(chooser, "完成");
        assertEquals("已选2个检查表", ((LabelEdit) form.findViewById(R.id.le_template)).getDisplayValue());
        form.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records("DangerCheckPlan").stream()
                .filter(p -> p.get("ID").getAsInt() == 4210).findFirst().get();
        assertEquals("T-2266,T-2263", saved.get("TCodes").getAsString());
        assertEquals("单位合规检查表一,演示用户的巡检表", saved.get("TNames").getAsString());
    }

    /** The screen turned while 目录 is open comes back with the picker; cancelled, 目录 narrows the company tab again. */
    @Test
    public void turnedWithTheDirectoryPickerOpenTheChooserStillNarrowsByDirectory() {
        draftPlan(4212, "七月消防检查计划");
        Activity list = AppLauncher.openMenu("PLANLIST");
        tap(list, "七月消防检查计划");
        AppLauncher.openNext().findViewById(R.id.le_template).performClick();
        Intent started = nextStarted();
        ActivityController<DangerTemplateChooseActivity> turned = Robolectric.buildActivity(DangerTemplateChooseActivity.class, started).setup();
        settle();
        tap(turned.get().findViewById(R.id.ll_filter));
        turned.recreate();
        settle();

        FragmentActivity chooser = turned.get();
        Rows.pick(chooser, "取消");
        tap(chooser.findViewById(R.id.ll_filter));
        Rows.pick(chooser, "用电安全");
        Rows.pick(chooser, "确定");
        assertFalse(texts(Rows.tab(chooser, "type", "CompanyCMPLList")).contains("单位合规检查表一"));
    }

    /** A company's templates are its own: checker (C0002) finds none of C0001's in 公司检查表, demo still does. */
    @Test
    public void theCompanyTabHoldsTheUsersOwnCompanysTemplates() {
        draftPlan(5433, "六月安全检查计划");
        for (String[] account : new String[][]{{"checker", "checker123"}, {"demo", "demo123"}}) {
            login(account[0], account[1]);
            Activity main = launch(MainActivity.class, null);
            while (nextStarted() != null) {
                // only what the icon starts counts
            }
            assertTrue(AppLauncher.tapMenu(main, "PLANLIST"));
            tap(AppLauncher.openNext(), "六月安全检查计划");
            AppLauncher.openNext().findViewById(R.id.le_template).performClick();
            String shown = texts(Rows.tab((FragmentActivity) AppLauncher.openNext(), "type", "CompanyCMPLList"));
            assertEquals(shown, account[0].equals("demo"), shown.contains("单位合规检查表一"));
        }
    }
}
