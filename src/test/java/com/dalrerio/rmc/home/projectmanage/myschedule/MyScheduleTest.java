/*
 * Seeds ProjectTaskPlan records on the test server dated today, then opens the schedule either
 * directly after the default login or through the menu after a company manager's login, and checks
 * which entries the screen's text contains. Dates are built with TimeUtil.dateFormat of the
 * current day so the entries fall on the day the screen selects when it opens.
 */
package com.dalrerio.rmc.home.projectmanage.myschedule;

import android.app.Activity;

import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.home.projectmanage.myschedule.activity.MyScheduleActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 我的日程 (menu code MySchedule): the user's schedule entries of the selected day under its date;
 * a company manager's 全部日程 adds the others' entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MyScheduleTest {

    @Test
    public void todaysEntriesShowUnderTheDate() {
        login();
        String today = TimeUtil.dateFormat(new Date());
        JsonObject entry = new JsonObject();
        entry.addProperty("Title", "复查东区消防通道");
        // Start and end are midnight of today in date-time form; the screen is expected to show
        // only the date part, joined by " 至 ", as the assertion further down checks.
        entry.addProperty("StartDate", today + "T00:00:00");
        entry.addProperty("EndDate", today + "T00:00:00");
        // The assertion below expects this Status to be shown as 已完成.
        entry.addProperty("Status", 100);
        entry.addProperty("CreateUserName", "demo");
        server().save("ProjectTaskPlan", entry);

        String shown = texts(launch(MyScheduleActivity.class, null));
        assertTrue(shown, shown.contains("我的日程"));
        assertTrue(shown, shown.contains("复查东区消防通道"));
        assertTrue(shown, shown.contains(today + " 至 " + today));
        assertTrue(shown, shown.contains("已完成"));
    }

    @Test
    public void aCompanyManagersAllSchedulesShowTheOthersEntries() {
        String today = TimeUtil.dateFormat(new Date());
        // One entry is created by the manager who logs in and one by another user, so the default
        // view and 全部日程 can be told apart.
        for (String[] entry : new String[][]{{"mgrcompany", "巡查东区配电房"}, {"worker", "更换西区灭火器"}}) {
            JsonObject plan = new JsonObject();
            plan.addProperty("Title", entry[1]);
            plan.addProperty("StartDate", today + "T00:00:00");
            plan.addProperty("EndDate", today + "T00:00:00");
            plan.addProperty("CreateUserName", entry[0]);
            server().save("ProjectTaskPlan", plan);
        }
        // The manager logs in through the login screen rather than the default login, and the
        // schedule is reached from the menu of the screen opened next.
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "mgrcompany", "mgrcompany123");
        AppLauncher.tapMenu(AppLauncher.openNext(), "MySchedule");
        Activity schedule = AppLauncher.openNext();
        assertTrue(texts(schedule), texts(schedule).contains("巡查东区配电房"));
        assertFalse(texts(schedule), texts(schedule).contains("更换西区灭火器"));

        // Switching to 全部日程 brings in the other user's entry, and the view then offers 自己日程 to
        // switch back.
        tap(schedule, "全部日程");
        assertTrue(texts(schedule), texts(schedule).contains("更换西区灭火器") && texts(schedule).contains("自己日程"));
    }
}
