package com.dalrerio.rmc.home.accident.activity;

import android.app.Activity;
import android.view.View;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.accident.AccidentCasualtyEditActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Accident reports (事故报告): a published bulletin's 事故报告 opens a new report for it; its
 * casualties are added and one edited through 编辑 (the editor gets the row), its measures take the
 * people picked for them, and the saved report reopens from the bulletin with its values.
 */
@RunWith(RobolectricTestRunner.class)
public class AccidentReportTest {

    /** Taps the option showing text inside the form's field. */
    private static void choose(Activity form, int field, String text) {
        tap(Rows.find(form.findViewById(field), text));
    }

    /** Adds a casualty of that name through the form's 添加. */
    private static void addCasualty(Activity form, String name) {
        form.findViewById(R.id.btn_add_own).performClick();
        Activity editor = AppLauncher.openNext();
        Rows.type(editor, R.id.te_name, name);
        editor.findViewById(R.id.btn_save).performClick();
        settle();
    }

    /** Adds a measure through the form's 添加, picking its 责任部门/负责人 and 验收部门/验收人 in the user picker. */
    static void addMeasure(Activity form, String content, String person, String receiver) {
        form.findViewById(R.id.btn_add_measure).performClick();
        Activity editor = AppLauncher.openNext();
        Rows.type(editor, R.id.me_des, content);
        editor.findViewById(R.id.te_person).performClick();
        tap(AppLauncher.openNext(), person);
        editor.findViewById(R.id.Receive).performClick();
        tap(AppLauncher.openNext(), receiver);
        ((DateEdit) editor.findViewById(R.id.de_date)).setValue("2024-07-01");
        editor.findViewById(R.id.btn_save).performClick();
        settle();
        // Android destroys the finished editor (which stops its picks' events); Robolectric leaves that to the test.
        EventBus.getDefault().unregister(editor);
    }

