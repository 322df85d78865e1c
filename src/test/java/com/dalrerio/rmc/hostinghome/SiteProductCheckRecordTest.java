/*
 * Drives the production check record screens through Robolectric. Each test logs in with a given
 * account and opens the Site_ProductCheckRecord menu through list(). It then works the list and
 * form activities that AppLauncher.openNext hands back, in the order they are started. The first
 * test saves a record with a typed person and a picked department, then edits it with a searched
 * person and a typed department, and checks the list row and the reopened record. The second
 * checks that another account's department field opens a tree whose pick fills the field.
 */
package com.dalrerio.rmc.hostinghome;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 生产检查记录 (menu Site_ProductCheckRecord): for a channel FW user (as for company type JGB) 责任人
 * and 部门 are typed or picked (选择责任人, 选择部门), and a record saved either way shows them on
 * reopening; for a user whose settings have bit 4 (OtherSet) the 部门 pick is the department tree.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteProductCheckRecordTest {

    /**
     * The server is started first, then the app is launched and logged in. Each openNext returns
     * the activity started by the step before it, so the order login, home screen, menu tap, list
     * must hold.
     */
    private static Activity list(String account, String password) {
        AppTestSupport.server();
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), account, password);
        AppLauncher.tapMenu(AppLauncher.openNext(), "Site_ProductCheckRecord");
        return AppLauncher.openNext();
    }

    @Test
    public void typedAndPickedPersonAndDepartmentAreSavedAndShownOnReopening() {
        Activity list = list("fwuser", "fwuser123");
        tap(list, "新增");
        Activity form = AppLauncher.openNext();
        ((DateEdit) form.findViewById(R.id.CheckDate)).setValue("2030-04-01");
        Rows.type(form, R.id.MainChnName, "赵现场");
        tap(form, "选择部门");
        View section = Rows.tab((FragmentActivity) AppLauncher.openNext(), "type", "section");
        // The shown texts are passed as the failure message, so a failing check prints what the
        // section tab listed.
        assertFalse(texts(section), texts(section).contains("安全管理部")); // his company's departments alone
        tap(Rows.find(section, "生产部"));
        Rows.type(form, R.id.CheckContent, "四月安全生产考核");
        Rows.type(form, R.id.CheckResult, "合格");
        tap(form, "提交");
        // The form returns to the list, and the row is found by its content because that row
        // carries the person and the department as labelled text.
        String row = texts(Rows.row(list, "四月安全生产考核"));
        assertTrue(row, row.contains("责任人：赵现场") && row.contains("部门：生产部"));

        // The edit button of the same row reopens the form. This time the person is picked through
        // the user search and the department is typed, the reverse of the first save.
        Rows.row(list, "四月安全生产考核").findViewById(R.id.ib_edit).performClick();
        form = AppLauncher.openNext();
        tap(form, "选择责任人");
        Activity users = AppLauncher.openNext();
        ((EditText) users.findViewById(R.id.et_search_input)).setText("服务中心");
        tap(users, "搜索");
        tap(users, "服务中心专员");
        Rows.type(form, R.id.OrgName, "服务中心质检组");
        tap(form, "提交");
        // Clicking the row itself, not its edit button, opens the record for viewing; both values
        // must come back as they were saved.
        Rows.clickRow(list, "四月安全生产考核");
        Activity shown = AppLauncher.openNext();
        assertEquals("服务中心专员", ((TextEdit) shown.findViewById(R.id.MainChnName)).getValue());
        assertEquals("服务中心质检组", ((TextEdit) shown.findViewById(R.id.OrgName)).getValue());
    }

    @Test
    public void theDepartmentTreePickFillsTheDepartment() {
        Activity list = list("photoorg", "photoorg123");
        tap(list, "新增");
        Activity form = AppLauncher.openNext();
        // For this account the department is a LabelEdit whose tap starts the tree activity,
        // instead of the 选择部门 button used for the channel user.
        tap(form.findViewById(R.id.le_OrgName));
        Activity tree = AppLauncher.openNext();
        tap(tree, "生产部");
        assertEquals("生产部", ((TextView) tree.findViewById(R.id.tv_selectItem1)).getText().toString());
        // 确定 both closes the tree and hands the pick back, so the tree must be finishing and the
        // form's label must show the same name.
        tap(tree, "确定");

        assertTrue(tree.isFinishing());
        assertEquals("生产部", ((LabelEdit) form.findViewById(R.id.le_OrgName)).getDisplayValue());
    }
}
