package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.content.Intent;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.JPushReceiver;
import com.dalrerio.rmc.activity.common.CommonMessageHelper;
import com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity.CommonMessageBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 检查任务详情: a plan-task notice opens the task it names, the task screen shows that task, its
 * 检查表 lists the task's templates and its 检查现场照片 the task's scene photos; from the task's
 * notice, its template opens its check screen, where an item's 符合/不符合 shows or hides the
 * hidden-danger fields and 暂存 keeps the result on the server.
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
        shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("1、储罐检查表") && shown.contains("未开始"));
        assertFalse(shown, shown.contains("其他任务检查表"));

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

    private static JsonObject templateRow(int id, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.addProperty("DetailItemName", name);
        row.addProperty("DetailItemFullNo", "T-7201." + id);
        return row;
    }

    @Test
    public void aTaskTemplatesItemIsCheckedAndKeptOnTheServer() {
        login();
        JsonObject task = new JsonObject();
        task.addProperty("ID", 7201);
        task.addProperty("CTCode", "CT-7201");
        task.addProperty("CheckTaskName", "三号库房月检");
        task.addProperty("CheckType", "ZCLX0001");
        task.addProperty("Status", 10);
        task.add("Templates", new Gson().fromJson("[{\"TCode\":\"T-7201\",\"TRand\":\"R1\",\"TName\":\"消防设施检查表\",\"Status\":0}]", JsonArray.class));
        server().save("DangerCheckTask", task);
        // The template's rows as the check screen loads them: a group without a title and its item.
        server().save("DangerCheckTaskDetail", templateRow(-1, "无标题"));
        server().save("DangerCheckTaskDetail", templateRow(7202, "灭火器压力正常"));

        // The task's notice is tapped.
        Intent notice = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        notice.putExtra("cn.jpush.android.EXTRA", "{\"TemplateCode\":\"DangerPlanTask\",\"RecordID\":7201}");
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), notice);
        Activity view = AppLauncher.openNext();
        tap(view, "1、消防设施检查表");
        Activity check = AppLauncher.openNext();
        assertTrue(check instanceof DangerCheckTemplateDetailActivity);
        tap(check, "不符合");
        assertTrue(check.findViewById(R.id.me_hiddendangerdesc).isShown());
        tap(check, "符合");
        assertFalse(check.findViewById(R.id.me_hiddendangerdesc).isShown());
        tap(check, "暂存");

        JsonObject saved = server().records("DangerCheckTaskDetail").get(0);
        assertEquals("T-7201.7202", saved.get("DetailItemFullNo").getAsString());
        assertEquals("Y", saved.get("CheckResult").getAsString());
        assertEquals("CT-7201", saved.get("CTCode").getAsString());
        assertTrue(check.isFinishing());
    }
}
