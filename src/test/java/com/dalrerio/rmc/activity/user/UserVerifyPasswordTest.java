/*
 * Exercises sign-up and company binding that start from LoginActivity, with user records kept
 * under UserUser on AppTestSupport.server(). Registration goes from the phone-login link through
 * the mobile and SMS code to UserRegisterActivity, then on to ScanQrCodeInfoActivity, and the
 * stored user is checked. A temporary user who logs in lands on the scan screen. A scan result
 * carrying the company's code leads to ConfirmBindCompanyActivity, and confirming binds the user
 * and opens MainActivity. The helpers user and loginAs read and seed those records.
 */
package com.dalrerio.rmc.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.activity.qrcode.activity.ConfirmBindCompanyActivity;
import com.dalrerio.rmc.activity.qrcode.activity.ScanQrCodeInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ygfx.commons.UserHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the login screen: a new user registers with a verified mobile and a temporary user joins its
 * company by scanning the company's code (the seeded accounts' routes: login/LoginRoutingTest).
 */
@RunWith(RobolectricTestRunner.class)
public class UserVerifyPasswordTest {

    @Before
    public void setUp() {
        // Called before each test, because the tests read and write their records through this
        // server.
        AppTestSupport.server();
    }

    /** The stand-in's user record with this mobile. */
    private static JsonObject user(String mobile) {
        // Searches every UserUser record for the mobile and fails the test with an AssertionError
        // when none matches, so a lookup never returns null.
        for (JsonObject user : AppTestSupport.server().records("UserUser")) {
            if (mobile.equals(user.get("Mobile").getAsString())) {
                return user;
            }
        }
        throw new AssertionError("no user " + mobile);
    }

    /** Stores a user with the flag who logs in with its mobile and pw1234; the screen it reaches. */
    private static Activity loginAs(String mobile, String flag) {
        JsonObject user = new JsonObject();
        user.addProperty("AccountCode", mobile);
        user.addProperty("Mobile", mobile);
        user.addProperty("Password", "pw1234");
        user.addProperty("ChnName", "钱新");
        // A temporary user is stored with an empty company code, and any other flag gets company
        // C0001.
        user.addProperty("CompanyCode", flag.equals("IsTempUser") ? "" : "C0001");
        user.addProperty(flag, true);
        AppTestSupport.server().save("UserUser", user);
        // The mobile is also the account code, so it is what is typed as the login name.
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), mobile, "pw1234");
        return AppLauncher.openNext();
    }

    @Test
    public void aNewUserRegistersWithAVerifiedMobile() {
        LoginActivity login = (LoginActivity) AppLauncher.startApp();
        assertTrue(login.findViewById(R.id.tv_phone_login).isShown());
        login.findViewById(R.id.tv_phone_login).performClick();
        Activity verify = AppLauncher.openNext();
        type(verify, R.id.et_mobile, "13900000011");
        AppTestSupport.tap(verify, "获取验证码");
        // The code typed is the one AppTestSupport recorded as texted to this mobile.
        type(verify, R.id.et_verification_code, AppTestSupport.smsCode("13900000011"));
        verify.findViewById(R.id.btn_submit).performClick();

        Activity register = AppLauncher.openNext();
        assertTrue(register instanceof UserRegisterActivity);
        type(register, R.id.et_name, "赵新");
        type(register, R.id.et_password, "pw1234");
        type(register, R.id.et_confirm_password, "pw1234");
        register.findViewById(R.id.btn_submit).performClick();

        assertTrue(AppLauncher.openNext() instanceof ScanQrCodeInfoActivity);
        JsonObject stored = user("13900000011");
        assertEquals("赵新", stored.get("ChnName").getAsString());
        assertEquals("pw1234", stored.get("Password").getAsString());
        // A fresh registration is stored as a temporary user, which matches the scan screen it is
        // sent on to.
        assertTrue(stored.get("IsTempUser").getAsBoolean());
        // The password is also kept on the device, readable through UserHelper.
        assertEquals("pw1234", UserHelper.getPassword(register));
    }

    @Test
    public void aMobileTypedWithATrailingSpaceIsVerifiedWithTheCodeTextedToIt() {
        LoginActivity login = (LoginActivity) AppLauncher.startApp();
        login.findViewById(R.id.tv_phone_login).performClick();
        Activity verify = AppLauncher.openNext();
        type(verify, R.id.et_mobile, "13900000013 ");
        AppTestSupport.tap(verify, "获取验证码");
        // The code is looked up for the trimmed mobile, and the register screen must receive that
        // trimmed number, so the trailing space is dropped both when the code is sent and when it
        // is checked.
        type(verify, R.id.et_verification_code, AppTestSupport.smsCode("13900000013"));
        verify.findViewById(R.id.btn_submit).performClick();

        Activity register = AppLauncher.openNext();
        assertTrue(register instanceof UserRegisterActivity);
        assertEquals("13900000013", register.getIntent().getStringExtra("mobile"));
    }

    @Test
    public void aTemporaryUserScansTheCompanyCodeAndJoinsTheCompany() {
        Activity scan = loginAs("13900000012", "IsTempUser");
        assertTrue(scan instanceof ScanQrCodeInfoActivity);

        scan.findViewById(R.id.tv_scan).performClick();
        Intent camera = AppTestSupport.nextStarted();
        // The scan screen is handed an activity result for the intent it started, with a
        // CaptureIsbn extra that carries the company's code.
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("CaptureIsbn", "QR-C0001"));
        Activity confirm = AppLauncher.openNext();
        assertTrue(confirm instanceof ConfirmBindCompanyActivity);
        assertTrue(AppTestSupport.texts(confirm), AppTestSupport.texts(confirm).contains("示例安全科技有限公司"));

        confirm.findViewById(R.id.btn_confirm_bind).performClick();
        assertTrue(AppLauncher.openNext() instanceof MainActivity);
        // Binding writes the company code to the stored user and clears its temporary flag.
        assertEquals("C0001", user("13900000012").get("CompanyCode").getAsString());
        assertFalse(user("13900000012").get("IsTempUser").getAsBoolean());
    }

    /**
     * Sets the text directly on the EditText, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
