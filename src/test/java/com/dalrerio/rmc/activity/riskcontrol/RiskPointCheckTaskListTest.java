/*
 * Seeds one risk point and one check task, then opens the point's info screen by its code. The
 * 计划检查 row must start RiskPointCheckTaskListActivity with the point's code as checkAreaCode. That
 * intent's extras are then used to launch the list, which must show its title and the seeded
 * task's name and check type.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.content.Intent;
import android.os.Bundle;

import com.dalrerio.rmc.R;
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
 * 风险点检查任务: a risk point's "计划检查" opens the check task list for that point.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskPointCheckTaskListTest {

    @Test
    public void planCheckOpensThePointsCheckTasks() {
        login();
        JsonObject point = new JsonObject();
        point.addProperty("ID", 6601);
        point.addProperty("Code", "RP-66");
        point.addProperty("RPCode", "RP-66");
        point.addProperty("RiskPointName", "锅炉房");
        server().save("RiskPoint", point);
        JsonObject task = new JsonObject();
        task.addProperty("ID", 6602);
        task.addProperty("CheckTaskName", "锅炉房月度检查");
        task.addProperty("CheckTypeName", "日常检查");
        server().save("DangerCheckTask", task);

        Bundle extras = new Bundle();
        extras.putString("code", "RP-66");
        RiskPointInfoActivity info = launch(RiskPointInfoActivity.class, extras);
        // Takes off any intent the info screen started while opening, so the next read is the one
        // produced by the click.
        nextStarted();
        info.findViewById(R.id.blv_plan_check).performClick();
        Intent open = nextStarted();
        assertEquals(RiskPointCheckTaskListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("RP-66", open.getStringExtra("checkAreaCode"));

        // Launching with open.getExtras() gives the list exactly the extras the info screen sent.
        String shown = texts(launch(RiskPointCheckTaskListActivity.class, open.getExtras()));
        assertTrue(shown, shown.contains("风险点检查任务"));
        assertTrue(shown, shown.contains("锅炉房月度检查"));
        assertTrue(shown, shown.contains("日常检查"));
    }
}
