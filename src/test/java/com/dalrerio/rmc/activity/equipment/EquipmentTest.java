/*
 * Robolectric tests for the equipment screens. Records are saved through server() first, then the
 * screens are opened: either directly with launch() and extras, or through the Equipment menu,
 * where openNext() returns each screen a tap started. Checks read the visible texts, toasts, the
 * started intents and the stored records afterwards. pickDate is shared by several tests to fill
 * date fields through their picker dialogs. Counting records before an action lets a test prove
 * that adding a check or a file leaves the equipment records untouched.
 */
package com.dalrerio.rmc.activity.equipment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseTest;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.CommonMessageHelper;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentDetailActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentEditActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentManagerActivity;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.entity.EquipmentDetailBean;
import com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity.CommonMessageBean;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设备设施 (menu Equipment): the managed-equipment tab lists the stored equipment, a row opens its
 * detail, the tabs list the equipment the user manages and his department uses, a tapped
 * equipment warning notice opens its equipment, the edit form saves what was typed, a new one
 * from the menu offers its types, and an equipment's inspection records (with its name and
 * number) and its safety files' review records are records of their own, listed under it; the
 * manager chooser turned with its directory open still filters by department.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest {

    /**
     * Builds a boiler record whose Code and EquipmentCode are both "EQ-" plus the id. For example,
     * boiler(7101) gives EQ-7101, which a row click must pass on. The boiler is managed by demo
     * and used by department D01 (动力车间), and tests override fields before saving.
     */
    private static JsonObject boiler(int id) {
        JsonObject bean = new JsonObject();
        bean.addProperty("ID", id);
        bean.addProperty("Code", "EQ-" + id);
        bean.addProperty("EquipmentCode", "EQ-" + id);
        bean.addProperty("EquipmentName", "1号锅炉");
        bean.addProperty("EquipmentNo", "GL-001");
        bean.addProperty("EquipmentType", "T1");
        bean.addProperty("EquipmentTypeName", "锅炉");
        bean.addProperty("OrgName", "动力车间");
        bean.addProperty("OperateOrgCode", "D01");
        bean.addProperty("OperateOrgName", "动力车间");
        bean.addProperty("EquManagerUserName", "demo");
        bean.addProperty("EquManagerChnName", "李明");
        return bean;
    }

    @Test
    public void managedEquipmentListsAndARowOpensItsDetail() {
        login();
        // Saved after login() and before the list is launched, so the list's first load already
        // includes it.
        server().save("EquEquipment", boiler(7101));

        EquipmentManagerActivity manager = launch(EquipmentManagerActivity.class, null);
        String shown = texts(manager);
        assertTrue(shown, shown.contains("我管理的设备"));
        assertTrue(shown, shown.contains("1号锅炉"));
        // The row shows EquipmentNo behind the 编号： label.
        assertTrue(shown, shown.contains("编号：GL-001"));

        // Drops the launch intent, so the next nextStarted() returns the one the row click starts.
        nextStarted();
        Rows.clickRow(manager, "1号锅炉");
        Intent open = nextStarted();
        assertEquals(EquipmentDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen is opened by EquipmentCode, not by the numeric ID.
        assertEquals("EQ-7101", open.getStringExtra("equipmentCode"));

        // The detail screen is launched with the very extras the row click produced, so it is
        // looked up by the same code.
        EquipmentDetailActivity detail = launch(EquipmentDetailActivity.class, open.getExtras());
        shown = texts(detail);
        assertTrue(shown, shown.contains("1号锅炉"));
        assertTrue(shown, shown.contains("使用部门：动力车间"));
        assertTrue(shown, shown.contains("GL-001"));
    }

    @Test
    public void theTabsListTheEquipmentTheUserManagesAndHisDepartmentUses() {
        // mine keeps demo as its manager but moves to department D02.
        JsonObject mine = boiler(7111);
        mine.addProperty("EquipmentName", "11号锅炉");
        mine.addProperty("OperateOrgCode", "D02");
        server().save("EquEquipment", mine);
        // used keeps department D01 but gets worker as its manager. The two records thus split the
        // tabs: one belongs on 我管理的设备, the other on 我部门使用的设备.
        JsonObject used = boiler(7112);
        used.addProperty("EquipmentName", "12号锅炉");
        used.addProperty("EquManagerUserName", "worker");
        server().save("EquEquipment", used);

        EquipmentManagerActivity manager = (EquipmentManagerActivity) AppLauncher.openMenu("Equipment");
        String managed = texts(Rows.tab(manager, "type", "MyList"));
        assertTrue(managed, managed.contains("11号锅炉") && !managed.contains("12号锅炉"));
        // The seeded 空气压缩机 row must also show its number and its department's name.
        String seeded = texts(Rows.row(Rows.tab(manager, "type", "MyList"), "空气压缩机"));
        assertTrue(seeded, seeded.contains("编号：KY-001") && seeded.contains("使用部门：生产部"));
        AppTestSupport.tap(manager, "我部门使用的设备");
        // The department tab is read only after tapping its label, which shows it.
        String usedByDept = texts(Rows.tab(manager, "type", "DeptUsedList"));
        assertTrue(usedByDept, usedByDept.contains("12号锅炉") && !usedByDept.contains("11号锅炉"));
    }

    @Test
    public void aTappedWarningNoticeOpensItsEquipment() {
        login();
        JsonObject boiler = boiler(7103);
        boiler.addProperty("EquipmentName", "3号锅炉");
        server().save("EquEquipment", boiler);
        // As JPushReceiver hands on a tapped notice.
        CommonMessageBean notice = new Gson().fromJson("{\"TemplateCode\":\"EquWarning\",\"RecordID\":7103}", CommonMessageBean.class);
        // The notice's template code and RecordID, equal to the boiler's ID, decide which screen
        // opens and for which record.
        CommonMessageHelper.openRecord(RuntimeEnvironment.getApplication(), notice);

        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("3号锅炉"));
    }

    @Test
    public void editFormSavesWhatWasTyped() {
        login();
        // The stored record is turned into the bean that the edit form receives as its data extra.
        JsonObject stored = server().save("EquEquipment", boiler(7102));
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", new Gson().fromJson(stored, EquipmentDetailBean.class));
        EquipmentEditActivity edit = launch(EquipmentEditActivity.class, bundle);
        assertTrue(texts(edit), texts(edit).contains("编辑设备信息"));

        // Only the name is changed, so the checks below show that the untouched fields are sent
        // back unchanged.
        Rows.type(edit, R.id.te_equipmentName, "2号锅炉");
        edit.findViewById(R.id.btn_save).performClick();
        settle();

        // Finds record 7102 by ID; if it were missing, saved would stay null and the asserts below
        // would throw.
        JsonObject saved = null;
        for (JsonObject record : server().records("EquEquipment")) {
            if (record.get("ID").getAsInt() == 7102) {
                saved = record;
            }
        }
        assertEquals("2号锅炉", saved.get("EquipmentName").getAsString());
        assertEquals("GL-001", saved.get("EquipmentNo").getAsString());
        assertEquals("D01", saved.get("OperateOrgCode").getAsString());
        // A successful save closes the form.
        assertTrue(edit.isFinishing());
    }

    /** Picks a date in a DateEdit through its date dialog. */
    public static void pickDate(View dateEdit, int year, int month, int day) {
        // Tapping the field's value opens its date dialog, and settle() lets it show before it is
        // read.
        dateEdit.findViewById(R.id.widget_value).performClick();
        settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so pickDate(view, 2024, 4, 1) sets 2024-05-01.
        picker.updateDate(year, month, day);
        // Confirming with the positive button writes the date into the field; the later settle()
        // lets that show.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void inspectionRecordsAndSafetyFileChecksAreListedUnderTheirEquipment() {
        server();
        JsonObject vessel = boiler(7103);
        vessel.addProperty("EquipmentName", "3号压力容器");
        // The equipment and its part are both marked as needing checks.
        vessel.addProperty("NeedCheck", true);
        server().save("EquEquipment", vessel);
        JsonObject file = new JsonObject();
        file.addProperty("ID", 7104);
        file.addProperty("EquipmentCode", "EQ-7103");
        file.addProperty("PartsName", "安全阀");
        file.addProperty("NeedCheck", true);
        server().save("EquSafeFile", file);
        JsonObject fileCheck = new JsonObject();
        fileCheck.addProperty("EquSafeFileID", 7104);
        // An existing review record of the part, dated 2024-03-01; the part's review list must
        // show it and not the equipment's own check.
        fileCheck.addProperty("CheckDate", "2024-03-01 00:00:00");
        server().save("EquSafeFileCheck", fileCheck);
        // The count taken here shows, at the end, that adding a check record does not add or
        // remove equipment records.
        int equipments = server().records("EquEquipment").size();

        // Logs in through the login screen with the shared test account, then opens the Equipment
        // menu from the main screen.
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), AppTestSupport.ACCOUNT, AppTestSupport.PASSWORD);
        Activity main = AppLauncher.openNext();
        AppLauncher.tapMenu(main, "Equipment");
        Activity manager = AppLauncher.openNext();

        Rows.row(manager, "3号压力容器").findViewById(R.id.ib_check).performClick();
        Activity checks = AppLauncher.openNext();
        // The title bar's right-hand action opens the add-record dialog.
        checks.findViewById(R.id.tv_right_text).performClick();
        settle();
        Dialog add = ShadowDialog.getLatestDialog();
        // The dialog's fields sit in layout_container in order, and the first field's date is the
        // one the list shows as 最近检验日期.
        ViewGroup fields = add.findViewById(R.id.layout_container);
        // Month 4 is May, so the list must show 2024-05-01.
        pickDate(fields.getChildAt(0), 2024, 4, 1);
        pickDate(fields.getChildAt(1), 2025, 4, 1);
        add.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertTrue(texts(checks), texts(checks).contains("最近检验日期：2024-05-01"));
        // The check list also names the equipment and shows its number.
        assertTrue(texts(checks), texts(checks).contains("设备名称：3号压力容器") && texts(checks).contains("编号：GL-001"));
        assertEquals(equipments, server().records("EquEquipment").size());
        // The new inspection record is stored on its own, carrying the equipment's code.
        assertEquals("EQ-7103", server().records("EquCheck").get(0).get("EquipmentCode").getAsString());

        Rows.row(manager, "3号压力容器").findViewById(R.id.ib_attachment).performClick();
        Activity files = AppLauncher.openNext();
        assertTrue(texts(files), texts(files).contains("安全阀"));
        // The part row's verify button opens that part's review records, which are kept apart from
        // the equipment's checks.
        Rows.row(files, "安全阀").findViewById(R.id.ib_verify).performClick();
        Activity fileChecks = AppLauncher.openNext();
        String shown = texts(fileChecks);
        assertTrue(shown, shown.contains("最近检验日期：2024-03-01"));
        // The equipment check dated 2024-05-01 must not leak into the part's review list.
        assertFalse(shown, shown.contains("2024-05-01"));

        // 新增记录: a review record of the safety part, stored with the part's ID and listed under it.
        fileChecks.findViewById(R.id.tv_right_text).performClick();
        settle();
        add = ShadowDialog.getLatestDialog();
        fields = add.findViewById(R.id.layout_container);
        // Month 5 is June, so the new review appears as 2024-06-01.
        pickDate(fields.getChildAt(0), 2024, 5, 1);
        pickDate(fields.getChildAt(1), 2025, 5, 1);
        add.findViewById(R.id.btn_confirm).performClick();
        settle();
        // The stored review carries the part's ID, 7104, rather than an equipment code.
        assertEquals(7104, server().records("EquSafeFileCheck").get(0).get("EquSafeFileID").getAsInt());
        shown = texts(fileChecks);
        // The list shows the new review with the part's name.
        assertTrue(shown, shown.contains("最近检验日期：2024-06-01") && shown.contains("附件名称：安全阀"));
    }

    /**
     * The new equipment's row and detail show the names of its picked type, status and department
     * and the days from its picked next check day to today, which the server works out.
     */
    @Test
    public void aNewEquipmentFromTheMenuOffersItsTypesAndIsSavedAndListed() {
        // Starts from the menu with no record of its own, so the first save is the form's only
        // input.
        EquipmentManagerActivity manager = (EquipmentManagerActivity) AppLauncher.openMenu("Equipment");
        AppTestSupport.tap(manager, "新增设备设施");
        EquipmentEditActivity form = (EquipmentEditActivity) AppLauncher.openNext();
        Rows.type(form, R.id.te_equipmentName, "3号空压机");
        Rows.type(form, R.id.te_equipmentNo, "KY-003");
        form.findViewById(R.id.btn_save).performClick();
        // Saving without a type is refused with a toast.
        assertEquals("请选择设备类型", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.le_equipmentType).performClick();
        // Picks the type by its shown name; the stored code for 压力容器 is T2.
        Rows.pick(form, "压力容器");
        form.findViewById(R.id.le_equStatus).performClick();
        Rows.pick(form, "停用");
        form.findViewById(R.id.le_operate_org_name).performClick();
        // The department chooser is a screen of its own; the picked 安全管理部 is stored as D01.
        AppTestSupport.tap(AppLauncher.openNext(), "安全管理部");
        settle();
        // Ticks the need-check box, then picks 2024-05-01 as the next check day (month 4 is May).
        form.findViewById(R.id.ce_need_check).findViewById(R.id.widget_check).performClick();
        pickDate(form.findViewById(R.id.de_next_checkday), 2024, 4, 1);
        form.findViewById(R.id.btn_save).performClick();
        settle();

        // The test expects the new record at index 0 of the stored list.
        JsonObject saved = server().records("EquEquipment").get(0);
        assertEquals("3号空压机", saved.get("EquipmentName").getAsString());
        assertEquals("T2", saved.get("EquipmentType").getAsString());
        assertEquals("D01", saved.get("OperateOrgCode").getAsString());
        // The form finishes on save, and the next settle() lets the list reload before its row is
        // read.
        assertTrue(form.isFinishing());
        settle();
        String row = texts(Rows.row(manager, "3号空压机"));
        assertTrue(row, row.contains("类型：压力容器"));
        assertTrue(row, row.contains("使用部门：安全管理部"));
        // Worked out from today, as the server does. For example, on 2024-05-11 this gives 10, so
        // the row must read 已超期10天.
        long overdue = ChronoUnit.DAYS.between(LocalDate.of(2024, 5, 1), LocalDate.now());
        assertTrue(row, row.contains("下次检验日期：2024-05-01"));
        assertTrue(row, row.contains("已超期" + overdue + "天"));

        Rows.clickRow(manager, "3号空压机");
        String detail = texts(AppLauncher.openNext());
        assertTrue(detail, detail.contains("压力容器"));
        assertTrue(detail, detail.contains("停用"));
        assertTrue(detail, detail.contains("使用部门：安全管理部"));
    }

    /** The manager chooser turned while 部门岗位目录 is open comes back with it; cancelled, 筛选 still narrows the users to a department. */
    @Test
    public void theManagerChooserTurnedWithItsDirectoryOpenStillFiltersByDepartment() {
        // A user in department D02 (生产部), who must drop out once the filter picks 安全管理部.
        JsonObject keeper = new JsonObject();
        keeper.addProperty("AccountCode", "equkeeper");
        keeper.addProperty("UserName", "equkeeper");
        keeper.addProperty("ChnName", "设备主管");
        keeper.addProperty("UserKind", 32);
        keeper.addProperty("CompanyCode", "C0001");
        keeper.addProperty("OrgName", "生产部");
        keeper.addProperty("OrgCode", "D02");
        keeper.addProperty("OrgNo", "02");
        server().save("UserUser", keeper);
        EquipmentManagerActivity manager = (EquipmentManagerActivity) AppLauncher.openMenu("Equipment");
        AppTestSupport.tap(manager, "新增设备设施");
        // The manager field starts the user chooser; the test builds that activity itself so it
        // can be recreated.
        AppLauncher.openNext().findViewById(R.id.le_name).performClick();
        // Built from the started intent under an ActivityController, so recreate() can stand in
        // for a screen turn.
        ActivityController<UserChooseListActivity> turned =
                Robolectric.buildActivity(UserChooseListActivity.class, nextStarted()).setup();
        settle();
        assertTrue(texts(turned.get()), texts(turned.get()).contains("设备主管"));
        // Opens the department directory via 筛选, and the screen is then recreated with the
        // directory still open.
        AppTestSupport.tap(turned.get(), "筛选");
        turned.recreate();
        settle();

        FragmentActivity users = turned.get();
        // Cancels the directory that came back after the recreate; 筛选 must still work afterwards.
        Rows.pick(users, "取消");
        AppTestSupport.tap(users, "筛选");
        // Filtering by 安全管理部 keeps the seed's 公司管理员 and drops the D02 keeper.
        Rows.pick(users, "安全管理部");
        Rows.pick(users, "确定");
        settle();
        String shown = texts(users);
        assertTrue(shown, shown.contains("公司管理员"));
        assertFalse(shown, shown.contains("设备主管"));
    }

    @Test
    public void aSafetyPartsFileSavedWithATypeIsListedUnderThatPart() {
        JsonObject tank = boiler(4131);
        tank.addProperty("EquipmentName", "4号储气罐");
        server().save("EquEquipment", tank);
        JsonObject part = new JsonObject();
        part.addProperty("ID", 4132);
        part.addProperty("EquipmentCode", "EQ-4131");
        part.addProperty("PartsName", "压力表");
        server().save("EquSafeFile", part);
        // The count taken here shows, at the end, that adding a part's file leaves the equipment
        // records as they were.
        int equipments = server().records("EquEquipment").size();

        Activity manager = AppLauncher.openMenu("Equipment");
        Rows.row(manager, "4号储气罐").findViewById(R.id.ib_attachment).performClick();
        Activity parts = AppLauncher.openNext();
        Rows.row(parts, "压力表").findViewById(R.id.ib_viewfiles).performClick();
        Activity files = AppLauncher.openNext();
        AppTestSupport.tap(files, "添加附件");
        FragmentActivity add = (FragmentActivity) AppLauncher.openNext();
        // The cover opens the attachment library, where choosing 任命书扫描件 fills the add form.
        add.findViewById(R.id.giv_att_cover).performClick();
        Activity library = AppLauncher.openNext();
        Rows.row(library, "任命书扫描件").findViewById(R.id.ib_choose).performClick();
        settle();
        add.findViewById(R.id.le_choosetype).performClick();
        // The picked type must be stored with the file and shown on its row.
        Rows.pick(add, "检验报告");
        AppTestSupport.tap(add, "提交");
        settle();

        // The file list that the part's button opened shows the new file with its type.
        String row = texts(Rows.row(files, "任命书扫描件"));
        assertTrue(row, row.contains("附件类型：检验报告"));
        assertEquals(equipments, server().records("EquEquipment").size());
    }

    @Test
    public void anEquipmentsPlanCheckListsItsOwnTemplates() {
        JsonObject boiler = boiler(4141);
        boiler.addProperty("EquipmentName", "5号锅炉");
        server().save("EquEquipment", boiler);
        // Two templates are stored, but only T-4142 is linked to the boiler below.
        for (String[] t : new String[][]{{"4142", "锅炉日检表"}, {"4143", "叉车点检表"}}) {
            JsonObject template = new JsonObject();
            template.addProperty("ID", Integer.parseInt(t[0]));
            template.addProperty("TCode", "T-" + t[0]);
            template.addProperty("Title", t[1]);
            server().save("DangerTemplate", template);
        }
        JsonObject own = new JsonObject();
        own.addProperty("EquipmentCode", "EQ-4141");
        // TCodes lists the template codes linked to the boiler's EquipmentCode, so the plan list
        // must hold 锅炉日检表 only.
        own.addProperty("TCodes", "T-4142");
        server().save("EquDangerTemp", own);

        Activity manager = AppLauncher.openMenu("Equipment");
        Rows.clickRow(manager, "5号锅炉");
        Activity detail = AppLauncher.openNext();
        AppTestSupport.tap(detail, "计划检查");
        Activity templates = AppLauncher.openNext();
        String shown = texts(templates);
        assertTrue(shown, shown.contains("锅炉日检表") && !shown.contains("叉车点检表"));

        // 添加 → a template ticked in 选择检查表 → 完成: the equipment gains it.
        AppTestSupport.tap(templates, "添加");
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        // Ticks a template on the chooser's UserList tab, and 完成 adds it to the boiler.
        DangerTemplateChooseTest.tick(chooser, "UserList", "演示用户的巡检表");
        AppTestSupport.tap(chooser, "完成");
        // After 完成 the list holds both the linked template and the one just added.
        assertTrue(texts(templates), texts(templates).contains("锅炉日检表") && texts(templates).contains("演示用户的巡检表"));
    }

    /** 筛选's 设备类型 offers the three types, and a type picked keeps its equipment: the seeded 空气压缩机 is a 压力容器. */
    @Test
    public void theTypeFilterOffersTheEquipmentTypesAndKeepsThatTypesEquipment() {
        EquipmentManagerActivity manager = (EquipmentManagerActivity) AppLauncher.openMenu("Equipment");
        // Each pair is a type to filter by and whether the seeded 空气压缩机 must stay in the list.
        for (String[] type : new String[][]{{"压力容器", "true"}, {"锅炉", "false"}}) {
            manager.findViewById(R.id.layout_search).performClick();
            // The filter opens as a popup window, read here through the application's latest
            // popup.
            View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            String offered = texts(search);
            assertTrue(offered, offered.contains("设备类型") && offered.contains("锅炉") && offered.contains("压力容器") && offered.contains("起重机械"));
            // Picks the type's option in the popup, and the search button applies it.
            AppTestSupport.tap(Rows.find(search, type[0]));
            search.findViewById(R.id.btn_search).performClick();
            settle();
            View managed = Rows.tab(manager, "type", "MyList");
            // The row must be found under 压力容器 and missing under 锅炉; the message names the type
            // and the tab's text.
            assertEquals(type[0] + ": " + texts(managed), Boolean.parseBoolean(type[1]),
                    AppTestSupport.seek(managed, () -> Rows.find(managed, "空气压缩机")) != null);
        }
    }
}
