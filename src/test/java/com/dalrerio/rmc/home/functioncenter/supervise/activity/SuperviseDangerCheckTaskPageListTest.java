package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.app.Activity;

import com.dalrerio.rmc.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertTrue;

/**
 * 监督检查任务 (menu JGDangerPlanTask): the stored supervision tasks, a row opens the task view.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseDangerCheckTaskPageListTest {

    @Test
    public void theMenuShowsStoredTasksAndARowOpensTheTask() {
        Activity list = AppLauncher.openMenu("JGDangerPlanTask");
        assertTrue(list instanceof SuperviseDangerCheckTaskPageListActivity);
        assertTrue(texts(list), texts(list).contains("进行中"));
        assertTrue(texts(list), texts(list).contains("一季度消防监督检查"));

        tap(list, "一季度消防监督检查");
        Activity task = AppLauncher.openNext();
        assertTrue(task instanceof SuperviseCheckTaskViewActivity);
        assertTrue(texts(task), texts(task).contains("一季度消防监督检查"));
    }
}
