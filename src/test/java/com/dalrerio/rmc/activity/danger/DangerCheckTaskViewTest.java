package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.JPushReceiver;
import com.dalrerio.rmc.activity.common.CommonMessageHelper;
import com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity.CommonMessageBean;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.pickPhoto;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 检查任务详情: a plan-task notice opens the task it names, the task screen shows that task, its
 * 检查表 lists the task's templates and its 检查现场照片 the task's scene photos; from the task's
 * notice, its template opens its check screen, where an item's 符合/不符合 shows or hides the
 * hidden-danger fields, 隐患分类 offers the categories, 整改人 the users, and 暂存 keeps the results
 * on the server, where the task counts them and its one hidden danger; reopened, the check shows
 * them and a second 暂存 updates them; 重置 clears them, so it reopens unanswered. A task's 随手拍 is
 * refused without a photo, and saved with a picked one it counts on the task. A company template
 * reset opens for checking again and, submitted, is 已完成; an item's 隐患区域 is picked from the
 * areas the picker offers.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerCheckTaskViewTest {

    @Test
    public void planTaskNoticeOpensTheTask() {
        login();
        JsonObject task = new JsonObject();
        task.addProperty("ID", 7101);
        task.addProperty("CTCode", "CT-7101");
        task.addProperty("CheckTaskName", "二号罐区周检");
        task.addProperty("CheckType", "ZCLX0001");
        task.addProperty("CheckTypeName", "日常检查");
        task.addProperty("CheckNames", "演示用户");
        task.addProperty("Status", 10);
        task.addProperty("AllowOperate", true);
        // The screen loads its task as a page of one.
        server().save("DangerCheckTask", task);
        DangerTemplateActivity from = launch(DangerTemplateActivity.class, null);
        nextStarted();

        CommonMessageHelper.openRecord(from, new Gson().fromJson("{\"TemplateCode\":\"DangerPlanTask\",\"RecordID\":7101}", CommonMessageBean.class));
        Intent open = nextStarted();
        assertEquals(DangerCheckTaskViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7101, open.getIntExtra("id", 0));

        DangerCheckTaskViewActivity view = launch(DangerCheckTaskViewActivity.class, open.getExtras());
        String shown = texts(view);
        assertTrue(shown, shown.contains("二号罐区周检"));
        assertTrue(shown, shown.contains("日常检查"));
        assertTrue(shown, shown.contains("演示用户"));

        // 检查表 lists the task's own templates, not the tasks nor another task's templates.
        for (String[] template : new String[][]{{"CT-7101", "储罐检查表"}, {"CT-7102", "其他任务检查表"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("CTCode", template[0]);
            o.addProperty("TName", template[1]);
            o.addProperty("Status", -1);
            server().save("DangerCheckTaskTemplate", o);
        }
        view.findViewById(R.id.btn_template_add).performClick();
        Activity templates = AppLauncher.openNext();
        shown = texts(templates);
        assertTrue(shown, shown.contains("1、储罐检查表") && shown.contains("未开始"));
        assertFalse(shown, shown.contains("其他任务检查表"));
        // 添加 → a template ticked in 选择检查表 → 完成: the task gains it.
        tap(templates, "添加");
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        DangerTemplateChooseTest.tick(chooser, "CompanyCMPLList", "单位合规检查表一");
        tap(chooser, "完成");
        assertTrue(texts(templates), texts(templates).contains("、单位合规检查表一"));

        // 检查现场照片 shows the task's own scene photos.
        JsonObject photo = new JsonObject();
        photo.addProperty("CTCode", "CT-7101");
        photo.addProperty("Type", 1);
        photo.addProperty("Url", "Files/7103/scene.jpg");
        photo.addProperty("Remarks", "罐区围堰照片");
        server().save("DangerCheckTaskPhoto", photo);
        tap(view, "未上传检查现场照片");
        Activity photos = AppLauncher.openNext();
        assertTrue(photos instanceof DangerScenePhotosActivity);
        assertTrue(texts(photos), texts(photos).contains("罐区围堰照片"));
    }

    /** A row of template T-7201 as the stand-in keeps a template's items: its group (ID < 0) or an item. */
    private static JsonObject templateRow(int id, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.addProperty("TCode", "T-7201");
        row.addProperty("SEQ", 1);
        row.addProperty("DetailItemName", name);
        row.addProperty("DetailItemFullNo", "T-7201." + id);
        return row;
    }

    /** The items as the check screen numbers them (the newest stored first). */
    private static final String EXIT = "1、疏散通道畅通";
    private static final String FIRE = "2、灭火器压力正常";

    /** Taps a shown text inside the check screen's row of an item. */
    static void tapIn(Activity check, String item, String text) {
        tap(Rows.find(Rows.row(check, item), text));
    }

    static JsonObject task(int id, String name) {
        JsonObject task = new JsonObject();
        task.addProperty("ID", id);
        task.addProperty("CTCode", "CT-" + id);
        task.addProperty("CheckTaskName", name);
        task.addProperty("CheckType", "ZCLX0001");
        task.addProperty("Status", 10);
        return task;
    }

    /** Taps the task's notice, which opens the task. */
    private static Activity openedFromItsNotice(int id) {
        Intent notice = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        notice.putExtra("cn.jpush.android.EXTRA", "{\"TemplateCode\":\"DangerPlanTask\",\"RecordID\":" + id + "}");
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), notice);
        return AppLauncher.openNext();
    }

    @Test
    public void aTaskTemplatesItemsAreCheckedKeptReopenedUpdatedAndReset() {
        login();
        JsonObject task = task(7201, "三号库房月检");
        task.add("Templates", new Gson().fromJson("[{\"TCode\":\"T-7201\",\"TRand\":\"R1\",\"TName\":\"消防设施检查表\",\"Status\":0}]", JsonArray.class));
        server().save("DangerCheckTask", task);
        // The template's rows: a group without a title and its two items.
        server().save("DangerTemplateDetail", templateRow(-7201, "无标题"));
        server().save("DangerTemplateDetail", templateRow(7202, "灭火器压力正常"));
        server().save("DangerTemplateDetail", templateRow(7203, "疏散通道畅通"));
        int before = server().records("DangerCheckTaskDetail").size();

        Activity view = openedFromItsNotice(7201);
        tap(view, "1、消防设施检查表");
        Activity check = AppLauncher.openNext();
        assertTrue(check instanceof DangerCheckTemplateDetailActivity);
        tapIn(check, FIRE, "不符合");
        View desc = Rows.row(check, FIRE).findViewById(R.id.me_hiddendangerdesc);
        assertTrue(desc.isShown());
        ((EditText) desc.findViewById(R.id.widget_input)).setText("灭火器压力不足");
        tap(Rows.row(check, FIRE).findViewById(R.id.le_lgdname));
        Activity types = AppLauncher.openNext();
        assertTrue(texts(types), texts(types).contains("现场管理"));
        tap(types, "消防设施");
        tap(Rows.row(check, FIRE).findViewById(R.id.le_correctiveuser));
        Activity users = AppLauncher.openNext();
        tap(users, "员工");
        tap(users, "普通员工");
        tapIn(check, EXIT, "符合");
        assertFalse(Rows.row(check, EXIT).findViewById(R.id.me_hiddendangerdesc).isShown());
        tap(check, "暂存");
        assertTrue(check.isFinishing());

        List<JsonObject> saved = server().records("DangerCheckTaskDetail");
        assertEquals(before + 2, saved.size());
        JsonObject no = saved.get(0).get("DetailItemFullNo").getAsString().equals("T-7201.7202") ? saved.get(0) : saved.get(1);
        assertEquals("N", no.get("CheckResult").getAsString());
        assertEquals("LG0201", no.get("LGDCode").getAsString());
        assertEquals("灭火器压力不足", no.get("HiddenDangerDesc").getAsString());
        assertEquals("worker", no.get("CorrectiveUserName").getAsString());
        assertEquals("CT-7201", no.get("CTCode").getAsString());
        // The task counts its two checked items, the 不符合 one as its hidden danger.
        assertTrue(texts(view), texts(view).contains("隐患：1 / 检查：2"));

        // Reopened, the check shows both results in their places; a second 暂存 updates them.
        tap(view, "1、消防设施检查表");
        check = AppLauncher.openNext();
        assertTrue(texts(check), texts(check).contains("当前已检查2项，其中不符合1项"));
        View row = Rows.row(check, FIRE);
        assertEquals("N", ((RadioGroup) row.findViewById(R.id.rg_buttons)).getValue());
        assertEquals("现场管理>消防设施", ((LabelEdit) row.findViewById(R.id.le_lgdname)).getValue());
        assertEquals("Y", ((RadioGroup) Rows.row(check, EXIT).findViewById(R.id.rg_buttons)).getValue());
        tapIn(check, EXIT, "不适用");
        tap(check, "暂存");
        saved = server().records("DangerCheckTaskDetail");
        assertEquals(before + 2, saved.size());
        assertTrue(saved.toString(), saved.stream().anyMatch(o -> "T-7201.7203".equals(o.get("DetailItemFullNo").getAsString())
                && "NA".equals(o.get("CheckResult").getAsString())));

        // 重置 clears the kept results: reopened, the check is unanswered.
        tap(view, "1、消防设施检查表");
        check = AppLauncher.openNext();
        tap(check, "重置");
        Rows.pick((FragmentActivity) check, "确定");
        tap(view, "1、消防设施检查表");
        check = AppLauncher.openNext();
        assertTrue(texts(check), texts(check).contains("当前已检查0项"));
        assertEquals("", ((RadioGroup) Rows.row(check, FIRE).findViewById(R.id.rg_buttons)).getValue());
        assertEquals(before, server().records("DangerCheckTaskDetail").size());
    }

    @Test
    public void aSnapshotWithAPickedPhotoIsSavedAndCountedOnTheTask() {
        login();
        JsonObject task = task(7301, "配电房巡查");
        task.addProperty("AllowOperate", true);
        server().save("DangerCheckTask", task);
        Activity view = openedFromItsNotice(7301);
        assertTrue(texts(view), texts(view).contains("隐患：0 / 检查：0"));

        tap(view, "随手拍");
        Activity snapshot = AppLauncher.openNext();
        assertTrue(texts(snapshot), texts(snapshot).contains("新增随手拍"));
        Rows.type(snapshot, R.id.me_hiddendangerdesc, "配电柜门未关");
        snapshot.findViewById(R.id.btn_save).performClick();
        assertEquals("随手拍必须选择隐患图片", ShadowToast.getTextOfLatestToast());
        pickPhoto(snapshot, snapshot.findViewById(R.id.icv_attachs), "cabinet.jpg");
        snapshot.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records("DangerCheckTaskDetail").get(0);
        assertEquals("CT-7301", saved.get("CTCode").getAsString());
        // The photo the field uploaded.
        assertEquals(server().records("Attachment").get(0).get("FilePath").getAsString(), saved.get("Attachs").getAsString());
        assertTrue(texts(view), texts(view).contains("隐患：1 / 检查：1"));
    }

    /**
     * Logs in and opens, from its notice, a company task holding one template (as the server keeps
     * a task's templates) of one item.
     */
    static Activity companyTask(int id, String item) {
        login();
        server().save("DangerCheckTask", task(id, "四号车间周检"));
        JsonObject template = new JsonObject();
        template.addProperty("CTCode", "CT-" + id);
        template.addProperty("TCode", "T-" + id);
        template.addProperty("TRand", "R" + id);
        template.addProperty("TName", "车间检查表");
        template.addProperty("Status", 0);
        server().save("DangerCheckTaskTemplate", template);
        JsonObject group = templateRow(-id, "无标题");
        JsonObject row = templateRow(id + 1, item);
        for (JsonObject r : new JsonObject[]{group, row}) {
            r.addProperty("TCode", "T-" + id);
            r.addProperty("DetailItemFullNo", "T-" + id + "." + r.get("ID").getAsInt());
            server().save("DangerTemplateDetail", r);
        }
        return openedFromItsNotice(id);
    }

    /** Taps the task's template, which opens its check screen. */
    static Activity template(Activity view) {
        tap(view, "1、车间检查表");
        return AppLauncher.openNext();
    }

    @Test
    public void aCompanyTemplateResetOpensForCheckingAgainAndSubmittedIsDone() {
        Activity view = companyTask(7401, "通风设施运行正常");
        String item = "1、通风设施运行正常";
        Activity check = template(view);
        tapIn(check, item, "符合");
        tap(check, "暂存");
        check = template(view);
        tap(check, "重置");
        Rows.pick((FragmentActivity) check, "确定");

        // Opened again, the reset template is unfinished and opens for checking, none checked.
        view = openedFromItsNotice(7401);
        assertTrue(texts(view), texts(view).contains("未完成"));
        check = template(view);
        assertTrue(check instanceof DangerCheckTemplateDetailActivity);
        assertTrue(texts(check), texts(check).contains("当前已检查0项"));
        tapIn(check, item, "符合");
        tap(check.findViewById(R.id.btn_submit));
        assertTrue(check.isFinishing());
        assertTrue(texts(view), texts(view).contains("已完成"));
    }

    @Test
    public void aTemplateItemsHiddenDangerAreaIsPickedFromTheAreas() {
        Activity check = template(companyTask(7501, "配电柜接地良好"));
        String item = "1、配电柜接地良好";
        tapIn(check, item, "不符合");
        // A general-risk (C/3) unit's badge is yellow, a major-risk (A/1) one's red.
        server().save("RiskUnit", new Gson().fromJson("{\"ID\":7591,\"RUCode\":\"RU7591\",\"RiskUnitName\":\"三号料仓\","
                + "\"CompanyCode\":\"C0001\",\"EvaluationValue\":\"C/3级\",\"EvaluationResultValue\":\"A/1级\"}", JsonObject.class));
        try {
            tapIn(check, item, "选择隐患区域");
            Activity areas = AppLauncher.openNext();
            assertTrue(areas instanceof DangerSelectHiddenAreaListActivity);
            assertTrue(texts(areas), texts(areas).contains("一号仓库"));
            View graded = Rows.row(areas, "三号料仓");
            assertEquals(R.drawable.item_site_risk_unit_btn_yellow, shadowOf(graded.findViewById(R.id.EvaluationValue).getBackground()).getCreatedFromResId());
            assertEquals(R.drawable.item_site_risk_unit_btn_red, shadowOf(graded.findViewById(R.id.EvaluationResultValue).getBackground()).getCreatedFromResId());
            tap(areas, "配电房");
            assertTrue(areas.isFinishing());
            assertEquals("配电房", ((TextEdit) Rows.row(check, item).findViewById(R.id.te_hiddendangerarea)).getValue());
        } finally {
            server().delete("RiskUnit", "7591");
        }
    }
}
