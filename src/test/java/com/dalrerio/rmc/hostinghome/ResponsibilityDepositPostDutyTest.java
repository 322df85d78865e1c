/*
 * Exercises the responsibility letters under menu codes ProductionSafety and
 * CompanyProductionSafety. It covers a seeded letter's list labels and detail view, and letters
 * added for picked people or for a picked company. It also covers the 责任制文件 tab, whose documents
 * either open read-only or lead through signing to a new letter. Letters are stored under
 * CONTROLLER and documents under ProjectEntrustedOnlineDoc. Picker, form and sign screens are
 * reached through AppLauncher.openNext and taps on their visible texts.
 */
package com.dalrerio.rmc.hostinghome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.CommonPDFActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyDetailActivity;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 安全生产责任书 (menu ProductionSafety): the list shows the stored letters and a row opens the
 * letter's detail; a new letter made for two picked people is one letter each, which reopens in 编辑;
 * 企业安全生产责任书 likewise for a picked company; each list holds only its own letters.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponsibilityDepositPostDutyTest {

    /**
     * Server store name for the letters; they are seeded, read back and deleted under this name.
     */
    private static final String CONTROLLER = "ResponsibilityOrgPostUserDepositManage";

    @Test
    public void listShowsTheLettersAndARowOpensTheDetail() {
        login();
        JsonObject letter = new JsonObject();
        letter.addProperty("ID", 8201);
        letter.addProperty("ChnName", "李安全");
        letter.addProperty("OrgName", "生产部");
        letter.addProperty("PostName", "班组长");
        letter.addProperty("Year", "2024");
        letter.addProperty("Status", 10);
        // The letter's company matches the CompanyCode extra below, so the list launched for C0001
        // includes it.
        letter.addProperty("DepositCompanyCode", "C0001");
        server().save(CONTROLLER, letter);

        Bundle company = new Bundle();
        company.putString("CompanyCode", "C0001");
        ResponsibilityDepositPostDutyActivity list = launch(ResponsibilityDepositPostDutyActivity.class, company);
        String shown = texts(list);
        assertTrue(shown, shown.contains("姓名：李安全"));
        assertTrue(shown, shown.contains("岗位：班组长"));
        assertTrue(shown, shown.contains("年份：2024"));

        // Discarded so that the nextStarted call below reads the intent caused by the row click.
        nextStarted();
        Rows.clickRow(list, "姓名：李安全");
        Intent open = nextStarted();
        assertEquals(ResponsibilityDepositPostDutyDetailActivity.class.getName(), open.getComponent().getClassName());
        // The clicked row must pass the stored ID 8201; the default 0 would show that the extra
        // was missing.
        assertEquals(8201, open.getIntExtra("ID", 0));

        // The detail is launched with the click's extras, as the system would pass them, and must
        // show the seeded name, department and post.
        ResponsibilityDepositPostDutyDetailActivity detail = launch(ResponsibilityDepositPostDutyDetailActivity.class, open.getExtras());
        shown = texts(detail);
        assertTrue(shown, shown.contains("李安全"));
        assertTrue(shown, shown.contains("生产部"));
        assertTrue(shown, shown.contains("班组长"));
    }

    @Test
    public void aLetterAddedForTwoPeopleListsALetterEachThatReopensInEdit() {
        ResponsibilityDepositPostDutyActivity list = (ResponsibilityDepositPostDutyActivity) AppLauncher.openMenu("ProductionSafety");
        tap(list, "新增");
        ResponsibilityDepositPostDutyAddAndModifyActivity add = (ResponsibilityDepositPostDutyAddAndModifyActivity) AppLauncher.openNext();
        // le_name opens a picker screen; picking two people and tapping 完成 fills the form with
        // both.
        add.findViewById(R.id.le_name).performClick();
        Activity pick = AppLauncher.openNext();
        Rows.clickRow(pick, "演示用户");
        Rows.clickRow(pick, "普通员工");
        tap(pick, "完成");
        // The year's picker is a platform date dialog and the signature a drawn file: set as chosen.
        ((LabelEdit) add.findViewById(R.id.Year)).setValue("2031");
        ((LabelFileEdit) add.findViewById(R.id.Attachs)).setValue("[{\"AttCode\":\"S-1\",\"AttName\":\"签名\",\"AttExt\":\".png\"}]");
        // One save with two people picked must yield two separate letters, which are checked row
        // by row below.
        add.findViewById(R.id.btn_save).performClick();
        settle();

        // Each pass finds one person's row and checks its department and year. It then opens the
        // row in edit mode to see the same person and year again.
        for (String name : new String[]{"普通员工", "演示用户"}) { // newest first, top down
            View row = Rows.row(list, "姓名：" + name);
            String shown = texts(row);
            // The two people belong to different departments, so a row that shows the wrong
            // department fails here.
            assertTrue(shown, shown.contains("部门：" + (name.equals("演示用户") ? "安全管理部" : "生产部")) && shown.contains("年份：2031"));
            row.findViewById(R.id.ib_edit).performClick();
            Activity edit = AppLauncher.openNext();
            assertEquals(name, ((LabelEdit) edit.findViewById(R.id.le_name)).getDisplayValue());
            assertEquals("2031", ((LabelEdit) edit.findViewById(R.id.Year)).getValue());
        }
        // The company letters' list doesn't hold them.
        String shown = texts(AppLauncher.openMenu("CompanyProductionSafety"));
        assertFalse(shown, shown.contains("2031"));
    }

    @Test
    public void aCompanyLetterAddedIsListedAloneAndReopensInEdit() {
        Activity list = AppLauncher.openMenu("CompanyProductionSafety");
        tap(list, "新增");
        Activity add = AppLauncher.openNext();
        add.findViewById(R.id.le_name).performClick();
        Activity pick = AppLauncher.openNext();
        // A company is picked instead of people, so the new row reads 公司： rather than 姓名：.
        Rows.clickRow(pick, "示例安全科技有限公司");
        tap(pick, "完成");
        ((LabelEdit) add.findViewById(R.id.Year)).setValue("2032");
        ((LabelFileEdit) add.findViewById(R.id.Attachs)).setValue("[{\"AttCode\":\"S-2\",\"AttName\":\"签名\",\"AttExt\":\".png\"}]");
        add.findViewById(R.id.btn_save).performClick();
        settle();

        String shown = texts(list);
        assertTrue(shown, shown.contains("公司：示例安全科技有限公司") && shown.contains("年份：2032"));
        // The row is found by its year, and its edit button must reopen the form showing the
        // picked company.
        Rows.row(list, "年份：2032").findViewById(R.id.ib_edit).performClick();
        Activity edit = AppLauncher.openNext();
        assertEquals("示例安全科技有限公司", ((LabelEdit) edit.findViewById(R.id.le_name)).getDisplayValue());
        shown = texts(AppLauncher.openMenu("ProductionSafety"));
        // The person letters' list must not hold the company letter.
        assertFalse(shown, shown.contains("2032"));
    }

    /** A 责任制文件 no longer open for signing (status other than 10) opens its file to read. */
    @Test
    public void aDutyDocumentNotOpenForSigningOpensItsFile() {
        JsonObject doc = new JsonObject();
        doc.addProperty("Code", "DOC8302");
        doc.addProperty("PostName", "叉车司机");
        doc.addProperty("TemplateName", "叉车司机安全生产责任制");
        doc.addProperty("PdfAttach", "Files/350/f350.pdf");
        doc.addProperty("DepositCompanyCode", "C0001");
        // Status 20 marks the document as no longer open for signing.
        doc.addProperty("Status", 20);
        // save returns the stored record; its ID is kept for the delete in finally, which runs
        // even if an assertion fails.
        String id = server().save("ProjectEntrustedOnlineDoc", doc).get("ID").getAsString();
        try {
            Activity list = AppLauncher.openMenu("ProductionSafety");
            tap(list, "责任制文件");
            // Discards one started intent so that the nextStarted call below reads the one the row
            // click causes.
            nextStarted();
            Rows.clickRow(list, "叉车司机安全生产责任制");
            Intent open = nextStarted();
            // The intent itself is the message, so a null intent fails with a readable report
            // instead of throwing on getComponent.
            assertTrue(String.valueOf(open), open != null && CommonPDFActivity.class.getName().equals(open.getComponent().getClassName()));
            assertEquals("Files/350/f350.pdf", open.getStringExtra("url"));
        } finally {
            server().delete("ProjectEntrustedOnlineDoc", id);
        }
    }

    /** A 责任制文件 signed through 签名 → 提交 is a letter of 岗位安全生产责任书 with its signer. */
    @Test
    public void aSignedDutyDocumentIsListedWithItsSigner() {
        JsonObject doc = new JsonObject();
        doc.addProperty("Code", "DOC8301");
        doc.addProperty("PostName", "仓库管理员");
        doc.addProperty("TemplateName", "仓库管理员安全生产责任制");
        doc.addProperty("PdfAttach", "Files/350/f350.pdf");
        doc.addProperty("DepositCompanyCode", "C0001");
        // Status 10 leaves the document open for signing, so its row opens a screen that offers
        // 签名.
        doc.addProperty("Status", 10);
        server().save("ProjectEntrustedOnlineDoc", doc);

        Activity list = AppLauncher.openMenu("ProductionSafety");
        tap(list, "责任制文件");
        Rows.clickRow(list, "仓库管理员安全生产责任制");
        Activity pdf = AppLauncher.openNext();
        tap(pdf, "签名");
        Activity sign = AppLauncher.openNext();
        Rows.type(sign, R.id.le_name, "王仓管");
        // 点击签名 opens a drawing screen, which AppTestSupport.sign completes before 提交 is tapped.
        tap(sign, "点击签名");
        AppTestSupport.sign(AppLauncher.openNext());
        tap(sign, "提交");
        settle();

        // A successful submit closes the sign form, and the new letter must list the typed signer
        // with the document's post.
        assertTrue(sign.isFinishing());
        String letter = texts(Rows.row(list, "姓名：王仓管"));
        assertTrue(letter, letter.contains("岗位：仓库管理员"));
        // Not left in the other tests' lists.
        server().delete(CONTROLLER, server().records(CONTROLLER).get(0).get("ID").getAsString());
        // Cleanup takes the record at index 0 of each store to be the one this test made.
        server().delete("ProjectEntrustedOnlineDoc", server().records("ProjectEntrustedOnlineDoc").get(0).get("ID").getAsString());
    }
}
