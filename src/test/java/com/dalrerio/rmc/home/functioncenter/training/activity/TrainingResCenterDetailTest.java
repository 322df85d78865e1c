/*
 * Robolectric tests for the training-resource detail screen, run against the test server.
 * resource() builds a type "3" .ppt resource. openEquipmentResource turns one into a type "1" PDF
 * resource, links it from an equipment record's Details and walks from the Equipment menu to the
 * resource's detail. The collecting, folder and study tests first act on a detail and then open it
 * again through the same menu path, so they see what the server kept, not the first screen's own
 * state.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;

import com.dalrerio.rmc.activity.training.ResCenterHelper;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A training resource (课件) that is neither a document nor a video opens on its detail page,
 * which shows that resource; an equipment's resource is collected (收藏), added to a company folder
 * and studied from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingResCenterDetailTest {

    /**
     * The introduction is made from the name, e.g. "动火作业安全" gives "动火作业安全的要点". The view count of
     * 12 is what the detail shows as 浏览(12).
     */
    private static JsonObject resource(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("Type", "3");
        o.addProperty("ResName", name);
        o.addProperty("CreateChnName", "演示用户");
        o.addProperty("Introduce", name + "的要点");
        o.addProperty("AttExt", ".ppt");
        o.addProperty("ViewCnt", 12);
        o.addProperty("CollectCnt", 3);
        return o;
    }

    @Test
    public void detailShowsTheResourceItWasOpenedFor() {
        login();
        server().save("TrainRes", resource(9301, "受限空间作业安全"));
        server().save("TrainRes", resource(9302, "动火作业安全"));

        // Opening resource 9301 of type "3" starts the detail activity. The started intent's
        // extras are passed to launch, so the detail shows 9301 and not the other saved resource.
        ResCenterHelper.openKnowledge(RuntimeEnvironment.getApplication(), 9301, "3", "", null);
        Intent started = nextStarted();
        assertEquals(TrainingResCenterDetailActivity.class.getName(), started.getComponent().getClassName());

        String shown = texts(launch(TrainingResCenterDetailActivity.class, started.getExtras()));
        assertTrue(shown, shown.contains("受限空间作业安全"));
        assertTrue(shown, shown.contains("分享人：演示用户"));
        assertTrue(shown, shown.contains("浏览(12)"));
        assertTrue(shown, !shown.contains("动火作业安全"));
    }

    /** Logs in, opens 设备设施, an equipment holding a PDF resource, and the resource's detail. */
    private static Activity openEquipmentResource(int id, String name) {
        JsonObject pdf = resource(id, name);
        pdf.remove("CollectCnt"); // the server counts the marks
        // The copy becomes a PDF of type "1" with its file paths under Files/<id>, and one
        // standard study hour.
        pdf.addProperty("Type", "1");
        pdf.addProperty("AttExt", ".pdf");
        pdf.addProperty("AttMiddlePath", "Files/" + id + "/course.pdf");
        pdf.addProperty("Attachs", "Files/" + id + "/course.pdf");
        pdf.addProperty("StandardStudyHours", 1);
        server().save("TrainRes", pdf);
        JsonObject row = new JsonObject();
        row.addProperty("ResID", id);
        row.addProperty("ResName", name);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject equipment = new JsonObject();
        // The equipment's ID is the resource's plus one, e.g. 9311 gives equipment 9312 with code
        // EQ-9311 named "有限空间作业课件设备". Its Details row refers to the resource by ResID.
        equipment.addProperty("ID", id + 1);
        equipment.addProperty("EquipmentCode", "EQ-" + id);
        equipment.addProperty("EquipmentName", name + "设备");
        equipment.addProperty("EquManagerUserName", "demo");
        equipment.add("Details", rows);
        server().save("EquEquipment", equipment);
        // The path runs from the equipment list, to the equipment's row, to the resource row in
        // the equipment detail, to the resource detail.
        Activity manager = AppLauncher.openMenu("Equipment");
        Rows.clickRow(manager, name + "设备");
        tap(AppLauncher.openNext(), name);
        return AppLauncher.openNext();
    }

    @Test
    public void collectingStaysOnReopeningWithItsCount() {
        Activity detail = openEquipmentResource(9311, "有限空间作业课件");
        // The count starts at 0 because CollectCnt was removed from the stored resource.
        assertTrue(texts(detail), texts(detail).contains("收藏(0)"));
        detail.findViewById(R.id.ll_collection).performClick();
        settle();

        // The resource is reached again through the menu, so 收藏(1) and the selected icon can only
        // come from the stored mark.
        Activity reopened = AppLauncher.openMenu("Equipment");
        Rows.clickRow(reopened, "有限空间作业课件设备");
        tap(AppLauncher.openNext(), "有限空间作业课件");
        reopened = AppLauncher.openNext();
        assertTrue(texts(reopened), texts(reopened).contains("收藏(1)"));
        assertTrue(reopened.findViewById(R.id.iv_collection).isSelected());
    }

    @Test
    public void aFolderAddedInTheCompanyPickerIsListedAndKeepsTheResource() {
        Activity detail = openEquipmentResource(9321, "高处作业课件");
        detail.findViewById(R.id.ib_addCompany).performClick();
        Activity folders = AppLauncher.openNext();
        // The folder screen's right-hand title action opens the name dialog. The EditText sits
        // inside the et_edit widget.
        folders.findViewById(R.id.tv_right_text).performClick();
        settle();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_edit).findViewById(R.id.widget_input)).setText("特种作业课件");
        name.findViewById(R.id.btn_confirm).performClick();
        settle();

        // listed again from the server, picked
        detail.findViewById(R.id.ib_addCompany).performClick();
        folders = AppLauncher.openNext();
        assertTrue(texts(folders), texts(folders).contains("特种作业课件"));
        tap(folders, "特种作业课件");
        settle();
        // After the folder is picked, the resource's stored Code must equal the DCode of the
        // folder named 特种作业课件.
        for (JsonObject folder : server().records("TrainResDir")) {
            if (folder.get("DName").getAsString().equals("特种作业课件")) {
                assertEquals(folder.get("DCode").getAsString(), TrainingCredentialTest.record("TrainRes", 9321).get("Code").getAsString());
            }
        }
    }

    @Test
    public void studyingAPdfResourceMovesItsProgress() {
        Activity detail = openEquipmentResource(9331, "动火作业课件");
        assertEquals(0, ((ProgressBar) detail.findViewById(R.id.pb)).getProgress());
        detail.findViewById(R.id.v_cover).performClick();
        Activity study = AppLauncher.openNext();
        TextView progress = study.findViewById(R.id.tv_progress);
        // the screen reports its study time every 15 seconds
        long end = System.currentTimeMillis() + 25000;
        while (!progress.getText().toString().startsWith("学习进度") && System.currentTimeMillis() < end) {
            settle();
        }
        assertTrue(progress.getText().toString(), progress.getText().toString().startsWith("学习进度"));
        // The study screen is finished before the detail is reopened, which must show progress
        // above 0.
        study.finish();

        Activity reopened = AppLauncher.openMenu("Equipment");
        Rows.clickRow(reopened, "动火作业课件设备");
        tap(AppLauncher.openNext(), "动火作业课件");
        assertTrue(((ProgressBar) AppLauncher.openNext().findViewById(R.id.pb)).getProgress() > 0);
    }
}
