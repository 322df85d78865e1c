package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.pickPhoto;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A supervision task's hidden danger from 提交 to 验收: the checked task, ended and submitted
 * (提交督查隐患), moves to 已提交 and its 不符合 record to the checked enterprise's people; demo
 * 重新指派s it to worker, who alone then has the step, 制定措施 and 整改 through his notices; demo's
 * 验收 notice opens the task, whose 待验收隐患记录 list opens the record's 验收 panel: 验收不通过 sends
 * it back to worker's 整改 with the new date, 验收通过 ends it and the task.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseHiddenDangerLifeTest {

    private static final String TASK = "冬季危化品监督检查";

    @Test
    public void aSubmittedTasksHiddenDangerGoesThroughEachPersonsStepToItsAcceptance() {
        checkEndAndSubmit();
        Activity list = AppLauncher.openMenu("JGDangerSubmitTask");
        tap(list, "已提交");
        String submitted = texts(Rows.tab((FragmentActivity) list, "type", "BeSubmited"));
        assertTrue(submitted, submitted.contains(TASK));
        JsonObject record = record();
        String id = record.get("ID").getAsString();

        // demo, one of the enterprise's people, gives the step to worker.
        login();
        Activity detail = notice("demo", "JGDangerFormulate", id);
        assertTrue(shown(detail, R.id.ll_zdcs));
        tap(detail, "重新指派");
        tap(detail.findViewById(R.id.le_corrective_user));
        Activity users = AppLauncher.openNext();
        tap(users, "普通员工");
        input(detail, R.id.me_zdcs_remarks, "请生产部处理");
        tap(detail.findViewById(R.id.btn_zdcs_submit));
        assertFalse(shown(notice("demo", "JGDangerFormulate", id), R.id.ll_zdcs));

        login("worker", "worker123");
        detail = notice("worker", "JGDangerFormulate", id);
        assertTrue(shown(detail, R.id.ll_zdcs));
        input(detail, R.id.me_zdcs_correctivemeasure, "分区存放并设置标识");
        tap(detail.findViewById(R.id.btn_zdcs_submit));
        assertEquals("待整改", ((LabelEdit) detail.findViewById(R.id.le_status)).getValue());
        rectify(id);

        login();
        Activity accept = acceptancePanel(id);
        tap(accept, "验收不通过");
        ((DateEdit) accept.findViewById(R.id.de_correctivedate_ys)).setValue("2030-01-15");
        input(accept, R.id.me_ys_remarks, "标识不全");
        tap(accept.findViewById(R.id.btn_ys_submit));
        record = record();
        assertEquals(50, record.get("Status").getAsInt());
        assertTrue(record.get("CorrectiveDate").getAsString().startsWith("2030-01-15"));

        login("worker", "worker123");
        rectify(id);
        login();
        accept = acceptancePanel(id);
        tap(accept.findViewById(R.id.btn_ys_submit));
        record = record();
        assertEquals(100, record.get("Status").getAsInt());
        assertEquals(2, record.get("VerifyTimes").getAsInt());
        assertEquals(100, task().get("Status").getAsInt());
    }

    /** demo checks the task's template (one 不符合, one 符合), 提交s it, ends the task signed and 提交s the task. */
    private static void checkEndAndSubmit() {
        JsonObject task = new JsonObject();
        task.addProperty("ID", 3910);
        task.addProperty("CTCode", "CT3910");
        task.addProperty("CheckTaskName", TASK);
        task.addProperty("Status", 10);
        task.addProperty("CheckCodes", "demo");
        task.addProperty("AllowEnd", true);
        task.addProperty("EnterpriseCode", "C0001");
        server().save("DangerCheckTaskJG", task);
        JsonObject template = new JsonObject();
        template.addProperty("CTCode", "CT3910");
        template.addProperty("TCode", "TJ02");
        template.addProperty("TRand", "R3910");
        template.addProperty("TName", "危化品仓库检查表");
        template.addProperty("Status", -1);
        server().save("DangerCheckTaskJGTemplate", template);

        Activity tasks = AppLauncher.openMenu("JGDangerPlanTask");
        tap(tasks, TASK);
        Activity view = AppLauncher.openNext();
        tap(view, "检查表检查");
        tap(AppLauncher.openNext(), "1、危化品仓库检查表");
        Activity check = AppLauncher.openNext();
        View row = Rows.row(check, "1、危化品分类分区存放");
        tap(Rows.find(row, "不符合"));
        ((EditText) row.findViewById(R.id.me_hiddendangerdesc).findViewById(R.id.widget_input)).setText("危化品混放");
        tap(Rows.row(check, "1、危化品分类分区存放").findViewById(R.id.le_lgdname));
        tap(AppLauncher.openNext(), "消防设施");
        tap(Rows.find(Rows.row(check, "2、防雷防静电接地完好"), "符合"));
        tap(check, "提交");
        Rows.pick((FragmentActivity) check, "确定");

        tap(view, "结束任务");
        Activity pad = AppLauncher.openNext();
        ((ViewGroup) ((ViewGroup) pad.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        tap(pad, "完成");

        Activity list = AppLauncher.openMenu("JGDangerSubmitTask");
        tap(Rows.find(Rows.tab((FragmentActivity) list, "type", "NotSubmit"), TASK));
        Activity submitting = AppLauncher.openNext();
        tap(submitting, "提交");
        Rows.pick((FragmentActivity) submitting, "确定");
    }

    /** worker's 整改 through his newest JGDangerCorrective notice: a photo and the prefilled 整改说明. */
    private static void rectify(String id) {
        Activity detail = notice("worker", "JGDangerCorrective", id);
        assertTrue(shown(detail, R.id.ll_zg));
        pickPhoto(detail, detail.findViewById(R.id.icv_zg_attachs), "rectified.jpg");
        tap(detail.findViewById(R.id.btn_zg_submit));
        assertEquals("待验收", ((LabelEdit) detail.findViewById(R.id.le_status)).getValue());
    }

    /** demo's newest JGDangerVerify notice opens the task; its 待验收隐患记录 list, the record's 验收 panel. */
    private static Activity acceptancePanel(String id) {
        Activity view = notice("demo", "JGDangerVerify", String.valueOf(task().get("ID").getAsInt()));
        assertTrue(view instanceof SuperviseCheckTaskViewActivity);
        tap(view, "待验收隐患记录");
        Activity records = AppLauncher.openNext();
        assertTrue(records instanceof SuperviseHiddenDangerDetailListActivity);
        tap(records, "2、隐患描述：危化品混放");
        Activity detail = AppLauncher.openNext();
        assertTrue(shown(detail, R.id.ll_ys));
        return detail;
    }

    /** Opens, as the push service hands it on, the newest notice of that code on that record the server keeps for the user. */
    private static Activity notice(String user, String code, String recordId) {
        JsonObject notice = server().records("CommonMessage").stream()
                .filter(m -> user.equals(m.get("ReceiveUserName").getAsString()) && code.equals(m.get("TemplateCode").getAsString())
                        && recordId.equals(m.get("RecordID").getAsString()))
                .findFirst().get();
        return AppLauncher.openNotice(notice.toString());
    }

    private static JsonObject record() {
        return server().records("DangerCheckTaskDetailJG").stream()
                .filter(o -> "CT3910".equals(o.get("CTCode").getAsString()) && "N".equals(o.get("CheckResult").getAsString()))
                .findFirst().get();
    }

    private static JsonObject task() {
        return server().records("DangerCheckTaskJG").stream().filter(o -> o.get("ID").getAsInt() == 3910).findFirst().get();
    }

    private static boolean shown(Activity screen, int panel) {
        return screen.findViewById(panel).getVisibility() == View.VISIBLE;
    }

    private static void input(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field).findViewById(R.id.widget_input)).setText(text);
    }
}
