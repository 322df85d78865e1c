/*
 * Robolectric tests for the check-template list screens and for one bean's result rule. Most tests
 * log in, launch or open a screen through the shared support helpers, click a row by its visible
 * text, and then read either the next started intent or the screen's texts. A bare nextStarted()
 * call before a click throws away the launch's own intent, so the later call reads the intent the
 * click started. The last test opens no screen: it builds beans from JSON with Gson and calls
 * calcCheckResult on them.
 */
package com.dalrerio.rmc.activity.danger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.activity.riskcontrol.RiskMainTabActivity;

import com.dalrerio.rmc.entity.DangerCheckTemplateTaskDetailBean;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 检查表: each tab of the template lists (and the risk menu's level lists) shows the templates of
 * its type that the server holds; a template opens its check
 * screen, or, when picking an item for a hidden danger, the item screen whose pick closes the
 * list. An item's check result follows its value and the template's range.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerTemplateTest {

    /** The seed's templates, one of each list type, by the tab that lists it. */
    private static final String[][] TABS = {{"我的检查表", "UserList", "演示用户的巡检表"}, {"单位检查表", "CompanyList", "单位消防检查表"},
            {"公共检查表", "SysList", "公共用电检查表"}, {"单位合规检查表", "CompanyCMPLList", "单位合规检查表一"},
            {"公共合规检查表", "SysCMPLList", "公共合规检查表一"}};

    /**
     * The seeded 我的检查表 template must open the check screen and pass along its template code.
     */
    @Test
    public void templateListOpensTheTemplateCheck() {
        login();
        DangerTemplateActivity list = launch(DangerTemplateActivity.class, null);
        String shown = texts(list);
        // Each assertion passes the whole screen text as its message, so a failure prints what was
        // actually shown.
        assertTrue(shown, shown.contains("演示用户的巡检表"));
        nextStarted();

        Rows.clickRow(list, "演示用户的巡检表");
        // This call returns the intent the row click started, because the launch's intent was
        // already taken on the line above the click.
        Intent open = nextStarted();
        assertEquals(DangerCheckTemplateDetailActivity.class.getName(), open.getComponent().getClassName());
        // T-2263 is the code the seeded template carries; the check screen needs it in the tCode
        // extra to load that template.
        assertEquals("T-2263", open.getStringExtra("tCode"));
    }

    @Test
    public void eachTemplateTabListsItsOwnTemplates() {
        // No login() here; the activity comes from opening the Template menu entry.
        FragmentActivity list = (FragmentActivity) AppLauncher.openMenu("Template");
        for (String[] tab : TABS) {
            // Tapping a tab's label shows that tab, and its list is then found by the fragment's
            // type argument, such as UserList.
            tap(list, tab[0]);
            String shown = texts(Rows.tab(list, "type", tab[1]));
            // Each title must appear in its own tab only, and other == tab compares the array rows
            // by reference. For example, on 单位检查表 only 单位消防检查表 is expected, and the other four
            // titles must be absent.
            for (String[] other : TABS) {
                assertEquals(shown, other == tab, shown.contains(other[2]));
            }
        }

        // The risk menu's 部门级检查 lists the department level's templates alone.
        RiskMainTabActivity risk = launch(RiskMainTabActivity.class, null);
        // Drops the risk screen's launch intent, so openNext below returns the level list that the
        // tap starts.
        nextStarted();
        tap(risk, "部门级检查");
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("车间级安全检查表"));
        // Neither the company-level template nor a plain company list template may show in the
        // department-level list.
        assertFalse(shown, shown.contains("公司级安全检查表") || shown.contains("单位消防检查表"));
    }

    /**
     * With select set, a row click starts the item screen for a result, and the returned result
     * closes the list.
     */
    @Test
    public void pickingAnItemClosesTheTemplateList() {
        login();
        Bundle select = new Bundle();
        select.putBoolean("select", true);
        DangerTemplateActivity list = launch(DangerTemplateActivity.class, select);
        Rows.clickRow(list, "单位合规检查表一");
        // In select mode the row is opened with startActivityForResult, so the intent is read from
        // the for-result queue rather than with nextStarted.
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(DangerSelectCheckTemplateDetailActivity.class.getName(), pick.intent.getComponent().getClassName());

        // The test feeds back result code 200 with no data, and settle() lets the list react
        // before isFinishing is read.
        shadowOf(list).receiveResult(pick.intent, 200, null);
        settle();
        assertTrue(list.isFinishing());
    }

    /**
     * Traces calcCheckResult through each kind of ItemExpression the assertions cover.
     */
    @Test
    public void itemResultFollowsValueAndRange() {
        // Gson fills only ItemExpression; every other field keeps its default.
        DangerCheckTemplateTaskDetailBean range = new Gson().fromJson("{\"ItemExpression\":\"10~20\"}", DangerCheckTemplateTaskDetailBean.class);
        // An empty value gives null, not N: nothing has been entered yet.
        assertNull(range.calcCheckResult(""));
        assertEquals("Y", range.calcCheckResult("15"));
        // With "10~20", the value 15 lies inside and gives Y, while 25 lies outside and gives N.
        assertEquals("N", range.calcCheckResult("25"));
        DangerCheckTemplateTaskDetailBean both = new Gson().fromJson("{\"ItemExpression\":\">=0.5,<1\"}", DangerCheckTemplateTaskDetailBean.class);
        assertEquals("Y", both.calcCheckResult("0.8"));
        // Under ">=0.5,<1" every part must hold: 0.8 passes both parts and gives Y, while 1 fails
        // "<1" and gives N.
        assertEquals("N", both.calcCheckResult("1"));
        DangerCheckTemplateTaskDetailBean text = new Gson().fromJson("{\"ItemExpression\":\"正常\"}", DangerCheckTemplateTaskDetailBean.class);
        // A plain-text expression matches by equal text: 正常 gives Y and 损坏 gives N.
        assertEquals("Y", text.calcCheckResult("正常"));
        assertEquals("N", text.calcCheckResult("损坏"));
        // A bean with no expression at all gives Y for the value 已检查.
        assertEquals("Y", new DangerCheckTemplateTaskDetailBean().calcCheckResult("已检查"));
    }
}
