/*
 * Seeds BudgetPlan records on the test server and checks the plan list and detail screens against
 * them: the first test launches the list directly and follows a row's click to the detail activity
 * through the started Intent, the second opens the list from its menu and drives the first filter
 * of its filter bar. Amounts are checked in their formatted form, with grouped thousands and two
 * decimals.
 */
package com.dalrerio.rmc.hostinghome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.activity.BudgetPlanDetaActivity;
import com.dalrerio.rmc.hostinghome.activity.BudgetPlanListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 安全生产投入计划 (menu BudgetPlan_List): the list shows each plan with its approval state and
 * amount, and a row opens the plan with its detail lines; its 状态 bar offers the states and keeps
 * the plans in the one picked.
 */
@RunWith(RobolectricTestRunner.class)
public class BudgetPlanTest {

    @Test
    public void listShowsThePlansAndARowOpensItsLines() {
        login();
        JsonObject plan = new JsonObject();
        plan.addProperty("ID", 8301);
        plan.addProperty("Year", "2024");
        plan.addProperty("OrgName", "安环部");
        plan.addProperty("TotalPrice", 12500.5);
        // Status 5 is the value the list is expected to label 审批中.
        plan.addProperty("Status", 5);
        JsonArray lines = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("TypeName", "安全培训");
        line.addProperty("Content", "三级教育");
        line.addProperty("Price", 2500);
        lines.add(line);
        plan.add("Details", lines);
        server().save("BudgetPlan", plan);

        BudgetPlanListActivity list = launch(BudgetPlanListActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("年度：2024"));
        assertTrue(shown, shown.contains("审批中"));
        // The stored TotalPrice 12500.5 must appear as 12,500.50, grouped by thousands and fixed
        // to two decimals.
        assertTrue(shown, shown.contains("计划金额：12,500.50"));

        // Called once before the click so that the Intent read afterwards is the one the row click
        // starts.
        nextStarted();
        Rows.clickRow(list, "计划部门：安环部");
        Intent open = nextStarted();
        assertEquals(BudgetPlanDetaActivity.class.getName(), open.getComponent().getClassName());
        // The list hands the stored ID 8301 to the detail screen under the extra key id.
        assertEquals(8301, open.getIntExtra("id", 0));

        // The detail is launched with the captured Intent's extras rather than through the click
        // itself.
        BudgetPlanDetaActivity detail = launch(BudgetPlanDetaActivity.class, open.getExtras());
        shown = texts(detail);
        assertTrue(shown, shown.contains("12,500.50"));
        assertTrue(shown, shown.contains("项目：安全培训"));
        assertTrue(shown, shown.contains("明细：三级教育"));
        // The line's integer Price 2500 is shown in the same amount format as the total.
        assertTrue(shown, shown.contains("计划金额(元)：2,500.00"));
    }

    /** The 状态 bar offers 草稿, 审批中 and 审批通过; a pick keeps the plans in that state, with a 草稿 and an 审批通过 plan stored. */
    @Test
    public void theStatusBarOffersTheStatesAndKeepsThePlansInThePickedOne() {
        // Two plans in different states, Status 0 and Status 10, which the picks below expect
        // under 草稿 and 审批通过, so each pick must show one plan and hide the other.
        for (String[] stored : new String[][]{{"草稿计划部", "0"}, {"通过计划部", "10"}}) {
            JsonObject plan = new JsonObject();
            plan.addProperty("Year", "2025");
            plan.addProperty("OrgName", stored[0]);
            plan.addProperty("TotalPrice", 800);
            plan.addProperty("Status", Integer.parseInt(stored[1]));
            server().save("BudgetPlan", plan);
        }
        Activity list = AppLauncher.openMenu("BudgetPlan_List");
        View root = list.getWindow().getDecorView();
        for (String[] pick : new String[][]{{"审批通过", "通过计划部", "草稿计划部"}, {"草稿", "草稿计划部", "通过计划部"}}) {
            // Picks pick[0] from the drop-down of the filter bar's first child and returns the
            // options it offered, which must include all three states on every pick.
            List<String> offered = Rows.dropDown(((ViewGroup) list.findViewById(R.id.fb_filters)).getChildAt(0), pick[0]);
            assertTrue(offered.toString(), offered.contains("草稿") && offered.contains("审批中") && offered.contains("审批通过"));
            Rows.row(list, "计划部门：" + pick[1]);
            // After Rows.row finds the plan expected under the pick, seek looks for the other one,
            // which must stay absent.
            assertFalse(texts(list), AppTestSupport.seek(root, () -> Rows.find(root, "计划部门：" + pick[2])) != null);
        }
    }
}
