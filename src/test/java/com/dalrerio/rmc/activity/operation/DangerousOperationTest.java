package com.dalrerio.rmc.activity.operation;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.AuditActivity;
import com.dalrerio.rmc.activity.constructsafe.ConstructSafeProjectTest;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeTabActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Dangerous-operation applications (危险作业申请, from a construction project under way): picking a
 * type before the start time leaves the end time empty; a submitted application goes to the people
 * of the department the work is in, who send it back once and approve it through their notices,
 * and the applicant's notices open its detail in each state.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerousOperationTest {

    /** Opens 危险作业申请 from the seeded project's 更多操作 in 施工过程. */
    private static Activity applyForm() {
        ConstructSafeTabActivity host = (ConstructSafeTabActivity) AppLauncher.openMenu("ConstructSafe");
        tap(host, "施工过程");
        tap(Rows.row(Rows.tab(host, "type", "ProcessList"), "一号仓库消防改造").findViewById(R.id.ib_More));
        Rows.pick(host, "危险作业申请");
        return AppLauncher.openNext();
    }

    /** Logs in as that user and opens, as the push service hands it on, the newest notice the server keeps for him. */
    private static Activity notice(String account, String password) {
        login(account, password);
        JsonObject notice = server().records("CommonMessage").stream()
                .filter(m -> account.equals(m.get("ReceiveUserName").getAsString())).findFirst().get();
        return AppLauncher.openNotice(notice.toString());
    }

    /** On the audit screen: taps the result, then types the remarks, signs and taps 提交. */
    private static void audit(Activity form, String result, String remarks) {
        tap(form, result);
        ConstructSafeProjectTest.signAndSubmit(form, remarks);
    }

    private static boolean shows(Activity detail, int section) {
        return detail.findViewById(section).getVisibility() == View.VISIBLE;
    }

    @Test
    public void pickingATypeBeforeTheStartTimeLeavesTheEndTimeEmpty() {
        Activity form = applyForm();
        tap(Rows.find(form.findViewById(R.id.re_OperationType), "动土作业"));
        assertTrue(texts(form), texts(form).contains("一般动土"));
        assertEquals("", ((DateEdit) form.findViewById(R.id.de_construction_end_time)).getValue());
    }

    /** A new application preselects the first type (动火作业) and offers that type's levels to pick. */
    @Test
    public void aNewApplicationsPreselectedTypeOffersItsLevels() {
        Activity form = applyForm();
        String shown = texts(form.findViewById(R.id.re_operation_level));
        assertTrue(shown, shown.contains("一级动火") && shown.contains("二级动火"));
        assertFalse(shown, shown.contains("一般动土"));
    }

    /** A unit typed over the picked company, once the overwrite is confirmed, is the unit saved. */
    @Test
    public void aUnitTypedOverThePickedCompanyIsTheOneSaved() {
        Activity form = applyForm();
        Rows.type(form, R.id.OperationName, "外墙管线动土");
        ((DateEdit) form.findViewById(R.id.de_apply_date)).setValue("2024-06-02");
        form.findViewById(R.id.le_operation_post).performClick();
        tap(AppLauncher.openNext(), "生产部");
        Rows.type(form, R.id.te_place, "三号车间");
        tap(Rows.find(form.findViewById(R.id.te_construction_unit), "请选择"));
        Rows.clickRow(AppLauncher.openNext(), "示例建设工程有限公司");
        Rows.type(form, R.id.te_construction_unit, "示例管线"); // typed on in two steps, as keys come
        Rows.type(form, R.id.te_construction_unit, "示例管线施工队");
        Rows.pick((FragmentActivity) form, "确定");
        tap(Rows.find(form.findViewById(R.id.re_OperationType), "动土作业"));
        form.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records("OperationDangerous").stream()
                .filter(r -> r.has("OperationName") && "外墙管线动土".equals(r.get("OperationName").getAsString())).findFirst().get();
        assertEquals("示例管线施工队", saved.get("ConstructionUnit").getAsString());
    }

    @Test
    public void aSubmittedApplicationIsSentBackOnceAndApprovedThroughItsNotices() {
        Activity form = applyForm();
        Rows.type(form, R.id.OperationName, "消防管道动土");
        ((DateEdit) form.findViewById(R.id.de_apply_date)).setValue("2024-06-01");
        form.findViewById(R.id.le_operation_post).performClick();
        tap(AppLauncher.openNext(), "生产部");
        Rows.type(form, R.id.te_place, "二号车间");
        tap(Rows.find(form.findViewById(R.id.te_construction_unit), "请选择"));
        Rows.clickRow(AppLauncher.openNext(), "示例建设工程有限公司");
        tap(Rows.find(form.findViewById(R.id.re_OperationType), "动土作业"));
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(form.isFinishing());

        // 生产部's worker audits it: the form he opens shows the application, in audit.
        Activity audit = notice("worker", "worker123");
        assertEquals(AuditActivity.class, audit.getClass());
        tap(audit, "查看表单详情");
        Activity detail = AppLauncher.openNext();
        assertTrue(shows(detail, R.id.step1_layout));
        assertTrue(texts(detail), texts(detail).contains("消防管道动土") && texts(detail).contains("审批中"));
        // Its applicant is the one who made it (demo), in his department.
        assertEquals("演示用户", ((LabelEdit) detail.findViewById(R.id.le_apply_user)).getValue());
        assertEquals("安全管理部", ((LabelEdit) detail.findViewById(R.id.le_apply_post)).getValue());
        audit(audit, "拒绝", "补充作业方案");
        assertTrue(audit.isFinishing());

        // The applicant's notice shows it sent back, with its application and 提交, which submits it again.
        detail = notice("demo", "demo123");
        assertTrue(texts(detail), texts(detail).contains("已退回") && texts(detail).contains("消防管道动土"));
        assertTrue(shows(detail, R.id.step1_layout));
        assertTrue(shows(detail, R.id.tv_publish));
        tap(detail, "提交");
        Rows.pick((FragmentActivity) detail, "确定");
        assertTrue(texts(detail), texts(detail).contains("审批中"));

        audit = notice("worker", "worker123");
        audit(audit, "通过", "同意作业");

        // Approved, its detail shows the later sections too and offers 提交 no more.
        detail = notice("demo", "demo123");
        assertTrue(texts(detail), texts(detail).contains("审批通过"));
        assertTrue(shows(detail, R.id.step5_layout));
        assertFalse(shows(detail, R.id.tv_publish));
    }

    /** 动火作业's 作业等级 查看说明 lists that type's levels, each with its 有效期 hours, and no other type's. */
    @Test
    public void aTypesLevelNotesListItsLevelsWithTheirHours() {
        Activity form = applyForm();
        tap(Rows.find(form.findViewById(R.id.re_OperationType), "动火作业"));
        tap(form, "查看说明");
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("一级动火\n有效期：8小时") && shown.contains("二级动火\n有效期：24小时"));
        assertFalse(shown, shown.contains("一般动土"));
    }
}
