/*
 * Robolectric tests that drive the chemical screens against the records kept by server(): each
 * test logs in, seeds ChemChemistry or DangerChemQuery records, launches a list, edit, info or
 * retrieval activity, and then checks what the views show, what the server stored and which intent
 * was started. allowEdit writes the menu rights that RoleUtils holds, so it is called before the
 * list is launched for the list to show or hide its tools. Before a row click, nextStarted is
 * called once and its result ignored, so that the following call looks at the intent the click
 * started.
 */
package com.dalrerio.rmc.home.basicinformation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalDangerEditActivity;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalDangerInfoActivity;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalMainTabActivity;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalRetrievalActivity;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalRetrievalDetailsActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ygfx.commons.RoleUtils;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 危险化学品 (menu Chemical) and 化学品检索 (menu DangerChemQuery): the list shows the stored
 * chemicals with the tools the menu right allows, a new chemical is saved with what was typed, one
 * without a name is not sent, a row's edit opens the chemical's form and saves it in place, a row
 * opens its chemical by code, and the search list finds the query service's records by keyword
 * and a row opens the chemical's data sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ChemicalTest {

    /**
     * Builds one SysMenuBean for menu code ChemChemistry_List with AllowEdit and AllowDelete both
     * set to the flag, and hands it to RoleUtils for the application context; tests call it before
     * launching the list so the list reads the rights on its first load.
     */
    private static void allowEdit(boolean allow) {
        Context context = RuntimeEnvironment.getApplication();
        // The flag is concatenated into the JSON text, so true gives "AllowEdit":true; the
        // anonymous TypeToken subclass carries the generic List<SysMenuBean> type so Gson builds
        // typed beans instead of maps.
        List<SysMenuBean> menus = new Gson().fromJson("[{\"MenuCode\":\"ChemChemistry_List\",\"AllowEdit\":" + allow
                + ",\"AllowDelete\":" + allow + "}]", new TypeToken<List<SysMenuBean>>() {
        }.getType());
        RoleUtils.setMenus(context, menus);
    }

    /** A chemical with code CH{no}; the stand-in gives it a new ID, so it is listed first. */
    private static JsonObject chemical(int no, String name) {
        // Only code and name vary; manager, danger flag, using department and use amount are
        // fixed, so list assertions such as 化学品管理员：张三 and 危险品：是 hold for any chemical built here.
        JsonObject bean = new JsonObject();
        // For example no 9306 gives code CH9306, the value aRowOpensTheChemicalByItsCode expects
        // in the started intent's code extra.
        bean.addProperty("ChemCode", "CH" + no);
        bean.addProperty("ChemName", name);
        bean.addProperty("ChemManagerChnName", "张三");
        bean.addProperty("IsDanger", true);
        bean.addProperty("UseOrgName", "生产部");
        bean.addProperty("UseNum", "12");
        return bean;
    }

    @Test
    public void listShowsTheChemicalsAndANewOneIsSaved() {
        login();
        allowEdit(true);
        // Seeded before the list is launched, so its first load already includes this record.
        server().save("ChemChemistry", chemical(9301, "液氨"));

        ChemicalMainTabActivity list = launch(ChemicalMainTabActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("液氨"));
        assertTrue(shown, shown.contains("化学品管理员：张三"));
        assertTrue(shown, shown.contains("危险品：是"));
        assertTrue(shown, shown.contains("新增化学品"));
        // The row's edit button is visible because allowEdit(true) ran before the launch; the test
        // with allowEdit(false) expects the opposite.
        assertTrue(list.findViewById(R.id.ib_edit).isShown());

        // An empty Bundle, with no chemical to load, puts the form in add mode, titled 新增危险化学品.
        ChemicalDangerEditActivity edit = launch(ChemicalDangerEditActivity.class, new Bundle());
        assertTrue(texts(edit), texts(edit).contains("新增危险化学品"));
        ((EditText) edit.findViewById(R.id.te_chemical_name).findViewById(R.id.widget_input)).setText("硫酸");
        ((EditText) edit.findViewById(R.id.te_usenum).findViewById(R.id.widget_input)).setText("3");
        // Only name and use amount are typed; the other fields are left at the form's defaults.
        edit.findViewById(R.id.btn_save).performClick();
        // settle lets the save request and its response complete before the server's records are
        // read.
        settle();

        // Index 0 is taken as the record just created, the one listed first.
        JsonObject saved = server().records("ChemChemistry").get(0);
        assertEquals("硫酸", saved.get("ChemName").getAsString());
        assertEquals("3", saved.get("UseNum").getAsString());
        // The manager user name was not typed; it is asserted to be demo, the same name
        // SignPostTest expects after login().
        assertEquals("demo", saved.get("ChemManagerUserName").getAsString());
        // A successful save finishes the edit screen.
        assertTrue(edit.isFinishing());
        // A second settle lets the list reload, so the new chemical appears in it.
        settle();
        assertTrue(texts(list), texts(list).contains("硫酸"));

        // The new chemical got a code, which its row opens it by.
        nextStarted();
        // Clicks the row itself, which opens the chemical's info screen with its code.
        Rows.clickRow(list, "硫酸");
        Intent open = nextStarted();
        // The code the server assigned on save is the one the row passes under the code extra.
        assertEquals(saved.get("ChemCode").getAsString(), open.getStringExtra("code"));
        // Launching the info screen with the click's extras proves the code is enough to load the
        // chemical.
        assertTrue(texts(launch(ChemicalDangerInfoActivity.class, open.getExtras())).contains("硫酸"));
    }

    @Test
    public void aRowsEditOpensTheChemicalAndSavesItInPlace() {
        login();
        JsonObject acetone = chemical(9303, "丙酮");
        // A stored manager user name, so the edit form has an existing manager to carry when it
        // saves.
        acetone.addProperty("ChemManagerUserName", "zhangsan");
        JsonObject stored = server().save("ChemChemistry", acetone);
        // The count before editing; an unchanged count afterwards shows the save updated the
        // record instead of adding one.
        int count = server().records("ChemChemistry").size();
        // Reached through the main screen's Chemical menu rather than a direct launch, so the menu
        // routing is exercised too.
        Activity main = launch(MainActivity.class, null);
        assertTrue(AppLauncher.tapMenu(main, "Chemical"));
        Activity list = AppLauncher.openNext();

        // Finds the row holding 丙酮 and clicks the edit button inside it, not the first edit button
        // on the list.
        Rows.row(list.getWindow().getDecorView(), "丙酮").findViewById(R.id.ib_edit).performClick();
        settle();
        Activity edit = AppLauncher.openNext();
        // A chemical passed in puts the form in edit mode, titled 编辑危险化学品.
        assertTrue(texts(edit), texts(edit).contains("编辑危险化学品"));
        Rows.type(edit, R.id.te_usenum, "15");
        edit.findViewById(R.id.btn_save).performClick();
        settle();

        assertEquals(count, server().records("ChemChemistry").size());
        JsonObject saved = server().records("ChemChemistry").get(0);
        // The saved record keeps the ID returned by server().save, so it was updated in place.
        assertEquals(stored.get("ID"), saved.get("ID"));
        assertEquals("丙酮", saved.get("ChemName").getAsString());
        assertEquals("15", saved.get("UseNum").getAsString());
        // The list refreshes after the save and shows the new use amount with its label.
        assertTrue(texts(list), texts(list).contains("使用量(kg,T,L/年)：15"));
    }

    @Test
    public void withoutTheEditRightTheToolsAreHidden() {
        login();
        // Rights are written as false before the launch, so the list hides both the add entry and
        // each row's edit button.
        allowEdit(false);
        server().save("ChemChemistry", chemical(9302, "甲醇"));
        ChemicalMainTabActivity list = launch(ChemicalMainTabActivity.class, null);
        assertTrue(texts(list), texts(list).contains("甲醇"));
        assertFalse(texts(list).contains("新增化学品"));
        assertFalse(list.findViewById(R.id.ib_edit).isShown());
    }

    @Test
    public void chemicalWithoutANameIsNotSent() {
        login();
        // The count before, compared afterwards to show no request created a record.
        int before = server().records("ChemChemistry").size();
        ChemicalDangerEditActivity edit = launch(ChemicalDangerEditActivity.class, new Bundle());
        // Save pressed with nothing typed: the form checks the name first and shows its prompt.
        edit.findViewById(R.id.btn_save).performClick();
        settle();
        // The prompt appears as a toast; Robolectric's ShadowToast gives the text of the latest
        // one.
        assertEquals("请输入化学品名称", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server().records("ChemChemistry").size());
    }

    @Test
    public void searchListFindsTheKeywordAndARowOpensItsDataSheet() {
        login();
        JsonObject other = new JsonObject();
        other.addProperty("id", "9303");
        other.addProperty("name", "液氨");
        // A second record that the keyword search must filter out.
        server().save("DangerChemQuery", other);
        JsonObject chem = new JsonObject();
        chem.addProperty("id", "9304");
        chem.addProperty("name", "硫酸");
        chem.addProperty("enName", "Sulfuric acid");
        chem.addProperty("casNum", "7664-93-9");
        chem.addProperty("duxing", "高毒");
        JsonArray catalogs = new JsonArray();
        JsonObject catalog = new JsonObject();
        catalog.addProperty("id", "K1");
        catalog.addProperty("name", "危险化学品目录");
        catalog.addProperty("exist", "1");
        catalogs.add(catalog);
        // One catalog entry, so the data sheet has a 所属目录 section to show.
        chem.add("catalogs", catalogs);
        server().save("DangerChemQuery", chem);

        ChemicalRetrievalActivity list = launch(ChemicalRetrievalActivity.class, null);
        // Before any search the list shows every query record, including 液氨.
        assertTrue(texts(list), texts(list).contains("名称：液氨"));
        // The search area opens a popup window; Robolectric's shadow of the application returns
        // the latest one, whose content view holds the search field.
        list.findViewById(R.id.layout_search).performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) search.findViewById(R.id.et_pop_search)).setText("硫酸");
        search.findViewById(R.id.btn_search).performClick();
        settle();
        String shown = texts(list);
        assertTrue(shown, shown.contains("CAS号：7664-93-9"));
        // After searching for 硫酸, the other record no longer appears.
        assertFalse(shown, shown.contains("名称：液氨"));

        nextStarted();
        Rows.clickRow(list, "名称：硫酸");
        // The details screen is launched with the extras the row click put in its intent.
        ChemicalRetrievalDetailsActivity sheet = launch(ChemicalRetrievalDetailsActivity.class, nextStarted().getExtras());
        shown = texts(sheet);
        assertTrue(shown, shown.contains("Sulfuric acid"));
        assertTrue(shown, shown.contains("高毒"));
        assertTrue(shown, shown.contains("所属目录"));
    }

    @Test
    public void aRowOpensTheChemicalByItsCode() {
        login();
        allowEdit(true);
        server().save("ChemChemistry", chemical(9305, "乙醇"));
        JsonObject opened = chemical(9306, "氯气");
        opened.addProperty("Supplier", "华东化工");
        // Saved after 乙醇, so this chemical is listed first and holds the first edit button found.
        server().save("ChemChemistry", opened);
        ChemicalMainTabActivity list = launch(ChemicalMainTabActivity.class, null);

        nextStarted();
        // findViewById returns the first matching view, the edit button of the first row; the loop
        // climbs from it to the RecyclerView's direct child, which is the row view.
        View row = list.findViewById(R.id.ib_edit);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Clicking the row view, not its edit button, opens the info screen.
        row.performClick();
        Intent open = nextStarted();
        // The first row is the later chemical, CH9306, not CH9305.
        assertEquals("CH9306", open.getStringExtra("code"));

        ChemicalDangerInfoActivity info = launch(ChemicalDangerInfoActivity.class, open.getExtras());
        String shown = texts(info);
        assertTrue(shown, shown.contains("氯气"));
        assertTrue(shown, shown.contains("华东化工"));
        // The info screen shows only the chemical whose code was passed.
        assertFalse(shown, shown.contains("乙醇"));
    }
}
