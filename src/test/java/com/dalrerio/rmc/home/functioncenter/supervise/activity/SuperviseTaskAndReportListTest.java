package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 提交督查隐患 (menu JGDangerSubmitTask) lists the stored supervision tasks by state: 待提交 the
 * ended ones, with their count, 已提交 the submitted ones; a task's view opens its own reports;
 * 检查报告 (menu HiddenReport) lists the stored reports with their unit.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseTaskAndReportListTest {

    private static JsonObject record(String field, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(field, value);
        return o;
    }

    @Test
    @Config(qualifiers = "h2000dp") // a screen tall enough to show every report the list holds
    public void aSubmitTaskOpensItsViewAndItsReports() {
        JsonObject submitted = record("CheckTaskName", "年度特种设备监督检查");
        submitted.addProperty("Status", 30);
        server().save("DangerCheckTaskJG", submitted);

        Activity list = AppLauncher.openMenu("JGDangerSubmitTask");
        assertTrue(list instanceof SuperviseCheckTaskListActivity);
        long ended = server().records("DangerCheckTaskJG").stream().filter(o -> o.has("Status") && o.get("Status").getAsInt() == 20).count();
        assertEquals("" + ended, ((TextView) list.getWindow().getDecorView().findViewWithTag("badge0")).getText().toString());
        assertFalse(texts(Rows.tab((FragmentActivity) list, "type", "NotSubmit")).contains("年度特种设备监督检查"));
        tap(list, "已提交");
        String shown = texts(Rows.tab((FragmentActivity) list, "type", "BeSubmited"));
        assertTrue(shown, shown.contains("年度特种设备监督检查") && !shown.contains("一季度消防监督检查"));

        tap(list, "一季度消防监督检查");
        Activity view = AppLauncher.openNext();
        assertTrue(view instanceof SuperviseCheckTaskViewActivity);
        tap(view, "当前已生成1份报告");
        Activity reports = AppLauncher.openNext();
        assertTrue(reports instanceof SuperviseDangerReportListActivity);
        assertTrue(texts(reports), texts(reports).contains("一季度消防监督检查报告"));
        assertFalse(texts(reports), texts(reports).contains("二季度危化品监督检查阶段报告")); // another task's
    }

    @Test
    public void hiddenReportListsTheStoredReports() {
        Activity list = AppLauncher.openMenu("HiddenReport");
        String shown = texts(list);
        assertTrue(shown, list instanceof SuperviseDangerReportListActivity);
        assertTrue(shown, shown.contains("一季度消防监督检查报告") && shown.contains("示例安全科技有限公司"));
    }
}
