/*
 * Follows the start path from StartActivity through LoginActivity to MainActivity, driven by
 * AppLauncher against the server that setUp prepares. It checks a normal login reaching the home
 * menus, a denied permission not blocking the way to login, and stored credentials skipping the
 * login screen. Failed logins are checked by their toast and by nothing being started after it.
 */
package com.dalrerio.rmc.activity.login.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // All three menus must show, and the screen's texts are the failure message.
        assertTrue(texts, texts.contains("基础信息") && texts.contains("信息中心") && texts.contains("设备设施"));
    }

    /** A user who denies the location prompt at start still goes on to the login screen. */
    @Test
    public void aDeniedPermissionAtStartStillLeadsToLogin() {
        // The other permissions are granted up front, so the prompt answered below is about fine
        // location only.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        StartActivity start = AppTestSupport.launch(StartActivity.class, null);
        // A null component marks the system's prompt rather than a screen of the app.
        assertNull(AppTestSupport.nextStarted().getComponent()); // the permission prompt

        // The denial is handed straight to the activity's callback, as the system does after the
        // prompt.
        start.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(AppLauncher.openNext() instanceof LoginActivity);
    }

    @Test
    public void storedCredentialsLogInAtStart() {
        // Credentials are stored before the app starts, so startApp goes straight to the home.
        AppTestSupport.login();

        assertTrue(AppLauncher.startApp() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = (LoginActivity) AppLauncher.startApp();

        AppLauncher.login(login, AppTestSupport.ACCOUNT, "wrong");

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login stays on the login screen.
        assertNull(AppTestSupport.nextStarted());
    }

    @Test
    public void emptyAccountShowsTheScreensOwnMessage() {
        LoginActivity login = (LoginActivity) AppLauncher.startApp();

        // An account of only a space counts as empty, so the screen refuses it itself, as its
        // message shows.
        AppLauncher.login(login, " ", AppTestSupport.PASSWORD);

        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextStarted());
    }
}
