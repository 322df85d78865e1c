package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;

import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The seeded templates hold items: a template picked from each tab of the supervision 选择检查表
 * opens its check with items to mark, and a published plan's task is checked through 检查表检查,
 * one item 符合 kept with 保存 (未完成) and one 不符合, to 已完成, the 不符合 one reaching its 整改人's 制定措施; an item
 * left without its required 隐患描述 is named by its group's title and its place in the group.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerTemplateItemsTest {

    /** Taps the template list's row of that template ("N、title"). */
    private static Activity open(Activity templates, String title) {
        tap(templates, Arrays.stream(texts(templates).split("\n")).filter(l -> l.endsWith("、" + title)).findFirst()
                .orElseThrow(() -> new AssertionError(title + " not in " + texts(templates))));
        return AppLauncher.openNext();
    }

    @Test
    public void aTemplatePickedFromEachChooserTabOpensWithItemsToMark() {
        JsonObject task = new JsonObject();
        task.addProperty("ID", 5441);
        task.addProperty("CTCode", "CT5441");
        task.addProperty("CheckTaskName", "模板检查项监督检查");
        task.addProperty("Status", 10);
        task.addProperty("CheckCodes", "demo");
        server().save("DangerCheckTaskJG", task);
        Activity list = AppLauncher.openMenu("JGDangerPlanTask");
        tap(list, "模板检查项监督检查");
        tap(AppLauncher.openNext(), "检查表检查");
        Activity templates = AppLauncher.openNext();
        tap(templates, "添加");
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        String[][] tabs = {{"我的检查表", "UserList", "演示用户的巡检表", "办公区插座无破损"},
                {"单位检查表", "CompanyList", "单位消防检查表", "灭火器在有效期内"},
                {"公共检查表", "SysList", "公共用电检查表", "配电箱门已上锁"},
                {"单位合规检查表", "CompanyCMPLList", "单位合规检查表一", "消防安全责任人已明确"},
                {"公共合规检查表", "SysCMPLList", "公共合规检查表一", "危化品存放于专用仓库"}};
        for (String[] tab : tabs) {
            tap(chooser, tab[0]);
            DangerTemplateChooseTest.tick(chooser, tab[1], tab[2]);
        }
        tap(chooser, "完成");

        for (String[] tab : tabs) {
            Activity check = open(templates, tab[2]);
            assertNotNull(texts(check), Rows.find(Rows.row(check, "1、" + tab[3]), "符合"));
        }
        // Not left in progress for the other tests' lists.
        server().delete("DangerCheckTaskJG", "5441");
    }

    @Test
    public void aPublishedPlansTaskIsCheckedToDoneAndItsFailedItemGoesOn() {
        // demo publishes his seeded draft with his own template.
        Activity plans = AppLauncher.openMenu("PLANLIST");
        tap(plans, "六月办公区巡检计划");
        Activity form = AppLauncher.openNext();
        form.findViewById(R.id.le_template).performClick();
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        tap(chooser, "我的检查表");
        DangerTemplateChooseTest.tick(chooser, "UserList", "演示用户的巡检表");
        tap(chooser, "完成");
        tap(form, "提交");
        assertTrue(form.isFinishing());

        // Its task's notice opens it; 检查表检查 lists the template, whose check offers its items.
        Activity view = AppLauncher.openNotice(DangerHiddenDangerLifeTest.notice("demo", "DangerPlanTask"));
        assertTrue(texts(view), texts(view).contains("六月办公区巡检计划"));
        tap(view, "检查表检查");
        Activity templates = AppLauncher.openNext();
        assertTrue(texts(templates), texts(templates).contains("未开始"));
        Activity check = open(templates, "演示用户的巡检表");
        assertTrue(check instanceof DangerCheckTemplateDetailActivity);
        DangerCheckTaskViewTest.tapIn(check, "1、办公区插座无破损", "符合");
        // Kept with 保存, the template reads 未完成 and reopens with its answer.
        tap(check, "保存");
        Rows.pick((FragmentActivity) check, "确定");
        assertTrue(check.isFinishing());
        settle();
        assertTrue(texts(templates), texts(templates).contains("未完成"));
        check = open(templates, "演示用户的巡检表");
        String failed = "2、下班后电器已断电";
        DangerCheckTaskViewTest.tapIn(check, failed, "不符合");
        // Left without its description, the item is named by its group's title and its place in it.
        tap(check, "提交至整改部门/人");
        assertEquals("[无标题]的第2项必须填写隐患描述", ShadowToast.getTextOfLatestToast());
        describe(check, failed, "饮水机下班未断电");
        assertTrue(texts(check), texts(check).contains("当前已检查2项，其中不符合1项"));
        tap(check, "提交至整改部门/人");
        assertTrue(check.isFinishing());
        settle();
        assertTrue(texts(templates), texts(templates).contains("已完成"));

        // The 不符合 item is worker's to 制定措施.
        login("worker", "worker123");
        Activity detail = AppLauncher.openNotice(DangerHiddenDangerLifeTest.notice("worker", "DangerFormulate"));
        assertTrue(texts(detail), texts(detail).contains("饮水机下班未断电"));
        assertTrue(texts(detail), detail.findViewById(R.id.ll_zdcs).isShown());
    }

    /**
     * demo's seeded task 七月办公区巡检 has 演示用户的巡检表 checked, one item 不符合. That template
     * opened from a position's templates (配电房) names no task but its place: it shows none of the
     * task's answers, and its 保存 leaves the task's records as they were and is shown again there,
     * not at another position (一号仓库) nor from an equipment (空气压缩机); its 提交 with one 不符合
     * stores a hidden danger at 配电房 that goes on to its 整改人's 制定措施.
     */
    @Test
    public void aPositionsCheckIsKeptAtItsPlaceAndItsFailedItemGoesOn() {
        String kept = task5701();
        assertTrue(kept, kept.contains("饮水机下班未断电"));

        Activity check = atPosition("配电房");
        assertTrue(texts(check), texts(check).contains("当前已检查0项") && !texts(check).contains("饮水机下班未断电"));
        DangerCheckTaskViewTest.tapIn(check, "1、办公区插座无破损", "不适用");
        tap(check, "保存");
        Rows.pick((FragmentActivity) check, "确定");
        assertTrue(check.isFinishing());
        assertEquals(kept, task5701());

        check = atPosition("配电房");
        assertTrue(texts(check), texts(check).contains("当前已检查1项"));
        assertTrue(((CompoundButton) Rows.find(Rows.row(check, "1、办公区插座无破损"), "不适用")).isChecked());
        check = atPosition("一号仓库");
        assertTrue(texts(check), texts(check).contains("当前已检查0项"));
        Activity equipments = AppLauncher.openMenu("Equipment");
        Rows.clickRow(equipments, "空气压缩机");
        tap(AppLauncher.openNext(), "计划检查");
        check = added(AppLauncher.openNext());
        assertTrue(texts(check), texts(check).contains("当前已检查0项"));

        check = atPosition("配电房");
        DangerCheckTaskViewTest.tapIn(check, "2、下班后电器已断电", "不符合");
        describe(check, "2、下班后电器已断电", "插座线缆老化");
        tap(check, "提交至整改部门/人");
        assertTrue(check.isFinishing());
        assertEquals(kept, task5701());

        // worker's 制定措施 notice of it opens the hidden danger, at 配电房.
        login("worker", "worker123");
        String id = server().records("DangerCheckTaskDetail").stream().filter(r -> r.toString().contains("插座线缆老化"))
                .findFirst().get().get("ID").getAsString();
        Activity detail = AppLauncher.openNotice(server().records("CommonMessage").stream()
                .filter(m -> m.toString().contains("DangerFormulate") && id.equals(m.get("RecordID").getAsString())).findFirst().get().toString());
        assertTrue(texts(detail), texts(detail).contains("插座线缆老化") && texts(detail).contains("配电房"));
        assertTrue(texts(detail), detail.findViewById(R.id.ll_zdcs).isShown());
    }

    /** A 不符合 item's 隐患描述, 分类 消防设施 and 整改人 普通员工 (worker). */
    public static void describe(Activity check, String failed, String description) {
        View row = Rows.row(check, failed);
        ((EditText) row.findViewById(R.id.me_hiddendangerdesc).findViewById(R.id.widget_input)).setText(description);
        tap(row.findViewById(R.id.le_lgdname));
        tap(AppLauncher.openNext(), "消防设施");
        tap(Rows.row(check, failed).findViewById(R.id.le_correctiveuser));
        Activity users = AppLauncher.openNext();
        tap(users, "员工");
        tap(users, "普通员工");
    }

    private static String task5701() {
        return server().records("DangerCheckTaskDetail").stream()
                .filter(r -> r.toString().contains("CT5701")).collect(Collectors.toList()).toString();
    }

    /** 风险位置 → the position → 检查表检查 → 演示用户的巡检表, added to its templates when not there yet. */
    private static Activity atPosition(String name) {
        Activity units = AppLauncher.openMenu("Site_RiskUnit");
        Rows.clickRow(units, name);
        tap(AppLauncher.openNext(), "检查表检查");
        Activity templates = AppLauncher.openNext();
        if (!texts(templates).contains("演示用户的巡检表")) {
            return added(templates);
        }
        Rows.clickRow(templates, "演示用户的巡检表");
        return AppLauncher.openNext();
    }

    /** On a position's or an equipment's templates: 添加 → 演示用户的巡检表 ticked → 完成, then its row opened. */
    private static Activity added(Activity templates) {
        tap(templates, "添加");
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        DangerTemplateChooseTest.tick(chooser, "UserList", "演示用户的巡检表");
        tap(chooser, "完成");
        Rows.clickRow(templates, "演示用户的巡检表");
        return AppLauncher.openNext();
    }
}
