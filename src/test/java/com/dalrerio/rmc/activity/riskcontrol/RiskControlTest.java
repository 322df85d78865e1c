/*
 * Covers the risk screens in two ways: some tests log in, launch an activity directly and check
 * the intent it starts through nextStarted(); others go through AppLauncher.openMenu and openNext
 * over data the server already holds, such as departments 安全管理部 (D01) and 生产部 (D02), post 安全员
 * (P0101), team 安全巡检班 (T0102) and the cards GZK45304 and GZK45305. task, template and activity
 * shape the records a test saves; line, listsPoint, names and stored find things on screen or on
 * the server. Several tests delete what they saved in finally blocks, and several asserts read
 * records by index 0 or by content, so results depend on which records are stored when a test
 * runs.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseTest;
import com.dalrerio.rmc.activity.danger.DangerTemplateItemsTest;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckAreaCheckRecordTaskListActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.pickPhoto;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 风险分级管控 (menu Risk) and 风险地图 (menu MapEvent): the home entries open their screens, the
 * operation rules list opens a rule's detail by its code, a risk map opens with its points marked,
 * the company's risk positions are listed, a new one is listed in its department's area and shows
 * its number, a new position's check is counted and opens its records, its plan tasks are split
 * by state, and a new risk point offers its types, is saved, listed and opens its information,
 * whose row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskControlTest {

    /**
     * Drains any pending intent, taps the home entry by its label and answers the intent that tap
     * started.
     */
    private static Intent open(RiskMainTabActivity home, String entry) {
        nextStarted();
        AppTestSupport.tap(home, entry);
        return nextStarted();
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        login();
        RiskMainTabActivity home = launch(RiskMainTabActivity.class, null);
        assertTrue(texts(home), texts(home).contains("风险分级管控"));

        assertEquals(RiskPointListActivity.class.getName(), open(home, "风险点辨识").getComponent().getClassName());
        assertEquals(RiskOpRegulationListActivity.class.getName(), open(home, "安全作业规程").getComponent().getClassName());
        assertEquals(RiskNotifyCardListActivity.class.getName(), open(home, "风险告知卡").getComponent().getClassName());
        assertEquals(RiskMapListActivity.class.getName(), open(home, "风险地图").getComponent().getClassName());
        Intent check = open(home, "部门级检查");
        assertEquals(RiskTemplateActivity.class.getName(), check.getComponent().getClassName());
        // 部门级检查 differs from the other entries: it opens the template screen and tells it what to
        // list through the type extra RiskDeptList.
        assertEquals("RiskDeptList", check.getStringExtra("type"));
    }

    /** Whether the list shows the point's row ("N、风险点：name"), scrolled to. */
    private static boolean listsPoint(Activity list, String name) {
        View root = list.getWindow().getDecorView();
        return AppTestSupport.seek(root, () -> Arrays.stream(texts(list).split("\n"))
                .anyMatch(l -> l.endsWith("、风险点：" + name)) ? root : null) != null;
    }

    @Test
    public void theRiskPointTypeFilterOffersTheTypesAndKeepsThePointsOfTheTypePicked() {
        JsonObject point = new JsonObject();
        point.addProperty("ID", 4131);
        point.addProperty("RPCode", "RP-4131");
        point.addProperty("RiskPointName", "空压机房");
        // RPType "2" is the type shown as 设备设施, as the saved point in
        // aNewRiskPointOffersItsTypesAndIsSavedAndListed also shows.
        point.addProperty("RPType", "2");
        server().save("RiskPoint", point);
        // ID 4131 and RP-4131 are used again in anEditedRiskPointKeepsItsTeamAndPost, so the point
        // is deleted whatever the outcome.
        try {
            RiskMainTabActivity home = (RiskMainTabActivity) AppLauncher.openMenu("Risk");
            AppTestSupport.tap(home, "风险点辨识");
            Activity list = AppLauncher.openNext();
            // 风险点类型: 设备设施 keeps the stored point of that type, 作业活动 the seeded 喷漆作业
            for (String[] type : new String[][]{{"设备设施", "空压机房", "喷漆作业"}, {"作业活动", "喷漆作业", "空压机房"}}) {
                list.findViewById(R.id.layout_search).performClick();
                View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                // The popup must offer the 风险点类型 filter with both types before one is picked.
                assertTrue(texts(search), texts(search).contains("风险点类型\n") && texts(search).contains("作业活动") && texts(search).contains("设备设施"));
                AppTestSupport.tap(Rows.find(search, type[0]));
                search.findViewById(R.id.btn_search).performClick();
                settle();
                assertTrue(type[0] + ": " + texts(list), listsPoint(list, type[1]));
                assertFalse(type[0] + ": " + texts(list), listsPoint(list, type[2]));
            }
        } finally {
            server().delete("RiskPoint", "4131");
        }
    }

    @Test
    public void operationRuleListOpensTheRuleByItsCode() {
        login();
        JsonObject rule = new JsonObject();
        rule.addProperty("ID", 6301);
        rule.addProperty("Code", "OP-01");
        rule.addProperty("OperationCode", "OP-01");
        rule.addProperty("OperationName", "有限空间作业");
        rule.addProperty("Scope", "储罐清洗");
        rule.addProperty("EditChnName", "赵工");
        server().save("RiskOpRegulation", rule);

        RiskOpRegulationListActivity list = launch(RiskOpRegulationListActivity.class, null);
        // The list numbers rows as 'N、'; '1、' means this rule is the first row.
        assertTrue(texts(list), texts(list).contains("1、有限空间作业"));

        nextStarted();
        Rows.clickRow(list, "1、有限空间作业");
        Intent open = nextStarted();
        assertEquals(RiskOpRegulationDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail is opened by the rule's code OP-01, not by its ID 6301.
        assertEquals("OP-01", open.getStringExtra("code"));

        RiskOpRegulationDetailActivity detail = launch(RiskOpRegulationDetailActivity.class, open.getExtras());
        String shown = texts(detail);
        assertTrue(shown, shown.contains("安全作业规程详情"));
        assertTrue(shown, shown.contains("有限空间作业"));
        assertTrue(shown, shown.contains("储罐清洗"));
    }

    @Test
    public void riskMapOpensWithItsPointsMarked() {
        login();
        JsonObject map = new JsonObject();
        map.addProperty("ID", 6401);
        map.addProperty("MapName", "厂区风险分布图");
        // RiskCnt and MapContent both give two points here, so 2个风险点 holds whichever of them the
        // list reads.
        map.addProperty("RiskCnt", 2);
        map.addProperty("CreateChnName", "赵工");
        // MapContent is a JSON string of named points; the review screen must show both names.
        map.addProperty("MapContent", "[{\"Name\":\"锅炉房\",\"X\":0.2,\"Y\":0.3},{\"Name\":\"罐区\",\"X\":0.6,\"Y\":0.5}]");
        server().save("RiskMap", map);

        RiskMapListActivity list = launch(RiskMapListActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("厂区风险分布图"));
        assertTrue(shown, shown.contains("2个风险点"));

        nextStarted();
        Rows.clickRow(list, "厂区风险分布图");
        Intent open = nextStarted();
        assertEquals(RiskMapReviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6401, open.getIntExtra("id", 0));

        RiskMapReviewActivity review = launch(RiskMapReviewActivity.class, open.getExtras());
        shown = texts(review);
        assertTrue(shown, shown.contains("锅炉房"));
        assertTrue(shown, shown.contains("罐区"));

        // A tap on the map (no pinch) shows the hidden title bar with its return and rotate buttons.
        View bar = review.findViewById(R.id.tb_title2);
        assertEquals(View.GONE, bar.getVisibility());
        View picture = review.findViewById(R.id.smlv_map);
        // DOWN and UP at the same spot 50 ms apart, with one pointer, make a tap and not a drag or
        // a pinch.
        long now = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void siteRiskUnitListShowsTheCompanysUnits() {
        login();
        JsonObject unit = new JsonObject();
        unit.addProperty("ID", 6601);
        unit.addProperty("RUCode", "RU-01");
        unit.addProperty("RiskUnitName", "二号罐区");
        unit.addProperty("CompanyCode", "C0001");
        server().save("RiskUnit", unit);

        Bundle company = new Bundle();
        // The CompanyCode extra scopes the list and is handed on to the 新增 form's intent.
        company.putString("CompanyCode", "C0001");
        RiskUnitListActivity list = launch(RiskUnitListActivity.class, company);
        String shown = texts(list);
        assertTrue(shown, shown.contains("风险位置列表"));
        assertTrue(shown, shown.contains("二号罐区"));

        nextStarted();
        AppTestSupport.tap(list, "新增");
        Intent add = nextStarted();
        assertEquals(RiskUnitEditActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("C0001", add.getStringExtra("CompanyCode"));
    }

    /** Adds a risk position of 安全管理部 through the menu's 新增 form; answers the list. */
    private static RiskUnitListActivity newPosition(String name) {
        RiskUnitListActivity list = (RiskUnitListActivity) AppLauncher.openMenu("Site_RiskUnit");
        AppTestSupport.tap(list, "新增");
        RiskUnitEditActivity form = (RiskUnitEditActivity) AppLauncher.openNext();
        Rows.type(form, R.id.RiskUnitName, name);
        form.findViewById(R.id.OrgName).performClick();
        AppTestSupport.tap(AppLauncher.openNext(), "安全管理部");
        // Each settle() lets the pending work finish: the department pick, the save, then the list
        // refresh after the form finishes, so the returned list already shows the new position.
        settle();
        form.findViewById(R.id.btn_save).performClick();
        settle();
        // The form finishes only after a save it accepts.
        assertTrue(form.isFinishing());
        settle();
        return list;
    }

    @Test
    public void aNewRiskPositionFromTheMenuIsListedInItsAreaAndShowsItsNumber() {
        RiskUnitListActivity list = newPosition("三号危废间");
        String row = texts(Rows.row(list, "三号危废间"));
        assertTrue(row, row.contains("所属区域：安全管理部"));

        Rows.clickRow(list, "三号危废间");
        String shown = texts(AppLauncher.openNext());
        // RUNo is given on save and must be exactly three digits, for example '007'; index 0 is
        // the new position only while it is the first stored RiskUnit.
        String number = server().records("RiskUnit").get(0).get("RUNo").getAsString();
        assertTrue(number, number.matches("\\d{3}"));
        // The detail heads the position with '(编号：NNN)' followed by its department.
        assertTrue(shown, shown.contains("(编号：" + number + ")安全管理部"));
    }

    /** A check task of the position, in the state given. */
    private static void task(int id, String code, String name, int status) {
        JsonObject task = new JsonObject();
        task.addProperty("ID", id);
        task.addProperty("CTCode", "CT-" + id);
        task.addProperty("CheckTaskName", name);
        task.addProperty("CheckAreaCode", code);
        task.addProperty("CheckAreaType", "RiskUnit");
        task.addProperty("Status", status);
        server().save("DangerCheckTask", task);
    }

    @Test
    public void aNewRiskPositionsCheckIsCountedAndOpensItsRecordsAndItsTasksByState() {
        RiskUnitListActivity list = newPosition("四号配电间");
        String row = texts(Rows.row(list, "四号配电间"));
        // A new position starts with no checks: year, month and day are all 0.
        assertTrue(row, row.contains("检查次数(年/月/日)：0/0/0"));
        String code = server().records("RiskUnit").get(0).get("RUCode").getAsString();
        try {
            // Its detail opens, its 计划任务 badge counting its task under way, and its 临时检查
            // (a snapshot with a photo) is a check record of it.
            task(6611, code, "四号配电间周检", 10);
            task(6612, code, "四号配电间月检", 20);
            task(6613, "RU-OTHER", "其他位置周检", 10);
            Rows.clickRow(list, "四号配电间");
            Activity detail = AppLauncher.openNext();
            assertTrue(detail instanceof RiskUnitDetailActivity);
            AppTestSupport.tap(detail, "临时检查");
            Activity snapshot = AppLauncher.openNext();
            Rows.type(snapshot, R.id.me_hiddendangerdesc, "配电柜接地线松脱");
            pickPhoto(snapshot, snapshot.findViewById(R.id.icv_attachs), "ground.jpg");
            snapshot.findViewById(R.id.btn_save).performClick();
            settle();
            // The lower part of the detail, where the check records are, is brought into view
            // before its texts are read.
            AppTestSupport.scrollDown(detail.getWindow().getDecorView());
            settle();
            String shown = texts(detail);
            assertTrue(shown, shown.contains("检查记录") && shown.contains("演示用户") && shown.contains("1/0"));
            assertTrue(shown, shown.contains("1个"));
            String badge = texts(detail.findViewById(R.id.blv_plantask));
            // The badge counts one task: the ended 20 task and the other position's task are left
            // out. The 1 may be the badge's first line or a middle one.
            assertTrue(badge, badge.startsWith("1\n") || badge.contains("\n1\n"));

            AppTestSupport.tap(detail, "查看更多");
            FragmentActivity records = (FragmentActivity) AppLauncher.openNext();
            assertTrue(records instanceof DangerCheckAreaCheckRecordTaskListActivity);
            // Rows.tab picks the fragment whose type argument is NotSubmit; the snapshot is listed
            // there and not under BeSubmited.
            String notSubmitted = texts(Rows.tab(records, "type", "NotSubmit"));
            assertTrue(notSubmitted, notSubmitted.contains("1、隐患描述：配电柜接地线松脱"));
            AppTestSupport.tap(records, "已提交");
            assertFalse(texts(Rows.tab(records, "type", "BeSubmited")).contains("配电柜接地线松脱"));

            // 计划任务: 进行中 lists its task under way, 已结束 its ended one.
            AppTestSupport.tap(detail, "计划任务");
            FragmentActivity tasks = (FragmentActivity) AppLauncher.openNext();
            String going = texts(Rows.tab(tasks, "statusType", "NotFinish"));
            assertTrue(going, going.contains("四号配电间周检") && !going.contains("四号配电间月检") && !going.contains("其他位置周检"));
            AppTestSupport.tap(tasks, "已结束");
            String ended = texts(Rows.tab(tasks, "statusType", "Finished"));
            assertTrue(ended, ended.contains("四号配电间月检") && !ended.contains("四号配电间周检"));

            // The list counts the check for this year, month and day, and the count opens the records.
            Activity units = AppLauncher.openMenu("Site_RiskUnit");
            // After the snapshot the count reads 1/1/1, one check this year, month and day, and
            // that count text is itself tappable.
            AppTestSupport.tap(units, "检查次数(年/月/日)：1/1/1");
            Activity counted = AppLauncher.openNext();
            assertTrue(counted instanceof DangerCheckAreaCheckRecordTaskListActivity);
            assertTrue(texts(counted), texts(counted).contains("1、隐患描述：配电柜接地线松脱"));
        } finally {
            // A task's check screen reads every stored check record as its items.
            for (JsonObject record : server().records("DangerCheckTaskDetail")) {
                // code comes first, so a record without HiddenDangerAreaCode compares against null
                // and is kept rather than throwing.
                if (code.equals(record.has("HiddenDangerAreaCode") ? record.get("HiddenDangerAreaCode").getAsString() : null)) {
                    server().delete("DangerCheckTaskDetail", record.get("ID").getAsString());
                }
            }
            // The three task IDs saved above are removed even if an assert failed.
            for (String id : new String[]{"6611", "6612", "6613"}) {
                server().delete("DangerCheckTask", id);
            }
        }
    }

    @Test
    public void aNewRiskPointOffersItsTypesAndIsSavedAndListed() {
        RiskMainTabActivity home = (RiskMainTabActivity) AppLauncher.openMenu("Risk");
        AppTestSupport.tap(home, "风险点辨识");
        RiskPointListActivity list = (RiskPointListActivity) AppLauncher.openNext();
        AppTestSupport.tap(list, "新增风险点");
        RiskPointEditActivity form = (RiskPointEditActivity) AppLauncher.openNext();
        Rows.type(form, R.id.te_riskpointname, "危化品库房");
        form.findViewById(R.id.le_org).performClick();
        AppTestSupport.tap(AppLauncher.openNext(), "安全管理部");
        settle();
        form.findViewById(R.id.btn_save).performClick();
        // Saving is refused until a point type is picked.
        assertEquals("请选择风险点类型", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.le_risk_type).performClick();
        // Rows.pick chooses 设备设施 among the options le_risk_type offers.
        Rows.pick(form, "设备设施");
        form.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records("RiskPoint").get(0);
        assertEquals("危化品库房", saved.get("RiskPointName").getAsString());
        // 设备设施 is stored as RPType "2" and 安全管理部 as OrgCode D01.
        assertEquals("2", saved.get("RPType").getAsString());
        assertEquals("D01", saved.get("OrgCode").getAsString());
        assertTrue(form.isFinishing());
        settle();
        assertTrue(texts(list), texts(list).contains("危化品库房"));

        // The listed point opens its 风险点信息, whose row opens its 风险点详情.
        AppTestSupport.tap(list, "1、风险点：危化品库房");
        RiskPointInfoActivity info = (RiskPointInfoActivity) AppLauncher.openNext();
        AppTestSupport.tap(info, "危化品库房");
        Intent detail = nextStarted();
        assertEquals(RiskPointDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened by the RPCode the server gave the point, since the form never set
        // one.
        assertEquals(saved.get("RPCode").getAsString(), detail.getStringExtra("code"));
    }

    /**
     * 新增风险点: a post picked under 安全管理部 is cleared when the department changes to 生产部, so
     * the point is saved with 生产部 and no post of the other department.
     */
    @Test
    public void aRiskPointsPostIsClearedWhenItsDepartmentChanges() {
        RiskMainTabActivity home = (RiskMainTabActivity) AppLauncher.openMenu("Risk");
        AppTestSupport.tap(home, "风险点辨识");
        RiskPointListActivity list = (RiskPointListActivity) AppLauncher.openNext();
        AppTestSupport.tap(list, "新增风险点");
        RiskPointEditActivity form = (RiskPointEditActivity) AppLauncher.openNext();
        Rows.type(form, R.id.te_riskpointname, "换部门的风险点");
        form.findViewById(R.id.le_org).performClick();
        AppTestSupport.tap(AppLauncher.openNext(), "安全管理部");
        settle();
        form.findViewById(R.id.le_post).performClick();
        AppTestSupport.tap(AppLauncher.openNext(), "安全员");
        settle();
        // The department is picked again, now 生产部, after the post was chosen under 安全管理部.
        form.findViewById(R.id.le_org).performClick();
        AppTestSupport.tap(AppLauncher.openNext(), "生产部");
        settle();
        form.findViewById(R.id.le_risk_type).performClick();
        Rows.pick(form, "设备设施");
        form.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = null;
        // Matched by name, as other RiskPoint records may be stored; the last match wins.
        for (JsonObject point : server().records("RiskPoint")) {
            if ("换部门的风险点".equals(point.get("RiskPointName").getAsString())) {
                saved = point;
            }
        }
        assertNotNull(saved);
        assertEquals("D02", saved.get("OrgCode").getAsString());
        // A missing member, a JSON null and an empty string all become "", so the assert accepts a
        // cleared post in any of these forms.
        String post = saved.has("OrgPostCode") && !saved.get("OrgPostCode").isJsonNull() ? saved.get("OrgPostCode").getAsString() : "";
        assertEquals("", post);
    }

    /**
     * 编辑风险点 of a point with a team and a post, saved without picking them again: the point keeps
     * their codes, and its detail still shows them.
     */
    @Test
    public void anEditedRiskPointKeepsItsTeamAndPost() {
        JsonObject point = new JsonObject();
        point.addProperty("ID", 4131);
        point.addProperty("RPCode", "RP-4131");
        point.addProperty("RiskPointName", "巡检通道");
        point.addProperty("RPType", "2");
        point.addProperty("RPTypeName", "设备设施");
        point.addProperty("OrgCode", "D01");
        point.addProperty("OrgName", "安全管理部");
        point.addProperty("TeamCode", "T0102");
        point.addProperty("TeamName", "安全巡检班");
        point.addProperty("OrgPostCode", "P0101");
        point.addProperty("OrgPostName", "安全员");
        point.addProperty("CompanyCode", "C0001");
        server().save("RiskPoint", point);
        try {
            RiskMainTabActivity home = (RiskMainTabActivity) AppLauncher.openMenu("Risk");
            AppTestSupport.tap(home, "风险点辨识");
            Activity list = AppLauncher.openNext();
            // line() finds the numbered row text wherever the point lands in the list, scrolling
            // to it first.
            AppTestSupport.tap(list, line(list, "风险点：巡检通道"));
            RiskPointInfoActivity info = (RiskPointInfoActivity) AppLauncher.openNext();
            AppTestSupport.tap(info, "巡检通道");
            RiskPointDetailActivity detail = (RiskPointDetailActivity) AppLauncher.openNext();
            AppTestSupport.tap(detail, "编辑");
            RiskPointEditActivity form = (RiskPointEditActivity) AppLauncher.openNext();
            // Only the equipment is typed; the team and the post are left untouched, which is what
            // the asserts below rely on.
            Rows.type(form, R.id.te_equipment, "巡检车");
            form.findViewById(R.id.btn_save).performClick();
            settle();

            // The point is found by its code in the stored JSON, not by position.
            JsonObject saved = stored("RiskPoint", "RP-4131");
            assertEquals("巡检车", saved.get("EquipmentName").getAsString());
            assertEquals("T0102", saved.get("TeamCode").getAsString());
            assertEquals("P0101", saved.get("OrgPostCode").getAsString());
            assertTrue(form.isFinishing());
            settle();
            String shown = texts(detail);
            assertTrue(shown, shown.contains("巡检车") && shown.contains("安全巡检班") && shown.contains("安全员"));
        } finally {
            server().delete("RiskPoint", "4131");
        }
    }

    /** A row of the rule's 四、安全作业规程, an activity of the rule. */
    private static JsonObject activity(int id, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.addProperty("SEQ", id);
        row.addProperty("Activity", name);
        return row;
    }

    @Test
    public void aRuleRowOpensByItsOperationCodeAndARowsPhotoIsSavedWithTheOtherRows() {
        JsonObject rule = new JsonObject();
        rule.addProperty("ID", 4101);
        rule.addProperty("OperationCode", "OPC-4101");
        rule.addProperty("OperationName", "受限空间作业");
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        rows.add(activity(1, "气体检测"));
        rows.add(activity(2, "通风置换"));
        rule.add("Details3", rows);
        server().save("RiskOpRegulation", rule);

        RiskMainTabActivity home = (RiskMainTabActivity) AppLauncher.openMenu("Risk");
        AppTestSupport.tap(home, "安全作业规程");
        Activity list = AppLauncher.openNext();
        AppTestSupport.tap(list, "1、受限空间作业");
        Activity detail = AppLauncher.openNext();
        // The detail numbers the rows '1.' and '2.' in the order saved.
        assertTrue(texts(detail), texts(detail).contains("1.气体检测") && texts(detail).contains("2.通风置换"));

        // The first row's photo widget is found by its tag, which ends in the row index 0.
        pickPhoto(detail, detail.getWindow().getDecorView().findViewWithTag("icv_attachs_template_0"), "gas.jpg");
        AppTestSupport.tap(detail, "保存");
        settle();
        com.google.gson.JsonArray saved = server().records("RiskOpRegulation").get(0).getAsJsonArray("Details3");
        // Both rows are still saved: adding a photo to row 0 does not drop row 1 or change its
        // Activity.
        assertEquals(2, saved.size());
        assertEquals("气体检测", saved.get(0).getAsJsonObject().get("Activity").getAsString());
        assertTrue(saved.toString(), saved.get(0).getAsJsonObject().get("Attachs").getAsString().contains("photo0"));
        assertEquals("通风置换", saved.get(1).getAsJsonObject().get("Activity").getAsString());
    }

    @Test
    public void aNotifyCardRowOpensItsDetail() {
        JsonObject card = new JsonObject();
        card.addProperty("ID", 4111);
        card.addProperty("NotifyCardCode", "NC-4111");
        card.addProperty("Name", "液氨储罐告知卡");
        card.addProperty("RiskPointName", "液氨储罐区");
        server().save("RiskNotifyCard", card);

        RiskMainTabActivity home = (RiskMainTabActivity) AppLauncher.openMenu("Risk");
        AppTestSupport.tap(home, "风险告知卡");
        Activity list = AppLauncher.openNext();
        // A card's row joins its number, its name and its code in parentheses.
        AppTestSupport.tap(list, "1、液氨储罐告知卡(NC-4111)");
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("风险告知卡详情") && shown.contains("NC-4111") && shown.contains("液氨储罐区"));
    }

    @Test
    public void aPointsNotifyCardChipOpensTheCard() {
        JsonObject point = new JsonObject();
        point.addProperty("ID", 4121);
        point.addProperty("RPCode", "RP-4121");
        point.addProperty("RiskPointName", "喷漆房");
        server().save("RiskPoint", point);
        JsonObject card = new JsonObject();
        card.addProperty("ID", 4122);
        card.addProperty("NotifyCardCode", "NC-4122");
        card.addProperty("Name", "喷漆房告知卡");
        // RPCode ties the card to point RP-4121, so the point's row shows the card's name as a
        // chip.
        card.addProperty("RPCode", "RP-4121");
        card.addProperty("RiskPointName", "喷漆房");
        server().save("RiskNotifyCard", card);
        try {
            RiskMainTabActivity home = (RiskMainTabActivity) AppLauncher.openMenu("Risk");
            AppTestSupport.tap(home, "风险点辨识");
            Activity list = AppLauncher.openNext();
            AppTestSupport.tap(list, "喷漆房告知卡");
            String shown = texts(AppLauncher.openNext());
            assertTrue(shown, shown.contains("风险告知卡详情") && shown.contains("NC-4122") && shown.contains("喷漆房"));
        } finally {
            // Card and point are removed even if an assert failed.
            server().delete("RiskNotifyCard", "4122");
            server().delete("RiskPoint", "4121");
        }
    }

    /** The line of the list's texts that ends with the text after its number ("N、"), the list scrolled to it. */
    static String line(Activity list, String end) {
        // A one-element array lets the lambda hand back the line it found, since a lambda can only
        // capture effectively final locals.
        String[] line = new String[1];
        View root = list.getWindow().getDecorView();
        // The supplier answers root once a matching line is found, so seek stops scrolling there;
        // otherwise it answers null and seek keeps going.
        AppTestSupport.seek(root, () -> (line[0] = Arrays.stream(texts(list).split("\n"))
                .filter(l -> l.endsWith("、" + end)).findFirst().orElse(null)) == null ? null : root);
        // On failure the message shows the list's texts, so the missing line can be compared with
        // what was listed.
        assertNotNull(end + " not in " + texts(list), line[0]);
        return line[0];
    }

    /** The stored record of a controller that holds the text. */
    private static JsonObject stored(String controller, String text) {
        // Any field whose JSON text contains the given text selects the record, and the first
        // match wins.
        return server().records(controller).stream().filter(r -> r.toString().contains(text)).findFirst()
                .orElseThrow(() -> new AssertionError("no " + controller + " holds " + text));
    }

    /**
     * demo's 风险告知卡 lists the seeded cards of 喷漆作业: a card's 详情 shows its factors and measures,
     * and its 开始检查 its 管控措施 as the check's items (one 不符合 is submitted); 查看告知卡 opens the
     * card's two images, which the server serves; the row's 开始检查 checks at the card's point, and
     * 提交 with one 不符合 leads the hidden danger on to its 整改人, the card as it was; the point lists
     * both cards, and its 检查记录 both checks; another company's list holds neither.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aNotifyCardIsCheckedByItsMeasuresAtItsPoint() throws Exception {
        // The card as stored before the checks, compared at the end to show the checks left it
        // unchanged.
        JsonObject card = stored("RiskNotifyCard", "GZK45304");
        RiskMainTabActivity home = (RiskMainTabActivity) AppLauncher.openMenu("Risk");
        AppTestSupport.tap(home, "风险告知卡");
        Activity list = AppLauncher.openNext();
        AppTestSupport.tap(list, line(list, "调漆间风险告知卡(GZK45305)"));
        Activity detail = AppLauncher.openNext();
        assertTrue(texts(detail), texts(detail).contains("1.稀释剂挥发") && texts(detail).contains("调漆间油漆桶随用随盖"));
        AppTestSupport.tap(detail, "开始检查");
        Activity check = AppLauncher.openNext();
        // The 调漆间 card has a single measure: item 1 is listed and no '2、' appears.
        assertTrue(texts(check), texts(check).contains("1、调漆间油漆桶随用随盖") && !texts(check).contains("2、"));
        // The 不符合 option inside that item's row, not one from another row.
        AppTestSupport.tap(Rows.find(Rows.row(check, "1、调漆间油漆桶随用随盖"), "不符合"));
        DangerTemplateItemsTest.describe(check, "1、调漆间油漆桶随用随盖", "调漆间油漆桶敞口");
        AppTestSupport.tap(check, "提交至整改部门/人");

        // The list activity stays open under the check, and its row is located again by line().
        View row = Rows.row(list, line(list, "喷漆作业风险告知卡(GZK45304)"));
        AppTestSupport.tap(Rows.find(row, "查看告知卡"));
        // The data extra is a list of Uri; each one is fetched over a real connection and must
        // answer with the content type image/png.
        List<Uri> images = (List<Uri>) nextStarted().getSerializableExtra("data");
        assertEquals(2, images.size());
        for (Uri image : images) {
            assertEquals("image/png", new URL(image.toString()).openConnection().getContentType());
        }
        AppTestSupport.tap(Rows.find(row, "开始检查"));
        check = AppLauncher.openNext();
        AppTestSupport.tap(Rows.find(Rows.row(check, "1、喷漆房排风装置运行正常"), "符合"));
        String failed = "2、作业人员佩戴防毒面具";
        AppTestSupport.tap(Rows.find(Rows.row(check, failed), "不符合"));
        View item = Rows.row(check, failed);
        // A check item from the card shows the point it was checked at, 喷漆作业.
        assertTrue(texts(item), texts(item).contains("喷漆作业"));
        DangerTemplateItemsTest.describe(check, failed, "防毒面具滤盒过期");
        AppTestSupport.tap(check, "提交至整改部门/人");
        assertTrue(check.isFinishing());
        JsonObject danger = stored("DangerCheckTaskDetail", "防毒面具滤盒过期");
        // The hidden danger is recorded at the card's point RP45302, waits in state 待制定措施, and is
        // assigned to user worker.
        assertEquals("RP45302", danger.get("HiddenDangerAreaCode").getAsString());
        assertEquals("待制定措施", danger.get("StatusName").getAsString());
        assertEquals("worker", danger.get("StepUserNames").getAsString());
        assertEquals(card, stored("RiskNotifyCard", "GZK45304"));

        AppTestSupport.tap(home, "风险点辨识");
        Activity points = AppLauncher.openNext();
        AppTestSupport.tap(points, line(points, "风险点：喷漆作业"));
        Activity info = AppLauncher.openNext();
        String shown = texts(info);
        assertTrue(shown, shown.contains("喷漆作业风险告知卡") && shown.contains("调漆间风险告知卡"));
        // Its 检查记录 lists the detail's check (no type) beside the list's (typed RiskPoint).
        AppTestSupport.tap(info, "检查记录");
        Activity records = AppLauncher.openNext();
        for (String desc : new String[]{"调漆间油漆桶敞口", "防毒面具滤盒过期"}) {
            // line() asserts each description is found, so no separate check is needed.
            line(records, "隐患描述：" + desc);
        }

        // A second user of another company; the loop drains everything MainActivity started, so
        // only the menu tap's activity is opened next.
        login("areaplan", "areaplan123");
        Activity main = launch(MainActivity.class, null);
        while (nextStarted() != null) {
            // only what the icon starts counts
        }
        // tapMenu answers whether the Risk entry could be tapped on that user's home screen.
        assertTrue(AppLauncher.tapMenu(main, "Risk"));
        AppTestSupport.tap(AppLauncher.openNext(), "风险告知卡");
        shown = texts(AppLauncher.openNext());
        assertFalse(shown, shown.contains("GZK45304") || shown.contains("GZK45305"));
    }

    /** A check template of the company, with its group (ID below 0) and items (DangerTemplateDetail) when given. */
    private static void template(int id, String name, String... items) {
        JsonObject template = new JsonObject();
        template.addProperty("ID", id);
        template.addProperty("TCode", "T-" + id);
        template.addProperty("Title", name);
        server().save("DangerTemplate", template);
        for (int i = 0; i < items.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("ID", i == 0 ? -id : id * 10 + i);
            item.addProperty("TCode", "T-" + id);
            item.addProperty("SEQ", 1);
            item.addProperty("DetailItemName", items[i]);
            item.addProperty("DetailItemFullNo", "T-" + id + "." + i);
            server().save("DangerTemplateDetail", item);
        }
    }

    @Test
    public void aPositionsTemplateListHoldsItsOwnTemplatesWhichOpenTheirItems() {
        template(4121, "罐区巡检表", "无标题", "呼吸阀完好");
        template(4122, "配电间检查表", "无标题", "绝缘垫完好");
        // A template without items, so its item screen must not show another template's items.
        template(4123, "空白检查表");
        JsonObject unit = new JsonObject();
        unit.addProperty("ID", 4120);
        unit.addProperty("RUCode", "RU-4120");
        unit.addProperty("RiskUnitName", "五号罐区");
        unit.addProperty("CompanyCode", "C0001");
        // TCodes lists the position's templates by code, comma separated; T-4122 is left out, so
        // 配电间检查表 must not be listed.
        unit.addProperty("TCodes", "T-4121,T-4123");
        server().save("RiskUnit", unit);
        // The count before 添加, to show the chooser's 完成 adds a template without creating a
        // position.
        int positions = server().records("RiskUnit").size();

        Activity units = AppLauncher.openMenu("Site_RiskUnit");
        Rows.clickRow(units, "五号罐区");
        Activity detail = AppLauncher.openNext();
        AppTestSupport.tap(detail, "检查表检查");
        Activity templates = AppLauncher.openNext();
        String shown = texts(templates);
        assertTrue(shown, shown.contains("罐区巡检表") && shown.contains("空白检查表") && !shown.contains("配电间检查表"));

        Rows.clickRow(templates, "罐区巡检表");
        assertTrue(texts(AppLauncher.openNext()).contains("呼吸阀完好"));
        Rows.clickRow(templates, "空白检查表");
        assertFalse(texts(AppLauncher.openNext()).contains("呼吸阀完好"));

        // 添加 → a template ticked in 选择检查表 → 完成: the position gains it, no new position.
        AppTestSupport.tap(templates, "添加");
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        // The template is ticked on the chooser's CompanyCMPLList tab.
        DangerTemplateChooseTest.tick(chooser, "CompanyCMPLList", "单位合规检查表一");
        AppTestSupport.tap(chooser, "完成");
        assertEquals(positions, server().records("RiskUnit").size());
        assertTrue(texts(templates), texts(templates).contains("罐区巡检表") && texts(templates).contains("单位合规检查表一"));
    }

    /** The names (R.id.tv_name) of the rows a chooser lists. */
    private static List<String> names(View view, List<String> found) {
        // Collects the texts of visible tv_name views depth-first, in child order, into found,
        // which is returned; a hidden tv_name is skipped.
        if (view.getId() == R.id.tv_name && view.getVisibility() == View.VISIBLE) {
            found.add(((TextView) view).getText().toString());
        }
        // Only a ViewGroup has children, so the loop stops at once for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            names(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * 风险位置's 新增 → 部门 安全管理部: 所属岗位 lists its post 安全员 alone and 所属班组 its team (the
     * department tree's); both picks show on the form and, after 保存, on the position reopened.
     */
    @Test
    public void aNewPositionsPostAndTeamAreItsDepartmentsAndAreKept() {
        RiskUnitListActivity list = (RiskUnitListActivity) AppLauncher.openMenu("Site_RiskUnit");
        AppTestSupport.tap(list, "新增");
        RiskUnitEditActivity form = (RiskUnitEditActivity) AppLauncher.openNext();
        Rows.type(form, R.id.RiskUnitName, "六号机修间");
        form.findViewById(R.id.OrgName).performClick();
        AppTestSupport.tap(AppLauncher.openNext(), "安全管理部");
        settle();

        form.findViewById(R.id.le_post).performClick();
        Activity posts = AppLauncher.openNext();
        // 安全管理部 offers exactly one post, so this is the department's own list and not every post.
        assertEquals(Arrays.asList("安全员"), names(posts.getWindow().getDecorView(), new ArrayList<>()));
        AppTestSupport.tap(posts, "安全员");
        form.findViewById(R.id.le_team).performClick();
        Activity teams = AppLauncher.openNext();
        assertEquals(Arrays.asList("安全巡检班"), names(teams.getWindow().getDecorView(), new ArrayList<>()));
        AppTestSupport.tap(teams, "安全巡检班");
        settle();
        // The LabelEdit values hold the codes (P0101, T0102), while the form shows the names.
        assertEquals("P0101", ((LabelEdit) form.findViewById(R.id.le_post)).getValue());
        assertEquals("T0102", ((LabelEdit) form.findViewById(R.id.le_team)).getValue());
        assertTrue(texts(form), texts(form).contains("安全员") && texts(form).contains("安全巡检班"));

        form.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(form.isFinishing());
        settle();
        // The row's ib_edit reopens the saved position in the editor, which must load the same
        // codes back.
        AppTestSupport.tap(Rows.row(list, "六号机修间").findViewById(R.id.ib_edit));
        Activity reopened = AppLauncher.openNext();
        assertEquals(RiskUnitEditActivity.class, reopened.getClass());
        assertEquals("P0101", ((LabelEdit) reopened.findViewById(R.id.le_post)).getValue());
        assertEquals("T0102", ((LabelEdit) reopened.findViewById(R.id.le_team)).getValue());
        String shown = texts(reopened);
        assertTrue(shown, shown.contains("六号机修间") && shown.contains("安全员") && shown.contains("安全巡检班"));
    }
}
