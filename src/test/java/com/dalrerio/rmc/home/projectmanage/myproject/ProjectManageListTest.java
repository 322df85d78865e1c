/*
 * Opens the ProjectManager menu through the app launcher and reads the visible text of the tabbed
 * list, checking which module tabs appear and that each tab's page, looked up by its type
 * argument, holds only its own kind of project.
 */
package com.dalrerio.rmc.home.projectmanage.myproject;

import android.support.v4.app.FragmentActivity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.hostinghome.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 项目管理: the tabs of the company's modules and 其他服务, each listing its kind of projects. */
@RunWith(RobolectricTestRunner.class)
public class ProjectManageListTest {

    @Test
    public void projectManagerShowsItsModulesTabsWithTheirProjects() {
        FragmentActivity list = (FragmentActivity) AppLauncher.openMenu("ProjectManager");
        String shown = texts(list);
        assertTrue(shown, shown.contains("隐患排查") && shown.contains("应急预案") && shown.contains("风险分级管控") && shown.contains("其他服务"));
        assertFalse(shown, shown.contains("托管/标准化服务"));
        // The page whose type is DangerCheck is read on its own, so the emergency-plan project
        // must not appear in it even though that tab exists.
        String danger = texts(Rows.tab(list, "type", "DangerCheck"));
        assertTrue(danger, danger.contains("示例隐患排查服务项目") && danger.contains("进行中"));
        assertFalse(danger, danger.contains("示例应急预案编制项目"));
        tap(list, "应急预案");
        // After tapping 应急预案, the Plan page is looked up the same way and must hold only the plan
        // project.
        String plan = texts(Rows.tab(list, "type", "Plan"));
        assertTrue(plan, plan.contains("示例应急预案编制项目") && plan.contains("已完成"));
        assertFalse(plan, plan.contains("示例隐患排查服务项目"));
    }
}
