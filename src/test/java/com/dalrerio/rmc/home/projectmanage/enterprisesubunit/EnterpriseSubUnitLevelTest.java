/*
 * Drives the SubUnit list through its search popup under Robolectric and checks which units each
 * 层级 shows. Each test opens the list, then level picks a 层级 in the popup, runs the search and
 * returns the screen's text. shows scrolls to a unit's row, and count pulls the total out of the
 * title. The second test logs in as jgb before the app starts, so its list is the supervision
 * home's.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit;

import android.app.Activity;
import android.view.View;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.seek;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static com.dalrerio.rmc.hostinghome.Rows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SubUnit's 层级: 所有下级 and 直接下级 list the units below the user's company (at any depth, directly),
 * 承租单位 and 施工单位 (the company's rental and construction modules) its units of that kind; a
 * 监管单位 picked keeps its units. A supervision home's (jgb's) list holds every company: 所有下级 lists
 * them all, 直接下级 those that no 监管单位 holds.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseSubUnitLevelTest {

    /**
     * Opens the popup anew on each call, so level can run repeatedly on the same list; the content
     * is taken from the latest popup window, the one layout_search just opened.
     */
    private static String level(Activity list, String level) {
        list.findViewById(R.id.layout_search).performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(search, level));
        search.findViewById(R.id.btn_search).performClick();
        // The text is read only after settle(), so it reflects this search rather than the
        // previous list.
        settle();
        return texts(list);
    }

    /** Whether the list shows a row of that unit, scrolled to (the rows are taller than the screen). */
    private static boolean shows(Activity list, String unit) {
        View root = list.getWindow().getDecorView();
        // seek returns null when no row with that text is reached, so false here means not found.
        return seek(root, () -> find(root, unit)) != null;
    }

    @Test
    public void allAndDirectLevelsListTheCompanysUnitsAndASupervisionUnitKeepsItsOwn() {
        Activity list = AppLauncher.openMenu("SubUnit");
        // Before any level is picked, the list already omits 示例转办化工有限公司 but shows 示例施工队钢筋班组.
        assertTrue(texts(list), !shows(list, "示例转办化工有限公司") && shows(list, "示例施工队钢筋班组"));
        String all = level(list, "所有下级");
        assertTrue(all, all.contains("当前下级企业总数") && !shows(list, "示例安全科技有限公司") && !shows(list, "示例转办化工有限公司") && shows(list, "示例承租便利店") && shows(list, "示例承建施工队")
                && shows(list, "示例施工队钢筋班组"));
        String direct = level(list, "直接下级");
        assertTrue(direct, !shows(list, "示例施工队钢筋班组") && shows(list, "示例承租便利店") && shows(list, "示例承建施工队"));

        // The supervision filter is set by hand rather than through level, since 监管单位 opens a
        // further screen before the search can run.
        list.findViewById(R.id.layout_search).performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(search, "所有下级"));
        tap(find(search, "监管单位"));
        // openNext gives the screen that 监管单位 opened, where the station is picked by its text.
        tap(AppLauncher.openNext(), "示例街道安监站");
        search.findViewById(R.id.btn_search).performClick();
        settle();
        String supervised = texts(list);
        assertTrue(supervised, supervised.contains("示例街道安监站企业总数2个") && shows(list, "示例承建施工队")
                && shows(list, "示例施工队钢筋班组"));
    }

    /** The count the list's title reads, 当前下级企业总数N个. */
    private static String count(String shown) {
        // (?s) lets . cross line breaks, so the whole multi-line text matches; for
        // ...当前下级企业总数12个... the result is 12, and with no such title the text comes back
        // unchanged.
        return shown.replaceAll("(?s).*当前下级企业总数(\\d+)个.*", "$1");
    }

    @Test
    public void aSupervisionHomesLevelsListEveryCompanyAndDirectlyThoseNoSupervisionUnitHolds() {
        // Logging in as jgb, before the app starts, gives the supervision home's list.
        login("jgb", "jgb123");
        Activity home = AppLauncher.startApp();
        AppLauncher.tapMenu(home, "SubUnit");
        Activity list = AppLauncher.openNext();
        String whole = count(texts(list));
        String all = level(list, "所有下级");
        // The list before any level is picked and the list under 所有下级 must report the same total.
        assertEquals(all, whole, count(all));
        assertTrue(all, shows(list, "示例安全科技有限公司") && shows(list, "示例承租便利店") && shows(list, "示例施工队钢筋班组"));
        String direct = level(list, "直接下级");
        assertTrue(direct, shows(list, "示例安全科技有限公司") && shows(list, "示例转办化工有限公司") && !shows(list, "示例承租便利店")
                && !shows(list, "示例承建施工队") && !shows(list, "示例施工队钢筋班组"));
    }

    @Test
    public void lesseeAndConstructionLevelsListTheirUnits() {
        Activity list = AppLauncher.openMenu("SubUnit");
        String lessees = level(list, "承租单位");
        // These checks read the returned text alone, without scrolling to rows.
        assertTrue(lessees, lessees.contains("示例承租便利店") && !lessees.contains("示例承建施工队"));
        String builders = level(list, "施工单位");
        assertTrue(builders, builders.contains("示例承建施工队") && !builders.contains("示例承租便利店"));
    }
}
