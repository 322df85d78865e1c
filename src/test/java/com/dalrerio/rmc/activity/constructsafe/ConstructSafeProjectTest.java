package com.dalrerio.rmc.activity.constructsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.common.activity.AuditActivity;
import com.dalrerio.rmc.activity.common.activity.AuditHistoryActivity;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeProjectApplyActivity;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeProjectEditActivity;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeTabActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationApplyEditActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationDetailActivity;
import com.dalrerio.rmc.activity.rental.LeaseAccidentRecordActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.StreamSupport;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.seek;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Construction projects (施工安全): the menu's tabs, a project's form and a dangerous-operation
 * application saved from its row with the construction company picked for it, and a penalty
 * registered from its row with the project; a draft application
 * saved with its picked company; the project list in its process and application modes, each
 * listing the projects in its state, and an application opened read-only; an application's
 * approval from its notice, a transfer or a pass naming the next approver giving that user (worker)
 * the next step.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstructSafeProjectTest {

    /** Opens the menu's screen on the tab of the given title and answers its list (argument key = value). */
    private static View showTab(String title, String key, String value) {
        ConstructSafeTabActivity host = (ConstructSafeTabActivity) AppLauncher.openMenu("ConstructSafe");
        tap(host, title);
        return Rows.tab(host, key, value);
    }

    private static JsonObject project(int id, String name, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("ProjectCode", "SG-" + id);
        o.addProperty("ProjectName", name);
        o.addProperty("Status", status);
        o.addProperty("StatusName", status == 10 ? "草稿" : "施工中");
        o.addProperty("ConstructCount", 0);
        return o;
    }

    @Test
    public void menuShowsTheProjectsWhoseRowOpensItsFormAndSavesADangerousOperation() {
        server().save("ConstructSafeProject", project(8001, "东区配电室扩容", 11));
        View process = showTab("施工过程", "type", "ProcessList");
        View row = Rows.row(process, "东区配电室扩容");

        row.performClick();
        Activity form = AppLauncher.openNext();
        assertEquals(ConstructSafeProjectEditActivity.class, form.getClass());
        String shown = texts(form);
        assertTrue(shown, shown.contains("施工过程管理详情") && shown.contains("东区配电室扩容"));

        tap(row.findViewById(R.id.ib_More));
        Rows.pick((ConstructSafeTabActivity) process.getContext(), "危险作业申请");
        Activity apply = AppLauncher.openNext();
        assertEquals(DangerousOperationApplyEditActivity.class, apply.getClass());
        Rows.type(apply, R.id.OperationName, "仓库动火作业");
        Rows.type(apply, R.id.te_place, "一号仓库");
        tap(Rows.find(apply.findViewById(R.id.te_construction_unit), "请选择"));
        Rows.clickRow(AppLauncher.openNext(), "示例建设工程有限公司");
        settle();
        apply.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records("OperationDangerous").get(0);
        assertEquals("SG-8001", saved.get("ProjectCode").getAsString());
        assertEquals("仓库动火作业", saved.get("OperationName").getAsString());
        assertEquals("示例建设工程有限公司", saved.get("ConstructionUnit").getAsString());
        assertEquals("SGDW001", saved.get("EnterpriseCode").getAsString());
        assertTrue(apply.isFinishing());

        // The detail shows the application's fields under step 1 (申请), which the server flags.
        Bundle opened = new Bundle();
        opened.putInt("id", saved.get("ID").getAsInt());
        shown = texts(launch(DangerousOperationDetailActivity.class, opened));
        assertTrue(shown, shown.contains("仓库动火作业"));
        assertTrue(shown, shown.contains("示例建设工程有限公司"));
    }

    @Test
    public void aPenaltyRegisteredFromAProjectIsSavedWithThatProject() {
        // The project's 施工单位 (as its form posts it), not its maker's company (C0001), is its penalty's.
        JsonObject project = project(8201, "西区围墙翻新", 11);
        project.addProperty("CompanyID", 2302);
        project.addProperty("EnterpriseCode", "SGDW001");
        project.addProperty("CompanyName", "示例建设工程有限公司");
        project.addProperty("CompanyCode", "C0001");
        server().save("ConstructSafeProject", project);
        View process = showTab("施工过程", "type", "ProcessList");
        tap(Rows.row(process, "西区围墙翻新").findViewById(R.id.ib_More));
        Rows.pick((ConstructSafeTabActivity) process.getContext(), "处罚登记");
        Activity form = AppLauncher.openNext();
        assertEquals("西区围墙翻新", ((LabelEdit) form.findViewById(R.id.le_project_name)).getValue());
        ((DateEdit) form.findViewById(R.id.de_punish_date)).setValue("2024-07-01");
        Rows.type(form, R.id.me_deal_reason, "未设警示标志");
        Rows.type(form, R.id.me_deal_conclusion, "罚款二百元");
        tap(form.findViewById(R.id.btn_save));
        JsonObject saved = server().records("ConstructSafePunish").get(0);
        assertEquals("西区围墙翻新", saved.get("ProjectName").getAsString());
        assertEquals(8201, saved.get("ProjectID").getAsInt());
        assertEquals("罚款二百元", saved.get("Result").getAsString());
        assertEquals("SGDW001", saved.get("CompanyCode").getAsString());
        assertEquals("示例建设工程有限公司", saved.get("CompanyName").getAsString());

        // Edited (opened by its id), it keeps the project's company.
        Bundle opened = new Bundle();
        opened.putInt("id", saved.get("ID").getAsInt());
        form = launch(ConstructSafePunishEditActivity.class, opened);
        assertEquals("示例建设工程有限公司", ((LabelEdit) form.findViewById(R.id.le_company_name)).getValue());
        Rows.type(form, R.id.me_deal_conclusion, "罚款三百元");
        tap(form.findViewById(R.id.btn_save));
        JsonObject edited = server().records("ConstructSafePunish").stream()
                .filter(r -> r.get("ID").equals(saved.get("ID"))).findFirst().get();
        assertEquals("罚款三百元", edited.get("Result").getAsString());
        assertEquals("SGDW001", edited.get("CompanyCode").getAsString());
        assertEquals("示例建设工程有限公司", edited.get("CompanyName").getAsString());
    }

    /** A project is its maker's company's: fwuser's and checker's 施工过程 and 项目一览表 leave out C0001's, demo's hold it. */
    @Test
    public void anotherCompanysUsersListNoneOfThisCompanysProjects() {
        assertListedForDemoAlone("一号仓库消防改造", new String[][]{{"施工过程", "ProcessList"}, {"项目一览表", "FullList"}});
    }

    /** Each account's tabs (title, list mode) from the home icon: demo's show the project, fwuser's and checker's don't. */
    private static void assertListedForDemoAlone(String project, String[][] tabs) {
        for (String account : new String[]{"fwuser", "checker", "demo"}) {
            login(account, account + "123");
            Activity main = launch(MainActivity.class, null);
            while (nextStarted() != null) {
                // only what the icon starts counts
            }
            assertTrue(account, AppLauncher.tapMenu(main, "ConstructSafe"));
            ConstructSafeTabActivity host = (ConstructSafeTabActivity) AppLauncher.openNext();
            for (String[] tab : tabs) {
                tap(host, tab[0]);
                View list = Rows.tab(host, "type", tab[1]);
                View seeded = seek(list, () -> Rows.find(list, project));
                assertEquals(account + " " + tab[0] + ": " + texts(list), account.equals("demo"), seeded != null);
            }
        }
    }

    /** 新增 shows on the two tabs whose form it opens, and on none of the other four, as the tab changes. */
    @Test
    public void newShowsOnlyOnTheApplicationAndEntryTabs() {
        ConstructSafeTabActivity host = (ConstructSafeTabActivity) AppLauncher.openMenu("ConstructSafe");
        View add = host.findViewById(com.dalrerio.library.R.id.tv_right_text);
        for (String tab : Arrays.asList("施工过程", "进场管理", "施工退场", "施工申请", "已退场", "项目一览表")) {
            tap(host, tab);
            assertEquals(tab, tab.equals("施工申请") || tab.equals("进场管理"), add.isShown());
        }
    }

    /** 进场管理's 新增: 保存 asks for the project, named by an approved application (its 施工单位 and people); saved, it is demo's company's. */
    @Test
    public void aNewProjectNamedByAnApprovedApplicationIsListedForItsCompanyAlone() {
        ConstructSafeTabActivity host = (ConstructSafeTabActivity) AppLauncher.openMenu("ConstructSafe");
        tap(host, "进场管理");
        tap(host, "新增");
        Activity form = AppLauncher.openNext();
        assertEquals(ConstructSafeProjectEditActivity.class, form.getClass());
        assertTrue(texts(form), texts(form).contains("新增进场管理") && texts(form).contains("装修施工"));
        tap(form.findViewById(R.id.btn_save));
        assertEquals("请选择施工项目名称", ShadowToast.getTextOfLatestToast());

        tap(form.findViewById(R.id.te_project_name));
        tap(Rows.row(AppLauncher.openNext(), "三号仓库货架安装").findViewById(R.id.ib_choose));
        assertEquals("示例建设工程有限公司", ((LabelEdit) form.findViewById(R.id.le_company_name)).getValue());
        Rows.type(form, R.id.te_control_company, "示例监理有限公司");
        tap(form.findViewById(R.id.btn_save));
        assertTrue(form.isFinishing());
        // It holds its 施工单位 as the seeded project does.
        JsonObject saved = server().records("ConstructSafeProject").stream().filter(r -> r.toString().contains("三号仓库货架安装")).findFirst().get();
        assertEquals("2302 SGDW001 示例建设工程有限公司", saved.get("CompanyID").getAsString() + " "
                + saved.get("EnterpriseCode").getAsString() + " " + saved.get("CompanyName").getAsString());
        assertListedForDemoAlone("三号仓库货架安装", new String[][]{{"进场管理", "List"}, {"项目一览表", "FullList"}});
    }

    /** Two penalties registered through 处罚登记 for the seeded project are counted on its row. */
    @Test
    public void twoPenaltiesRegisteredForAProjectShowOnItsRow() {
        for (String reason : new String[]{"未设警示标志", "未戴安全帽"}) {
            View process = showTab("施工过程", "type", "ProcessList");
            tap(Rows.row(process, "一号仓库消防改造").findViewById(R.id.ib_More));
            Rows.pick((ConstructSafeTabActivity) process.getContext(), "处罚登记");
            Activity form = AppLauncher.openNext();
            ((DateEdit) form.findViewById(R.id.de_punish_date)).setValue("2024-07-01");
            Rows.type(form, R.id.me_deal_reason, reason);
            Rows.type(form, R.id.me_deal_conclusion, "罚款二百元");
            tap(form.findViewById(R.id.btn_save));
        }
        View row = Rows.row(showTab("施工过程", "type", "ProcessList"), "一号仓库消防改造");
        assertTrue(texts(row), texts(row).contains("处罚记录：2"));
        // Each keeps the project's 施工单位 (SGDW001), not its maker's company (C0001).
        server().records("ConstructSafePunish").stream().filter(p -> p.get("ProjectID").getAsInt() == 1)
                .forEach(p -> assertEquals("SGDW001 示例建设工程有限公司",
                        p.get("CompanyCode").getAsString() + " " + p.get("CompanyName").getAsString()));
    }

    @Test
    public void anApplicationIsSavedWithTheConstructionCompanyPickedForIt() {
        server().save("ConstructSafeProjectApply", project(8401, "食堂排烟改造", 10));
        View draft = Rows.row(showTab("施工申请", "isApplication", "List"), "食堂排烟改造");
        tap(draft.findViewById(R.id.ib_edit));
        Activity form = AppLauncher.openNext();

        form.findViewById(R.id.le_company_name).performClick();
        Activity companies = AppLauncher.openNext();
        assertTrue(texts(companies), texts(companies).contains("主要负责人：刘强 13900000001"));
        Rows.clickRow(companies, "示例建设工程有限公司");
        settle();
        form.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records("ConstructSafeProjectApply").stream()
                .filter(r -> r.get("ID").getAsInt() == 8401).findFirst().get();
        assertEquals("示例建设工程有限公司", saved.get("CompanyName").getAsString());
        assertEquals("SGDW001", saved.get("EnterpriseCode").getAsString());
        assertEquals(2302, saved.get("CompanyID").getAsInt());

        // The list names the company, and 编辑 reopens the form with it.
        draft = Rows.row(showTab("施工申请", "isApplication", "List"), "食堂排烟改造");
        assertTrue(texts(draft), texts(draft).contains("施工单位：示例建设工程有限公司"));
        tap(draft.findViewById(R.id.ib_edit));
        form = AppLauncher.openNext();
        assertEquals("示例建设工程有限公司", ((LabelEdit) form.findViewById(R.id.le_company_name)).getDisplayValue());
    }

    /** 施工申请's 新增: 保存 asks for the 施工单位, then lists a draft; its 提交 puts it in audit, as the seeded one, for the 施工管理部门. */
    @Test
    public void aNewApplicationSavedThenSubmittedAwaitsItsApproval() {
        ConstructSafeTabActivity host = (ConstructSafeTabActivity) AppLauncher.openMenu("ConstructSafe");
        tap(host, "新增");
        Activity form = AppLauncher.openNext();
        assertTrue(texts(form), texts(form).contains("施工申请[新增]") && texts(form).contains("动火作业"));
        Rows.type(form, R.id.te_project_name, "食堂燃气管道改造");
        tap(form.findViewById(R.id.btn_save));
        assertEquals("请选择施工单位", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.le_company_name));
        Rows.clickRow(AppLauncher.openNext(), "示例建设工程有限公司");
        tap(form.findViewById(R.id.btn_save));
        assertTrue(form.isFinishing());
        View draft = Rows.row(showTab("施工申请", "isApplication", "List"), "食堂燃气管道改造");
        assertTrue(texts(draft), texts(draft).contains("草稿") && texts(draft).contains("施工单位：示例建设工程有限公司"));

        tap(draft.findViewById(R.id.ib_edit));
        form = AppLauncher.openNext();
        addPerson(form, "作业人员", "施工方", "张施工");
        submitApplication(form, "更换燃气管道");
        assertTrue(form.isFinishing());

        View row = Rows.row(showTab("施工申请", "isApplication", "List"), "食堂燃气管道改造");
        assertTrue(texts(row), texts(row).contains("审批中"));
        tap(Rows.find(row, "历史"));
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("施工管理部门审批") && shown.contains("待演示用户"));
    }

    @Test
    public void theSeededApplicationsRowNamesItsCompany() {
        View seeded = Rows.row(showTab("施工申请", "isApplication", "List"), "二号厂房屋面防水施工");
        assertTrue(texts(seeded), texts(seeded).contains("施工单位：示例建设工程有限公司\nSGDW001_admin"));
    }

    @Test
    public void processListLinksAProjectToItsAccidentRecords() {
        server().save("ConstructSafeProject", project(8101, "二号楼外墙翻新", 11));

        View list = showTab("施工过程", "type", "ProcessList");
        String shown = texts(list);
        assertTrue(shown, shown.contains("二号楼外墙翻新"));
        // Under way, it is neither in 进场管理 nor among the projects leaving (施工退场).
        ConstructSafeTabActivity host = (ConstructSafeTabActivity) list.getContext();
        assertFalse(texts(Rows.tab(host, "type", "List")).contains("二号楼外墙翻新"));
        assertFalse(texts(Rows.tab(host, "type", "ApproveList")).contains("二号楼外墙翻新"));
        assertTrue(shown, shown.contains("事故记录：0"));
        assertTrue(shown, shown.contains("处罚记录：0"));

        Rows.row(list, "二号楼外墙翻新").findViewById(R.id.AccidentCount).performClick();
        Intent accidents = nextStarted();
        assertEquals(LeaseAccidentRecordActivity.class.getName(), accidents.getComponent().getClassName());
        assertEquals("constructsafe", accidents.getStringExtra("type"));
        assertEquals("SG-8101", accidents.getStringExtra("ProjectCode"));
    }

    @Test
    public void applicationRowsOfferDeleteOnlyForDrafts() {
        server().save("ConstructSafeProjectApply", project(8201, "配电房改造", 10));

        View draft = Rows.row(showTab("施工申请", "isApplication", "List"), "配电房改造");
        assertEquals(View.VISIBLE, draft.findViewById(R.id.ib_delete).getVisibility());
        assertEquals(View.VISIBLE, draft.findViewById(R.id.ib_edit).getVisibility());
        assertEquals(View.GONE, draft.findViewById(R.id.ib_history).getVisibility());
        assertEquals(View.GONE, draft.findViewById(R.id.UserContractor).getVisibility());
    }

    @Test
    public void applicationOpensReadOnlyWithItsRecord() {
        login();
        JsonObject project = project(8301, "厂区道路硬化", 11);
        project.addProperty("ProjectAddress", "示例园区三号路");
        // This screen reads its detail answer as a page (PageBean); the stand-in answers it so.
        server().save("ConstructSafeProjectApply", project);

        Bundle extras = new Bundle();
        extras.putInt("id", 8301);
        extras.putBoolean("isDate", true);
        ConstructSafeProjectApplyActivity detail = launch(ConstructSafeProjectApplyActivity.class, extras);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("施工申请[详情]"));
        assertTrue(shown, shown.contains("厂区道路硬化"));
        assertTrue(shown, shown.contains("示例园区三号路"));
    }

    @Test
    public void anApplicationsHistoryOpensFromItsRow() {
        server().save("ConstructSafeProjectApply", project(8501, "东区仓库屋面防水", 20));
        for (String level : new String[]{"项目部提交", "安全部审批"}) {
            JsonObject step = new JsonObject();
            step.addProperty("Controller", "ConstructSafeProjectApply");
            step.addProperty("RecordID", 8501);
            step.addProperty("Operate", "publish");
            step.addProperty("LevelName", level);
            server().save("CommonAudit", step);
        }
        View row = Rows.row(showTab("施工申请", "isApplication", "List"), "东区仓库屋面防水");
        tap(Rows.find(row, "历史"));
        Activity history = AppLauncher.openNext();
        assertEquals(AuditHistoryActivity.class, history.getClass());
        String shown = texts(history);
        // Its own two steps, read-only: no form above them, and not the seeded application's steps.
        assertTrue(shown, shown.contains("项目部提交") && shown.contains("安全部审批"));
        assertFalse(shown, shown.contains("审批结果"));
        assertEquals(2, ((PullLoadMoreRecyclerView) history.findViewById(R.id.plmrv)).getRecyclerView().getAdapter().getItemCount());
    }

    /** Types the remarks, signs on the pad the form opens and taps 提交. */
    public static void signAndSubmit(Activity form, String remarks) {
        Rows.type(form, R.id.me_remark, remarks);
        tap(form, "点击签名");
        Activity pad = AppLauncher.openNext();
        View signView = ((ViewGroup) ((ViewGroup) pad.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        signView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        tap(pad, "完成");
        tap(form, "提交");
    }

    /** Taps the form's user field, and in the picker it opens worker (普通员工) and the picker's button. */
    private static void pickWorker(Activity form, String field, String button) {
        tap(form, field);
        Activity users = AppLauncher.openNext();
        tap(users, "普通员工");
        tap(users, button);
    }

    /** Logs in as worker and opens, as the push service hands it on, the newest notice the server keeps for him. */
    private static Activity workersNotice() {
        login("worker", "worker123");
        JsonObject notice = server().records("CommonMessage").stream()
                .filter(m -> "worker".equals(m.get("ReceiveUserName").getAsString())).findFirst().get();
        return AppLauncher.openNotice(notice.toString());
    }

    private static boolean offersControls(Activity form) {
        return form.findViewById(R.id.ll_is_audit).getVisibility() == View.VISIBLE;
    }

    @Test
    public void anAuditNoticesTransferGivesTheNamedUserTheStepWhoseApprovalIsStored() {
        login();
        Activity form = AppLauncher.openNotice("{\"TemplateCode\":\"Audit\",\"RecordID\":2}");
        assertEquals(AuditActivity.class, form.getClass());
        // 转办 is offered once the audit's step (a DefineType 1 step) has loaded.
        String shown = texts(form);
        assertTrue(shown, shown.contains("审批结果*") && shown.contains("转办"));
        tap(form, "转办");
        pickWorker(form, "转办至*", "完成");
        signAndSubmit(form, "请普通员工审批");
        assertTrue(form.isFinishing());

        // The step acted on offers no controls; its notice lists the record's steps oldest first.
        form = AppLauncher.openNotice("{\"TemplateCode\":\"Audit\",\"RecordID\":2}");
        assertFalse(offersControls(form));
        assertTrue(texts(Rows.row(form, "演示用户提交了施工申请")).startsWith("1\n"));
        assertTrue(texts(Rows.row(form, "演示用户转办：请普通员工审批")).startsWith("2\n"));
        assertTrue(texts(Rows.row(form, "待普通员工审批")).startsWith("3\n"));

        // worker's notice opens his step, a transfer's, which offers no further 转办; he approves.
        form = workersNotice();
        assertTrue(offersControls(form));
        assertFalse(texts(form), Arrays.asList(texts(form).split("\n")).contains("转办"));
        tap(form, "通过");
        signAndSubmit(form, "同意施工");
        assertTrue(form.isFinishing());

        // The flow ends: the application is approved, and its history shows the result and the signature.
        View row = Rows.row(showTab("施工申请", "isApplication", "List"), "二号厂房屋面防水施工");
        assertTrue(texts(row), texts(row).contains("审批通过"));
        tap(Rows.find(row, "历史"));
        Activity history = AppLauncher.openNext();
        View approved = Rows.row(history, "普通员工通过：同意施工");
        assertEquals(View.VISIBLE, approved.findViewById(R.id.tv_operation_Preview).getVisibility());
    }

    @Test
    public void aPassNamingTheNextApproverGivesHimTheNextStep() {
        server().save("ConstructSafeProjectApply", project(8601, "南区围墙加固", 20));
        JsonObject step = new JsonObject();
        step.addProperty("Controller", "ConstructSafeProjectApply");
        step.addProperty("RecordID", 8601);
        step.addProperty("Operate", "publish");
        step.addProperty("Level", 1);
        step.addProperty("LevelName", "安全部审批");
        step.addProperty("DefineType", "2");
        step.addProperty("ReceiveUserNames", "demo");
        String notice = "{\"TemplateCode\":\"Audit\",\"RecordID\":" + server().save("CommonAudit", step).get("ID") + "}";
        login();
        Activity form = AppLauncher.openNotice(notice);
        tap(form, "通过");
        pickWorker(form, "请选择下级审批人", "确定");
        signAndSubmit(form, "请复核");
        assertTrue(form.isFinishing());
        assertFalse(offersControls(AppLauncher.openNotice(notice)));

        form = workersNotice();
        assertTrue(offersControls(form));
        String shown = texts(Rows.row(form, "待普通员工审批"));
        assertTrue(shown, shown.startsWith("2\n下级审批"));
    }

    /** demo's application, submitted from 新增 for 安全管理部 (demo), passed, else sent back: demo's notice opens its approval history with the result. */
    @Test
    public void anApplicationsApprovalEndingTellsItsApplicantWithItsHistory() {
        for (String[] end : new String[][]{{"通过", "同意施工", "AuditFinish"}, {"拒绝", "请补充方案", "AuditBack"}}) {
            String name = "食堂排水沟疏通" + end[0];
            Activity form = newApplication(name);
            addPerson(form, "作业人员", "施工方", "张施工");
            submitApplication(form, "疏通排水沟");
            assertTrue(ShadowToast.getTextOfLatestToast(), form.isFinishing());

            Activity audit = demosNotice("Audit");
            tap(audit, end[0]);
            signAndSubmit(audit, end[1]);
            assertTrue(audit.isFinishing());

            Activity history = demosNotice(end[2]);
            assertEquals(AuditHistoryActivity.class, history.getClass());
            assertTrue(texts(history), texts(history).contains("施工管理部门审批") && texts(history).contains("演示用户" + end[0] + "：" + end[1]));
            tap(history, "查看表单详情");
            assertTrue(texts(AppLauncher.openNext()).contains(name));
        }
    }

    /** 施工安全's 新增 from the home icon: the application form with its name and 施工单位 示例建设工程有限公司. */
    private static Activity newApplication(String name) {
        tap(AppLauncher.openMenu("ConstructSafe"), "新增");
        Activity form = AppLauncher.openNext();
        Rows.type(form, R.id.te_project_name, name);
        tap(form.findViewById(R.id.le_company_name));
        Rows.clickRow(AppLauncher.openNext(), "示例建设工程有限公司");
        return form;
    }

    /** Fills an application form's remaining fields for 安全管理部 (demo's) in 生产部, with one node, and 提交s it. */
    private static void submitApplication(Activity form, String content) {
        tap(Rows.find(form.findViewById(R.id.ce_project_type), "设备安装"));
        for (Object[] org : new Object[][]{{R.id.ManagerOrg, "安全管理部"}, {R.id.AddressOrg, "生产部"}}) {
            tap(form.findViewById((Integer) org[0]));
            tap(Rows.find(Rows.tab((FragmentActivity) AppLauncher.openNext(), "type", "section"), (String) org[1]));
        }
        ((DateEdit) form.findViewById(R.id.de_project_start)).setValue("2030-06-01");
        ((DateEdit) form.findViewById(R.id.de_project_end)).setValue("2030-06-30");
        Rows.type(form, R.id.te_address, "一号食堂");
        Rows.type(form, R.id.te_control_company_manager, "6");
        Rows.type(form, R.id.te_control_company_manager_tel, content);
        tap(form, "添加节点计划");
        Activity node = AppLauncher.openNext();
        Rows.type(node, R.id.te_name, "第一阶段");
        ((DateEdit) node.findViewById(R.id.de_startdate)).setValue("2030-06-01");
        ((DateEdit) node.findViewById(R.id.de_end_date)).setValue("2030-06-10");
        tap(node.findViewById(R.id.btn_save));
        tap(form.findViewById(R.id.btn_save2));
    }

    /**
     * 施工申请's 新增: people added through the list's 添加 (an empty 姓名 refused, one 删除d) are saved and
     * shown again; submitted and passed, 进场管理's 新增 named by it takes them, a third is added and the
     * project is saved with the three; neither detail offers 添加.
     */
    @Test
    public void peopleAddedToAnApplicationGoWithItIntoItsProject() {
        String name = "食堂油烟管道清洗";
        Activity form = newApplication(name);
        tap(form, "添加");
        Activity person = AppLauncher.openNext();
        tap(person.findViewById(R.id.btn_save));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(person.isFinishing());
        person.onBackPressed();
        addPerson(form, "作业人员", "施工方", "张施工");
        addPerson(form, "监护人员", "监护方", "李监护");
        addPerson(form, "作业人员", "施工方", "赵临时");
        tap(((View) Rows.find(form.findViewById(R.id.cou_list), "赵临时 13900000020").getParent().getParent()).findViewById(R.id.iv_delete));
        tap(form.findViewById(R.id.btn_save));
        assertTrue(form.isFinishing());

        tap(Rows.row(showTab("施工申请", "isApplication", "List"), name).findViewById(R.id.ib_edit));
        form = AppLauncher.openNext();
        String people = texts(form.findViewById(R.id.cou_list));
        assertTrue(people, people.contains("张施工 13900000020\n人员类型：作业人员  作业类型：施工方  证书：特种作业操作证  证书编号：T-张施工"));
        assertTrue(people, people.contains("李监护 13900000020\n人员类型：监护人员  作业类型：监护方") && !people.contains("赵临时"));
        submitApplication(form, "清洗油烟管道");
        Activity audit = demosNotice("Audit");
        tap(audit, "通过");
        signAndSubmit(audit, "同意施工");

        ConstructSafeTabActivity host = (ConstructSafeTabActivity) AppLauncher.openMenu("ConstructSafe");
        tap(host, "进场管理");
        tap(host, "新增");
        form = AppLauncher.openNext();
        tap(form.findViewById(R.id.te_project_name));
        tap(Rows.row(AppLauncher.openNext(), name).findViewById(R.id.ib_choose));
        people = texts(form.findViewById(R.id.cou_list));
        assertTrue(people, people.contains("张施工") && people.contains("李监护"));
        addPerson(form, "监护人员", "监护方", "王安全");
        tap(form.findViewById(R.id.btn_save));
        assertTrue(ShadowToast.getTextOfLatestToast(), form.isFinishing());
        JsonObject saved = server().records("ConstructSafeProject").stream()
                .filter(r -> name.equals(r.get("ProjectName").getAsString())).findFirst().get();
        assertEquals("[张施工 1 1, 李监护 2 2, 王安全 2 2]", Arrays.toString(StreamSupport
                .stream(saved.getAsJsonArray("Details2").spliterator(), false).map(JsonElement::getAsJsonObject)
                .map(p -> p.get("ChnName").getAsString() + " " + p.get("UserType").getAsString() + " " + p.get("ActivityType").getAsString())
                .toArray()));

        // Listed in 进场管理 and 项目一览表, whose row opens the project's detail; the application's opens too.
        Rows.row(showTab("进场管理", "type", "List"), name);
        Rows.row(showTab("项目一览表", "type", "FullList"), name).performClick();
        Activity detail = AppLauncher.openNext();
        people = texts(detail.findViewById(R.id.cou_list));
        assertTrue(people, people.contains("王安全") && !people.contains("添加"));
        Rows.row(showTab("施工申请", "isApplication", "List"), name).performClick();
        detail = AppLauncher.openNext();
        people = texts(detail.findViewById(R.id.cou_list));
        assertTrue(people, people.contains("李监护") && !people.contains("添加"));
    }

    /** 施工申请's 提交 without a person asks for one and submits nothing. */
    @Test
    public void anApplicationWithoutPeopleIsNotSubmitted() {
        String name = "食堂屋顶检修无人员";
        Activity form = newApplication(name);
        submitApplication(form, "检修屋顶");
        assertEquals("请选择相关人员", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(server().records("ConstructSafeProjectApply").stream()
                .noneMatch(r -> r.has("ProjectName") && name.equals(r.get("ProjectName").getAsString())));
    }

    /** Taps 添加 in the form's people list and fills the add screen for that person. */
    private static void addPerson(Activity form, String userType, String activityType, String chnName) {
        tap(form, "添加");
        Activity person = AppLauncher.openNext();
        tap(Rows.find(person.findViewById(R.id.re_user_type), userType));
        tap(Rows.find(person.findViewById(R.id.re_activity_type), activityType));
        Rows.type(person, R.id.te_chn_name, chnName);
        Rows.type(person, R.id.te_mobile, "13900000020");
        Rows.type(person, R.id.te_certificate, "特种作业操作证");
        Rows.type(person, R.id.te_certificate_number, "T-" + chnName);
        tap(person.findViewById(R.id.btn_save));
        assertTrue(person.isFinishing());
    }

    /** Opens, as the push service hands it on, demo's newest notice of that template the server keeps. */
    private static Activity demosNotice(String template) {
        JsonObject notice = server().records("CommonMessage").stream()
                .filter(m -> "demo".equals(m.get("ReceiveUserName").getAsString()) && template.equals(m.get("TemplateCode").getAsString()))
                .findFirst().get();
        return AppLauncher.openNotice(notice.toString());
    }
}
