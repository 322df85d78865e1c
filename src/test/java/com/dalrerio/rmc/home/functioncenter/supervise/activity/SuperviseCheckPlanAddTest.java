package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.CompanyBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import ygfx.event.CompanyChooseEvent;
import ygfx.event.UserChooseEvent;
import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 创建监督检查计划 (menu StartPlan): the menu opens the form, a filled plan is submitted to the
 * server as a supervision plan (CType 2), and a plan without a name is refused. The form loads its
 * plan as a page of one (the tests open a stored plan by its id).
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseCheckPlanAddTest {

    @Test
    public void startPlanMenuOpensThePlanForm() {
        login();
        SuperviseCheckPlanAddActivity from = launch(SuperviseCheckPlanAddActivity.class, null);
        nextStarted();
        SysMenuBean menu = new SysMenuBean();
        menu.setMenuModuleType("StartPlan");

        StartActivityUtils.startActivityByType(from, menu, "");

        assertEquals(SuperviseCheckPlanAddActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static SuperviseCheckPlanAddActivity openPlan(String name) {
        JsonObject plan = new JsonObject();
        plan.addProperty("ID", 4101);
        plan.addProperty("CheckPlanName", name);
        plan.addProperty("IncludingWeekend", "0");
        server().save("DangerCheckPlan", plan);
        Bundle extras = new Bundle();
        extras.putInt("id", 4101);
        return launch(SuperviseCheckPlanAddActivity.class, extras);
    }

    private static JsonObject stored() {
        for (JsonObject plan : server().records("DangerCheckPlan")) {
            if (plan.get("ID").getAsString().equals("4101")) {
                return plan;
            }
        }
        throw new AssertionError("plan 4101 not stored");
    }

    @Test
    public void submittedPlanReachesTheServer() {
        login();
        SuperviseCheckPlanAddActivity form = openPlan("");
        type(form, R.id.te_checkplanname, "二季度消防监督检查");
        ((LabelEdit) form.findViewById(R.id.le_checktype)).setValue("日常检查", "ZCLX0001");
        ((DateEdit) form.findViewById(R.id.de_startdate)).setValue("2030-04-01");
        ((DateEdit) form.findViewById(R.id.de_enddate)).setValue("2030-06-30");
        ((LabelEdit) form.findViewById(R.id.le_frequency)).setValue("每月", "M");
        // The company and user choosers answer through these events.
        CompanyChooseEvent companies = new CompanyChooseEvent();
        companies.setCompanyBeans(Collections.singletonList(new CompanyBean("示例安全科技有限公司", "C0001")));
        EventBus.getDefault().post(companies);
        UserChooseEvent users = new UserChooseEvent();
        users.setTag("planadd");
        List<UserChooseBean> picked = new Gson().fromJson("[{\"UserName\":\"demo\",\"ChnName\":\"演示用户\"}]",
                new TypeToken<List<UserChooseBean>>() {
                }.getType());
        users.setUsers(picked);
        EventBus.getDefault().post(users);

        form.findViewById(R.id.btn_submit).performClick();
        settle();

        JsonObject plan = stored();
        assertEquals("二季度消防监督检查", plan.get("CheckPlanName").getAsString());
        assertEquals("2", plan.get("CType").getAsString());
        assertEquals("C0001", plan.get("EnterpriseCodes").getAsString());
        assertEquals("demo", plan.get("CheckCodes").getAsString());
        assertEquals("true", plan.get("IsPublish").getAsString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aPlanWithoutNameIsRefused() {
        login();
        SuperviseCheckPlanAddActivity form = openPlan("");

        form.findViewById(R.id.btn_save).performClick();
        settle();

        assertEquals("请输入计划名称", ShadowToast.getTextOfLatestToast());
        assertEquals(null, stored().get("IsPublish"));
    }

    static void type(Activity activity, int edit, String text) {
        ((EditText) activity.findViewById(edit).findViewById(R.id.widget_input)).setText(text);
    }
}
