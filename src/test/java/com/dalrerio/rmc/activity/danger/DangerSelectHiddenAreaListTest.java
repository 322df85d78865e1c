package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.dalrerio.rmc.AppTestSupport.pickPhoto;
import static com.dalrerio.rmc.AppTestSupport.putPhoto;
import static com.dalrerio.rmc.AppTestSupport.seek;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 选择隐患区域 with the seeded company's area kinds and modules: each kind is a tab whose pick shows
 * on the checked item; a rental place picked as the area offers its lessees under 承租单位 of
 * 整改部门/人, and the lessee picked is kept as the record's 整改单位. The tabs' filter bars keep the
 * rows of the type or the department picked.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerSelectHiddenAreaListTest {

    /** The picker's tab on show. */
    private static Fragment shownTab(FragmentActivity areas) {
        for (Fragment tab : areas.getSupportFragmentManager().getFragments()) {
            if (tab.getUserVisibleHint() && tab.getView() != null) {
                return tab;
            }
        }
        return null;
    }

    @Test
    public void eachAreaKindIsATabWhosePickShowsOnTheItemAndARentalPlacesLesseeIsItsCorrectiveUnit() {
        Activity check = DangerCheckTaskViewTest.template(DangerCheckTaskViewTest.companyTask(45321, "消防通道畅通"));
        String item = "1、消防通道畅通";
        DangerCheckTaskViewTest.tapIn(check, item, "不符合");
        String[][] picks = {{"风险位置", "一号仓库"}, {"风险区域", "生产部装配区"}, {"风险点", "1、喷漆作业"},
                {"部门/班组", "安全管理部"}, {"设备设施", "空气压缩机"}, {"出租场所", "A区1号商铺"}};
        for (String[] pick : picks) {
            DangerCheckTaskViewTest.tapIn(check, item, "选择隐患区域");
            FragmentActivity areas = (FragmentActivity) AppLauncher.openNext();
            tap(areas, pick[0]);
            Fragment tab = shownTab(areas);
            assertNotNull(pick[0], tab);
            tap(Rows.row(tab.getView(), pick[1]));
            assertTrue(pick[1], areas.isFinishing());
            assertEquals(pick[1].replace("1、", ""), ((TextEdit) Rows.row(check, item).findViewById(R.id.te_hiddendangerarea)).getValue());
        }

        ((EditText) Rows.row(check, item).findViewById(R.id.me_hiddendangerdesc).findViewById(R.id.widget_input)).setText("商铺门口堆放杂物");
        tap(Rows.row(check, item).findViewById(R.id.le_lgdname));
        tap(AppLauncher.openNext(), "消防设施");
        tap(Rows.row(check, item).findViewById(R.id.le_correctiveuser));
        Activity units = AppLauncher.openNext();
        tap(units, "承租单位");
        tap(units, "示例便利店");
        assertEquals("示例便利店", ((LabelEdit) Rows.row(check, item).findViewById(R.id.le_correctiveuser)).getValue());
        tap(check, "暂存");
        JsonObject saved = server().records("DangerCheckTaskDetail").stream()
                .filter(r -> "CT-45321".equals(r.get("CTCode").getAsString())).findFirst().get();
        try {
            assertEquals("A-01", saved.get("HiddenDangerAreaCode").getAsString());
            assertEquals("RentalPlace", saved.get("HiddenDangerAreaType").getAsString());
            assertEquals("CZ001", saved.get("CorrectiveDeptCode").getAsString());
            assertEquals("示例便利店", saved.get("CorrectiveDeptName").getAsString());
        } finally {
            server().delete("DangerCheckTaskDetail", saved.get("ID").getAsString());
        }
    }

    /** Opens a block of the tab's filter bar (the text it shows) and taps an option; answers the options offered. */
    private static String filter(View tab, String block, String option) {
        tap(Rows.find(tab, block));
        View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String offered = texts(options);
        tap(Rows.find(options, option));
        return offered;
    }

    /** Whether the tab lists a row named so (or "N、name"), the list scrolled to it. */
    private static boolean lists(View tab, String name) {
        return seek(tab, () -> Arrays.stream(texts(tab).split("\n"))
                .anyMatch(l -> l.equals(name) || l.endsWith("、" + name)) ? tab : null) != null;
    }

    /**
     * 选择隐患区域 of demo's 随手拍 (检查依据): the 所有类型 bars of 风险点 and 设备设施 offer their types and
     * keep the rows of the type picked; 风险位置's 所有部门 keeps the positions of the department picked.
     */
    @Test
    public void theTabsBarsKeepTheRowsOfTheTypeOrTheDepartmentPicked() {
        FragmentActivity list = (FragmentActivity) AppLauncher.openMenu("Lawgist");
        putPhoto("cabinet.jpg");
        Rows.row(Rows.tab(list, "type", "PublicUsed"), "【隐患描述】配电柜前堆放杂物").findViewById(R.id.ib_snapshot).performClick();
        pickPhoto(list, "cabinet.jpg");
        Activity snapshot = AppLauncher.openNext();
        tap(snapshot, "选择隐患区域");
        FragmentActivity areas = (FragmentActivity) AppLauncher.openNext();

        tap(areas, "风险点");
        View points = shownTab(areas).getView();
        String types = filter(points, "所有类型", "设备设施");
        assertTrue(types, types.contains("作业活动") && types.contains("设备设施"));
        assertFalse(texts(points), lists(points, "喷漆作业"));
        filter(points, "设备设施", "作业活动");
        assertTrue(texts(points), lists(points, "喷漆作业"));

        tap(areas, "设备设施");
        View equipment = shownTab(areas).getView();
        types = filter(equipment, "所有类型", "锅炉");
        assertTrue(types, types.contains("锅炉") && types.contains("压力容器") && types.contains("起重机械"));
        assertFalse(texts(equipment), lists(equipment, "空气压缩机"));
        filter(equipment, "锅炉", "压力容器");
        assertTrue(texts(equipment), lists(equipment, "空气压缩机"));

        tap(areas, "风险位置");
        View positions = shownTab(areas).getView();
        String shown = "所有部门";
        for (String[] department : new String[][]{{"生产部", "一号仓库", "配电房"}, {"安全管理部", "配电房", "一号仓库"}}) {
            tap(Rows.find(positions, shown));
            tap(AppLauncher.openNext(), department[0]);
            shown = department[0];
            assertTrue(texts(positions), lists(positions, department[1]));
            assertFalse(texts(positions), lists(positions, department[2]));
        }
    }
}
