/*
 * Drives the risk-point flow end to end. A seeded point is opened from the Risk menu, and a
 * temporary check with a description and a photo is saved on it. The point's check records then
 * list that hazard, and its row opens DangerCheckTaskDetailEditActivity. The info activity stays
 * open throughout, so after saving the check the test taps 检查记录 on that same screen.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.app.Activity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.pickPhoto;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertTrue;

/** 风险点辨识 → a point → 检查记录: the point's 临时检查 is listed, and its row opens the record. */
@RunWith(RobolectricTestRunner.class)
public class RiskPointCheckRecordTest {

    @Test
    public void aPointsTemporaryCheckIsListedUnderItsCheckRecordsAndOpens() {
        JsonObject point = new JsonObject();
        point.addProperty("ID", 4531);
        point.addProperty("RPCode", "RP-4531");
        point.addProperty("RiskPointName", "液氯钢瓶间");
        point.addProperty("OrgCode", "D01");
        point.addProperty("OrgName", "安全管理部");
        point.addProperty("CompanyCode", "C0001");
        // The point is stored before the menu opens, so the list reached through 风险点辨识 shows it as
        // its first row, which is why the tapped label starts with 1、.
        server().save("RiskPoint", point);

        Activity home = AppLauncher.openMenu("Risk");
        AppTestSupport.tap(home, "风险点辨识");
        Activity list = AppLauncher.openNext();
        AppTestSupport.tap(list, "1、风险点：液氯钢瓶间");
        Activity info = AppLauncher.openNext();
        AppTestSupport.tap(info, "临时检查");
        Activity snapshot = AppLauncher.openNext();
        Rows.type(snapshot, R.id.me_hiddendangerdesc, "钢瓶防倾倒链缺失");
        pickPhoto(snapshot, snapshot.findViewById(R.id.icv_attachs), "chlorine.jpg");
        snapshot.findViewById(R.id.btn_save).performClick();
        // settle runs the work pending after the save click, so the check is stored before 检查记录 is
        // tapped.
        settle();

        AppTestSupport.tap(info, "检查记录");
        Activity records = AppLauncher.openNext();
        String shown = texts(records);
        assertTrue(shown, shown.contains("1、隐患描述：钢瓶防倾倒链缺失"));
        // The row is found by the same numbered description text that the list is asserted to
        // contain.
        Rows.clickRow(records, "1、隐患描述：钢瓶防倾倒链缺失");
        Activity record = AppLauncher.openNext();
        assertTrue(record instanceof DangerCheckTaskDetailEditActivity);
        assertTrue(texts(record), texts(record).contains("钢瓶防倾倒链缺失"));
    }
}
