/*
 * Robolectric tests for the visual identification screens of the risk-control module, run against
 * the fake server from AppTestSupport. Each test seeds or relies on risk points held by that
 * server, opens the list activity, and follows a tap from a list row into the add-or-edit form,
 * whose extras come from the intent the list starts. Saving the form writes a RiskIdentification
 * record, which the tests read back field by field before checking that the list shows it and that
 * reopening it shows the stored values.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 目视化标识 (menu VisualIdentification): the list shows each risk point with its identifications,
 * tapping an identification opens it for editing with its stored values, and a new one offers its
 * categories, risk point types, environments and materials and is saved and listed under its
 * point.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskIdentificationTest {

    @Test
    public void pointListShowsItsIdentificationsAndOneOpensForEditing() {
        // Logs in before anything is seeded or launched; the second and third tests open the menu
        // through AppLauncher instead.
        login();
        JsonObject point = new JsonObject();
        point.addProperty("ID", 6501);
        point.addProperty("RPCode", "RP-01");
        point.addProperty("RiskPointName", "行车作业区");
        point.addProperty("OrgName", "机修车间");
        server().save("RiskPoint", point);

        JsonObject identification = new JsonObject();
        identification.addProperty("ID", 6502);
        identification.addProperty("IdentificationCode", "BS-01");
        identification.addProperty("Name", "佩戴安全帽");
        identification.addProperty("DName", "指令标志");
        identification.addProperty("Position", "车间入口");
        // The identification is tied to its point only through the shared RPCode value RP-01,
        // which is what places it under 行车作业区 in the list.
        identification.addProperty("RPCode", "RP-01");
        identification.addProperty("Status", 20);
        identification.add("RPTypeList", new JsonArray());
        server().save("RiskIdentification", identification);

        RiskIdentificationListActivity list = launch(RiskIdentificationListActivity.class, null);
        String shown = texts(list);
        // The list prefixes each point with its position, so this single point shows as 1、.
        assertTrue(shown, shown.contains("1、风险点：行车作业区"));
        assertTrue(shown, shown.contains("部门：机修车间"));
        assertTrue(shown, shown.contains("佩戴安全帽"));

        // The returned intent is dropped; only the intent read after the tap below is checked.
        nextStarted();
        AppTestSupport.tap(list, "佩戴安全帽");
        Intent open = nextStarted();
        assertEquals(RiskIdentificationAddOrEditActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6502, open.getIntExtra("id", 0));
        assertEquals("行车作业区", open.getStringExtra("riskName"));

        // The edit screen is launched with the list's own extras, so the id 6502 and the point
        // name reach it exactly as the list sends them.
        RiskIdentificationAddOrEditActivity edit = launch(RiskIdentificationAddOrEditActivity.class, open.getExtras());
        shown = texts(edit);
        assertTrue(shown, shown.contains("编辑目视化标识"));
        assertTrue(shown, shown.contains("BS-01"));
        assertTrue(shown, shown.contains("指令标志"));
    }

    @Test
    public void aPointsNewIdentificationOffersItsOptionsAndIsSavedAndListedUnderIt() {
        JsonObject point = new JsonObject();
        point.addProperty("RPCode", "RP-02");
        point.addProperty("RiskPointName", "配电房");
        server().save("RiskPoint", point);
        RiskIdentificationListActivity list = (RiskIdentificationListActivity) AppLauncher.openMenu("VisualIdentification");
        // The add button sits inside the point's row, so the new identification is created for 配电房
        // without choosing a point on the form.
        Rows.row(list, "1、风险点：配电房").findViewById(R.id.ib_add_identification).performClick();
        RiskIdentificationAddOrEditActivity form = (RiskIdentificationAddOrEditActivity) AppLauncher.openNext();
        Rows.type(form, R.id.te_identication_name, "当心触电");
        form.findViewById(R.id.btn_save).performClick();
        // Saving with only a name is refused with this toast, so nothing is written to the server
        // before a category is picked.
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.le_identication_type).performClick();
        Rows.pick(form, "警告标志");
        Rows.pick(form, "确定");
        form.findViewById(R.id.le_risk_point_type).performClick();
        Rows.pick(form, "设备设施");
        // Environment and material are tapped by their shown labels, while the test expects them
        // to be stored as codes.
        AppTestSupport.tap(form, "室外");
        AppTestSupport.tap(form, "不锈钢");
        form.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records("RiskIdentification").get(0);
        assertEquals("当心触电", saved.get("Name").getAsString());
        // The category picked as 警告标志 is expected on the record as DCode BS02, and each of the
        // three choices above as the value 2.
        assertEquals("BS02", saved.get("DCode").getAsString());
        assertEquals("2", saved.get("RPType").getAsString());
        assertEquals("2", saved.get("Environment").getAsString());
        assertEquals("2", saved.get("MaterialRequirements").getAsString());
        // The point's RPCode is copied onto the new identification, which is what later lists it
        // under that point.
        assertEquals("RP-02", saved.get("RPCode").getAsString());
        // A successful save closes the form; the second settle lets the list refresh before its
        // text is checked.
        assertTrue(form.isFinishing());
        settle();
        assertTrue(texts(list), texts(list).contains("当心触电"));

        // Reopened, it shows the name of its picked category.
        AppTestSupport.tap(list, "当心触电");
        // Reopening proves the form maps the stored DCode back to its category name.
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("警告标志"));
    }

    /**
     * 喷漆作业's 新增标识 → 图片标识 添加 → the picture opens 选择标识, which lists the server's marks,
     * each with its image fetched from its address; 分类 警告标志 keeps that category's mark alone;
     * the picked mark is on the 图片标识 row, and on the identification saved and reopened.
     */
    @Test
    public void aMarkPickedFromTheServersMarksIsOnTheSavedIdentification() {
        RiskIdentificationListActivity list = (RiskIdentificationListActivity) AppLauncher.openMenu("VisualIdentification");
        // Unlike the other tests, this one seeds no point; it relies on 喷漆作业 already being among
        // the server's points and finds that row's full text through RiskControlTest.line.
        Rows.row(list, RiskControlTest.line(list, "风险点：喷漆作业")).findViewById(R.id.ib_add_identification).performClick();
        RiskIdentificationAddOrEditActivity form = (RiskIdentificationAddOrEditActivity) AppLauncher.openNext();
        Rows.type(form, R.id.te_identication_name, "喷漆房用电警示");
        form.findViewById(R.id.le_identication_type).performClick();
        Rows.pick(form, "警告标志");
        Rows.pick(form, "确定");
        AppTestSupport.tap(form, "添加");
        Activity image = AppLauncher.openNext();
        Rows.type(image, R.id.te_identication_name, "检修前断电挂牌");
        // Tapping the empty image slot of the attachment list is what opens the mark chooser.
        AppTestSupport.tap(image.findViewById(R.id.ilv_attachs).findViewById(R.id.giv_image));
        FragmentActivity marks = (FragmentActivity) AppLauncher.openNext();
        for (String mark : new String[]{"禁止烟火", "禁止吸烟", "当心触电"}) {
            ImageView picture = Rows.row(marks, mark).findViewById(R.id.giv_cover);
            // Each mark's cover counts as loaded only once Glide has set its drawable, so the test
            // waits for that rather than asserting at once.
            AppTestSupport.waitUntil(() -> picture.getDrawable() instanceof GlideDrawable);
        }

        marks.findViewById(R.id.layout_search).performClick();
        // The search panel is a popup window, not part of the activity's views, so its content is
        // taken from the application's latest popup.
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppTestSupport.tap(Rows.find(search, "分类"));
        DialogFragment categories = (DialogFragment) marks.getSupportFragmentManager().findFragmentByTag("Picker");
        // The category choices are read from the picker dialog's own window, because a dialog's
        // views are not under the activity's layout.
        String offered = texts(categories.getDialog().getWindow().getDecorView());
        assertTrue(offered, offered.contains("禁止标志") && offered.contains("警告标志"));
        Rows.pick(marks, "警告标志");
        Rows.pick(marks, "确定");
        AppTestSupport.tap(Rows.find(search, "搜索"));
        String shown = texts(marks);
        assertTrue(shown, shown.contains("当心触电"));
        // After filtering by 警告标志, only 当心触电 is expected to remain, and both 禁止 marks must be
        // gone.
        assertFalse(shown, shown.contains("禁止烟火") || shown.contains("禁止吸烟"));

        AppTestSupport.tap(marks, "当心触电");
        // Picking a mark returns to the image screen with the mark's name shown; 确定 then carries
        // both the mark and the typed text back to the form.
        assertTrue(texts(image), texts(image).contains("当心触电"));
        AppTestSupport.tap(image, "确定");
        assertTrue(texts(form), texts(form).contains("当心触电") && texts(form).contains("检修前断电挂牌"));
        form.findViewById(R.id.btn_save).performClick();
        settle();
        JsonObject saved = server().records("RiskIdentification").get(0);
        assertEquals("喷漆房用电警示", saved.get("Name").getAsString());
        // The picked mark is stored as the Attachs path on the first Details entry of the saved
        // record.
        assertEquals("Files/7443/mark.png", saved.getAsJsonArray("Details").get(0).getAsJsonObject().get("Attachs").getAsString());

        AppTestSupport.tap(list, "喷漆房用电警示");
        Activity reopened = AppLauncher.openNext();
        shown = texts(reopened);
        assertTrue(shown, shown.contains("当心触电") && shown.contains("检修前断电挂牌"));
        ImageView picture = Rows.row(reopened, "当心触电").findViewById(R.id.giv_image);
        // The reopened form fetches the stored mark image again, so the wait confirms the saved
        // path still loads.
        AppTestSupport.waitUntil(() -> picture.getDrawable() instanceof GlideDrawable);
    }
}
