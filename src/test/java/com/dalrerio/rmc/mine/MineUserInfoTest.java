package com.dalrerio.rmc.mine;

import android.app.Activity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.mine.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The mine tab shows the logged-in user and opens the user info screen. */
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
}
