/*
 * Checks, under Robolectric, that the DangerReport menu lists the stored report by title, and that
 * tapping its 查看 starts the PDF viewer with that report's file path in the "url" extra.
 */
package com.dalrerio.rmc.activity.danger;

import android.app.Activity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.activity.publics.ExtendPDFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 隐患报告 (menu DangerReport) lists the company's stored reports; a report's 查看 opens its file
 * in the report viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerReportListTest {

    @Test
    public void dangerReportListsTheStoredReportAndOpensIt() {
        Activity list = AppLauncher.openMenu("DangerReport");
        assertTrue(list instanceof DangerReportListActivity);
        assertTrue(texts(list), texts(list).contains("二号仓库月度隐患排查报告"));

        tap(list, "查看");
        // openNext answers the activity that the tap on 查看 started.
        Activity pdf = AppLauncher.openNext();
        assertEquals(ExtendPDFActivity.class, pdf.getClass());
        // The viewer is handed the stored relative file path as it stands.
        assertEquals("Files/363/report.pdf", pdf.getIntent().getStringExtra("url"));
    }
}
