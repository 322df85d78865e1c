/*
 * Three Robolectric tests drive the app's danger screens against records seeded through server(),
 * opening check tasks from a DangerPlanTask notice and reading each picker through
 * AppLauncher.openNext() after the tap that starts it. One test checks the 部门 tab of the 整改部门/人
 * chooser and the value a pick writes back to the item row. One walks a single 随手拍 through demo,
 * worker and demo logins and checks the same five fields at each step with showsTheHiddenDanger.
 * The @After hook deletes stored check records whose CTCode starts with CT-46.
 */
package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.pickPhoto;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 整改部门/人's 部门 tab lists the company's departments, and a department picked shows on the item;
 * a 随手拍, a hidden danger, shows its description, category, area and 整改部门/人 at each step; the
 * 提交至管理员 of a 随手拍 follows the user's kind, with the menu rights his home loads.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerChooserAndSnapshotTest {

    /**
     * JUnit runs this after every test in the class, including one that failed part way.
     */
    @After
    public void removeTheRecords() {
        // Other tests' check screens read the stored check records as their items.
        for (JsonObject record : server().records("DangerCheckTaskDetail")) {
            // The has() check keeps records that have no CTCode, so getAsString is never called on
            // a missing member.
            if (record.has("CTCode") && record.get("CTCode").getAsString().startsWith("CT-46")) {
                server().delete("DangerCheckTaskDetail", record.get("ID").getAsString());
            }
        }
    }

    /** Opens, from its notice, a check task under way (its 随手拍 offered). */
    private static Activity task(int id) {
        // Builds the task with DangerCheckTaskViewTest's helper, sets AllowOperate and saves it
        // before the notice is opened, so the screen finds the task when it loads.
        JsonObject task = DangerCheckTaskViewTest.task(id, "仓库巡查");
        task.addProperty("AllowOperate", true);
        server().save("DangerCheckTask", task);
        // The notice JSON carries only the template code and the task id; for example, task(4621)
        // opens {"TemplateCode":"DangerPlanTask","RecordID":4621}.
        return AppLauncher.openNotice("{\"TemplateCode\":\"DangerPlanTask\",\"RecordID\":" + id + "}");
    }

    @Test
    public void theDepartmentTabListsEachDepartmentOnceAndAPickShowsTheDepartment() {
        // The item label on screen is the item name prefixed with its sequence, so "通道无杂物" is
        // found as "1、通道无杂物".
        Activity check = DangerCheckTaskViewTest.template(DangerCheckTaskViewTest.companyTask(4611, "通道无杂物"));
        String item = "1、通道无杂物";
        DangerCheckTaskViewTest.tapIn(check, item, "不符合");
        tap(Rows.row(check, item).findViewById(R.id.le_correctiveuser));
        View departments = Rows.tab((FragmentActivity) AppLauncher.openNext(), "type", "section");
        // Each department is rendered as its name twice followed by 设为常用, so this exact string
        // allows 安全管理部 and 生产部 once each; a repeated department would add three more lines and
        // fail.
        assertEquals("安全管理部\n安全管理部\n设为常用\n生产部\n生产部\n设为常用\n", texts(departments));

        tap(Rows.find(departments, "生产部"));
        // The pick closes the chooser and writes the department's name into the same row's
        // le_correctiveuser field.
        assertEquals("生产部", ((LabelEdit) Rows.row(check, item).findViewById(R.id.le_correctiveuser)).getDisplayValue());
    }

    /** The detail shows the step and, each in its row, the hidden danger as the 随手拍 gave it. */
    private static void showsTheHiddenDanger(Activity detail, String step) {
        assertTrue(texts(detail), texts(detail).contains(step));
        // rows and values are parallel arrays: index 3 pairs le_correctivedept with 生产部, index 4
        // pairs le_correctiveuser with 普通员工.
        int[] rows = {R.id.le_hiddendangerdesc, R.id.le_lgdname, R.id.le_hiddendangerarea, R.id.le_correctivedept, R.id.le_correctiveuser};
        String[] values = {"消防通道堆放纸箱", "消防设施", "一号仓库", "生产部", "普通员工"};
        for (int i = 0; i < rows.length; i++) {
            LabelEdit row = detail.findViewById(rows[i]);
            // isShown() also needs every ancestor to be visible, so a right value in a hidden row
            // still fails.
            assertTrue(step + ": " + values[i] + " in " + texts(detail), row.isShown() && row.getDisplayValue().contains(values[i]));
        }
    }

    @Test
    public void aSnapshotShowsItsHiddenDangerAtEachStep() {
        login();
        Activity snapshot = tapped(task(4621), "随手拍");
        Rows.type(snapshot, R.id.me_hiddendangerdesc, "消防通道堆放纸箱");
        pickPhoto(snapshot, snapshot.findViewById(R.id.icv_attachs), "boxes.jpg");
        tap(snapshot.findViewById(R.id.le_lgdname));
        tap(AppLauncher.openNext(), "消防设施");
        tap(snapshot, "选择隐患区域");
        tap(AppLauncher.openNext(), "一号仓库");
        tap(snapshot.findViewById(R.id.le_correctiveuser));
        tap(AppLauncher.openNext(), "普通员工");
        snapshot.findViewById(R.id.btn_submit).performClick();
        // settle() lets the submit's server calls finish before the next login reads the notices
        // they create.
        settle();

        login("worker", "worker123");
        Activity detail = AppLauncher.openNotice(DangerHiddenDangerLifeTest.notice("worker", "DangerFormulate"));
        showsTheHiddenDanger(detail, "待制定措施");
        // 立即整改 chooses the immediate path, whose description field me_zdcs_correctivedesc is
        // filled next.
        tap(detail, "立即整改");
        Rows.type(detail, R.id.me_zdcs_correctivedesc, "已清理纸箱");
        detail.findViewById(R.id.btn_zdcs_submit).performClick();
        settle();

        login();
        detail = AppLauncher.openNotice(DangerHiddenDangerLifeTest.notice("demo", "DangerVerify"));
        showsTheHiddenDanger(detail, "待验收");
        detail.findViewById(R.id.btn_ys_submit).performClick();
        // The acceptance submit asks for confirmation first; nothing is sent until 确定 is picked.
        Rows.pick((FragmentActivity) detail, "确定");
        settle();
        // The same detail screen is checked again after acceptance, and the five fields must still
        // show.
        showsTheHiddenDanger(detail, "验收通过");
    }

    private static Activity tapped(Activity screen, String text) {
        tap(screen, text);
        return AppLauncher.openNext();
    }

    @Test
    public void aWorkersSnapshotOffersSubmittingToTheManagerAndDemosDoesNot() {
        // Each row holds the account, its password and the expected visibility of 提交至管理员 as a
        // string, which is read with Boolean.parseBoolean.
        for (String[] user : new String[][]{{"worker", "worker123", "true"}, {"demo", "demo123", "false"}}) {
            // through the home, which loads the user's menu rights
            login(user[0], user[1]);
            launch(MainActivity.class, null);
            // Drains every activity the home queued, so that tapped() later receives the 随手拍
            // screen rather than one the home started.
            while (nextStarted() != null) {
                // only what the notice starts counts
            }
            String shown = texts(tapped(task(4631), "随手拍"));
            // The screen's text is the failure message, so a mismatch shows what the 随手拍 actually
            // offered.
            assertEquals(shown, Boolean.parseBoolean(user[2]), shown.contains("提交至管理员"));
        }
    }
}
