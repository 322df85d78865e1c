/*
 * Drives the app's supervision screens through the launcher against the test server's stored
 * records. The first test uses a task already in the NotFinish tab. The second stores its own task
 * and unfinished template, keeps two answers with 暂存, opens the records list from the task view,
 * and deletes the task at the end.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertTrue;

/**
 * A supervision task's people and records: 核验人员 lists the verify users picked by 添加验收人 by
 * name, and 标记为验收人 marks one; the task's records list shows each record's task and template.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseVerifyUserTest {

    @Test
    public void addedVerifyUsersAreListedByNameAndOneIsMarked() {
        FragmentActivity list = (FragmentActivity) AppLauncher.openMenu("JGDangerPlanTask");
        View tab = Rows.tab(list, "type", "NotFinish");
        // Each task row has its own button for the users screen, so the row is found by task name
        // before the button is clicked.
        Rows.row(tab, "二季度危化品监督检查").findViewById(R.id.ib_verify_accredit).performClick();
        Activity users = AppLauncher.openNext();
        tap(users, "添加验收人");
        Activity pick = AppLauncher.openNext();
        // Both users are ticked before one submit, so a single 添加验收人 adds two people.
        Rows.clickRow(pick, "演示用户");
        Rows.clickRow(pick, "普通员工");
        pick.findViewById(R.id.btn_submit).performClick();
        // The users list is read only after settle(), so that it shows the users just added.
        settle();

        String shown = texts(users);
        assertTrue(shown, shown.contains("演示用户") && shown.contains("普通员工"));
        View worker = Rows.row(users, "普通员工");
        assertTrue(texts(worker), texts(worker).contains("标记为验收人"));
        tap(Rows.find(worker, "标记为验收人"));
        settle();
        // Rows are looked up again after the mark: only 普通员工 switches to 取消验收人, while 演示用户 still
        // offers 标记为验收人.
        assertTrue(texts(Rows.row(users, "普通员工")), texts(Rows.row(users, "普通员工")).contains("取消验收人"));
        assertTrue(texts(Rows.row(users, "演示用户")), texts(Rows.row(users, "演示用户")).contains("标记为验收人"));
    }

    @Test
    public void theRecordsListShowsEachRecordsTaskAndTemplate() {
        JsonObject task = new JsonObject();
        task.addProperty("ID", 7391);
        task.addProperty("CType", "2");
        task.addProperty("CTCode", "CT7391");
        task.addProperty("CheckTaskName", "五号库区监督检查");
        // Status 10 with CheckCodes demo puts the task in progress for the demo user, so the menu
        // list shows it.
        task.addProperty("Status", 10);
        task.addProperty("CheckCodes", "demo");
        server().save("DangerCheckTaskJG", task);
        JsonObject template = new JsonObject();
        template.addProperty("CTCode", "CT7391");
        template.addProperty("TCode", "TJ02");
        template.addProperty("TRand", "R7391");
        template.addProperty("TName", "危化品仓库检查表");
        template.addProperty("Status", 0);
        server().save("DangerCheckTaskJGTemplate", template);

        Activity list = AppLauncher.openMenu("JGDangerPlanTask");
        tap(list, "五号库区监督检查");
        Activity view = AppLauncher.openNext();
        tap(view, "检查表检查");
        Activity templates = AppLauncher.openNext();
        tap(templates, "1、危化品仓库检查表");
        Activity check = AppLauncher.openNext();
        View row = Rows.row(check, "1、危化品分类分区存放");
        tap(Rows.find(row, "不符合"));
        ((EditText) row.findViewById(R.id.me_hiddendangerdesc).findViewById(R.id.widget_input)).setText("危化品混放");
        tap(Rows.find(Rows.row(check, "2、防雷防静电接地完好"), "符合"));
        // 暂存 keeps the 不符合 and 符合 answers as records of this task, which the records list then
        // shows.
        tap(check, "暂存");

        // The task view's check count opens the records list.
        view.findViewById(R.id.le_checkcnt).performClick();
        Activity opened = AppLauncher.openNext();
        String records = texts(opened);
        assertTrue(records, records.contains("所属任务：五号库区监督检查"));
        assertTrue(records, records.contains("(危化品仓库检查表)"));
        // The task is removed so it is not left in progress in the other tests' lists.
        server().delete("DangerCheckTaskJG", "7391");
    }
}
