/*
 * Logs in as each seeded account the server flags and checks which screen the login opens, then
 * follows that screen on to MainActivity. Every test goes through loginAs, which chains
 * AppLauncher.startApp, login and openNext, so a test sees only the first screen after the login.
 * Accounts whose state a test changes (a new password, a stopped reminder) are logged out with
 * UserHelper.logout and logged in again, so the next login shows whether the change was kept.
 * Typed text and taps act on the opened activity directly.
 */
package com.dalrerio.rmc.activity.login.activity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.common.CommonCaseListActivity;
import com.dalrerio.rmc.activity.qrcode.activity.ScanQrCodeInfoActivity;
import com.dalrerio.rmc.activity.user.ChangeOriginPasswordActivity;
import com.dalrerio.rmc.activity.user.UserRegisterVerifyActivity;
import com.dalrerio.rmc.hostinghome.Rows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ygfx.commons.UserHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Where a login leads the seeded accounts that the server flags: a password to change, a phone to
 * verify, no company yet, a home menu of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRoutingTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test logs in against the server that holds the seeded
        // accounts.
        AppTestSupport.server();
    }

    /** Starts the app and logs in on the login screen; the screen the login opens. */
    private static Activity loginAs(String account, String password) {
        // The cast needs StartActivity to land on the login screen, so no user may be stored;
        // tests that log in twice therefore log out first.
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), account, password);
        return AppLauncher.openNext();
    }

    /**
     * The id must name an EditText, or the cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aUserWhoMustChangeHisPasswordChangesItAndLogsInWithTheNewOne() {
        Activity change = loginAs("newstaff", "newstaff123");
        assertTrue(change instanceof ChangeOriginPasswordActivity);
        type(change, R.id.et_new_password, "fresh789");
        type(change, R.id.et_confirm_password, "fresh789");
        change.findViewById(R.id.btn_submit).performClick();
        // The toast is read only after settle, because the submit's outcome is handled there.
        AppTestSupport.settle();
        assertEquals("初始密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppLauncher.openNext() instanceof MainActivity);

        // Without the logout, startApp would skip the login screen for the stored user.
        UserHelper.logout(RuntimeEnvironment.getApplication());
        LoginActivity login = (LoginActivity) AppLauncher.startApp();
        AppLauncher.login(login, "newstaff", "newstaff123");
        // The old password is now refused, which shows the change reached the server and not just
        // the device.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        AppLauncher.login(login, "newstaff", "fresh789");
        assertTrue(AppLauncher.openNext() instanceof MainActivity);
    }

    @Test
    public void aUserWhoStopsThePasswordReminderLandsOnTheHomeAtHisNextLogin() {
        Activity change = loginAs("quietstaff", "quietstaff123");
        assertTrue(change instanceof ChangeOriginPasswordActivity);
        change.findViewById(R.id.btn_no_notice).performClick();
        // btn_no_notice asks for confirmation in a dialog, and the reminder is stopped only once
        // 确定 is picked.
        Rows.pick((FragmentActivity) change, "确定");
        assertTrue(AppLauncher.openNext() instanceof MainActivity);

        UserHelper.logout(RuntimeEnvironment.getApplication());
        // A second login going straight to the home shows the choice was kept for the account.
        assertTrue(loginAs("quietstaff", "quietstaff123") instanceof MainActivity);
    }

    @Test
    public void aUserWhoMustVerifyHisPhonePassesTheCodeTextedToIt() {
        Activity verify = loginAs("phonecheck", "phonecheck123");
        assertTrue(verify instanceof UserRegisterVerifyActivity);
        assertTrue(AppTestSupport.texts(verify).contains("登录验证"));
        // The phone field is filled in from the account, not typed by the user.
        assertEquals("13900000471", ((EditText) verify.findViewById(R.id.et_mobile)).getText().toString());
        // The code must be requested first, so that smsCode has a code for this number.
        AppTestSupport.tap(verify, "获取验证码");

        type(verify, R.id.et_verification_code, "0000");
        verify.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the user on this screen: nothing is started.
        assertNull(AppTestSupport.nextStarted());

        // This is the code the server sent to the number.
        type(verify, R.id.et_verification_code, AppTestSupport.smsCode("13900000471"));
        verify.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppLauncher.openNext() instanceof MainActivity);
    }

    @Test
    public void aUserWithoutACompanyIsAskedToVerifyOne() {
        Activity scan = loginAs("nocompany", "nocompany123");
        assertTrue(scan instanceof ScanQrCodeInfoActivity);
        // The screen's texts are the failure message, so a miss shows what was on screen.
        assertTrue(AppTestSupport.texts(scan), AppTestSupport.texts(scan).contains("验证公司"));
    }

    @Test
    public void aUserWithAHomeMenuLandsOnItsScreenAndBackOnTheHome() {
        Activity cases = loginAs("casehome", "casehome123");
        assertTrue(cases instanceof CommonCaseListActivity);

        // Back from the menu's own screen leads to the home rather than closing the app.
        cases.onBackPressed();
        assertTrue(AppLauncher.openNext() instanceof MainActivity);
    }
}
