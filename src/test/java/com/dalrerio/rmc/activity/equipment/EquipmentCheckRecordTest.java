/*
 * Seeds one equipment record and two equipment-type check tasks through server(), then goes from
 * the Equipment menu to that equipment's 检查记录 list. The two tasks differ only in CheckAreaCode and
 * name, so the list passes only if it matches tasks to the equipment's own code.
 */
package com.dalrerio.rmc.activity.equipment;

import android.app.Activity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertTrue;

/** 设备设施 → an equipment → its check block's 检查记录: the equipment's own checks are listed. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentCheckRecordTest {

    /**
     * Stores a DangerCheckTask whose CTCode is built from its id, e.g. 4552 becomes CT-4552. The
     * area code ties the task to an equipment's EquipmentCode.
     */
    private static void task(int id, String area, String name) {
        JsonObject task = new JsonObject();
        task.addProperty("ID", id);
        task.addProperty("CTCode", "CT-" + id);
        task.addProperty("CheckTaskName", name);
        task.addProperty("CheckAreaCode", area);
        task.addProperty("CheckAreaType", "Equipment");
        task.addProperty("Status", 10);
        server().save("DangerCheckTask", task);
    }

    @Test
    public void anEquipmentsCheckRecordsListItsOwnChecks() {
        JsonObject lift = new JsonObject();
        lift.addProperty("ID", 4551);
        lift.addProperty("Code", "EQ-4551");
        lift.addProperty("EquipmentCode", "EQ-4551");
        lift.addProperty("EquipmentName", "3号电梯");
        lift.addProperty("EquManagerUserName", "demo");
        server().save("EquEquipment", lift);
        // This task's area code is the lift's EquipmentCode, so it belongs on the lift's list.
        task(4552, "EQ-4551", "3号电梯月检");
        // This task has the same area type but another code; it must not appear under the lift.
        task(4553, "EQ-OTHER", "其他设备月检");

        Activity manager = AppLauncher.openMenu("Equipment");
        Rows.clickRow(manager, "3号电梯");
        Activity detail = AppLauncher.openNext();
        // 检查记录 is opened from the equipment's detail screen, which the row click started.
        AppTestSupport.tap(detail, "检查记录");
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("3号电梯月检") && !shown.contains("其他设备月检"));
    }
}
