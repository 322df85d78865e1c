/*
 * Robolectric tests for the employee-certificate screens. Each test seeds records into the test
 * server through server().save, signs in, and reaches a screen in one of three ways: through a
 * menu code, by walking the real login and home screens with AppLauncher, or by launching an
 * activity directly with extras. It then checks what is on screen or reads the stored record back
 * with record(). Most tests seed their own certificate through certificate(), but several also
 * rely on records already in the server, such as the 低压电工作业证 rows and the demo, worker, certmgr,
 * checker and mgrcompany accounts. The tests that seed IDs 4741 to 4744 delete those records in
 * finally blocks, so they are removed even when an assertion fails.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.equipment.EquipmentTest;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.UserPickerBean;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import ygfx.commons.RoleUtils;
import ygfx.commons.UserHelper;
import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.AppTestSupport.ACCOUNT;
import static com.dalrerio.rmc.AppTestSupport.PASSWORD;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * Employee certificates (证书中心): reached from the Credential menu, listed from the server, edited
 * and shown in detail; the form's user picker filters by the department chosen in the
 * organisation tree.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingCredentialTest {

    /**
     * Builds a TrainCertUser record owned by demo in 安全管理部 that needs review, with its next review
     * on 2027-03-01. UCCode and CertCode are taken from the id: 9201 gives "UC-9201" and "C-9201",
     * and the edit test checks that CertCode survives a save.
     */
    private static JsonObject certificate(int id, String name, String number) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("UCCode", "UC-" + id);
        o.addProperty("CertCode", "C-" + id);
        o.addProperty("CertName", name);
        o.addProperty("CertTypeName", "特种作业");
        o.addProperty("UserCertCode", number);
        o.addProperty("UserName", "demo");
        o.addProperty("ChnName", "演示用户");
        o.addProperty("OrgName", "安全管理部");
        o.addProperty("PublishDate", "2023-03-01 00:00:00");
        o.addProperty("IsNeedReview", true);
        o.addProperty("ReviewDate", "2024-03-01 00:00:00");
        o.addProperty("NextReviewDate", "2027-03-01 00:00:00");
        // The state-filter test removes ExpireDays and sets NextReviewDate relative to today
        // instead.
        o.addProperty("ExpireDays", 300);
        o.addProperty("CertManagerUserName", "demo");
        o.addProperty("CertManagerChnName", "演示用户");
        return o;
    }

    /** Logs in and records the user with the given user kind (bit flags of the roles). */
    private static void loginAs(int userKind) {
        // The kind is overwritten on the bean that login() returns and then recorded again with
        // the test account's credentials, so later role checks see the new kind.
        UserBean user = login();
        user.setUserKind(userKind);
        UserHelper.record(RuntimeEnvironment.getApplication(), user, ACCOUNT, PASSWORD);
    }

    /** Logs in as a certificate manager (user kind 0x10) who may edit the certificate definitions. */
    private static void loginAsCredentialManager() {
        Context context = RuntimeEnvironment.getApplication();
        loginAs(0x10);
        // Grants one menu right, TrainCertDef_List with edit and delete allowed, parsed by Gson
        // into the list that RoleUtils stores for the application context.
        List<SysMenuBean> menus = new Gson().fromJson(
                "[{\"MenuCode\":\"TrainCertDef_List\",\"AllowEdit\":true,\"AllowDelete\":true}]",
                new TypeToken<List<SysMenuBean>>() {
                }.getType());
        RoleUtils.setMenus(context, menus);
    }

    /**
     * Scans the controller's stored records linearly, comparing the numeric ID. If none matches it
     * throws an AssertionError naming the controller and id, so a save that never reached the
     * server fails here with a readable message.
     */
    static JsonObject record(String controller, int id) {
        for (JsonObject o : server().records(controller)) {
            if (o.get("ID").getAsInt() == id) {
                return o;
            }
        }
        throw new AssertionError("no " + controller + " " + id);
    }

    /**
     * Routes a SysMenuBean whose module type is the code through StartActivityUtils from a bare
     * Activity. It returns the Intent that was started, without running the target screen.
     */
    private static Intent openMenu(String code) {
        Activity home = Robolectric.setupActivity(Activity.class);
        SysMenuBean menu = new SysMenuBean();
        menu.setMenuModuleType(code);
        StartActivityUtils.startActivityByType(home, menu, "");
        return nextStarted();
    }

    @Test
    public void credentialMenuOpensTheCertificateCenterListingTheServersCertificates() {
        loginAsCredentialManager();
        server().save("TrainCertUser", certificate(9101, "特种作业操作证", "T-9101"));

        Intent started = openMenu("Credential");
        // For a credential manager, the Credential code leads to the manager center, not to the
        // personal list.
        assertEquals(TrainingCredentialManagerActivity.class.getName(), started.getComponent().getClassName());

        // Launched with no extras. The row joins ChnName and OrgName with a space, and shows the
        // next review date without the time part of "2027-03-01 00:00:00".
        String shown = texts(launch(TrainingCredentialManagerActivity.class, null));
        assertTrue(shown, shown.contains("特种作业操作证"));
        assertTrue(shown, shown.contains("演示用户 安全管理部"));
        assertTrue(shown, shown.contains("下次复审日期：2027-03-01"));
    }

    @Test
    public void credentialMenuOpensTheirOwnCertificatesForOtherUsersAndARowItsDetail() {
        server().save("TrainCertUser", certificate(9301, "焊接与热切割作业证", "W-9301"));
        // Signs in through the real login screen as worker, a plain employee, so the menu is
        // resolved for that account.
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "worker", "worker123");
        AppLauncher.tapMenu(AppLauncher.openNext(), "Credential");
        Activity mine = AppLauncher.openNext();
        // For this user the same menu code opens the personal certificate list instead of the
        // center.
        assertTrue(mine instanceof TrainingMyCredentialActivity);
        assertTrue(texts(mine), texts(mine).contains("普通员工 生产部"));
        assertFalse(texts(mine), texts(mine).contains("焊接与热切割作业证")); // demo's, not worker's

        // This 低压电工作业证, numbered T-0345, is worker's record already on the server, not one saved
        // by this test.
        tap(mine, "低压电工作业证");
        Activity detail = AppLauncher.openNext();
        assertTrue(detail instanceof TrainingCredentialDetailActivity);
        assertTrue(texts(detail), texts(detail).contains("T-0345"));
    }

    @Test
    public void theSeededCertificateManagerRecordsReviewsListedUnderTheCertificate() {
        // The certificate count is taken first to prove that adding reviews creates no new
        // certificates (checked at the end).
        int certificates = server().records("TrainCertUser").size();
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "certmgr", "certmgr123");
        AppLauncher.tapMenu(AppLauncher.openNext(), "Credential");
        Activity center = AppLauncher.openNext();
        Rows.clickRow(center, "低压电工作业证");
        tap(AppLauncher.openNext(), "证书复审记录");
        Activity reviews = AppLauncher.openNext();
        // Two reviews are added, each with its next review three years later. The second becomes
        // the most recent one.
        addReview(reviews, 2026, 2029);
        addReview(reviews, 2027, 2030);
        String shown = texts(reviews);
        assertTrue(shown, shown.contains("最近复审日期：2026-03-01") && shown.contains("最近复审日期：2027-03-01"));
        assertTrue(shown, shown.contains("证书名称：低压电工作业证") && shown.contains("员工：普通员工"));
        assertEquals(certificates, server().records("TrainCertUser").size());

        // Reopening the certificate's row from the center shows that the detail now carries the
        // later review, 2027-03-01, and its next date, 2030-03-01.
        Rows.clickRow(center, "低压电工作业证");
        shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("2027-03-01") && shown.contains("2030-03-01"));
        // Every stored TrainCertReview record is deleted after the checks.
        server().records("TrainCertReview").forEach(r -> server().delete("TrainCertReview", r.get("ID").getAsString()));
    }

    /** The row's 编辑 of a certificate that needs review (ID 345) shows its review dates to change. */
    @Test
    public void editingACertificateThatNeedsReviewShowsItsReviewDates() {
        server();
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "certmgr", "certmgr123");
        AppLauncher.tapMenu(AppLauncher.openNext(), "Credential");
        // The edit button is looked up inside the row of that certificate and must be visible to
        // certmgr.
        View edit = Rows.row(AppLauncher.openNext(), "低压电工作业证").findViewById(R.id.ib_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        tap(edit);
        Activity form = AppLauncher.openNext();
        assertTrue(form instanceof TrainingCredentialAddOrEditActivity);
        // Both date fields are shown because the seeded certificate needs review.
        assertEquals(View.VISIBLE, form.findViewById(R.id.de_reviewdate).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.de_nextdate).getVisibility());
    }

    /** 新增记录 with the review's date and the next one's, both on 1 March. */
    private static void addReview(Activity reviews, int year, int next) {
        // The title bar's right-hand action opens the add dialog. In its layout_container the
        // first child is the review date and the second is the next date.
        reviews.findViewById(R.id.tv_right_text).performClick();
        settle();
        Dialog add = ShadowDialog.getLatestDialog();
        ViewGroup fields = add.findViewById(R.id.layout_container);
        // The month argument is zero-based, so (2026, 2, 1) is 2026-03-01, which the test then
        // finds as 最近复审日期.
        EquipmentTest.pickDate(fields.getChildAt(0), year, 2, 1);
        EquipmentTest.pickDate(fields.getChildAt(1), next, 2, 1);
        add.findViewById(R.id.btn_confirm).performClick();
        settle();
    }

    @Test
    public void editedCertificateNumberReachesTheServerAndTheDetail() {
        loginAsCredentialManager();
        server().save("TrainCertUser", certificate(9201, "电工作业证", "D-0001"));

        Bundle extras = new Bundle();
        // The id extra makes the form load record 9201 instead of starting empty.
        extras.putInt("id", 9201);
        TrainingCredentialAddOrEditActivity form = launch(TrainingCredentialAddOrEditActivity.class, extras);
        ((TextEdit) form.findViewById(R.id.te_credentialno)).setValue("D-0002");
        form.findViewById(R.id.btn_submit).performClick();
        settle();

        JsonObject saved = record("TrainCertUser", 9201);
        // Only the number changed: UserCertCode became D-0002 while CertCode kept C-9201 from
        // certificate().
        assertEquals("D-0002", saved.get("UserCertCode").getAsString());
        assertEquals("C-9201", saved.get("CertCode").getAsString());
        // A successful submit finishes the form.
        assertTrue(form.isFinishing());

        // The detail is launched with the same id extra and must show the new number together with
        // the unchanged next review date.
        String shown = texts(launch(TrainingCredentialDetailActivity.class, extras));
        assertTrue(shown, shown.contains("电工作业证"));
        assertTrue(shown, shown.contains("D-0002"));
        assertTrue(shown, shown.contains("2027-03-01"));
    }

    @Test
    public void userPickerFilterKeepsTheUsersOfTheChosenDepartmentWithTheSignedInUser() {
        loginAsCredentialManager();
        // Two users of company C0001 are added: 王工 with OrgNo 01 and 李工 with OrgNo 02.
        for (String[] user : new String[][]{{"wang", "王工", "01"}, {"li", "李工", "02"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("UserName", user[0]);
            o.addProperty("ChnName", user[1]);
            o.addProperty("OrgNo", user[2]);
            o.addProperty("CompanyCode", "C0001");
            server().save("UserUser", o);
        }
        TrainingCredentialAddOrEditActivity form = launch(TrainingCredentialAddOrEditActivity.class, null);
        // Discards the intent the form starts on launch, so the next openNext returns the user
        // picker that le_user opens.
        nextStarted();
        form.findViewById(R.id.le_user).performClick();
        Activity users = AppLauncher.openNext();
        // Before filtering, both added users are listed.
        assertTrue(texts(users), texts(users).contains("王工") && texts(users).contains("李工"));

        // The picker's right-hand title action opens the department dialog.
        users.findViewById(R.id.tv_right_text).performClick();
        settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView departments = picker.findViewById(R.id.lv_selectItem);
        // Clicks every row of the dialog's list whose department name is 安全管理部, then confirms with
        // tv_ok.
        for (int i = 0; i < departments.getCount(); i++) {
            if (((UserPickerBean) departments.getItemAtPosition(i)).getDName().equals("安全管理部")) {
                departments.performItemClick(null, i, i);
            }
        }
        picker.findViewById(R.id.tv_ok).performClick();
        settle();

        // After the filter, 王工 (OrgNo 01) and the signed-in 演示用户 stay, while 李工 (OrgNo 02) is
        // dropped.
        assertTrue(texts(users), texts(users).contains("王工") && texts(users).contains("演示用户"));
        assertFalse(texts(users), texts(users).contains("李工"));
    }

    @Test
    public void newCertificateWithoutANameIsRefused() {
        loginAsCredentialManager();
        TrainingCredentialAddOrEditActivity form = launch(TrainingCredentialAddOrEditActivity.class, null);
        // An empty form is refused first for the certificate name, and the refusal is shown as a
        // toast.
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请选择证书名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCompanyManagerPicksACertificatesCertificateManager() {
        server().save("TrainCertUser", certificate(4733, "高处作业证", "G-4733"));
        // mgrcompany is a company manager with userKind 16, set up on the server.
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "mgrcompany", "mgrcompany123");
        AppLauncher.tapMenu(AppLauncher.openNext(), "Credential");
        Activity center = AppLauncher.openNext();
        // The row's edit button is clicked directly, without tap().
        Rows.row(center, "高处作业证").findViewById(R.id.ib_edit).performClick();
        Activity form = AppLauncher.openNext();
        form.findViewById(R.id.le_credentialmanager).performClick();
        Activity managers = AppLauncher.openNext();
        // userKind 16: his company's certificate managers and company managers, no one else
        String shown = texts(managers);
        assertTrue(shown, shown.contains("公司管理员"));
        assertFalse(shown, shown.contains("演示用户") || shown.contains("普通员工") || shown.contains("上级主管"));
        // Picking the user shown as 证书管理员 and submitting stores that user's account, certmgr, as
        // CertManagerUserName.
        tap(managers, "证书管理员");
        form.findViewById(R.id.btn_submit).performClick();
        settle();

        assertEquals("certmgr", record("TrainCertUser", 4733).get("CertManagerUserName").getAsString());
        // Reopening the row's detail shows the manager by display name.
        Rows.clickRow(center, "高处作业证");
        assertEquals("证书管理员", ((LabelEdit) AppLauncher.openNext().findViewById(R.id.le_manager)).getDisplayValue());
    }

    /** A company's certificates are its own: checker (C0002) finds none of C0001's in 证书中心's tabs, demo still does. */
    @Test
    public void theCertificateCenterHoldsTheUsersOwnCompanysCertificates() {
        // Both accounts run in one test. Only demo belongs to the company that owns the seeded
        // 低压电工作业证.
        for (String[] account : new String[][]{{"checker", "checker123"}, {"demo", "demo123"}}) {
            login(account[0], account[1]);
            Activity main = launch(MainActivity.class, null);
            // Drains every intent MainActivity started on launch, so the openNext after tapMenu
            // returns the certificate center.
            while (nextStarted() != null) {
                // only what the icon starts counts
            }
            assertTrue(AppLauncher.tapMenu(main, "Credential"));
            FragmentActivity center = (FragmentActivity) AppLauncher.openNext();
            // Rows.tab selects a tab of the center by its "type" argument. Both tabs are checked
            // for each account.
            for (String tab : new String[]{"MyManagerUserCert", "MyDeptUserCert"}) {
                String shown = texts(Rows.tab(center, "type", tab));
                // The expected value is whether the account is demo: demo sees the certificate in
                // both tabs, checker in neither.
                assertEquals(shown, account[0].equals("demo"), shown.contains("低压电工作业证"));
            }
        }
    }

    /**
     * 证书名称 offers the catalogue's 系统证书 to every company and a 公司证书 to its own: checker (C0002,
     * no certificate yet) makes his first from a 系统证书, listed in his 证书中心; demo's chooser also
     * offers his company's.
     */
    @Test
    public void aCompanyWithoutCertificatesMakesItsFirstFromTheSystemCertificates() {
        for (String account : new String[]{"demo", "checker"}) {
            // The password is the account name followed by "123", e.g. demo123.
            login(account, account + "123");
            Activity main = launch(MainActivity.class, null);
            while (nextStarted() != null) {
                // only what the icon starts counts
            }
            assertTrue(AppLauncher.tapMenu(main, "Credential"));
            Activity center = AppLauncher.openNext();
            tap(center, "创建证书");
            Activity form = AppLauncher.openNext();
            form.findViewById(R.id.le_credentialname).performClick();
            Activity kinds = AppLauncher.openNext();
            String shown = texts(kinds);
            assertTrue(shown, shown.contains("高处作业证") && shown.contains("系统证书"));
            View root = kinds.getWindow().getDecorView();
            // seek scrolls the chooser while searching. The company certificate 厂内叉车驾驶上岗证 is
            // expected only for demo.
            assertEquals(account.equals("demo"), seek(root, () -> Rows.find(root, "厂内叉车驾驶上岗证")) != null);
            if (account.equals("demo")) {
                assertTrue(texts(Rows.row(kinds, "厂内叉车驾驶上岗证")).contains("公司证书"));
                // demo's run ends after checking the chooser, so only checker goes on to create a
                // certificate.
                continue;
            }
            tap(kinds, "高处作业证");
            // Choosing a system certificate fills the certificate type, here 特种作业.
            assertEquals("特种作业", ((LabelEdit) form.findViewById(R.id.le_credentialtype)).getDisplayValue());
            ((TextEdit) form.findViewById(R.id.te_credentialno)).setValue("G-0002");
            form.findViewById(R.id.le_user).performClick();
            tap(AppLauncher.openNext(), "上级主管");
            // The month is zero-based, so 0 with day 5 is 5 January 2026.
            EquipmentTest.pickDate(form.findViewById(R.id.de_issuedate), 2026, 0, 5);
            form.findViewById(R.id.btn_submit).performClick();
            settle();
            assertTrue(form.isFinishing());
            shown = texts(center);
            // The center, still open behind the form, now lists the new certificate with its user
            // and department.
            assertTrue(shown, shown.contains("高处作业证") && shown.contains("上级主管 安全科"));
        }
    }

    /** Whether the tab lists a row of the certificate, the list scrolled to it. */
    private static boolean lists(View tab, String name) {
        return seek(tab, () -> Rows.find(tab, name)) != null;
    }

    /** 筛选 with the option of the pop-up tapped (重置 for none): answers the options it offered. */
    private static String filtered(Activity center, String option) {
        // Opens the 筛选 pop-up and reads its text before tapping anything, so the return value is
        // the set of options offered, not the filtered list.
        center.findViewById(R.id.layout_search).performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String offered = texts(search);
        // 重置 clears the filter with the reset button. Any other option is tapped and applied with
        // the search button.
        if (option.equals("重置")) {
            search.findViewById(R.id.btn_reset).performClick();
        } else {
            tap(Rows.find(search, option));
            search.findViewById(R.id.btn_search).performClick();
        }
        settle();
        return offered;
    }

    /** 证书状态 keeps the certificates by their next review: 已过期 overdue, 三个月过期 due within 90 days, 正常 later. */
    @Test
    public void theStateFilterKeepsTheCertificatesOverdueDueWithinThreeMonthsAndLater() {
        // Each entry gives an ID, a name and a number of days from today to the next review: −30,
        // 30 and 365 days.
        String[][] due = {{"4741", "过期焊工证", "-30"}, {"4742", "将到期焊工证", "30"}, {"4743", "有效焊工证", "365"}};
        for (String[] c : due) {
            JsonObject certificate = certificate(Integer.parseInt(c[0]), c[1], "H-" + c[0]);
            certificate.remove("ExpireDays");
            // LocalDate prints as ISO yyyy-MM-dd, so 30 days after 2025-01-10 would be stored as
            // "2025-02-09 00:00:00".
            certificate.addProperty("NextReviewDate", LocalDate.now().plusDays(Integer.parseInt(c[2])) + " 00:00:00");
            server().save("TrainCertUser", certificate);
        }
        try {
            FragmentActivity center = (FragmentActivity) AppLauncher.openMenu("Credential");
            String[] states = {"已过期", "三个月过期", "正常"};
            for (int i = 0; i < states.length; i++) {
                filtered(center, states[i]);
                View listed = Rows.tab(center, "type", "MyManagerUserCert");
                for (int j = 0; j < due.length; j++) {
                    // The check expects a diagonal: state i lists only certificate i. For example,
                    // 三个月过期 (i = 1) lists 将到期焊工证 but neither 过期焊工证 nor 有效焊工证.
                    assertEquals(states[i] + " " + due[j][1], i == j, lists(listed, due[j][1]));
                }
            }
        } finally {
            for (String[] c : due) {
                server().delete("TrainCertUser", c[0]);
            }
        }
    }

    /**
     * 证书类别 offers the catalogue's types and keeps that type's certificates; 所有部门's 生产部 keeps
     * worker's 低压电工作业证, not demo's (安全管理部) 安全生产管理人员证, stored as the form saves it.
     */
    @Test
    public void theCategoryAndTheDepartmentKeepTheirCertificates() {
        // Built by hand with no CertName or CertTypeName, only CertCode C347, yet the list is
        // expected to show it as 安全生产管理人员证.
        JsonObject certificate = new JsonObject();
        certificate.addProperty("ID", 4744);
        certificate.addProperty("UCCode", "UC-4744");
        certificate.addProperty("CertCode", "C347");
        certificate.addProperty("UserCertCode", "A-4744");
        certificate.addProperty("UserName", "demo");
        certificate.addProperty("IsNeedReview", true);
        certificate.addProperty("NextReviewDate", "2029-03-01 00:00:00");
        certificate.addProperty("CertManagerUserName", "demo");
        server().save("TrainCertUser", certificate);
        try {
            FragmentActivity center = (FragmentActivity) AppLauncher.openMenu("Credential");
            View listed = Rows.tab(center, "type", "MyManagerUserCert");
            // 安全管理 is chosen as the category. The returned pop-up text must also offer the other
            // types.
            String offered = filtered(center, "安全管理");
            assertTrue(offered, offered.contains("证书类别") && offered.contains("特种作业") && offered.contains("内部上岗"));
            assertTrue(lists(listed, "安全生产管理人员证") && !lists(listed, "低压电工作业证"));
            filtered(center, "特种作业");
            assertTrue(lists(listed, "低压电工作业证") && !lists(listed, "安全生产管理人员证"));

            // The category filter is reset before the department tree is used, so only the
            // department limits the list.
            filtered(center, "重置");
            tap(Rows.find(listed, "所有部门"));
            Rows.pick(center, "生产部");
            Rows.pick(center, "确定");
            settle();
            assertTrue(lists(listed, "低压电工作业证") && !lists(listed, "安全生产管理人员证"));
        } finally {
            server().delete("TrainCertUser", "4744");
        }
    }
}
