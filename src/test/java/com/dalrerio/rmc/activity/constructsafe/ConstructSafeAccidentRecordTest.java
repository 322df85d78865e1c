package com.dalrerio.rmc.activity.constructsafe;

import android.app.Activity;
import android.view.View;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeTabActivity;
import com.dalrerio.rmc.hostinghome.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.seek;
import static com.dalrerio.rmc.home.accident.activity.AccidentReportApprovalTest.fillBulletin;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A construction project's accidents (事故记录): two 事故登记 from its row in 施工过程 count on the row,
 * and its 事故记录 lists them and not 事故管理's own bulletin, which 事故管理 still lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstructSafeAccidentRecordTest {

    /** The seeded project's row in 施工过程, from the home icon. */
    private static View projectRow() {
        ConstructSafeTabActivity host = (ConstructSafeTabActivity) AppLauncher.openMenu("ConstructSafe");
        tap(host, "施工过程");
        return Rows.row(Rows.tab(host, "type", "ProcessList"), "一号仓库消防改造");
    }

    private static int accidents(View row) {
        return Integer.parseInt(texts(row.findViewById(R.id.AccidentCount)).trim().replace("事故记录：", ""));
    }

    @Test
    public void twoAccidentsRegisteredForAProjectAreCountedAndListedOnItsRow() {
        int before = accidents(projectRow());
        for (String name : new String[]{"消防管道焊接烫伤", "仓库脚手架坠物"}) {
            View row = projectRow();
            tap(row.findViewById(R.id.ib_More));
            Rows.pick((ConstructSafeTabActivity) row.getContext(), "事故登记");
            Activity form = fillBulletin(AppLauncher.openNext(), name, "一号仓库", "相关方");
            tap(form.findViewById(R.id.btn_save));
            assertTrue(form.isFinishing());
        }
        View row = projectRow();
        assertEquals(before + 2, accidents(row));

        tap(row.findViewById(R.id.AccidentCount));
        View records = AppLauncher.openNext().getWindow().getDecorView();
        assertNotNull(seek(records, () -> Rows.find(records, "消防管道焊接烫伤")));
        assertNotNull(seek(records, () -> Rows.find(records, "仓库脚手架坠物")));
        assertNull(seek(records, () -> Rows.find(records, "配电房触电")));

        // 事故管理 lists its own as before.
        Rows.row(AppLauncher.openMenu("Accident"), "配电房触电");
    }
}
