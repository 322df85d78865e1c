/*
 * Covers the appointment letters under menu Site_Appointment. It checks a seeded letter's list row
 * and read-only view, an edit saved through btn_sign, and a new letter that is refused without a
 * type but saved once it has a type and a library file. It also checks the 类别 filter bar. letter
 * builds the seeded records and extras the intent extras the form reads; saved records are checked
 * back through server().records.
 */
package com.dalrerio.rmc.hostinghome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.fragment.SiteAppointmentFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 安全管理机构人员任命 (menu Site_Appointment): the list shows the stored letters, a row opens one
 * read-only, the edit form saves what was typed, and a new letter from the menu offers its types,
 * is not saved without one and is saved with its file from the attachment library; its 类别 bar
 * offers the types and keeps the letters of the one picked.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteAppointmentTest {

    /**
     * One attachment in the stored JSON form; the edit test looks for its AttCode F-1 in the saved
     * Attachs.
     */
    private static final String FILES = "[{\"AttCode\":\"F-1\",\"AttName\":\"任命书\",\"AttExt\":\".pdf\"}]";

    /**
     * A null type leaves AppointmentType out. AppointmentTypeList offers the single option A1,
     * whose name matches AppointmentTypeName, so the screens can show a name for the stored type.
     */
    private static JsonObject letter(int id, String name, String type) {
        JsonObject bean = new JsonObject();
        bean.addProperty("ID", id);
        bean.addProperty("CompanyCode", "C0001");
        bean.addProperty("Name", name);
        if (type != null) {
            bean.addProperty("AppointmentType", type);
        }
        bean.addProperty("AppointmentTypeName", "安全员任命");
        JsonArray types = new JsonArray();
        JsonObject option = new JsonObject();
        option.addProperty("ID", "A1");
        option.addProperty("Name", "安全员任命");
        types.add(option);
        bean.add("AppointmentTypeList", types);
        bean.addProperty("Attachs", FILES);
        bean.addProperty("Status", 10);
        bean.addProperty("EditChnName", "张工");
        return bean;
    }

    /**
     * Company and record ID as the edit form reads them; unlike the row click's intent, no isData
     * flag is set.
     */
    private static Bundle extras(int id) {
        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", "C0001");
        bundle.putInt("ID", id);
        return bundle;
    }

    @Test
    public void listShowsTheLettersAndARowOpensOneReadOnly() {
        login();
        server().save("SiteAppointment", letter(8101, "2024年安全管理机构任命书", "A1"));

        Bundle company = new Bundle();
        company.putString("CompanyCode", "C0001");
        SiteAppointmentActivity list = launch(SiteAppointmentActivity.class, company);
        String shown = texts(list);
        assertTrue(shown, shown.contains("2024年安全管理机构任命书"));
        assertTrue(shown, shown.contains("任命书类别：安全员任命"));
        assertTrue(shown, shown.contains("录入人：张工"));

        nextStarted();
        Rows.clickRow(list, "2024年安全管理机构任命书");
        Intent open = nextStarted();
        assertEquals(SiteAppointmentAddAndModifyActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(8101, open.getIntExtra("ID", 0));
        // isData true comes with a row click; with it, the form is titled [详情] and hides btn_sign,
        // as checked below.
        assertTrue(open.getBooleanExtra("isData", false));

        SiteAppointmentAddAndModifyActivity detail = launch(SiteAppointmentAddAndModifyActivity.class, open.getExtras());
        shown = texts(detail);
        assertTrue(shown, shown.contains("安全管理机构人员任命[详情]"));
        assertTrue(shown, shown.contains("2024年安全管理机构任命书"));
        assertTrue(shown, shown.contains("安全员任命"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sign).getVisibility());
    }

    @Test
    public void editedLetterIsSavedWithWhatWasTyped() {
        login();
        server().save("SiteAppointment", letter(8102, "旧名称", "A1"));

        SiteAppointmentAddAndModifyActivity edit = launch(SiteAppointmentAddAndModifyActivity.class, extras(8102));
        Rows.type(edit, R.id.Name, "安全生产委员会任命书");
        // btn_sign saves the form, and the saved record is then looked up by its ID.
        edit.findViewById(R.id.btn_sign).performClick();
        settle();

        JsonObject saved = null;
        for (JsonObject record : server().records("SiteAppointment")) {
            // Of the records carrying ID 8102, the last one in the list is kept.
            if (record.get("ID").getAsInt() == 8102) {
                saved = record;
            }
        }
        assertEquals("安全生产委员会任命书", saved.get("Name").getAsString());
        // Fields not typed must survive the save unchanged: type A1, company C0001 and the F-1
        // file.
        assertEquals("A1", saved.get("AppointmentType").getAsString());
        assertEquals("C0001", saved.get("CompanyCode").getAsString());
        assertTrue(saved.get("Attachs").getAsString().contains("F-1"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aNewLetterFromTheMenuOffersItsTypesAndIsSaved() {
        SiteAppointmentActivity list = (SiteAppointmentActivity) AppLauncher.openMenu("Site_Appointment");
        AppTestSupport.tap(list, "新增");
        SiteAppointmentAddAndModifyActivity form = (SiteAppointmentAddAndModifyActivity) AppLauncher.openNext();
        Rows.type(form, R.id.Name, "2025年安全员任命书");
        form.findViewById(R.id.btn_sign).performClick();
        settle();
        // Saving with only a name must be refused with this toast, so the type is picked next.
        assertEquals("请选择任命书类别", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.AppointmentType).performClick();
        // Rows.pick finds the option in the dialog that the AppointmentType click opened.
        Rows.pick(form, "安全员任命");
        AppTestSupport.tap(form, "从附件库选择");
        // The library lists the newest first: the suite's uploads may come before the seeded 任命书扫描件.
        View library = AppLauncher.openNext().getWindow().getDecorView();
        // The first library entry's name is read before it is chosen, since which entry comes
        // first depends on earlier uploads.
        String name = ((TextView) library.findViewById(R.id.tv_attname)).getText().toString();
        library.findViewById(R.id.ib_choose).performClick();
        settle();
        form.findViewById(R.id.btn_sign).performClick();
        settle();

        // Index 0 is taken to be the newest record, and the picked 安全员任命 must be stored as type
        // "2".
        JsonObject saved = server().records("SiteAppointment").get(0);
        assertEquals("2025年安全员任命书", saved.get("Name").getAsString());
        assertEquals("2", saved.get("AppointmentType").getAsString());
        assertTrue(saved.get("Attachs").getAsString().contains(name));
        assertTrue(form.isFinishing());
        // settle lets the list reload before its new row is looked for.
        settle();
        String row = texts(Rows.row(list, "2025年安全员任命书"));
        assertTrue(row, row.contains("任命书类别：安全员任命"));
        assertTrue(row, row.contains("录入人：演示用户"));
    }

    /** The 类别 bar offers the two types; a pick keeps that type's letters, with one of each stored. */
    @Test
    public void theTypeBarOffersTheTypesAndKeepsThatTypesLetters() {
        // One letter of type 1 and one of type 2 are stored, so each pick should leave exactly one
        // of them visible.
        for (String[] stored : new String[][]{{"类别甲机构任命书", "1"}, {"类别乙安全员任命书", "2"}}) {
            JsonObject letter = new JsonObject();
            letter.addProperty("CompanyCode", "C0001");
            letter.addProperty("Name", stored[0]);
            letter.addProperty("AppointmentType", stored[1]);
            letter.addProperty("Status", 10);
            server().save("SiteAppointment", letter);
        }
        SiteAppointmentActivity list = (SiteAppointmentActivity) AppLauncher.openMenu("Site_Appointment");
        View tab = null;
        // Keeps the view of the SiteAppointmentFragment page; if several pages match, the last one
        // wins.
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            tab = page instanceof SiteAppointmentFragment ? page.getView() : tab;
        }
        View root = tab;
        // Each entry holds the option to pick, the letter that must then show and the letter that
        // must not.
        for (String[] pick : new String[][]{{"安全管理机构任命", "类别甲机构任命书", "类别乙安全员任命书"}, {"安全员任命", "类别乙安全员任命书", "类别甲机构任命书"}}) {
            ViewGroup bar = root.findViewById(R.id.fb_filters);
            // The bar holds two blocks, and the second, at index 1, is the 类别 block that is
            // opened.
            assertEquals(2, bar.getChildCount());
            List<String> offered = Rows.dropDown(bar.getChildAt(1), pick[0]);
            assertTrue(offered.toString(), offered.contains("安全管理机构任命") && offered.contains("安全员任命"));
            Rows.row(root, pick[1]);
            // A non-null result from seek would mean the other type's letter is still listed; the
            // tab's texts serve as the failure message.
            assertFalse(texts(root), AppTestSupport.seek(root, () -> Rows.find(root, pick[2])) != null);
        }
    }
}
