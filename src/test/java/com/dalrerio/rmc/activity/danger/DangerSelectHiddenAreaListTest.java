package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * 选择隐患区域 with the seeded company's area kinds and modules: each kind is a tab whose pick shows
 * on the checked item; a rental place picked as the area offers its lessees under 承租单位 of
 * 整改部门/人, and the lessee picked is kept as the record's 整改单位.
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
}
