/*
 * Covers the JY record module: the hub opened by the JYAG menu type, the accident list and form,
 * and the criminal chemical issue form. The hub test checks each of nine tiles against the
 * activity that StartActivityUtils starts for the matching module type, reading each started
 * intent in turn with nextStarted. The accident test first submits without a category to get a
 * toast, then picks one and checks the stored type code and the list row. The chemical test stores
 * an issue on the server, edits only the recorder, and checks that the code, the name and the
 * fractional amount survive.
 */
package com.dalrerio.rmc.jy;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.jy.activity.JyAccidentActivity;
import com.dalrerio.rmc.jy.activity.JyAccidentEditAndAddActivity;
import com.dalrerio.rmc.jy.activity.JyChemistryCriminalOutActivity;
import com.dalrerio.rmc.jy.activity.JyChemistryCriminalOutEditAndAddActivity;
import com.dalrerio.rmc.jy.activity.JyChemistryInActivity;
import com.dalrerio.rmc.jy.activity.JyChemistryOutActivity;
import com.dalrerio.rmc.jy.activity.JyDangerousAuditActivity;
import com.dalrerio.rmc.jy.activity.JyLabourActivity;
import com.dalrerio.rmc.jy.activity.JyMeetingActivity;
import com.dalrerio.rmc.jy.activity.JyPlanDrillActivity;
import com.dalrerio.rmc.jy.activity.JyTrainActivity;
import com.dalrerio.rmc.jy.activity.JyagMainActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The JY menu: the JYAG code opens the 监管记录 hub, whose nine tiles open the same record lists
 * as their own menu codes; a new accident record from its menu offers its categories, is saved
 * and listed; a chemical issue edited without picking its chemical again keeps its chemical code
 * and its fractional returned amount.
 */
@RunWith(RobolectricTestRunner.class)
public class JyagMainActivityTest {

