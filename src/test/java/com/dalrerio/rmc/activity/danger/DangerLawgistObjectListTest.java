/*
 * Tests the 检查依据 list screen against bases stored with server().save in DangerLawGist, each test
 * using its own ID and LGCode. The first two read list tabs chosen by Rows.tab on the "type" key
 * (MyCollect, Company, PublicUsed, Public), and one of them collects a basis and reopens the list
 * to find it under 我的收藏. The last two log in through the start screen and the Lawgist menu, stage
 * a photo with putPhoto, press a row's ib_snapshot button and pick the photo. They then follow the
 * record that opens through 提交至管理员 to the manager, whose notice opens 隐患确认 as
 * DangerHiddenDangerDetailEditActivity.
 */
package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.view.View;

import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.pickPhoto;
import static com.dalrerio.rmc.AppTestSupport.putPhoto;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 检查依据: the basis lists show the bases the server holds, and collecting one turns its button
 * into "取消收藏"; 我的收藏 lists the collected bases alone. A basis's 随手拍, for a user whose
 * settings allow the album (OtherSet bit 2), offers 拍照/从相册选择, and the album's photo fills the
 * record it opens, which 提交至管理员 sends to his own company's manager; an area company's
 * (RA0001's) goes so to its manager, whose 隐患确认 leads it on to its 整改人's 制定措施.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerLawgistObjectListTest {

    @Test
    public void basisListShowsTheServersBasesAndCollectsOne() {
        login();
        JsonObject basis = new JsonObject();
        basis.addProperty("ID", 9101);
        basis.addProperty("LGCode", "LG-9101");
        basis.addProperty("HiddenDangerDesc", "疏散通道堆放杂物");
        basis.addProperty("CorrectiveAdvise", "清理通道杂物");
        basis.addProperty("Keyword", "疏散通道");
        server().save("DangerLawGist", basis);

        DangerLawgistObjectListActivity list = launch(DangerLawgistObjectListActivity.class, null);
        tap(list, "我的收藏");
        // Before anything is collected, the MyCollect tab must not list the basis; the whole
        // screen's text is the failure message.
        assertFalse(texts(list), texts(Rows.tab(list, "type", "MyCollect")).contains("疏散通道堆放杂物"));
        tap(list, "手动依据");
        // The saved basis is looked for under the Company tab, reached through 手动依据.
        View manual = Rows.tab(list, "type", "Company");
        String shown = texts(manual);
        assertTrue(shown, shown.contains("【隐患描述】疏散通道堆放杂物"));
        assertTrue(shown, shown.contains("【整改建议】清理通道杂物"));

        // Rows.find gives the view that holds the text 收藏, which may be a child of the button, so
        // the loop climbs the parents until it reaches the ImageButton that takes the click.
        View collect = Rows.find(manual, "收藏");
        while (!(collect instanceof ImageButton)) {
            collect = (View) collect.getParent();
        }
        collect.performClick();
        settle();
        // After settle() the same row's label reads 取消收藏, which shows the collect call has
        // returned.
        assertTrue(texts(manual), texts(manual).contains("取消收藏"));
        // A new launch builds the 我的收藏 tab afresh, so the basis found there does not come from the
        // screen that was clicked.
        list = launch(DangerLawgistObjectListActivity.class, null);
        tap(list, "我的收藏");
        assertTrue(texts(list), texts(Rows.tab(list, "type", "MyCollect")).contains("【隐患描述】疏散通道堆放杂物"));
    }

    @Test
    public void commonAndProfessionalTabsListTheBases() {
        JsonObject basis = new JsonObject();
        basis.addProperty("ID", 4541);
        basis.addProperty("LGCode", "LG-4541");
        basis.addProperty("HiddenDangerDesc", "配电箱未接地");
        basis.addProperty("CorrectiveAdvise", "配电箱做保护接地");
        server().save("DangerLawGist", basis);

        // Opened through the menu entry, so the tabs are those the menu's screen shows.
        DangerLawgistObjectListActivity list = (DangerLawgistObjectListActivity) AppLauncher.openMenu("Lawgist");
        assertTrue(texts(list), texts(list).contains("常用依据") && texts(list).contains("专业依据"));
        // PublicUsed is read without tapping a tab, while the Public tab is read only after 专业依据
        // is tapped.
        String used = texts(Rows.tab(list, "type", "PublicUsed"));
        assertTrue(used, used.contains("【隐患描述】配电箱未接地"));
        tap(list, "专业依据");
        String professional = texts(Rows.tab(list, "type", "Public"));
        assertTrue(professional, professional.contains("【隐患描述】配电箱未接地") && professional.contains("【整改建议】配电箱做保护接地"));
    }

    @Test
    public void theAlbumChoiceOfASnapshotFillsTheRecordsPhotos() {
        JsonObject basis = new JsonObject();
        basis.addProperty("ID", 4761);
        basis.addProperty("LGCode", "LG-4761");
        basis.addProperty("HiddenDangerDesc", "灭火器压力不足");
        server().save("DangerLawGist", basis);

        // Logging in through the start screen and then the menu follows the same path a user takes
        // to reach the list.
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "photoorg", "photoorg123");
        AppLauncher.tapMenu(AppLauncher.openNext(), "Lawgist");
        DangerLawgistObjectListActivity list = (DangerLawgistObjectListActivity) AppLauncher.openNext();
        // The photo is staged before the snapshot button is pressed, so the picker has a photo to
        // return.
        putPhoto("extinguisher.jpg");
        Rows.row(Rows.tab(list, "type", "PublicUsed"), "【隐患描述】灭火器压力不足").findViewById(R.id.ib_snapshot).performClick();
        // The dialog offers taking a photo or choosing from the album, and tv_album takes the
        // album path.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        pickPhoto(list, "extinguisher.jpg");

        Activity record = AppLauncher.openNext();
        assertTrue(record instanceof DangerCheckTaskDetailEditActivity);
        // getValue() of the attachments view lists the photos now attached to the record, and the
        // chosen one must be among them with "photo0" in its value.
        String photos = ((ImageChooseView) record.findViewById(R.id.icv_attachs)).getValue();
        assertTrue(photos, photos.contains("photo0"));

        // No manager, he submits it 提交至管理员: his company's (C4721) manager's notice opens its
        // 隐患确认, whose 整改部门/人 offers that company's people alone.
        tap(record, "提交至管理员");
        settle();
        // isFinishing() shows that the submit closed the record screen.
        assertTrue(record.isFinishing());
        login("photomgr", "photomgr123");
        Activity confirm = AppLauncher.openNotice(DangerHiddenDangerLifeTest.notice("photomgr", "DangerHiddenDanger"));
        assertTrue(confirm instanceof DangerHiddenDangerDetailEditActivity);
        tap(confirm.findViewById(R.id.le_correctiveuser));
        Activity users = AppLauncher.openNext();
        tap(users, "员工");
        String people = texts(users);
        assertTrue(people, people.contains("现场记录员"));
        // The picker must list 现场记录员 and none of the other companies' users or the user of no
        // company.
        assertFalse(people, people.contains("普通员工") || people.contains("转办检查员") || people.contains("未入职用户"));
    }

    @Test
    public void anAreaCompanysSnapshotSentToTheManagerIsConfirmedIntoItsMeasures() {
        // areaplan (RA0001), no manager, sends a seeded basis's 随手拍 提交至管理员: his company's
        // manager areamgr's notice opens its 隐患确认, which names areaplan its 整改人.
        server(); // the app's address is the stand-in's
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "areaplan", "areaplan123");
        AppLauncher.tapMenu(AppLauncher.openNext(), "Lawgist");
        DangerLawgistObjectListActivity list = (DangerLawgistObjectListActivity) AppLauncher.openNext();
        putPhoto("cabinet.jpg");
        // The row is found by its 【隐患描述】 label in the PublicUsed tab.
        Rows.row(Rows.tab(list, "type", "PublicUsed"), "【隐患描述】配电柜前堆放杂物").findViewById(R.id.ib_snapshot).performClick();
        pickPhoto(list, "cabinet.jpg");
        Activity record = AppLauncher.openNext();
        tap(record, "提交至管理员");
        settle();
        assertTrue(record.isFinishing());

        login("areamgr", "areamgr123");
        Activity confirm = AppLauncher.openNotice(DangerHiddenDangerLifeTest.notice("areamgr", "DangerHiddenDanger"));
        assertTrue(confirm instanceof DangerHiddenDangerDetailEditActivity);
        // The category is set before the 整改人 is picked, and both are in place when btn_submit is
        // clicked.
        tap(confirm.findViewById(R.id.le_lgdname));
        tap(AppLauncher.openNext(), "消防设施");
        tap(confirm.findViewById(R.id.le_correctiveuser));
        Activity users = AppLauncher.openNext();
        tap(users, "员工");
        tap(users, "区域巡检员");
        confirm.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(confirm.isFinishing());

        login("areaplan", "areaplan123");
        Activity measures = AppLauncher.openNotice(DangerHiddenDangerLifeTest.notice("areaplan", "DangerFormulate"));
        String shown = texts(measures);
        // The notice must open the 制定措施 panel, and the log must show both the pending step and the
        // manager's confirmation.
        assertTrue(shown, measures.findViewById(R.id.ll_zdcs).isShown() && shown.contains("待制定措施") && shown.contains("区域安全主管确认隐患"));
    }
}