    @Test
    public void aReportForABulletinIsSavedWithItsCasualtiesAndMeasuresAndReopensFromIt() {
        AccidentMainActivity list = (AccidentMainActivity) AppLauncher.openMenu("Accident");
        Rows.row(list, "配电房触电").findViewById(R.id.tv_acc_report).performClick();
        Activity form = AppLauncher.openNext();
        assertTrue(texts(form), texts(form).contains("新增事故报告"));
        choose(form, R.id.fcg_is_had_report, "否");
        Rows.type(form, R.id.le_acc_name, "配电房触电事故");
        ((DateEdit) form.findViewById(R.id.le_deal_date)).setValue("2024-05-06 08:30");
        Rows.type(form, R.id.le_area_name, "一号配电房");
        choose(form, R.id.fcg_acc_type, "触电");
        choose(form, R.id.fcg_acc_side, "本方");
        choose(form, R.id.rg_acc_level, "一般事故");

        addCasualty(form, "张三");
        addCasualty(form, "李四");
        // 编辑 opens the row in the editor, which keeps the values it is not given.
        Rows.row(form, "姓名：张三").findViewById(R.id.tv_edit).performClick();
        AccidentCasualtyEditActivity editor = (AccidentCasualtyEditActivity) AppLauncher.openNext();
        assertTrue(texts(editor), texts(editor).contains("编辑伤亡人员"));
        Rows.type(editor, R.id.te_age, "35");
        editor.findViewById(R.id.btn_save).performClick();
        settle();

        addMeasure(form, "加装绝缘护板", "普通员工", "演示用户");
        addMeasure(form, "开展带电作业培训", "演示用户", "普通员工");
        String measure = texts(Rows.row(form, "措施内容：加装绝缘护板"));
        assertTrue(measure, measure.contains("责任部门/负责人：生产部/普通员工"));
        assertTrue(measure, measure.contains("验收部门/验收人：安全管理部/演示用户"));
        form.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(form.isFinishing());

        JsonObject saved = server().records("AccidentReport").get(0);
        assertEquals(400, saved.get("AccidentBulletinID").getAsInt());
        JsonArray casualties = saved.getAsJsonArray("CasusltyInfos");
        assertEquals(2, casualties.size());
        assertEquals("张三", casualties.get(0).getAsJsonObject().get("Name").getAsString());
        assertEquals(35, casualties.get(0).getAsJsonObject().get("Age").getAsInt());
        JsonObject first = saved.getAsJsonArray("RectificationMeasures").get(0).getAsJsonObject();
        assertEquals("worker", first.get("Person").getAsString());
        assertEquals("demo", first.get("ReceivePerson").getAsString());

        // The bulletin's 事故报告 now opens the saved report with its values.
        list = (AccidentMainActivity) AppLauncher.openMenu("Accident");
        Rows.row(list, "配电房触电").findViewById(R.id.tv_acc_report).performClick();
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("编辑事故报告") && shown.contains("配电房触电事故"));
        assertTrue(shown, shown.contains("姓名：张三") && shown.contains("年龄：35") && shown.contains("姓名：李四"));
        assertTrue(shown, shown.contains("责任部门/负责人：安全管理部/演示用户")
                && shown.contains("验收部门/验收人：生产部/普通员工"));
    }

    @Test
    public void aSavedReportOpensFromItsBulletinsRowAtOnce() {
        storeBulletin(4681, "仓库叉车碰撞", "2024-06-03 14:00:00");
        try {
            AccidentMainActivity list = (AccidentMainActivity) AppLauncher.openMenu("Accident");
            Rows.row(list, "仓库叉车碰撞").findViewById(R.id.tv_acc_report).performClick();
            Activity form = AppLauncher.openNext();
            choose(form, R.id.fcg_is_had_report, "否");
            Rows.type(form, R.id.le_acc_name, "仓库叉车碰撞事故");
            ((DateEdit) form.findViewById(R.id.le_deal_date)).setValue("2024-06-03 14:00");
            Rows.type(form, R.id.le_area_name, "二号仓库");
            choose(form, R.id.fcg_acc_type, "触电");
            choose(form, R.id.fcg_acc_side, "本方");
            choose(form, R.id.rg_acc_level, "一般事故");
            form.findViewById(R.id.btn_save).performClick();
            settle();
            assertTrue(form.isFinishing());

            // The list reloads on the save: the same row's 事故报告 opens the saved report.
            Rows.row(list, "仓库叉车碰撞").findViewById(R.id.tv_acc_report).performClick();
            String shown = texts(AppLauncher.openNext());
            assertTrue(shown, shown.contains("编辑事故报告") && shown.contains("仓库叉车碰撞事故"));
        } finally {
            for (JsonObject report : server().records("AccidentReport")) {
                if (String.valueOf(report.get("AccidentBulletinID")).matches("\"?4681\"?")) {
                    server().delete("AccidentReport", report.get("ID").getAsString());
                }
            }
            server().delete("AccidentBulletin", "4681");
        }
    }

    /** A new report's 是否已有事故报告: 是 leaves out sections 3, 4, 6 and 7 (措施 becomes P3), 否 brings them back (P5). */
    @Test
    public void aNewReportsExistingReportChoiceShowsOrHidesItsSections() {
        storeBulletin(4682, "车间货架倾倒", "2024-06-04 09:00:00");
        try {
            AccidentMainActivity list = (AccidentMainActivity) AppLauncher.openMenu("Accident");
            Rows.row(list, "车间货架倾倒").findViewById(R.id.tv_acc_report).performClick();
            Activity form = AppLauncher.openNext();
            choose(form, R.id.fcg_is_had_report, "是");
            assertTrue(texts(form), texts(form).contains("P3 事故防范和整改措施"));
            choose(form, R.id.fcg_is_had_report, "否");
            assertTrue(texts(form), texts(form).contains("P5 事故防范和整改措施"));
        } finally {
            server().delete("AccidentBulletin", "4682");
        }
    }

    /** A bulletin of demo's that its list offers a 事故报告 for (Status 20). */
    private static void storeBulletin(int id, String name, String happenDate) {
        JsonObject bulletin = new JsonObject();
        bulletin.addProperty("ID", id);
        bulletin.addProperty("AccidentName", name);
        bulletin.addProperty("HappenDate", happenDate);
        bulletin.addProperty("Status", 20);
        bulletin.addProperty("CreateUserName", "demo");
        bulletin.addProperty("CreateChnName", "演示用户");
        server().save("AccidentBulletin", bulletin);
    }
}