    @Test
    public void hubTilesAndMenuCodesOpenTheRecordLists() {
        login();
        JyagMainActivity hub = launch(JyagMainActivity.class, null);
        // Drains the intent left by launching the hub, so the next read is the one the menu
        // dispatch starts.
        nextStarted();
        SysMenuBean menu = new SysMenuBean();
        menu.setMenuModuleType("JYAG");
        // startActivityByType dispatches on the menu's module type, and JYAG must start the hub
        // itself. The third argument is a company code here, and empty in the loop below.
        StartActivityUtils.startActivityByType(hub, menu, "C0001");
        assertEquals(JyagMainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Each row holds the hub's tile view id, the module type code for the same screen, and the
        // activity class that both must start.
        Object[][] tiles = {
                {R.id.JyPlanDrill, "JYPlanDrill", JyPlanDrillActivity.class},
                {R.id.JyDangerousAudit, "JYDangerousAudit", JyDangerousAuditActivity.class},
                {R.id.JyTrain, "JYTrain", JyTrainActivity.class},
                {R.id.JyMeeting, "JYMeeting", JyMeetingActivity.class},
                {R.id.JyAccident, "JYAccident", JyAccidentActivity.class},
                {R.id.JyChemistryIn, "JYChemistryIn", JyChemistryInActivity.class},
                {R.id.JyChemistryOut, "JYChemistryOut", JyChemistryOutActivity.class},
                {R.id.JyChemistryCriminalOut, "JYChemistryCriminalOut", JyChemistryCriminalOutActivity.class},
                {R.id.JyLabour, "JYLabour", JyLabourActivity.class},
        };
        for (Object[] tile : tiles) {
            String screen = ((Class<?>) tile[2]).getName();
            // The tile click and the menu dispatch are checked one after the other for the same
            // tile, so each nextStarted reads the intent its own step started.
            hub.findViewById((Integer) tile[0]).performClick();
            assertEquals(screen, nextStarted().getComponent().getClassName());
            menu.setMenuModuleType((String) tile[1]);
            StartActivityUtils.startActivityByType(hub, menu, "");
            assertEquals(screen, nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void aNewAccidentRecordOffersItsCategoriesAndIsSavedAndListed() {
        JyAccidentActivity list = (JyAccidentActivity) AppLauncher.openMenu("JYAccident");
        AppTestSupport.tap(list, "新增");
        JyAccidentEditAndAddActivity form = (JyAccidentEditAndAddActivity) AppLauncher.openNext();
        ((DateEdit) form.findViewById(R.id.Date)).setValue("2024-05-06 08:30");
        Rows.type(form, R.id.Address, "二号车间");
        Rows.type(form, R.id.Place, "冲压工位");
        Rows.type(form, R.id.PartMan, "赵强");
        form.findViewById(R.id.btn_sign).performClick();
        settle();
        // Date, place and people are filled in, so the toast shows that only the missing category
        // stops the save.
        assertEquals("请选择事故类别", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.Type).performClick();
        // 物体打击 is stored as type code 2, checked below, and the list shows it by name.
        Rows.pick(form, "物体打击");
        Rows.type(form, R.id.Course, "模具脱落砸伤脚面");
        Rows.type(form, R.id.Reason, "未按规程紧固");
        Rows.type(form, R.id.CheckUser, "钱安");
        Rows.type(form, R.id.RecordUser, "孙记");
        form.findViewById(R.id.btn_sign).performClick();
        settle();

        // The saved accident is read as the first stored JYAccident record.
        JsonObject saved = server().records("JYAccident").get(0);
        assertEquals("2", saved.get("Type").getAsString());
        assertEquals("二号车间", saved.get("Address").getAsString());
        assertTrue(form.isFinishing());
        // Lets the list refresh after the form finishes, before its texts are read.
        settle();
        assertTrue(texts(list), texts(list).contains("二号车间"));
        assertTrue(texts(list), texts(list).contains("事故类别：物体打击"));
    }

    @Test
    public void anEditedChemicalIssueKeepsItsChemicalCode() {
        JsonObject issue = new JsonObject();
        issue.addProperty("ID", 8661);
        issue.addProperty("ChemCode", "HX0661");
        issue.addProperty("ChemName", "工业酒精");
        issue.addProperty("Unit", "升");
        issue.addProperty("Quantity", 2);
        issue.addProperty("TotalQuantity", 5);
        // 1.5 is the fractional amount that the list and the resave must keep as it is.
        issue.addProperty("RecoverQuantity", 1.5);
        issue.addProperty("UseTime", "2024-05-06 08:30");
        issue.addProperty("RecordUser", "孙记");
        server().save("JYChemistryCriminalOut", issue);

        JyChemistryCriminalOutActivity list = (JyChemistryCriminalOutActivity) AppLauncher.openMenu("JYChemistryCriminalOut");
        // The list row already shows the stored amount before any edit.
        assertTrue(texts(list), texts(list).contains("回收数量：1.5"));
        Rows.row(list, "工业酒精").findViewById(R.id.ib_edit).performClick();
        JyChemistryCriminalOutEditAndAddActivity form = (JyChemistryCriminalOutEditAndAddActivity) AppLauncher.openNext();
        Rows.type(form, R.id.RecordUser, "钱记");
        // This form saves through btn_sign_Out, not btn_sign.
        form.findViewById(R.id.btn_sign_Out).performClick();
        settle();

        JsonObject saved = null;
        // The record is found by the ID stored above. If it is missing, saved stays null and the
        // assertions throw.
        for (JsonObject record : server().records("JYChemistryCriminalOut")) {
            if (record.get("ID").getAsInt() == 8661) {
                saved = record;
            }
        }
        assertEquals("钱记", saved.get("RecordUser").getAsString());
        // The chemical was not picked again in the form, yet its code and name must equal the
        // stored ones.
        assertEquals("HX0661", saved.get("ChemCode").getAsString());
        assertEquals("工业酒精", saved.get("ChemName").getAsString());
        // Compared as a string, so the amount must come back exactly as 1.5.
        assertEquals("1.5", saved.get("RecoverQuantity").getAsString());
    }
}
