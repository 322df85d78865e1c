package com.dalrerio.rmc.home.accident.activity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.constructsafe.ConstructSafeProjectTest;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

/**
 * An accident report's 提交 puts it into approval: the safety officer approves it through his
 * 审批 notice, the reporter's notice opens the report with its state, and each measure goes to its
 * 责任人, who rectifies it, and then to its 验收人, who accepts it or sends it back, each through
 * the notices the server keeps for them. A saved bulletin its list deletes is gone, and a 发布 of it
 * from a list opened before finds no record.
 */
@RunWith(RobolectricTestRunner.class)
public class AccidentReportApprovalTest {

    /** Logs in as the account and opens, as the push service hands it on, its newest notice of that template (and content). */
    private static Activity notice(String account, String template, String content) {
        login(account, account + "123");
        JsonObject notice = server().records("CommonMessage").stream()
                .filter(m -> account.equals(m.get("ReceiveUserName").getAsString())
                        && template.equals(m.get("TemplateCode").getAsString())
                        && (content == null || content.equals(m.get("Content").getAsString())))
                .findFirst().get();
        return AppLauncher.openNotice(notice.toString());
    }

    /** The measure's 责任人 opens his 整改 notice, which shows it 整改中, and rectifies it with a photo. */
    private static void rectify(String account, String measure, String remarks) {
        Activity screen = notice(account, "AccidentCorrective", measure);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("措施待整改") && shown.contains(measure) && shown.contains("整改中"));
        pickPhoto(screen, screen.findViewById(R.id.ipe_corrective).findViewById(R.id.widget_images), "fixed.jpg");
        Rows.type(screen, R.id.ipe_idea, remarks);
        screen.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(screen.isFinishing());
    }

    /** The measure's 验收人 opens his 验收 notice, which shows it 待验收 with the rectification, and gives his verdict. */
    private static void verify(String account, String measure, String verdict, String remarks) {
        Activity screen = notice(account, "AccidentVerify", measure);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("措施验收") && shown.contains("待验收") && shown.contains("整改"));
        tap(Rows.find(screen.findViewById(R.id.fre_accept), verdict));
        Rows.type(screen, R.id.ipe_idea, remarks);
        screen.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSubmittedReportIsApprovedAndItsMeasuresRectifiedAndAcceptedThroughTheNotices() {
        // A published bulletin of demo's, without a report yet.
        JsonObject bulletin = new JsonObject();
        bulletin.addProperty("ID", 4040);
        bulletin.addProperty("AccidentName", "电缆沟触电");
        bulletin.addProperty("HappenDate", "2024-05-06 08:30:00");
        bulletin.addProperty("AccidentType", "3");
        bulletin.addProperty("Status", 20);
        bulletin.addProperty("CreateUserName", "demo");
        server().save("AccidentBulletin", bulletin);
        AccidentMainActivity list = (AccidentMainActivity) AppLauncher.openMenu("Accident");
        Rows.row(list, "电缆沟触电").findViewById(R.id.tv_acc_report).performClick();
        Activity form = AppLauncher.openNext();
        tap(Rows.find(form.findViewById(R.id.fcg_is_had_report), "否"));
        Rows.type(form, R.id.le_acc_name, "电缆沟触电事故");
        ((DateEdit) form.findViewById(R.id.le_deal_date)).setValue("2024-05-06 08:30");
        Rows.type(form, R.id.le_area_name, "二号电缆沟");
        tap(Rows.find(form.findViewById(R.id.fcg_acc_type), "触电"));
        tap(Rows.find(form.findViewById(R.id.fcg_acc_side), "本方"));
        tap(Rows.find(form.findViewById(R.id.rg_acc_level), "一般事故"));
        AccidentReportTest.addMeasure(form, "加装绝缘护板", "普通员工", "演示用户");
        AccidentReportTest.addMeasure(form, "开展带电作业培训", "演示用户", "普通员工");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), form.isFinishing());

        // The safety officer (demo, 安全员) approves it through his 审批 notice, signing.
        Activity audit = notice("demo", "Audit", null);
        tap(audit, "通过");
        ConstructSafeProjectTest.signAndSubmit(audit, "同意");
        assertTrue(audit.isFinishing());

        // The reporter's notice opens the report's detail, whose status line shows its state.
        Activity detail = notice("demo", "AccidentReportAuditMessage", null);
        assertEquals("审批通过", texts(detail.findViewById(R.id.tv_status)).trim());
        assertTrue(texts(detail), texts(detail).contains("事故报告详情") && texts(detail).contains("电缆沟触电事故"));

        // worker's measure: rectified, not accepted by demo, rectified again and accepted.
        rectify("worker", "加装绝缘护板", "已加装护板");
        verify("demo", "加装绝缘护板", "不通过", "护板未固定");
        Activity again = notice("worker", "AccidentCorrective", "加装绝缘护板");
        assertTrue(texts(again), texts(again).contains("整改中") && texts(again).contains("验收退回"));
        rectify("worker", "加装绝缘护板", "已固定护板");
        verify("demo", "加装绝缘护板", "通过", "合格");
        // demo's measure, which worker accepts.
        rectify("demo", "开展带电作业培训", "已培训");
        verify("worker", "开展带电作业培训", "通过", "合格");

        String accepted = texts(notice("demo", "AccidentVerify", "加装绝缘护板"));
        assertTrue(accepted, accepted.contains("验收通过") && accepted.contains("合格"));
        // The accepted measure shows both its 整改说明 and its 验收说明.
        assertTrue(accepted, accepted.contains("整改说明\n已固定护板") && accepted.contains("验收说明\n合格"));
        accepted = texts(notice("worker", "AccidentVerify", "开展带电作业培训"));
        assertTrue(accepted, accepted.contains("验收通过"));
    }

    /** checker's (C0002) 事故管理, from the home icon. */
    private static Activity checkersList() {
        login("checker", "checker123");
        Activity main = launch(MainActivity.class, null);
        while (nextStarted() != null) {
            // only what the icon starts counts
        }
        assertTrue(AppLauncher.tapMenu(main, "Accident"));
        return AppLauncher.openNext();
    }

    @Test
    public void aReportOfAnotherCompanyGoesToItsOwnSafetyOfficer() {
        // checker (C0002) reports his company's seeded bulletin and submits the report.
        reportToSuperior(checkersList(), "储罐区阀盖砸伤");
    }

    @Test
    public void aBulletinSubmittedThroughItsFormIsPublishedAndReported() {
        Activity list = checkersList();
        newBulletin(list, "反应釜泄压烫伤").findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        View row = Rows.row(list, "反应釜泄压烫伤");
        assertEquals("已发布", texts(row.findViewById(R.id.tv_status)).trim());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_acc_report).getVisibility());
        reportToSuperior(list, "反应釜泄压烫伤");
    }

    @Test
    public void aSavedBulletinDeletedFromItsListIsGoneAndCannotBePublished() {
        Activity list = checkersList();
        newBulletin(list, "叉车挤压手臂").findViewById(R.id.btn_save).performClick();
        settle();
        Activity earlier = checkersList();
        View row = Rows.row(earlier, "叉车挤压手臂");

        Rows.row(list, "叉车挤压手臂").findViewById(R.id.tv_delete).performClick();
        Rows.pick((FragmentActivity) list, "确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(checkersList()).contains("叉车挤压手臂"));
        assertFalse(server().records("AccidentBulletin").stream().anyMatch(b -> b.has("AccidentName") && "叉车挤压手臂".equals(b.get("AccidentName").getAsString())));

        // 发布 from the list opened before the delete finds no record.
        row.findViewById(R.id.tv_send).performClick();
        Rows.pick((FragmentActivity) earlier, "确定");
        assertEquals("记录不存在或已删除", ShadowToast.getTextOfLatestToast());
    }

    /** Fills the list's 新增 form for a bulletin of that name (二号储罐区, 本方). */
    private static Activity newBulletin(Activity list, String name) {
        tap(list, "新增");
        return fillBulletin(AppLauncher.openNext(), name, "二号储罐区", "本方");
    }

    /** Fills a bulletin form: its name, place and side, an 物体打击 on 2024-06-12. */
    public static Activity fillBulletin(Activity form, String name, String area, String side) {
        Rows.type(form, R.id.le_acc_name, name);
        Rows.type(form, R.id.le_area_name, area);
        ((DateEdit) form.findViewById(R.id.le_deal_date)).setValue("2024-06-12 09:00");
        tap(Rows.find(form.findViewById(R.id.fcg_acc_type), "物体打击"));
        tap(Rows.find(form.findViewById(R.id.fcg_acc_side), side));
        return form;
    }

    /** checker reports the bulletin his list shows and submits it: his company's safety officer (superior) alone gets the 审批 notice, and approves it. */
    private static void reportToSuperior(Activity list, String bulletin) {
        Rows.row(list, bulletin).findViewById(R.id.tv_acc_report).performClick();
        Activity form = AppLauncher.openNext();
        tap(Rows.find(form.findViewById(R.id.fcg_is_had_report), "否"));
        Rows.type(form, R.id.le_acc_name, bulletin + "事故");
        ((DateEdit) form.findViewById(R.id.le_deal_date)).setValue("2024-06-11 10:20");
        Rows.type(form, R.id.le_area_name, "二号储罐区");
        tap(Rows.find(form.findViewById(R.id.fcg_acc_type), "物体打击"));
        tap(Rows.find(form.findViewById(R.id.fcg_acc_side), "本方"));
        tap(Rows.find(form.findViewById(R.id.rg_acc_level), "一般事故"));
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), form.isFinishing());

        // Its company's safety officer (superior, 安全员 of C0002) alone gets the 审批 notice, and approves it.
        String step = server().records("CommonAudit").get(0).get("ID").getAsString();
        assertFalse(server().records("CommonMessage").stream().anyMatch(m -> m.has("RecordID") && step.equals(m.get("RecordID").getAsString())
                && !"superior".equals(m.get("ReceiveUserName").getAsString())));
        Activity audit = notice("superior", "Audit", "待上级主管审批");
        tap(audit, "通过");
        ConstructSafeProjectTest.signAndSubmit(audit, "同意");
        assertTrue(audit.isFinishing());
        Activity detail = notice("checker", "AccidentReportAuditMessage", null);
        assertEquals("审批通过", texts(detail.findViewById(R.id.tv_status)).trim());
        assertTrue(texts(detail), texts(detail).contains(bulletin + "事故"));
    }
}
