package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.app.Activity;
import android.king.signature.PaintActivity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseTest;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 监督检查任务 (menu JGDangerPlanTask): 进行中 and 已结束 split the stored supervision tasks by their
 * state and a row opens the task; a task in progress lists its own templates by name under
 * 检查表检查 and, signed, 结束任务 ends it; 结束任务 of a task whose template was kept unfinished warns
 * instead, until 重置 clears the template. A template's items kept twice by 暂存 stay one record
 * each, which the task counts.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseDangerCheckTaskPageListTest {

    @Test
    public void theMenuSplitsTheTasksByStateAndARowOpensTheTask() {
        Activity list = AppLauncher.openMenu("JGDangerPlanTask");
        assertTrue(list instanceof SuperviseDangerCheckTaskPageListActivity);
        String going = texts(Rows.tab((FragmentActivity) list, "type", "NotFinish"));
        assertTrue(going, going.contains("二季度危化品监督检查"));
        assertFalse(going, going.contains("一季度消防监督检查"));

        tap(list, "已结束");
        String ended = texts(Rows.tab((FragmentActivity) list, "type", "Finished"));
        assertTrue(ended, ended.contains("一季度消防监督检查"));
        assertFalse(ended, ended.contains("二季度危化品监督检查"));

        tap(list, "一季度消防监督检查");
        Activity task = AppLauncher.openNext();
        assertTrue(task instanceof SuperviseCheckTaskViewActivity);
        assertTrue(texts(task), texts(task).contains("一季度消防监督检查"));
    }

    @Test
    public void endingATaskWhoseTemplateWasKeptUnfinishedWarnsUntilTheTemplateIsReset() {
        taskInProgress(7303, "三季度仓储监督检查");
        templateOf(7303);
        Activity[] opened = openTemplate("三季度仓储监督检查");
        Activity view = opened[0];
        Activity templates = opened[1];
        Activity check = opened[2];
        assertTrue(check instanceof SuperviseCheckTemplateDetailActivity);
        tap(Rows.find(Rows.row(check, "1、危化品分类分区存放"), "符合"));
        tap(check, "暂存");
        // One of the two items is left unchecked: 暂存 asks first.
        Rows.pick((FragmentActivity) check, "确定");

        tap(view, "结束任务");
        StringBuilder warned = new StringBuilder();
        for (Fragment f : ((FragmentActivity) view).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                warned.append(texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        assertTrue(warned.toString(), warned.toString().contains("还存在临时保存的检查表未提交"));
        Rows.pick((FragmentActivity) view, "确定");
        JsonObject kept = server().records("DangerCheckTaskJG").stream()
                .filter(o -> o.get("ID").getAsInt() == 7303).findFirst().get();
        assertEquals(10, kept.get("Status").getAsInt());

        // 重置 clears the kept items: reopened, the template is unanswered, and the task ends without the warning.
        tap(check, "重置");
        Rows.pick((FragmentActivity) check, "确定");
        tap(templates, "1、危化品仓库检查表");
        Activity reopened = AppLauncher.openNext();
        assertTrue(texts(reopened), texts(reopened).contains("当前已检查0项"));
        assertEquals("", ((RadioGroup) Rows.row(reopened, "1、危化品分类分区存放").findViewById(R.id.rg_buttons)).getValue());
        tap(view, "结束任务");
        assertTrue(AppLauncher.openNext() instanceof PaintActivity);
    }

    @Test
    public void aTemplateKeptTwiceHoldsOneRecordPerItemWhichTheTaskCounts() {
        taskInProgress(7304, "四季度储罐监督检查");
        templateOf(7304);
        Activity[] opened = openTemplate("四季度储罐监督检查");
        Activity view = opened[0];
        Activity check = opened[2];
        View row = Rows.row(check, "1、危化品分类分区存放");
        tap(Rows.find(row, "不符合"));
        ((EditText) row.findViewById(R.id.me_hiddendangerdesc).findViewById(R.id.widget_input)).setText("危化品混放");
        tap(Rows.find(Rows.row(check, "2、防雷防静电接地完好"), "符合"));
        tap(check, "暂存");
        tap(check, "暂存");

        assertEquals(2, server().records("DangerCheckTaskDetailJG").stream()
                .filter(o -> "CT7304".equals(o.get("CTCode").getAsString())).count());
        assertTrue(texts(view), texts(view).contains("隐患：1 / 检查：2"));
        // Not left in progress for the other tests' lists.
        server().delete("DangerCheckTaskJG", "7304");
    }

    @Test
    public void aTaskInProgressListsItsTemplatesByNameAndEndsWhenSigned() {
        taskInProgress(7301, "三季度粉尘涉爆监督检查");
        for (String[] template : new String[][]{{"CT7301", "除尘系统检查表"}, {"CT7302", "其他任务检查表"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("CTCode", template[0]);
            o.addProperty("TCode", "T-" + template[0]);
            o.addProperty("TName", template[1]);
            o.addProperty("Status", -1);
            server().save("DangerCheckTaskJGTemplate", o);
        }

        Activity list = AppLauncher.openMenu("JGDangerPlanTask");
        tap(list, "三季度粉尘涉爆监督检查");
        Activity view = AppLauncher.openNext();
        tap(view, "检查表检查");
        Activity own = AppLauncher.openNext();
        String templates = texts(own);
        assertTrue(templates, templates.contains("1、除尘系统检查表"));
        assertFalse(templates, templates.contains("其他任务检查表"));
        // 添加 → a template ticked in the supervision 选择检查表 → 完成: the task gains it.
        tap(own, "添加");
        FragmentActivity chooser = (FragmentActivity) AppLauncher.openNext();
        DangerTemplateChooseTest.tick(chooser, "CompanyList", "单位消防检查表");
        tap(chooser, "完成");
        assertTrue(texts(own), texts(own).contains("、单位消防检查表"));

        tap(view, "结束任务");
        Activity pad = AppLauncher.openNext();
        ViewGroup root = (ViewGroup) pad.findViewById(android.R.id.content);
        ((ViewGroup) root.getChildAt(0)).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        tap(pad, "完成");
        settle();

        JsonObject ended = server().records("DangerCheckTaskJG").stream()
                .filter(o -> o.get("ID").getAsInt() == 7301).findFirst().get();
        assertEquals(20, ended.get("Status").getAsInt());
        assertEquals("已结束", ((LabelEdit) view.findViewById(R.id.le_status)).getValue());
        assertFalse(view.findViewById(R.id.btn_end).isShown());
    }

    /** A supervision task of the demo user, in progress (检查中) and allowed to end. */
    private static void taskInProgress(int id, String name) {
        JsonObject task = new JsonObject();
        task.addProperty("ID", id);
        task.addProperty("CTCode", "CT" + id);
        task.addProperty("CheckTaskName", name);
        task.addProperty("Status", 10);
        task.addProperty("StatusName", "检查中");
        task.addProperty("CheckCodes", "demo");
        task.addProperty("AllowEnd", true);
        server().save("DangerCheckTaskJG", task);
    }

    /** The task's template 危化品仓库检查表 (the seed's items of TJ02), not finished. */
    private static void templateOf(int id) {
        JsonObject template = new JsonObject();
        template.addProperty("CTCode", "CT" + id);
        template.addProperty("TCode", "TJ02");
        template.addProperty("TRand", "R" + id);
        template.addProperty("TName", "危化品仓库检查表");
        template.addProperty("Status", 0);
        server().save("DangerCheckTaskJGTemplate", template);
    }

    /** Opens the task from the menu's list, its 检查表检查 and its template: the task, the template list and the check. */
    private static Activity[] openTemplate(String task) {
        Activity list = AppLauncher.openMenu("JGDangerPlanTask");
        tap(list, task);
        Activity view = AppLauncher.openNext();
        tap(view, "检查表检查");
        Activity templates = AppLauncher.openNext();
        tap(templates, "1、危化品仓库检查表");
        return new Activity[]{view, templates, AppLauncher.openNext()};
    }
}
