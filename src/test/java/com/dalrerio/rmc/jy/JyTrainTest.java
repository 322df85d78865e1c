/*
 * Tests the safety education record form and list, launched directly with login() and launch()
 * rather than through menus. The first test stores a record on the server, then opens the form
 * with that record's id. It changes a head count and the teacher, and checks the shown total, the
 * stored record, the list row and the intent a row click starts. The second test checks the total
 * on a new form while counts are typed and then cleared.
 */
package com.dalrerio.rmc.jy;

import android.content.Intent;
import android.os.Bundle;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.jy.activity.JyTrainActivity;
import com.dalrerio.rmc.jy.activity.JyTrainAndAddActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 安全生产教育记录 (menu JYTrain): a record edited in the form is saved with what was typed and
 * with the total of the three head counts, and the list then shows it; a row opens it read-only;
 * a count cleared in the form counts as none in the total.
 */
@RunWith(RobolectricTestRunner.class)
public class JyTrainTest {

    @Test
    public void editedRecordIsSavedWithItsTotalAndListed() {
        login();
        JsonObject train = new JsonObject();
        // This ID is the id extra passed to the form below and expected again in the row's intent.
        train.addProperty("ID", 8401);
        train.addProperty("Date", "2024-03-01 09:00");
        train.addProperty("Address", "三监区教室");
        train.addProperty("Type", "集中授课");
        train.addProperty("Teacher", "刘教官");
        train.addProperty("PoliceCnt", 2);
        train.addProperty("WorkerCnt", 3);
        train.addProperty("CriminalCnt", 20);
        // 2 + 3 + 20 = 25 matches before the edit, so a changed total can only come from
        // recalculation.
        train.addProperty("TotalCnt", 25);
        train.addProperty("RecordUser", "陈记录");
        server().save("JYTrain", train);

        Bundle extras = new Bundle();
        extras.putInt("id", 8401);
        JyTrainAndAddActivity edit = launch(JyTrainAndAddActivity.class, extras);
        assertTrue(texts(edit).contains("安全生产教育记录[编辑]"));
        Rows.type(edit, R.id.PoliceCnt, "4");
        Rows.type(edit, R.id.Teacher, "王教官");
        // A police count of 4 replaces 2, so the total becomes 4 + 3 + 20 = 27, shown before any
        // save.
        assertTrue(texts(edit.findViewById(R.id.TotalCnt)).contains("27"));
        edit.findViewById(R.id.btn_sign).performClick();
        settle();

        // The edited record is read as the first stored JYTrain record. Address was not typed, so
        // it must keep its stored value.
        JsonObject saved = server().records("JYTrain").get(0);
        assertEquals("王教官", saved.get("Teacher").getAsString());
        assertEquals(4, saved.get("PoliceCnt").getAsInt());
        assertEquals(27, saved.get("TotalCnt").getAsInt());
        assertEquals("三监区教室", saved.get("Address").getAsString());

        JyTrainActivity list = launch(JyTrainActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("授课人：王教官"));
        assertTrue(shown, shown.contains("总人数：27"));

        // Drains the pending intent, so the next nextStarted reads the one the row click starts.
        nextStarted();
        Rows.clickRow(list, "三监区教室");
        Intent open = nextStarted();
        assertEquals(JyTrainAndAddActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(8401, open.getIntExtra("id", 0));
        // The row opens the same form with the same id and with isData set, the read-only mode.
        assertTrue(open.getBooleanExtra("isData", false));
    }

    @Test
    public void aClearedCountCountsAsNoneInTheTotal() {
        login();
        JyTrainAndAddActivity add = launch(JyTrainAndAddActivity.class, new Bundle());
        Rows.type(add, R.id.WorkerCnt, "3");
        Rows.type(add, R.id.PoliceCnt, "4");
        assertTrue(texts(add.findViewById(R.id.TotalCnt)).contains("7"));
        // Clearing the police count leaves 3 + 0 = 3, neither an error nor the old 7.
        Rows.type(add, R.id.PoliceCnt, "");
        assertTrue(texts(add.findViewById(R.id.TotalCnt)).contains("3"));
    }
}
