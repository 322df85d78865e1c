/*
 * Exercises the safety cost record list and form against the test server's store. add() and year()
 * fill the form as a user would, through typed fields and the date picker dialog. settle() follows
 * each click so that dialog callbacks and saves finish before the next check. One test stores a
 * plan on the server, picks it for one year, changes the year, and checks that the saved record
 * has no plan code. The other adds two records, reopens each from the list and saves an edit. The
 * first test deletes what it stored, with the plan removed in a finally block.
 */
package com.dalrerio.rmc.hostinghome;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 安全生产投入管理's 安全费用记录: records added through 新增 are listed, and each row opens its form with
 * its values and 年度, which saves an edit.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteSafeCostRecordTest {

    /**
     * Adds one record. DatePickerDialog months start at 0, so 2026, 0, 1 is January 1st, 2026,
     * which gives the 年度 2026 that the listing test expects. The form finishing after btn_sign
     * shows the save was accepted, and the last settle lets the list refresh before the next add.
     */
    private static void add(Activity costs, String price, String content) {
        AppTestSupport.tap(costs, "新增");
        Activity form = AppLauncher.openNext();
        Rows.type(form, R.id.Price, price);
        form.findViewById(R.id.ll_CreateDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Rows.type(form, R.id.Content, content);
        form.findViewById(R.id.btn_sign).performClick();
        settle();
        assertTrue(form.isFinishing());
        settle();
    }

    /** Picks the 年度 in the form's year picker. */
    private static void year(Activity form, int year) {
        form.findViewById(R.id.ll_CreateDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Only the year counts here, so month and day stay fixed at January 1st.
        picker.updateDate(year, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** A 费用计划 picked for one 年度 is dropped when the 年度 changes, so no other year's plan is saved. */
    @Test
    public void changingTheYearDropsThePlanPickedForTheYearBefore() {
        JsonObject plan = new JsonObject();
        plan.addProperty("Code", "SCP9101");
        plan.addProperty("Content", "消防器材采购计划");
        plan.addProperty("Year", "2026");
        plan.addProperty("CompanyCode", "C0001");
        // The plan goes straight to the server, and the ID it returns is kept so the finally block
        // can delete the plan.
        String planId = AppTestSupport.server().save("SiteSafeCostPlan", plan).get("ID").getAsString();
        try {
            Activity costs = AppLauncher.openMenu("Site_SafeCost");
            AppTestSupport.tap(costs, "新增");
            FragmentActivity form = (FragmentActivity) AppLauncher.openNext();
            Rows.type(form, R.id.Price, "500");
            year(form, 2026);
            // Tapping the year field opens a pick list, in which the plan saved above is then
            // chosen.
            AppTestSupport.tap(form.findViewById(R.id.year));
            Rows.pick(form, "消防器材采购计划");
            // Changing the year to 2027 after the plan was picked is the case under test.
            year(form, 2027);
            Rows.type(form, R.id.Content, "换年度的灭火器");
            form.findViewById(R.id.btn_sign).performClick();
            settle();
            assertTrue(form.isFinishing());
            JsonObject saved = null;
            // The saved record is found by its content. If nothing matches, saved stays null and
            // the delete below throws.
            for (JsonObject record : AppTestSupport.server().records("SiteSafeCostRecord")) {
                if (new JsonPrimitive("换年度的灭火器").equals(record.get("Content"))) {
                    saved = record;
                }
            }
            // The record is deleted before the assertion, so a failing check still leaves nothing
            // behind for other tests.
            AppTestSupport.server().delete("SiteSafeCostRecord", saved.get("ID").getAsString());
            // String.valueOf turns a missing PlanCode into the text null, which passes as no plan.
            assertFalse(String.valueOf(saved), String.valueOf(saved.get("PlanCode")).contains("SCP9101"));
        } finally {
            AppTestSupport.server().delete("SiteSafeCostPlan", planId);
        }
    }

    @Test
    public void twoRecordsAddedThroughNewAreListedAndEachReopensWithItsYearAndSavesAnEdit() {
        Activity costs = AppLauncher.openMenu("Site_SafeCost");
        add(costs, "1200", "采购消防器材");
        add(costs, "800", "安全培训教材");
        String shown = texts(costs);
        assertTrue(shown, shown.contains("采购消防器材") && shown.contains("安全培训教材"));
        // The second record's row shows the 年度 label taken from the date picked in add().
        assertTrue(shown, texts(Rows.row(costs, "安全培训教材")).contains("年度：2026"));

        // Each row click opens that record's form through openNext. The first form is only
        // checked; the second is edited.
        Rows.clickRow(costs, "采购消防器材");
        Activity form = AppLauncher.openNext();
        assertTrue(texts(form), texts(form).contains("安全生产费用使用[编辑]") && texts(form).contains("1200")
                && texts(form).contains("采购消防器材"));
        assertEquals("2026", ((LabelEdit) form.findViewById(R.id.ll_CreateDate)).getValue());
        Rows.clickRow(costs, "安全培训教材");
        form = AppLauncher.openNext();
        assertEquals("2026", ((LabelEdit) form.findViewById(R.id.ll_CreateDate)).getValue());
        Rows.type(form, R.id.Content, "安全培训教材及讲义");
        form.findViewById(R.id.btn_sign).performClick();
        settle();
        // The latest toast text serves as the failure message, so a refused save shows its reason.
        // The form finishing means the edit was accepted.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), form.isFinishing());
        settle();
        // After settle, the list shows the edited content in place of the old one.
        assertTrue(texts(costs), texts(costs).contains("安全培训教材及讲义"));
    }
}
