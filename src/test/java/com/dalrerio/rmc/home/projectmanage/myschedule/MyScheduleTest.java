package com.dalrerio.rmc.home.projectmanage.myschedule;

import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.home.projectmanage.myschedule.activity.MyScheduleActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertTrue;

/**
 * 我的日程 (menu code MySchedule): the user's schedule entries of the selected day under its date.
 */
@RunWith(RobolectricTestRunner.class)
public class MyScheduleTest {

    @Test
    public void todaysEntriesShowUnderTheDate() {
        login();
        String today = TimeUtil.dateFormat(new Date());
        JsonObject entry = new JsonObject();
        entry.addProperty("Title", "复查东区消防通道");
        entry.addProperty("StartDate", today + "T00:00:00");
        entry.addProperty("EndDate", today + "T00:00:00");
        entry.addProperty("Status", 100);
        server().save("ProjectTaskPlan", entry);

        String shown = texts(launch(MyScheduleActivity.class, null));
        assertTrue(shown, shown.contains("我的日程"));
        assertTrue(shown, shown.contains("复查东区消防通道"));
        assertTrue(shown, shown.contains(today + " 至 " + today));
        assertTrue(shown, shown.contains("已完成"));
    }
}
