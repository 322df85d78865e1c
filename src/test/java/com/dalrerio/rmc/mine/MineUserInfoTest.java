package com.dalrerio.rmc.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.publics.WebActivity;
import com.dalrerio.rmc.mine.activity.AboutActivity;
import com.dalrerio.rmc.activity.user.ChangeEmailActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.mine.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The mine tab shows the logged-in user and opens the user info screen, where a changed email is
 * kept, About, whose rows take their taps: 检查新版本 offers the server's newer version, and 联系我们,
 * whose worded 提交 sends a message to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineUserInfoTest {

    private static Activity mine() {
        AppTestSupport.login();
        Activity main = AppTestSupport.launch(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_mine).performClick();
        AppTestSupport.settle();
        return main;
    }

    @Test
    public void mineThenUserInfoShowsTheLoggedInUserAndKeepsAChangedEmail() {
        Activity main = mine();
        assertTrue(AppTestSupport.texts(main).contains("演示用户"));

        main.findViewById(R.id.ll_userinfo).performClick();
        Activity info = AppLauncher.openNext();

        assertTrue(info instanceof UserInfoActivity);
        String texts = AppTestSupport.texts(info);
        assertTrue(texts, texts.contains("管理员") && texts.contains("demo@example.com") && texts.contains("13800000000"));

        Rows.clickRow(info, "demo@example.com");
        Activity email = AppLauncher.openNext();
        assertTrue(email instanceof ChangeEmailActivity);
        ((EditText) email.findViewById(R.id.et_email)).setText("safety@example.com");
        email.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.settle();
        main.findViewById(R.id.ll_userinfo).performClick();
        texts = AppTestSupport.texts(AppLauncher.openNext());
        assertTrue(texts, texts.contains("safety@example.com"));
    }

    @Test
    public void aboutsRowsOpenTheVersionHistoryAndCheckForANewVersion() {
        AppTestSupport.tap(mine(), "关于RMC");
        Activity about = AppLauncher.openNext();
        assertTrue(about instanceof AboutActivity);

        AppTestSupport.tap(about, "版本更新历史");
        Intent history = AppTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("版本更新历史", history.getStringExtra("title"));

        AppTestSupport.tap(about, "检查新版本");
        AppTestSupport.settle();
        String shown = AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("检测到新版本V4.0.2，立即更新吗？"));
    }

    @Test
    public void contactShowsItsWordedButtonAndStoresASentMessage() {
        AppTestSupport.tap(mine(), "问题反馈");
        Activity contact = AppLauncher.openNext();
        assertTrue(AppTestSupport.texts(contact).contains("联系我们"));
        EditText message = contact.findViewById(R.id.et_problem_feedback);
        assertEquals("请输入反馈内容", message.getHint().toString());
        message.setText("希望增加夜间值班提醒");
        AppTestSupport.tap(contact, "提交");
        assertEquals("希望增加夜间值班提醒", AppTestSupport.server().records("CommonFeedback").get(0).get("Content").getAsString());
        assertEquals("", message.getText().toString());
    }
}
