/*
 * Robolectric tests for the unstable-factor reports. Reports are saved through server() and the
 * list is opened, either directly with launch() or from its menu entry. From there the edit form
 * is reached, filled, saved, and checked against the stored records, the toast and the refreshed
 * list. The second test also checks that saving without a nature is refused and stores nothing. It
 * then checks that a reopened report shows its stored nature.
 */
package com.dalrerio.rmc.activity.fg;

import android.content.Intent;
import android.view.View;

import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.fg.activity.FGUnstableFactorsEditActivity;
import com.dalrerio.rmc.activity.fg.activity.FGUnstableFactorsListActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 不稳定因素上报 (menu FGUnstableFactors): the list shows the stored reports, the edit form saves what
 * was typed, and a new report from the menu offers its natures, is not sent without one, and is
 * listed with its creator and date and can be edited by its creator.
 */
@RunWith(RobolectricTestRunner.class)
public class FGUnstableFactorsTest {

    /**
     * Builds a report of nature 1 with a Types array of options: ID 1 is 群体性事件 and ID 2 is 矛盾纠纷.
     * Type holds the chosen option's ID.
     */
    private static JsonObject report(int id, String introduce) {
        JsonObject bean = new JsonObject();
        bean.addProperty("ID", id);
        bean.addProperty("Type", "1");
        bean.addProperty("TypeName", "群体性事件");
        bean.addProperty("Introduce", introduce);
        bean.addProperty("CreateChnName", "李明");
        bean.addProperty("CreateUserName", "demo");
        JsonArray types = new JsonArray();
        for (String[] t : new String[][]{{"1", "群体性事件"}, {"2", "矛盾纠纷"}}) {
            JsonObject option = new JsonObject();
            option.addProperty("ID", t[0]);
            option.addProperty("Name", t[1]);
            types.add(option);
        }
        bean.add("Types", types);
        return bean;
    }

    @Test
    public void listShowsTheReportsAndTheEditSavesWhatWasTyped() {
        // Logs in before saving the report, so the list launched next loads it.
        login();
        server().save("FGUnstableFactors", report(9101, "村道占用纠纷"));

        FGUnstableFactorsListActivity list = launch(FGUnstableFactorsListActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("简要内容：村道占用纠纷"));
        assertTrue(shown, shown.contains("群体性事件"));

        nextStarted();
        // findViewById returns the first ib_edit in the view tree; the id extra checked below
        // shows it belongs to report 9101.
        list.findViewById(R.id.ib_edit).performClick();
        Intent open = nextStarted();
        assertEquals(FGUnstableFactorsEditActivity.class.getName(), open.getComponent().getClassName());
        // getIntExtra falls back to 0 when the id is absent, so 0 here would mean no id was
        // passed.
        assertEquals(9101, open.getIntExtra("id", 0));

        FGUnstableFactorsEditActivity edit = launch(FGUnstableFactorsEditActivity.class, open.getExtras());
        ((CheckGroupEdit) edit.findViewById(R.id.cge_type)).setValue("2");
        // The nature is set straight on the check group to "2", the ID of 矛盾纠纷, before the text is
        // typed.
        Rows.type(edit, R.id.me_introduce, "土地流转矛盾");
        edit.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = null;
        for (JsonObject record : server().records("FGUnstableFactors")) {
            if (record.get("ID").getAsInt() == 9101) {
                saved = record;
            }
        }
        assertEquals("土地流转矛盾", saved.get("Introduce").getAsString());
        assertEquals("2", saved.get("Type").getAsString());
        // A successful save shows 上报成功 and closes the form.
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        settle();
        // After settle() the list shows the new text, so it reloads after the edit.
        assertTrue(texts(list), texts(list).contains("简要内容：土地流转矛盾"));
    }

    @Test
    public void aNewReportFromTheMenuOffersItsNaturesAndIsSentOnlyWithOne() {
        FGUnstableFactorsListActivity list = (FGUnstableFactorsListActivity) AppLauncher.openMenu("FGUnstableFactors");
        AppTestSupport.tap(list, "新增上报");
        FGUnstableFactorsEditActivity edit = (FGUnstableFactorsEditActivity) AppLauncher.openNext();
        assertTrue(texts(edit), texts(edit).contains("新增上报"));
        // The count taken here shows that the refused save stores nothing.
        int before = server().records("FGUnstableFactors").size();
        Rows.type(edit, R.id.me_introduce, "渠道清淤纠纷");
        edit.findViewById(R.id.btn_save).performClick();
        settle();
        // With no nature chosen, saving is refused with this toast and no record is stored.
        assertEquals("请输入或选择'性质'", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server().records("FGUnstableFactors").size());

        // Tapping the option's label chooses it, and the saved Type becomes its ID, "2".
        AppTestSupport.tap(edit, "矛盾纠纷");
        edit.findViewById(R.id.btn_save).performClick();
        settle();
        // The test expects the new report at index 0 of the stored list.
        JsonObject saved = server().records("FGUnstableFactors").get(0);
        assertEquals("渠道清淤纠纷", saved.get("Introduce").getAsString());
        assertEquals("2", saved.get("Type").getAsString());
        settle();
        // The row shows its nature, creator and date, and its edit and delete to the creator.
        View row = Rows.row(list, "简要内容：渠道清淤纠纷");
        // The row shows the nature, the creator's display name 演示用户 and today's date in ISO form.
        String shown = texts(row);
        assertTrue(shown, shown.contains("矛盾纠纷"));
        assertTrue(shown, shown.contains("演示用户"));
        assertTrue(shown, shown.contains(LocalDate.now().toString()));
        // The edit and delete tools are visible because the logged-in user created this report.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_tools).getVisibility());

        // Reopened, the stored report offers the natures again with its own one chosen.
        row.findViewById(R.id.ib_edit).performClick();
        // The report reopens from its row's edit button, and its nature group must hold "2" while
        // still offering 群体性事件.
        FGUnstableFactorsEditActivity reopened = (FGUnstableFactorsEditActivity) AppLauncher.openNext();
        assertEquals("2", ((CheckGroupEdit) reopened.findViewById(R.id.cge_type)).getValue());
        assertTrue(texts(reopened), texts(reopened).contains("群体性事件"));
    }
}
