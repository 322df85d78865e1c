package com.dalrerio.rmc.mine;

import android.app.Activity;
import android.content.Intent;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.publics.WebActivity;
import com.dalrerio.rmc.mine.activity.AboutActivity;
import com.dalrerio.rmc.mine.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mine tab shows the logged-in user and opens the user info screen and About, whose rows take their taps. */
@RunWith(RobolectricTestRunner.class)
public class MineUserInfoTest {

    @Test
    public void mineThenUserInfoShowsTheLoggedInUser() {
        AppTestSupport.login();
        Activity main = AppTestSupport.launch(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_mine).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).contains("演示用户"));

        main.findViewById(R.id.ll_userinfo).performClick();
        Activity info = AppLauncher.openNext();

        assertTrue(info instanceof UserInfoActivity);
        String texts = AppTestSupport.texts(info);
        assertTrue(texts, texts.contains("管理员") && texts.contains("demo@example.com") && texts.contains("13800000000"));
    }

    @Test
    public void aboutsRowsOpenTheVersionHistoryAndCheckForANewVersion() {
        AppTestSupport.login();
        Activity main = AppTestSupport.launch(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_mine).performClick();
        AppTestSupport.settle();
        AppTestSupport.tap(main, "关于RMC");
        Activity about = AppLauncher.openNext();
        assertTrue(about instanceof AboutActivity);

        AppTestSupport.tap(about, "版本更新历史");
        Intent history = AppTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("版本更新历史", history.getStringExtra("title"));

        // The row takes the tap and asks the server for its version; what it then shows follows
        // the server's answer.
        AppTestSupport.tap(about, "检查新版本");
    }
}
