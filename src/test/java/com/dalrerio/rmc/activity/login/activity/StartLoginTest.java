package com.dalrerio.rmc.activity.login.activity;

import android.app.Activity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start path: StartActivity, LoginActivity, MainActivity with the user's home icons. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    @Test
    public void startThenLoginReachesTheHomeWithTheUsersMenus() {
        Activity login = AppLauncher.startApp();
        assertTrue(login instanceof LoginActivity);

        AppLauncher.login((LoginActivity) login, AppTestSupport.ACCOUNT, AppTestSupport.PASSWORD);
        Activity main = AppLauncher.openNext();

        assertTrue(main instanceof MainActivity);
        String texts = AppTestSupport.texts(main);
        assertTrue(texts, texts.contains("基础信息") && texts.contains("信息中心") && texts.contains("设备设施"));
    }

    @Test
    public void storedCredentialsLogInAtStart() {
        AppTestSupport.login();

        assertTrue(AppLauncher.startApp() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = (LoginActivity) AppLauncher.startApp();

        AppLauncher.login(login, AppTestSupport.ACCOUNT, "wrong");

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextStarted());
    }

    @Test
    public void emptyAccountShowsTheScreensOwnMessage() {
        LoginActivity login = (LoginActivity) AppLauncher.startApp();

        AppLauncher.login(login, " ", AppTestSupport.PASSWORD);

        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextStarted());
    }
}
