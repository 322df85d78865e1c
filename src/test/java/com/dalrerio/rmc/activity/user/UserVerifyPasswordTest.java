package com.dalrerio.rmc.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ygfx.commons.UserHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Registration verify and the change of the default password send what was typed. */
@RunWith(RobolectricTestRunner.class)
public class UserVerifyPasswordTest {

    @Test
    public void registerVerifyHandsTheTypedMobileAndCodeOnToRegistration() {
        AppTestSupport.server();
        Bundle extras = new Bundle();
        extras.putBoolean("isRegister", false);
        Activity verify = AppTestSupport.launch(UserRegisterVerifyActivity.class, extras);
        type(verify, R.id.et_mobile, "13900000001");
        type(verify, R.id.et_verification_code, "1234");

        verify.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.settle();

        Intent next = AppTestSupport.nextStarted();
        assertEquals(UserRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000001", next.getStringExtra("mobile"));
        assertEquals("1234", next.getStringExtra("verifyCode"));
    }

    @Test
    public void changeOriginPasswordKeepsTheTypedPasswordAndOpensTheHome() {
        AppTestSupport.login();
        Activity change = AppTestSupport.launch(ChangeOriginPasswordActivity.class, null);
        assertTrue(AppTestSupport.texts(change).contains("演示用户"));
        type(change, R.id.et_new_password, "new456");
        type(change, R.id.et_confirm_password, "new456");

        change.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.settle();

        assertEquals("初始密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new456", UserHelper.getPassword(change));
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
