package com.dalrerio.rmc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalrerio.rmc.activity.JPushReceiver;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.activity.login.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (scripts/start.sh; not a test, its name keeps `mvn test` from running it):
 * starts the stand-in server in-process, launches StartActivity, logs in with -Drmc.account and
 * -Drmc.password through LoginActivity's fields, prints every screen it reaches and, given
 * -Drmc.menu, taps that menu code's icon on the home and prints the screen it opens.
 * The static helpers walk the same path for the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        String account = System.getProperty("rmc.account", AppTestSupport.ACCOUNT);
        String password = System.getProperty("rmc.password", AppTestSupport.PASSWORD);
        String menu = System.getProperty("rmc.menu", "");
        System.out.println("Stand-in server: " + AppTestSupport.server().url());

        Activity screen = print(startApp());
        if (screen instanceof LoginActivity) {
            login((LoginActivity) screen, account, password);
            AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                    || ShadowToast.getLatestToast() != null);
            Activity next = openNextOrNull();
            if (next == null) {
                fail("Login stays on the login screen: " + ShadowToast.getTextOfLatestToast());
            }
            screen = print(next);
        }
        if (screen instanceof MainActivity && !menu.isEmpty()) {
            if (tapMenu(screen, menu)) {
                Activity opened = openNextOrNull();
                if (opened == null) {
                    System.out.println("Menu " + menu + " opens no screen");
                } else {
                    print(opened);
                }
            } else {
                System.out.println("No icon for menu " + menu + " on the home");
            }
        }
    }

    /** Grants StartActivity's runtime permissions, starts it and opens the screen it moves on to. */
    public static Activity startApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        print(AppTestSupport.launch(StartActivity.class, null));
        return openNext();
    }

    /** Types the account and password into LoginActivity's fields and taps login. */
    public static void login(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        AppTestSupport.settle();
    }

    /** Taps the home icon of a menu code; false when the home shows no such icon. */
    public static boolean tapMenu(Activity main, String code) {
        // The home asks the server for its menus; their groups show once the answer is in.
        ViewGroup modules = main.findViewById(R.id.ll_modules);
        if (modules != null) {
            AppTestSupport.waitUntil(() -> modules.getChildCount() > 0);
        }
        View icon = main.getWindow().getDecorView().findViewWithTag(code);
        if (icon == null) {
            return false;
        }
        icon.performClick();
        AppTestSupport.settle();
        return true;
    }

    /** Logs in, starts the home, taps the menu code's icon and answers the screen it opens. */
    public static Activity openMenu(String code) {
        AppTestSupport.login();
        Activity main = AppTestSupport.launch(MainActivity.class, null);
        while (AppTestSupport.nextStarted() != null) {
            // only what the icon starts counts
        }
        if (!tapMenu(main, code)) {
            fail("No icon for menu " + code + " on the home");
        }
        return openNext();
    }

    /** Waits for the next activity the app starts and starts it (fails after thirty seconds). */
    public static Activity openNext() {
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity next = openNextOrNull();
        assertNotNull(next);
        return next;
    }

    /** Taps a notification with this payload (as the push service hands it on) and opens the screen it starts. */
    public static Activity openNotice(String extra) {
        Intent notice = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        notice.putExtra("cn.jpush.android.EXTRA", extra);
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), notice);
        return openNext();
    }

    /** Starts the activity the app started last (null when none). */
    @SuppressWarnings("unchecked")
    public static Activity openNextOrNull() {
        Intent intent = AppTestSupport.nextStarted();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            AppTestSupport.settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Prints the screen's class and shown texts. */
    public static Activity print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        System.out.print(AppTestSupport.texts(activity));
        return activity;
    }
}
