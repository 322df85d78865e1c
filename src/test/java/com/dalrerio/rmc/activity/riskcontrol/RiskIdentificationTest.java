package com.dalrerio.rmc.activity.riskcontrol;

import android.content.Intent;

import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 目视化标识 (menu VisualIdentification): the list shows each risk point with its identifications,
 * and tapping an identification opens it for editing with its stored values.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskIdentificationTest {

    @Test
    public void pointListShowsItsIdentificationsAndOneOpensForEditing() {
        login();
        JsonObject mark = new JsonObject();
        mark.addProperty("ID", 6502);
        mark.addProperty("Name", "佩戴安全帽");
        mark.addProperty("Status", 20);
        JsonArray marks = new JsonArray();
        marks.add(mark);
        JsonObject point = new JsonObject();
        point.addProperty("ID", 6501);
        point.addProperty("RPCode", "RP-01");
        point.addProperty("RiskPointName", "行车作业区");
        point.addProperty("OrgName", "机修车间");
        point.add("IdentificationList", marks);
        server().save("RiskPoint", point);

        JsonObject identification = new JsonObject();
        identification.addProperty("ID", 6502);
        identification.addProperty("IdentificationCode", "BS-01");
        identification.addProperty("Name", "佩戴安全帽");
        identification.addProperty("DName", "指令标志");
        identification.addProperty("Position", "车间入口");
        identification.add("RPTypeList", new JsonArray());
        server().save("RiskIdentification", identification);

        RiskIdentificationListActivity list = launch(RiskIdentificationListActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("1、风险点：行车作业区"));
        assertTrue(shown, shown.contains("部门：机修车间"));
        assertTrue(shown, shown.contains("佩戴安全帽"));

        nextStarted();
        RiskRows.clickText(list, "佩戴安全帽");
        Intent open = nextStarted();
        assertEquals(RiskIdentificationAddOrEditActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6502, open.getIntExtra("id", 0));
        assertEquals("行车作业区", open.getStringExtra("riskName"));

        RiskIdentificationAddOrEditActivity edit = launch(RiskIdentificationAddOrEditActivity.class, open.getExtras());
        shown = texts(edit);
        assertTrue(shown, shown.contains("编辑目视化标识"));
        assertTrue(shown, shown.contains("BS-01"));
        assertTrue(shown, shown.contains("指令标志"));
    }
}
