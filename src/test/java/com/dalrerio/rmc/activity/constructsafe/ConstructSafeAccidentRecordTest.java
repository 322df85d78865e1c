/*
 * Seeds a second under-way project on the test server, then registers one accident (事故登记) from
 * each project's 施工过程 row through its more-menu. Each row is reopened afterwards: its count must
 * have risen by exactly one, and its accident list must show its own bulletin only, not the other
 * project's or 事故管理's.
 */
package com.dalrerio.rmc.activity.constructsafe;

import android.app.Activity;
import android.view.View;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeTabActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.seek;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.home.accident.activity.AccidentReportApprovalTest.fillBulletin;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A construction project's accidents (事故记录): with a second project under way, one 事故登记 from each
 * project's row in 施工过程 counts on its row, and its 事故记录 lists its own and not the other's, nor
 * 事故管理's own bulletin, which 事故管理 still lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstructSafeAccidentRecordTest {

    /** A project's row in 施工过程, from the home icon. */
    private static View projectRow(String name) {
        // Opens the menu anew on each call, so the returned row reflects every save made before
        // it.
        ConstructSafeTabActivity host = (ConstructSafeTabActivity) AppLauncher.openMenu("ConstructSafe");
        tap(host, "施工过程");
        return Rows.row(Rows.tab(host, "type", "ProcessList"), name);
    }

    private static int accidents(View row) {
        // Strips the label and spaces before parsing, e.g. "事故记录：3" gives 3; any other text throws
        // and fails the test.
        return Integer.parseInt(texts(row.findViewById(R.id.AccidentCount)).trim().replace("事故记录：", ""));
    }

    @Test
    public void anAccidentRegisteredForEachProjectIsCountedAndListedOnItsOwnRow() {
        JsonObject second = new JsonObject();
        second.addProperty("ID", 8701);
        second.addProperty("ProjectCode", "SG-8701");
        second.addProperty("ProjectName", "二号仓库屋面修缮");
        // Status 11 (施工中) is what lets this project show in 施工过程 beside the first one.
        second.addProperty("Status", 11);
        second.addProperty("StatusName", "施工中");
        server().save("ConstructSafeProject", second);
        // Each pair holds a project name and the bulletin registered for it; index 1 - i picks the
        // other pair.
        String[][] projects = {{"一号仓库消防改造", "消防管道焊接烫伤"}, {"二号仓库屋面修缮", "屋面卷材烫伤"}};
        // Counts are read before saving, so the later check holds whatever the seeded data already
        // counts.
        int[] before = new int[2];
        for (int i = 0; i < 2; i++) {
            View row = projectRow(projects[i][0]);
            before[i] = accidents(row);
            tap(row.findViewById(R.id.ib_More));
            // The row's context is the tab host, which shows the menu holding 事故登记.
            Rows.pick((ConstructSafeTabActivity) row.getContext(), "事故登记");
            Activity form = fillBulletin(AppLauncher.openNext(), projects[i][1], "仓库", "相关方");
            tap(form.findViewById(R.id.btn_save));
            // A finishing form shows the save went through.
            assertTrue(form.isFinishing());
        }
        for (int i = 0; i < 2; i++) {
            // For i = 0, own is 消防管道焊接烫伤 and other is 屋面卷材烫伤; for i = 1 they swap.
            String own = projects[i][1], other = projects[1 - i][1];
            View row = projectRow(projects[i][0]);
            assertEquals(before[i] + 1, accidents(row));
            tap(row.findViewById(R.id.AccidentCount));
            View records = AppLauncher.openNext().getWindow().getDecorView();
            assertNotNull(seek(records, () -> Rows.find(records, own)));
            assertNull(seek(records, () -> Rows.find(records, other)));
            assertNull(seek(records, () -> Rows.find(records, "配电房触电")));
        }

        // 事故管理 lists its own as before.
        Rows.row(AppLauncher.openMenu("Accident"), "配电房触电");
    }
}
