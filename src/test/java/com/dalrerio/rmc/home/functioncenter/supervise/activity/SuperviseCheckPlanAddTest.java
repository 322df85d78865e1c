package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 创建监督检查计划 (menu StartPlan): the home icon opens the form, a plan with the company and the
 * checker tapped in their choosers is submitted to the server as a supervision plan (CType 2),
 * and a plan without a name is refused. The form loads its plan as a page of one.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseCheckPlanAddTest {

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
    public void aPlanWithTheTappedCompanyAndCheckerIsSubmitted() {
        login();
        assertTrue(AppLauncher.tapMenu(launch(MainActivity.class, null), "StartPlan"));
        SuperviseCheckPlanAddActivity form = (SuperviseCheckPlanAddActivity) AppLauncher.openNext();
        type(form, R.id.te_checkplanname, "二季度消防监督检查");
        ((LabelEdit) form.findViewById(R.id.le_checktype)).setValue("日常检查", "ZCLX0001");
        ((DateEdit) form.findViewById(R.id.de_startdate)).setValue("2030-04-01");
        ((DateEdit) form.findViewById(R.id.de_enddate)).setValue("2030-06-30");
        ((LabelEdit) form.findViewById(R.id.le_frequency)).setValue("每月", "M");

        form.findViewById(R.id.le_checkCompany).performClick();
        Activity companies = AppLauncher.openNext();
        tap(companies, "示例安全科技有限公司");
        tap(companies, "完成");
        form.findViewById(R.id.le_checkuser).performClick();
        Activity users = AppLauncher.openNext();
        tap(users, "演示用户");
        assertTrue(texts(users), texts(users).contains("已选择1人"));
        tap(users, "确定");
        assertTrue(users.isFinishing());

        form.findViewById(R.id.btn_submit).performClick();
        settle();

        JsonObject plan = null;
        for (JsonObject stored : server().records("DangerCheckPlan")) {
            if (stored.has("CheckPlanName") && "二季度消防监督检查".equals(stored.get("CheckPlanName").getAsString())) {
                plan = stored;
            }
        }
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
