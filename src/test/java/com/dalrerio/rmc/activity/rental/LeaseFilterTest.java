package com.dalrerio.rmc.activity.rental;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import static com.dalrerio.rmc.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rental lists' filters: 项目结构 (the title bar's filter) offers the company's rental projects
 * and a pick keeps that project's lettings; 租赁期止 keeps the lettings whose end date is in the
 * state picked, worked out against today; 装修状态 keeps the lettings in the renovation state picked.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseFilterTest {

    /** A stored letting of C0001 with its shop, project and end date. */
    private static void letting(String orderNo, String shop, String projectCode, LocalDate end) {
        JsonObject letting = new JsonObject();
        letting.addProperty("OrderNo", orderNo);
        letting.addProperty("CompanyCode", "C0001");
        letting.addProperty("PlaceName", shop + "铺位");
        letting.addProperty("ShopName", shop);
        letting.addProperty("ProjectCode", projectCode);
        letting.addProperty("RentalStartDate", "2024-01-01");
        letting.addProperty("RentalEndDate", end.toString());
        server().save("RentalOrder", letting);
    }

    /** Whether the list under root shows the shop's row (its pages loaded as they are scrolled to). */
    private static boolean lists(View root, String shop) {
        return AppTestSupport.seek(root, () -> Rows.find(root, "店名/厂名：" + shop)) != null;
    }

    /** 日常管理, 开业管理 and 招租管理: 项目结构 offers 示例商业广场 and a second project; picking 示例商业广场 keeps its letting, not the other's. */
    @Test
    public void theProjectTreeOffersTheCompanysProjectsAndAPickKeepsThatProjectsLettings() {
        JsonObject project = new JsonObject();
        project.addProperty("ProjectCode", "XM-LF01");
        project.addProperty("ProjectName", "滨河商业街");
        project.addProperty("CompanyCode", "C0001");
        server().save("RentalProject", project);
        letting("ZL-LF01", "滨河茶饮", "XM-LF01", LocalDate.now().plusYears(1));

        FragmentActivity hub = (FragmentActivity) AppLauncher.openMenu("LeaseManager");
        for (int entry : new int[]{R.id.bl_daliy_manage, R.id.bl_open_manage, R.id.bl_rent_manage}) {
            hub.findViewById(entry).performClick();
            FragmentActivity list = (FragmentActivity) AppLauncher.openNext();
            View root = list.getWindow().getDecorView();
            // The newest letting heads the list before a pick.
            assertNotNull(Rows.find(root, "店名/厂名：滨河茶饮"));
            AppTestSupport.tap(list.findViewById(R.id.ll_filter));
            Rows.pick(list, "滨河商业街");
            Rows.pick(list, "示例商业广场");
            Rows.pick(list, "确定");
            AppTestSupport.settle();
            assertTrue(lists(root, "示例便利店"));
            assertFalse(lists(root, "滨河茶饮"));
        }
    }

    /** 日常管理 turned while 项目结构 is open comes back with the picker; cancelled, 项目结构 still keeps the project picked. */
    @Test
    public void turnedWithTheProjectTreeOpenTheListStillFiltersByProject() {
        JsonObject project = new JsonObject();
        project.addProperty("ProjectCode", "XM-LF02");
        project.addProperty("ProjectName", "河西商业街");
        project.addProperty("CompanyCode", "C0001");
        server().save("RentalProject", project);
        letting("ZL-LF02", "河西面馆", "XM-LF02", LocalDate.now().plusYears(1));
        try {
            FragmentActivity hub = (FragmentActivity) AppLauncher.openMenu("LeaseManager");
            hub.findViewById(R.id.bl_daliy_manage).performClick();
            ActivityController<LeaseDailyManageActivity> turned =
                    Robolectric.buildActivity(LeaseDailyManageActivity.class, AppTestSupport.nextStarted()).setup();
            AppTestSupport.settle();
            AppTestSupport.tap(turned.get().findViewById(R.id.ll_filter));
            turned.recreate();
            AppTestSupport.settle();

            FragmentActivity list = turned.get();
            View root = list.getWindow().getDecorView();
            Rows.pick(list, "取消");
            AppTestSupport.tap(list.findViewById(R.id.ll_filter));
            Rows.pick(list, "示例商业广场");
            Rows.pick(list, "确定");
            AppTestSupport.settle();
            assertTrue(lists(root, "示例便利店"));
            assertFalse(lists(root, "河西面馆"));
        } finally {
            // Removed, so the lettings lists of the other classes keep their rows on the first page.
            for (JsonObject record : server().records("RentalOrder")) {
                if (record.has("OrderNo") && record.get("OrderNo").getAsString().equals("ZL-LF02")) {
                    server().delete("RentalOrder", record.get("ID").getAsString());
                }
            }
        }
    }

    /**
     * 日常管理, 招租管理 and 退租管理 (未退租): three lettings ending five months ahead, one month ahead
     * and one month ago; each 租赁期止 state lists its one of the three, 全部 all three.
     */
    @Test
    public void theEndDateStatesKeepTheLettingsEndingSo() {
        LocalDate today = LocalDate.now();
        letting("ZL-LF11", "期止远期店", "XM001", today.plusMonths(5));
        letting("ZL-LF12", "期止临近店", "XM001", today.plusMonths(1));
        letting("ZL-LF13", "期止过期店", "XM001", today.minusMonths(1));
        String[] shops = {"期止远期店", "期止临近店", "期止过期店"};
        // Each screen's states in the order 正常, 三个月…, 已过期…, then 全部 where it offers one.
        Object[][] screens = {
                {R.id.bl_daliy_manage, new String[]{"正常", "三个月完工", "已过期未退租", "全部"}},
                {R.id.bl_rent_manage, new String[]{"正常", "三个月过期", "已过期"}},
                {R.id.bl_rent_reduction_manage, new String[]{"正常", "三个月内到期", "已过期未退租", "全部"}},
        };

        FragmentActivity hub = (FragmentActivity) AppLauncher.openMenu("LeaseManager");
        for (Object[] screen : screens) {
            hub.findViewById((Integer) screen[0]).performClick();
            FragmentActivity list = (FragmentActivity) AppLauncher.openNext();
            View root = (Integer) screen[0] == R.id.bl_rent_reduction_manage
                    ? Rows.tab(list, "CancelStatus", "1") : list.getWindow().getDecorView();
            String[] states = (String[]) screen[1];
            for (int s = 0; s < states.length; s++) {
                list.findViewById(R.id.layout_search).performClick();
                View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                AppTestSupport.tap(Rows.find(search, states[s]));
                search.findViewById(R.id.btn_search).performClick();
                AppTestSupport.settle();
                for (int i = 0; i < shops.length; i++) {
                    assertEquals(states[s] + " " + shops[i], s == 3 || s == i, lists(root, shops[i]));
                }
            }
        }
    }

    /** 装修施工管理's 装修状态: 待装修 keeps the letting not started (1), 装修中 the one under way (2), 全部 both. */
    @Test
    public void theRenovationStatesKeepTheirLettings() {
        JsonObject[] rows = new JsonObject[2];
        for (int i = 0; i < 2; i++) {
            rows[i] = new JsonObject();
            rows[i].addProperty("CompanyCode", "C0001");
            rows[i].addProperty("ShopName", "装修态" + (i + 1));
            rows[i].addProperty("RenovationStatus", i + 1);
            rows[i] = server().save("RentalOrder", rows[i]);
        }
        try {
            AppLauncher.openMenu("LeaseManager").findViewById(R.id.bl_renovation_manage).performClick();
            FragmentActivity list = (FragmentActivity) AppLauncher.openNext();
            View root = list.getWindow().getDecorView();
            for (String state : new String[]{"待装修", "装修中", "全部"}) {
                list.findViewById(R.id.layout_search).performClick();
                View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                AppTestSupport.tap(Rows.find(search, state));
                search.findViewById(R.id.btn_search).performClick();
                AppTestSupport.settle();
                assertEquals(state, !state.equals("装修中"), lists(root, "装修态1"));
                assertEquals(state, !state.equals("待装修"), lists(root, "装修态2"));
            }
        } finally {
            for (JsonObject row : rows) {
                server().delete("RentalOrder", row.get("ID").getAsString());
            }
        }
    }
}
