package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.pickPhoto;
import static com.dalrerio.rmc.AppTestSupport.putPhoto;
import static com.dalrerio.rmc.AppTestSupport.scrollDown;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The life of a company hidden danger: a 不符合 item of a task's template submitted to a
 * department reaches, through the notices the server keeps, the 指派 of that department's manager,
 * the 制定措施 of the person he assigns, the manager's 审批 (一次退回), the person's 整改 and the
 * checker's 验收 (一次不通过, back to 整改); each panel shows only to the one whose step it is, the
 * detail lists each step in its log, and the accepted record counts as corrected on its position.
 * A 随手拍 sent to a person picked in the chooser needs no 指派: his 立即整改 goes to 验收. A worker's
 * 随手拍 goes 提交至管理员: the manager's 隐患确认 退回s it once, then confirms it to its 整改人.
 * In a company that uses 请求上级确认 (C0002), a 随手拍 sent up to a superior is his to confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerHiddenDangerLifeTest {

    @After
    public void removeTheRecords() {
        // Other tests' check screens read the stored check records as their items.
        for (JsonObject record : server().records("DangerCheckTaskDetail")) {
            if (record.toString().contains("CT-38") || record.toString().contains("LG-3841")) {
                server().delete("DangerCheckTaskDetail", record.get("ID").getAsString());
            }
        }
    }

    /** The newest notice of that code the server keeps for the user, as the push service hands it on. */
    public static String notice(String account, String code) {
        return server().records("CommonMessage").stream()
                .filter(m -> account.equals(m.get("ReceiveUserName").getAsString()) && code.equals(m.get("TemplateCode").getAsString()))
                .findFirst().orElseThrow(() -> new AssertionError("no " + code + " notice for " + account)).toString();
    }

    private static boolean shows(Activity detail, int panel) {
        return detail.findViewById(panel).isShown();
    }

    /** Types the text into the panel's field and taps its 提交. */
    private static void submit(Activity detail, int field, String text, int button) {
        ((EditText) detail.findViewById(field).findViewById(R.id.widget_input)).setText(text);
        detail.findViewById(button).performClick();
        settle();
    }

    /**
     * The user's newest notice of the code, opened by the other account first, who sees no panel of
     * that step, then by the user, who sees it; answers the user's screen.
     */
    private static Activity onlyFor(String account, String password, String code, int panel, String other, String otherPassword) {
        String notice = notice(account, code);
        login(other, otherPassword);
        assertFalse(shows(AppLauncher.openNotice(notice), panel));
        login(account, password);
        Activity detail = AppLauncher.openNotice(notice);
        assertTrue(texts(detail), shows(detail, panel));
        return detail;
    }

    /** A check task under way (its 随手拍 offered), as DangerCheckTaskViewTest stores one. */
    private static JsonObject task(int id, String name) {
        JsonObject task = DangerCheckTaskViewTest.task(id, name);
        task.addProperty("AllowOperate", true);
        return task;
    }

    /** Picks the user (普通员工, worker) in the 员工 tab of the chooser the field opens. */
    private static void pickUser(View field, String name) {
        tap(field);
        Activity users = AppLauncher.openNext();
        tap(users, "员工");
        tap(users, name);
    }

    /** The task's 随手拍 (opened from its notice) with its description, photo and 分类 消防设施. */
    private static Activity snapshot(int task, String desc, String photo) {
        Activity view = AppLauncher.openNotice("{\"TemplateCode\":\"DangerPlanTask\",\"RecordID\":" + task + "}");
        tap(view, "随手拍");
        Activity snapshot = AppLauncher.openNext();
        Rows.type(snapshot, R.id.me_hiddendangerdesc, desc);
        pickPhoto(snapshot, snapshot.findViewById(R.id.icv_attachs), photo);
        tap(snapshot.findViewById(R.id.le_lgdname));
        tap(AppLauncher.openNext(), "消防设施");
        return snapshot;
    }

    /** A task under way whose template T-{id} holds the item (its rows stored here); the caller stores the task. */
    private static JsonObject templateTask(int id, String name, String template, String item) {
        JsonObject task = task(id, name);
        task.add("Templates", new Gson().fromJson("[{\"TCode\":\"T-" + id + "\",\"TRand\":\"R1\",\"TName\":\"" + template + "\",\"Status\":0}]", JsonArray.class));
        for (String[] row : new String[][]{{"-" + id, "无标题"}, {String.valueOf(id + 1), item}}) {
            JsonObject detail = new JsonObject();
            detail.addProperty("ID", Integer.parseInt(row[0]));
            detail.addProperty("TCode", "T-" + id);
            detail.addProperty("SEQ", 1);
            detail.addProperty("DetailItemName", row[1]);
            detail.addProperty("DetailItemFullNo", "T-" + id + "." + row[0]);
            server().save("DangerTemplateDetail", detail);
        }
        return task;
    }

    /** The task's template (opened from the task's notice) with its item marked 不符合, described and of 分类 消防设施. */
    private static Activity failed(int task, String template, String item, String desc) {
        Activity view = AppLauncher.openNotice("{\"TemplateCode\":\"DangerPlanTask\",\"RecordID\":" + task + "}");
        tap(view, template);
        Activity check = AppLauncher.openNext();
        View row = Rows.row(check, item);
        tap(Rows.find(row, "不符合"));
        ((EditText) row.findViewById(R.id.me_hiddendangerdesc).findViewById(R.id.widget_input)).setText(desc);
        tap(row.findViewById(R.id.le_lgdname));
        tap(AppLauncher.openNext(), "消防设施");
        return check;
    }

    @Test
    public void aTemplateItemSentToADepartmentGoesStepByStepToItsAcceptance() {
        login();
        JsonObject unit = new JsonObject();
        unit.addProperty("RUCode", "RU-3801");
        unit.addProperty("RiskUnitName", "三八号泵房");
        unit.addProperty("CompanyCode", "C0001");
        server().save("RiskUnit", unit);
        JsonObject task = templateTask(3801, "泵房周检", "泵房检查表", "泵体无渗漏");
        task.addProperty("CheckArea", "三八号泵房");
        task.addProperty("CheckAreaCode", "RU-3801");
        task.addProperty("CheckAreaType", "RiskUnit");
        server().save("DangerCheckTask", task);

        // demo checks the item 不符合 and submits it to 生产部.
        Activity check = failed(3801, "1、泵房检查表", "1、泵体无渗漏", "泵体法兰渗油");
        tap(Rows.row(check, "1、泵体无渗漏").findViewById(R.id.le_correctiveuser));
        tap(AppLauncher.openNext(), "生产部");
        tap(check, "提交至整改部门/人");
        assertTrue(check.isFinishing());

        // 指派: 生产部 has no manager of its own, so the company's (demo) assigns it, to worker.
        Activity detail = onlyFor("demo", "demo123", "DangerAssign", R.id.ll_zp, "worker", "worker123");
        assertTrue(texts(detail), texts(detail).contains("待指派"));
        pickUser(detail.findViewById(R.id.le_zp_correctiveuser), "普通员工");
        detail.findViewById(R.id.btn_zp_submit).performClick();
        settle();
        assertFalse(shows(detail, R.id.ll_zp));

        // 制定措施 (限期整改) by worker; demo's 审批 sends it back once, then passes it.
        for (String verdict : new String[]{"不通过", "通过"}) {
            detail = onlyFor("worker", "worker123", "DangerFormulate", R.id.ll_zdcs, "demo", "demo123");
            submit(detail, R.id.me_zdcs_correctivemeasure, "更换法兰垫片", R.id.btn_zdcs_submit);
            detail = onlyFor("demo", "demo123", "DangerApprove", R.id.ll_sh, "worker", "worker123");
            assertTrue(texts(detail), texts(detail).contains("待审批"));
            tap(detail, verdict);
            submit(detail, R.id.me_sh_remarks, verdict.equals("通过") ? "同意" : "措施不全", R.id.btn_sh_submit);
        }

        // 整改 by worker; demo's 验收 fails it once (整改落实不到位: back to 整改), then passes it.
        for (String verdict : new String[]{"验收不通过", "验收通过"}) {
            detail = onlyFor("worker", "worker123", "DangerCorrective", R.id.ll_zg, "demo", "demo123");
            submit(detail, R.id.me_zg_correctivedesc, "已更换垫片", R.id.btn_zg_submit);
            detail = onlyFor("demo", "demo123", "DangerVerify", R.id.ll_ys, "worker", "worker123");
            tap(detail, verdict);
            if (verdict.equals("验收不通过")) {
                tap(detail, "整改措施恰当，整改落实不到位，导致本次验收失败");
                submit(detail, R.id.me_ys_remarks, "仍有渗油", R.id.btn_ys_submit);
            } else {
                detail.findViewById(R.id.btn_ys_submit).performClick();
                Rows.pick((FragmentActivity) detail, "确定");
            }
            settle();
        }
        String shown = texts(detail);
        assertTrue(shown, shown.contains("验收通过"));
        for (String step : new String[]{"演示用户提交", "演示用户指派", "普通员工制定措施（限期整改）", "演示用户审批退回：措施不全",
                "演示用户审批通过：同意", "普通员工整改完成", "演示用户验收不通过：仍有渗油", "演示用户验收通过"}) {
            assertTrue(step + " in " + shown, shown.contains(step));
        }

        // The position counts its one hidden danger as corrected.
        Activity units = AppLauncher.openMenu("Site_RiskUnit");
        Rows.clickRow(units, "三八号泵房");
        Activity position = AppLauncher.openNext();
        scrollDown(position.getWindow().getDecorView());
        settle();
        // its check record's 隐患数/已整改数
        assertEquals(texts(position), "1/1", ((TextView) position.findViewById(R.id.tv_cnt)).getText().toString());
    }

    @Test
    public void aSnapshotSentToAPersonIsRectifiedAtOnceAndAccepted() {
        login();
        server().save("DangerCheckTask", task(3811, "配电房巡查"));

        // demo's 随手拍 of the task, submitted to worker, picked through the chooser.
        Activity snapshot = snapshot(3811, "配电柜门未关", "cabinet.jpg");
        tap(snapshot.findViewById(R.id.le_correctiveuser));
        tap(AppLauncher.openNext(), "普通员工");
        snapshot.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(snapshot.isFinishing());

        // A person picked needs no 指派: worker's 制定措施, 立即整改 with its 整改说明, goes to demo's 验收.
        Activity detail = onlyFor("worker", "worker123", "DangerFormulate", R.id.ll_zdcs, "demo", "demo123");
        tap(detail, "立即整改");
        submit(detail, R.id.me_zdcs_correctivedesc, "已关好柜门", R.id.btn_zdcs_submit);
        detail = onlyFor("demo", "demo123", "DangerVerify", R.id.ll_ys, "worker", "worker123");
        assertTrue(texts(detail), texts(detail).contains("待验收"));
        detail.findViewById(R.id.btn_ys_submit).performClick();
        Rows.pick((FragmentActivity) detail, "确定");
        settle();
        String shown = texts(detail);
        for (String step : new String[]{"验收通过", "演示用户提交", "普通员工制定措施（立即整改）", "演示用户验收通过"}) {
            assertTrue(step + " in " + shown, shown.contains(step));
        }
    }

    /** Types the text into the memo dialog the screen shows (退回原因) and confirms it. */
    private static void memo(FragmentActivity screen, String text) {
        settle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                ((EditText) dialog.findViewById(R.id.et_edit)).setText(text);
                dialog.findViewById(R.id.btn_confirm).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no memo dialog");
    }

    @Test
    public void aWorkersSnapshotIsConfirmedByTheManagerAfterOneReturn() {
        server().save("DangerCheckTask", task(3821, "仓库巡查"));

        // worker, no manager, submits his 随手拍 提交至管理员: demo's 隐患确认.
        login("worker", "worker123");
        Activity view = AppLauncher.openNotice("{\"TemplateCode\":\"DangerPlanTask\",\"RecordID\":3821}");
        tap(view, "随手拍");
        Activity snapshot = AppLauncher.openNext();
        Rows.type(snapshot, R.id.me_hiddendangerdesc, "货架超高堆放");
        pickPhoto(snapshot, snapshot.findViewById(R.id.icv_attachs), "shelf.jpg");
        tap(snapshot, "提交至管理员");
        settle();
        assertTrue(snapshot.isFinishing());

        // demo 退回s it: worker's notice opens it 已退回 with the reason, and he submits it again.
        login();
        Activity confirm = AppLauncher.openNotice(notice("demo", "DangerHiddenDanger"));
        assertTrue(confirm instanceof DangerHiddenDangerDetailEditActivity);
        confirm.findViewById(R.id.btn_back).performClick();
        memo((FragmentActivity) confirm, "请补充堆放位置");
        login("worker", "worker123");
        Activity backed = AppLauncher.openNotice(notice("worker", "DangerHiddenDangerBack"));
        assertTrue(texts(backed), texts(backed).contains("请补充堆放位置"));
        tap(backed, "提交至管理员");
        settle();

        // demo confirms it, 整改部门/人 worker: worker's 制定措施, his alone.
        login();
        confirm = AppLauncher.openNotice(notice("demo", "DangerHiddenDanger"));
        tap(confirm.findViewById(R.id.le_lgdname));
        tap(AppLauncher.openNext(), "消防设施");
        pickUser(confirm.findViewById(R.id.le_correctiveuser), "普通员工");
        confirm.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(confirm.isFinishing());
        Activity detail = onlyFor("worker", "worker123", "DangerFormulate", R.id.ll_zdcs, "demo", "demo123");
        String shown = texts(detail);
        for (String step : new String[]{"待制定措施", "普通员工提交", "演示用户退回隐患：请补充堆放位置", "演示用户确认隐患"}) {
            assertTrue(step + " in " + shown, shown.contains(step));
        }
    }

    @Test
    public void aSnapshotSentUpForConfirmationIsConfirmedByTheNamedSuperiorIntoTheLife() {
        JsonObject task = task(3831, "储罐区巡查");
        task.addProperty("EnterpriseCode", "C0002");
        server().save("DangerCheckTask", task);

        // checker, a manager of C0002, can't name the 整改方: he asks 上级主管 to confirm it.
        login("checker", "checker123");
        Activity snapshot = snapshot(3831, "储罐呼吸阀锈蚀", "valve.jpg");
        tap(snapshot, "我无法确认整改方，请求上级确认");
        assertTrue(texts(snapshot), texts(snapshot).contains("确认部门/人"));
        pickUser(snapshot.findViewById(R.id.le_correctiveuser), "上级主管");
        snapshot.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(snapshot.isFinishing());
        confirmedBySuperior();
    }

    /** superior's notice opens its 隐患确认; he confirms it with checker as 整改人, whose 制定措施 it is. */
    private static void confirmedBySuperior() {
        login("superior", "superior123");
        Activity confirm = AppLauncher.openNotice(notice("superior", "DangerHiddenDanger"));
        assertTrue(confirm instanceof DangerHiddenDangerDetailEditActivity);
        pickUser(confirm.findViewById(R.id.le_correctiveuser), "转办检查员");
        confirm.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(confirm.isFinishing());
        Activity detail = onlyFor("checker", "checker123", "DangerFormulate", R.id.ll_zdcs, "superior", "superior123");
        String shown = texts(detail);
        for (String step : new String[]{"待制定措施", "转办检查员提交", "上级主管确认隐患"}) {
            assertTrue(step + " in " + shown, shown.contains(step));
        }
    }

    @Test
    public void aBasisSnapshotIsSentUpForConfirmationIntoTheLife() {
        JsonObject basis = new JsonObject();
        basis.addProperty("ID", 3841);
        basis.addProperty("LGCode", "LG-3841");
        basis.addProperty("HiddenDangerDesc", "防爆灯具密封失效");
        server().save("DangerLawGist", basis);

        // checker's 随手拍 of a basis in 检查依据 (sent without a company) is his company's: 判定 offers 请求上级确认.
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "checker", "checker123");
        AppLauncher.tapMenu(AppLauncher.openNext(), "Lawgist");
        Activity list = AppLauncher.openNext();
        putPhoto("lamp.jpg");
        Rows.row(Rows.tab((FragmentActivity) list, "type", "PublicUsed"), "【隐患描述】防爆灯具密封失效").findViewById(R.id.ib_snapshot).performClick();
        pickPhoto(list, "lamp.jpg");
        Activity snapshot = AppLauncher.openNext();
        tap(snapshot.findViewById(R.id.le_lgdname));
        tap(AppLauncher.openNext(), "消防设施");
        tap(snapshot, "我无法确认整改方，请求上级确认");
        pickUser(snapshot.findViewById(R.id.le_correctiveuser), "上级主管");
        snapshot.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(snapshot.isFinishing());
        confirmedBySuperior();
    }

    @Test
    public void aTemplateItemOfACompanyUsingConfirmationIsSentUpIntoTheLife() {
        JsonObject task = templateTask(3851, "装卸区周检", "装卸区检查表", "静电接地夹完好");
        task.addProperty("EnterpriseCode", "C0002");
        server().save("DangerCheckTask", task);

        // checker's item 不符合 offers 判定, as his task's company (C0002) gives; he sends it up.
        login("checker", "checker123");
        Activity check = failed(3851, "1、装卸区检查表", "1、静电接地夹完好", "接地夹锈断");
        tap(check, "我无法确认整改方，请求上级确认");
        // its 确认部门/人 picker offers his company's people, not a user of no company
        tap(Rows.row(check, "1、静电接地夹完好").findViewById(R.id.le_correctiveuser));
        Activity users = AppLauncher.openNext();
        tap(users, "员工");
        assertTrue(texts(users), texts(users).contains("上级主管") && !texts(users).contains("未入职用户"));
        tap(users, "上级主管");
        tap(check, "提交至整改部门/人");
        assertTrue(check.isFinishing());
        confirmedBySuperior();
    }
}
