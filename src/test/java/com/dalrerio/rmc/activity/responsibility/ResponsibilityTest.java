/*
 * Checks the 目标职责 screens by launching them directly after login() and reading started intents
 * through nextStarted(). ResponsibilityMainActivity turns each menu label into a
 * ResponsibilityPageActivity intent whose type extra selects the list. The list shows the server's
 * records of that type and opens ResponsibilityInfoActivity with a record's id. That detail opens
 * ResponsibilityPDFActivity with the record's file path and source code.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.content.Intent;
import android.os.Bundle;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.AppTestSupport;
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
 * 目标职责 (menu ResponsibilityManager; ResponsibilityGrid / ResponsibilityOrgPost open the list
 * directly): the menu opens each responsibility list with its type, a list shows the stored
 * records, and a row opens the detail of that record, whose file opens in the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponsibilityTest {

    @Test
    public void menuEntriesOpenTheListOfTheirType() {
        login();
        ResponsibilityMainActivity menu = launch(ResponsibilityMainActivity.class, null);
        // Each pair is a menu label and the type extra its intent must carry.
        String[][] entries = {{"网格化管理", "responsibilityGridManager"},
                {"部门安全责任制", "responsibilityOrgManager"},
                {"岗位安全责任制", "responsibilityOrgPostManager"}};
        for (String[] entry : entries) {
            // Drains before each tap so the intent read is the one that tap started; on the first
            // pass this takes what the launch itself started.
            nextStarted();
            AppTestSupport.tap(menu, entry[0]);
            Intent open = nextStarted();
            assertEquals(ResponsibilityPageActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(entry[1], open.getStringExtra("type"));
        }
    }

    @Test
    public void gridListShowsTheRecordsAndARowOpensItsDetail() {
        login();
        JsonObject grid = new JsonObject();
        // ID 7201 is what the row's intent must carry as id.
        grid.addProperty("ID", 7201);
        grid.addProperty("GridManageName", "一号车间网格");
        // Status 10 is what the list shows as 状态：现行.
        grid.addProperty("Status", 10);
        grid.addProperty("CreateChnName", "王强");
        grid.addProperty("EditChnName", "王强");
        grid.addProperty("AttName", "一号车间网格化管理办法");
        grid.addProperty("AttExt", ".pdf");
        // AttFilePath and SourceCode are passed on as the viewer's url and sourceCode extras;
        // AttName is the file title the detail shows.
        grid.addProperty("AttFilePath", "Files/grid.pdf");
        grid.addProperty("SourceCode", "S-1");
        grid.addProperty("VersionType", "V");
        server().save("ResponsibilityGridManage", grid);

        Bundle type = new Bundle();
        type.putString("type", "responsibilityGridManager");
        ResponsibilityPageActivity list = launch(ResponsibilityPageActivity.class, type);
        String shown = texts(list);
        // The list's title comes from the type extra.
        assertTrue(shown, shown.contains("网格化管理"));
        assertTrue(shown, shown.contains("一号车间网格"));
        assertTrue(shown, shown.contains("状态：现行"));

        // Drains the list launch's own intent before the row click.
        nextStarted();
        Rows.clickRow(list, "一号车间网格");
        Intent open = nextStarted();
        assertEquals(ResponsibilityInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7201, open.getIntExtra("id", 0));

        ResponsibilityInfoActivity detail = launch(ResponsibilityInfoActivity.class, open.getExtras());
        shown = texts(detail);
        // The detail's title is the type's title followed by 详情.
        assertTrue(shown, shown.contains("网格化管理详情"));
        assertTrue(shown, shown.contains("一号车间网格"));
        assertTrue(shown, shown.contains("一号车间网格化管理办法"));

        detail.findViewById(R.id.layout_main_file).performClick();
        Intent file = nextStarted();
        assertEquals(ResponsibilityPDFActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("Files/grid.pdf", file.getStringExtra("url"));
        assertEquals("S-1", file.getStringExtra("sourceCode"));
    }
}
