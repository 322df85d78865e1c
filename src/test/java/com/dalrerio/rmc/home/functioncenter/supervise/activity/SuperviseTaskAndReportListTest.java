package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.app.Activity;
import android.widget.TextView;

import com.dalrerio.rmc.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 提交督查隐患 (menu JGDangerSubmitTask) lists the stored supervision tasks, counts the unsubmitted
 * tab and opens a task's view, whose 检查报告 opens that task's reports; 检查报告 (menu
 * HiddenReport) lists the stored reports with their unit.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseTaskAndReportListTest {

    @Test
    public void aSubmitTaskOpensItsViewAndItsReports() {
        Activity list = AppLauncher.openMenu("JGDangerSubmitTask");
        assertTrue(list instanceof SuperviseCheckTaskListActivity);
        assertEquals("1", ((TextView) list.getWindow().getDecorView().findViewWithTag("badge0")).getText().toString());

        tap(list, "一季度消防监督检查");
        Activity view = AppLauncher.openNext();
        assertTrue(view instanceof SuperviseCheckTaskViewActivity);
        tap(view, "当前已生成1份报告");
        Activity reports = AppLauncher.openNext();
        assertTrue(reports instanceof SuperviseDangerReportListActivity);
        assertTrue(texts(reports), texts(reports).contains("一季度消防监督检查报告"));
    }

    @Test
    public void hiddenReportListsTheStoredReports() {
        Activity list = AppLauncher.openMenu("HiddenReport");
        String shown = texts(list);
        assertTrue(shown, list instanceof SuperviseDangerReportListActivity);
        assertTrue(shown, shown.contains("一季度消防监督检查报告") && shown.contains("示例安全科技有限公司"));
    }
}
