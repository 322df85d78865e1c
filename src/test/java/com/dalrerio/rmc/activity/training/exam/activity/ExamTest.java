/*
 * Covers online exams through their screens, with the exam records stored on
 * AppTestSupport.server() under ExExam. ExamDetailActivity chooses its button text from the exam's
 * Status. ExamStartActivity takes the answers, and after submission and confirmation it opens
 * ExamResultActivity, or ExamSignActivity when a signature is required. A marking list and its
 * detail screen score a handed-in paper. The exam and question builders produce the stored JSON,
 * while take and result log in as an account and either drive one attempt or reopen its result, so
 * several takers can answer the same exam in one test.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrerio.rmc.widget.MultiSignEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerHiddenDangerLifeTest;
import com.dalrerio.rmc.activity.training.exam.ExamMarkingTaskDetailActivity;
import com.dalrerio.rmc.activity.training.exam.ExamMarkingTaskListActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Online exams (在线考试): the exam description offers the action its state allows, and the
 * choices submitted on the paper are graded against its answers on the result.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Builds an ExExam record with a total of 100 and a pass mark of 60. The caller chooses the
     * id, name and Status, and tests override ExamMins or add Questions and flags before saving.
     */
    private static JsonObject exam(int id, String name, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("ExamName", name);
        o.addProperty("Status", status);
        o.addProperty("TotalScore", "100");
        o.addProperty("PassScore", "60");
        o.addProperty("ExamMins", 30);
        o.addProperty("PublishUserChnName", "演示用户");
        o.addProperty("TotalQuestionsDesc", "共2题");
        o.addProperty("PublishTime", "2024-06-01 09:00:00");
        o.addProperty("ExamStartTime", "2024-06-01 09:00:00");
        o.addProperty("ExamEndTime", "2030-06-30 18:00:00");
        return o;
    }

    /**
     * Every question is worth 5 points. Options A, B and C are added only when non-null, and the
     * questions built with no options are answered in these tests by clicking 正确 or 错误.
     */
    private static JsonObject question(String code, int type, String name, String answer, String a, String b, String c) {
        JsonObject o = new JsonObject();
        o.addProperty("QCode", code);
        o.addProperty("QType", type);
        o.addProperty("QName", name);
        o.addProperty("Score", 5);
        o.addProperty("Answer", answer);
        if (a != null) o.addProperty("A", a);
        if (b != null) o.addProperty("B", b);
        if (c != null) o.addProperty("C", c);
        return o;
    }

    /**
     * The description screen receives the exam id as an int extra named id.
     */
    private static ExamDetailActivity openDescription(int id) {
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        return launch(ExamDetailActivity.class, extras);
    }

    @Test
    public void openExamOffersStartAndOpensThePaper() {
        login();
        server().save("ExExam", exam(7101, "安全生产法知识考试", 20));

        ExamDetailActivity description = openDescription(7101);
        String shown = texts(description);
        assertTrue(shown, shown.contains("安全生产法知识考试"));
        assertTrue(shown, shown.contains("总分：100分"));
        Button start = description.findViewById(R.id.btn_start_the_exam);
        // With Status 20 the button offers 开始考试, and pressing it must start ExamStartActivity
        // carrying the same id.
        assertEquals("开始考试", start.getText().toString());

        start.performClick();
        settle();
        Intent started = nextStarted();
        assertEquals(ExamStartActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7101, started.getIntExtra("id", 0));
    }

    @Test
    public void aClosedExamOnlyShowsItsState() {
        login();
        server().save("ExExam", exam(7201, "已过期考试", 30));

        // With Status 30 the same button shows 考试已过期 instead of an action.
        assertEquals("考试已过期", ((Button) openDescription(7201).findViewById(R.id.btn_start_the_exam)).getText().toString());
    }

    @Test
    public void submittedChoicesAreGradedOnTheResult() {
        login();
        JsonObject paper = exam(7301, "岗位安全考试", 20);
        // No time limit, so no countdown thread outlives the test.
        paper.addProperty("ExamMins", 0);
        JsonArray questions = new JsonArray();
        questions.add(question("Q1", 2, "以下哪些属于个人防护用品", "A,C", "安全帽", "灭火器", "防护手套"));
        questions.add(question("Q2", 3, "动火作业必须办理作业票", "A", null, null, null));
        paper.add("Questions", questions);
        server().save("ExExam", paper);

        Bundle extras = new Bundle();
        extras.putInt("id", 7301);
        ExamStartActivity exam = launch(ExamStartActivity.class, extras);
        RecyclerView list = exam.findViewById(R.id.lv_list);
        // Q1's options are clicked C first, then A. The score below counts Q1 as right, so the
        // picked set matches the key A,C whatever the click order.
        click(list, 0, "C、防护手套");
        click(list, 0, "A、安全帽");
        click(list, 1, "错误");

        exam.findViewById(R.id.btn_submit).performClick();
        settle();
        // Submitting raises a confirmation dialog, and its confirm button is pressed before the
        // started intent is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();

        Intent result = nextStarted();
        assertEquals(ExamResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is launched with the extras of the started intent.
        ExamResultActivity shown = launch(ExamResultActivity.class, result.getExtras());
        String texts = texts(shown);
        // Q1 (A,C) is right, Q2 (B, the key is A) wrong: 5 of 10 points, 50 of the exam's 100.
        assertEquals("50", ((TextView) shown.findViewById(R.id.tv_score)).getText().toString());
        // A score of 50 is below the pass mark of 60, hence the failing message.
        assertTrue(texts, texts.contains("未能通过考试，继续加油"));
        assertTrue(texts, texts.contains("多选题") && texts.contains("判断题"));
    }

    @Test
    public void anExamsSignatureIsKeptOnTheSignersPaper() {
        login();
        JsonObject paper = exam(7401, "签名确认考试", 20);
        paper.addProperty("ExamMins", 0);
        // With IsExamSign set, the submitted exam continues to ExamSignActivity rather than to the
        // result screen.
        paper.addProperty("IsExamSign", true);
        JsonArray questions = new JsonArray();
        questions.add(question("Q1", 3, "进入受限空间前必须检测气体", "A", null, null, null));
        paper.add("Questions", questions);
        server().save("ExExam", paper);

        openDescription(7401).findViewById(R.id.btn_start_the_exam).performClick();
        Activity exam = AppLauncher.openNext();
        click(exam.findViewById(R.id.lv_list), 0, "正确");
        exam.findViewById(R.id.btn_submit).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        Activity sign = AppLauncher.openNext();
        assertEquals(ExamSignActivity.class, sign.getClass());
        // The signature is a drawn file: set as drawn.
        ((MultiSignEdit) sign.findViewById(R.id.MarkSignAttach)).setValue("[{\"AttCode\":\"S-7401\",\"AttName\":\"签名\",\"AttExt\":\".png\"}]");
        sign.findViewById(R.id.btn_save2).performClick();
        settle();

        // The saved signature goes into the ExExamUserPaper record for this exam and the signed-in
        // account, with the drawn attachment's code inside its attachs text.
        JsonObject signed = server().records("ExExamUserPaper").get(0);
        assertEquals("7401", signed.get("ExamID").getAsString());
        assertEquals("demo", signed.get("UserName").getAsString());
        assertTrue(signed.get("attachs").getAsString(), signed.get("attachs").getAsString().contains("S-7401"));
    }

    @Test
    public void anExamMarkingNoticeListsThePapersToMarkAndARowOpensItsMarking() {
        login();
        // The notice JSON names the ExamMarking template, and AppLauncher.openNotice opens the
        // screen it routes to, here the marking list.
        Activity list = AppLauncher.openNotice("{\"TemplateCode\":\"ExamMarking\",\"RecordID\":1}");
        assertEquals(ExamMarkingTaskListActivity.class, list.getClass());
        // The handed-in paper is to be marked, not among the marked ones.
        String shown = texts(Rows.tab((ExamMarkingTaskListActivity) list, "type", "UnMark"));
        assertTrue(shown, shown.contains("安全生产法知识考试") && shown.contains("考试人：普通员工"));
        assertFalse(texts(Rows.tab((ExamMarkingTaskListActivity) list, "type", "Marked")).contains("安全生产法知识考试"));

        // Clicking the exam's row opens ExamMarkingTaskDetailActivity for that paper, which shows
        // its open question.
        Rows.clickRow(list, "安全生产法知识考试");
        Activity marking = AppLauncher.openNext();
        assertEquals(ExamMarkingTaskDetailActivity.class, marking.getClass());
        shown = texts(marking);
        assertTrue(shown, shown.contains("简述动火作业前的准备工作"));

        // Marked, the paper moves to 已批阅 and reopens there with its score.
        EditText score = marking.findViewById(R.id.let_score);
        score.requestFocus();
        score.setText("8");
        marking.findViewById(R.id.btn_submit).performClick();
        settle();
        // A successful submit finishes the detail screen. The list is then reopened from the
        // notice so that it loads again and shows the paper under Marked.
        assertTrue(marking.isFinishing());
        list = AppLauncher.openNotice("{\"TemplateCode\":\"ExamMarking\",\"RecordID\":1}");
        Rows.row(Rows.tab((ExamMarkingTaskListActivity) list, "type", "Marked"), "安全生产法知识考试").performClick();
        Activity marked = AppLauncher.openNext();
        assertEquals("8", ((EditText) marked.findViewById(R.id.let_score)).getText().toString());
    }

    /**
     * The notice that opens exam 7501 for whichever account is logged in; both take and result use
     * it.
     */
    private static final String EXAM_7501 = "{\"TemplateCode\":\"ExamAlloc\",\"RecordID\":7501}";

    /** Logs in as the account, opens the exam from its notice and hands it in with these choices, one for each question in turn: the screen then opened. */
    private static Activity take(String account, String password, String notice, String... choices) {
        login(account, password);
        AppLauncher.openNotice(notice).findViewById(R.id.btn_start_the_exam).performClick();
        Activity exam = AppLauncher.openNext();
        // Choice i is clicked on question i, so the choices must be given in question order, and
        // any question beyond the last choice is left unanswered.
        for (int i = 0; i < choices.length; i++) {
            click(exam.findViewById(R.id.lv_list), i, choices[i]);
        }
        exam.findViewById(R.id.btn_submit).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        // The activity opened after confirmation is returned for the caller to check.
        return AppLauncher.openNext();
    }

    /** Logs in as the account, reopens the exam from its notice and its 查看考试结果: the shown paper. */
    private static String result(String account, String password) {
        login(account, password);
        Button button = AppLauncher.openNotice(EXAM_7501).findViewById(R.id.btn_start_the_exam);
        // The button must read 查看考试结果, the state of an exam this account has already handed in.
        assertEquals("查看考试结果", button.getText().toString());
        button.performClick();
        return texts(AppLauncher.openNext());
    }

    @Test
    public void eachTakerReopensTheExamToHisOwnAnswersAndScore() {
        JsonObject paper = exam(7501, "消防器材使用考试", 20);
        paper.addProperty("ExamMins", 0);
        // IsAllowedViewAnswer lets the reopened paper show the taker's answer as 你的答案.
        paper.addProperty("IsAllowedViewAnswer", true);
        JsonArray questions = new JsonArray();
        questions.add(question("Q1", 3, "使用灭火器前应先拔掉保险销", "A", null, null, null));
        paper.add("Questions", questions);
        server().save("ExExam", paper);

        // Both accounts answer the one question on the same exam, demo correctly and worker
        // wrongly. Each reopened result must then show that account's own answer and score, 5 or
        // 0.
        take("demo", "demo123", EXAM_7501, "正确");
        take("worker", "worker123", EXAM_7501, "错误");
        String demo = result("demo", "demo123");
        assertTrue(demo, demo.contains("你的答案：正确") && demo.contains("得分：5"));
        String worker = result("worker", "worker123");
        assertTrue(worker, worker.contains("你的答案：错误") && worker.contains("得分：0"));
    }

    /** worker's seeded ExamAlloc notice opens his exam; handed in with one of its two questions right, it shows his score, 50 of 100. */
    @Test
    public void workersAllocatedExamOpensFromItsNoticeAndHandedInShowsHisScore() {
        // The notice is built by DangerHiddenDangerLifeTest.notice for worker's seeded ExamAlloc
        // record, and the two choices answer its two questions in turn.
        Activity result = take("worker", "worker123", DangerHiddenDangerLifeTest.notice("worker", "ExamAlloc"), "B、通风并检测气体", "错误");
        assertEquals(ExamResultActivity.class, result.getClass());
        assertEquals("50", ((TextView) result.findViewById(R.id.tv_score)).getText().toString());
    }

    /** Scrolls to a question and clicks its option with this text. */
    private static void click(RecyclerView list, int position, String text) {
        // The list is scrolled and settled first, so the question's row is laid out before
        // Rows.find searches it for the option text.
        list.scrollToPosition(position);
        settle();
        Rows.find(list, text).performClick();
    }

}
