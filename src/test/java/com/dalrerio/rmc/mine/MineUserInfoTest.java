/*
 * Tests the mine tab of the main activity and the screens it leads to. Each test starts from
 * mine(), which logs in, launches the main activity and switches to the tab. The checks read the
 * texts shown on screen and the records on the test server. A changed email and a picked avatar
 * must be kept for the user, and a feedback sent from 联系我们 must be stored while that screen keeps
 * listing only contacts. About's rows must start the version history page and show the
 * newer-version dialog.
 */
package com.dalrerio.rmc.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.publics.WebActivity;
import com.dalrerio.rmc.mine.activity.AboutActivity;
import com.dalrerio.rmc.activity.user.ChangeEmailActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.mine.activity.UserInfoActivity;
import com.dalrerio.rmc.widget.HeadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The mine tab shows the logged-in user and opens the user info screen, where a changed email is
 * kept, 联系我们, which shows the server's contacts and keeps a feedback sent with its worded 提交, and
 * About, whose rows take their taps: 检查新版本 offers the server's newer version.
 */
@RunWith(RobolectricTestRunner.class)
public class MineUserInfoTest {

    /**
     * settle after the tab click lets the tab's content load before callers read it.
     */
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
        // The info screen must show the logged-in user's seeded role text, email and phone.
        assertTrue(texts, texts.contains("管理员") && texts.contains("demo@example.com") && texts.contains("13800000000"));

        Rows.clickRow(info, "demo@example.com");
        Activity email = AppLauncher.openNext();
        assertTrue(email instanceof ChangeEmailActivity);
        ((EditText) email.findViewById(R.id.et_email)).setText("safety@example.com");
        email.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.settle();
        // Reopening from the main activity reads the user again, so the new email shows only if it
        // was kept.
        main.findViewById(R.id.ll_userinfo).performClick();
        texts = AppTestSupport.texts(AppLauncher.openNext());
        assertTrue(texts, texts.contains("safety@example.com"));
    }

    @Test
    public void aPickedAvatarIsKeptAndShownWhenUserInfoReopens() {
        Activity main = mine();
        main.findViewById(R.id.ll_userinfo).performClick();
        Activity info = AppLauncher.openNext();
        // Counting users first lets the check below prove that the avatar updated the existing
        // user instead of adding a new one.
        int users = AppTestSupport.server().records("UserUser").size();
        // The photo is put in place before 头像 is tapped, so the picker has it to return.
        AppTestSupport.putPhoto("avatar.jpg");
        Rows.clickRow(info, "头像");
        AppTestSupport.pickPhoto(info, "avatar.jpg");

        // The stored Head of account demo must be a path under Files/ that ends in the picked file
        // name.
        String head = AppTestSupport.server().records("UserUser").stream()
                .filter(u -> "demo".equals(u.get("AccountCode").getAsString())).findFirst().get().get("Head").getAsString();
        assertTrue(head, head.startsWith("Files/") && head.endsWith("avatar.jpg"));
        assertEquals(users, AppTestSupport.server().records("UserUser").size());
        main.findViewById(R.id.ll_userinfo).performClick();
        HeadView shown = AppLauncher.openNext().findViewById(R.id.hv_head);
        // The avatar is fetched from its address and shown in place of the default head.
        AppTestSupport.waitUntil(() -> shown.getDrawable() instanceof GlideDrawable);
    }

    @Test
    public void contactShowsTheServersContactsAndKeepsAFeedback() {
        mine().findViewById(R.id.le_contact).performClick();
        Activity contact = AppLauncher.openNext();
        assertTrue(AppTestSupport.texts(contact), AppTestSupport.texts(contact).contains("客户服务中心"));

        EditText message = contact.findViewById(R.id.et_problem_feedback);
        assertEquals("请输入反馈内容", message.getHint().toString());
        message.setText("希望增加夜间巡检提醒");
        AppTestSupport.tap(contact, "提交");
        // The feedback is read back as the first CommonFeedback record on the server.
        assertEquals("希望增加夜间巡检提醒", AppTestSupport.server().records("CommonFeedback").get(0).get("Content").getAsString());
        // Opened again, it lists the contacts only, not the stored feedback.
        mine().findViewById(R.id.le_contact).performClick();
        RecyclerView contacts = AppLauncher.openNext().findViewById(R.id.rv_list);
        // The list holds exactly as many items as the server has contacts.
        assertEquals(AppTestSupport.server().records("CommonFeedbackContact").size(), contacts.getAdapter().getItemCount());
    }

    @Test
    public void aboutsRowsOpenTheVersionHistoryAndCheckForANewVersion() {
        AppTestSupport.tap(mine(), "关于RMC");
        Activity about = AppLauncher.openNext();
        assertTrue(about instanceof AboutActivity);

        AppTestSupport.tap(about, "版本更新历史");
        // The row starts a web page whose title extra is the row's own name.
        Intent history = AppTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("版本更新历史", history.getStringExtra("title"));

        AppTestSupport.tap(about, "检查新版本");
        // settle lets the version check answer arrive and its dialog be built before the texts are
        // read.
        AppTestSupport.settle();
        // The dialog's texts are read from its window's decor view.
        String shown = AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("检测到新版本V4.0.2，立即更新吗？"));
    }
}
