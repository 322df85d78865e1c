package com.dalrerio.rmc.home.functioncenter.supervise.offline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.List;

import ygfx.commons.UserHelper;
import ygfx.greendao.DaoManager;
import ygfx.greendao.OfflineDangerCheckTaskDetailBean;
import ygfx.service.PollingService;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 离线监查任务 (menu JGOfflineTask): the sync service the home starts keeps the supervision task in
 * progress that the user opened, with its template's items, on the phone (greenDAO on the device's
 * SQLite); it is listed and its row and template open it without the server, and a hidden danger
 * taken offline is stored with the task and counted on it.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseOfflineCheckTaskTest {

    private Context context;
    private String user;
    private ServiceController<PollingService> service;

    @Before
    public void syncTheTaskInProgress() throws Exception {
        // The manager is a process-wide singleton; each test run has a fresh application and
        // database, so the one left by an earlier test is dropped.
        Field instance = DaoManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The home starts the sync service once the user is logged in; the host runs it.
        Activity tasks = AppLauncher.openMenu("JGDangerPlanTask");
        context = RuntimeEnvironment.getApplication();
        user = UserHelper.getUserName(context);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PollingService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(PollingService.class, started).create().startCommand(0, 1);
        // Opening the task in progress records it for the service, which fetches it and then its
        // template's items on its next passes (every five seconds).
        tap(tasks, "二季度危化品监督检查");
        AppLauncher.openNext();
        long end = System.currentTimeMillis() + 20000;
        while (DaoManager.getInstance(context).getTemplateDetailList(user, "TJ02").isEmpty()) {
            assertTrue("not synced", System.currentTimeMillis() < end);
            settle();
        }
    }

    @After
    public void stopTheService() {
        service.destroy();
    }

    private SuperviseOfflineCheckTaskDetailEditActivity openSnapshot(SuperviseOfflineCheckTaskViewActivity task) {
        nextStarted();
        task.findViewById(R.id.btn_snapshot_add).performClick();
        Intent add = nextStarted();
        assertEquals(SuperviseOfflineCheckTaskDetailEditActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("CT370", add.getStringExtra("ctCode"));
        return launch(SuperviseOfflineCheckTaskDetailEditActivity.class, add.getExtras());
    }

    @Test
    public void theSyncedTaskIsListedAndOpensWithItsTemplateItems() {
        Activity list = AppLauncher.openMenu("JGOfflineTask");
        assertTrue(list instanceof SuperviseOfflineCheckTaskListActivity);
        String shown = texts(Rows.row(list, "二季度危化品监督检查"));
        assertTrue(shown, shown.contains("2024-06-01 09:00 至 2024-06-05 17:00"));
        tap(list, "二季度危化品监督检查");
        Activity task = AppLauncher.openNext();
        assertTrue(task instanceof SuperviseOfflineCheckTaskViewActivity);
        assertTrue(texts(task), texts(task).contains("示例安全科技有限公司"));

        tap(task, "1、危化品仓库检查表");
        Activity template = AppLauncher.openNext();
        assertTrue(template instanceof SuperviseOfflineCheckTemplateDetailActivity);
        String items = texts(template);
        assertTrue(items, items.contains("危化品分类分区存放"));
        assertTrue(items, items.contains("防雷防静电接地完好"));
    }

    @Test
    public void hiddenDangerTakenOfflineIsKeptWithTheTask() {
        Activity list = AppLauncher.openMenu("JGOfflineTask");
        tap(list, "二季度危化品监督检查");
        SuperviseOfflineCheckTaskViewActivity task = (SuperviseOfflineCheckTaskViewActivity) AppLauncher.openNext();

        SuperviseOfflineCheckTaskDetailEditActivity edit = openSnapshot(task);
        ((ImageChoosePathView) edit.findViewById(R.id.icv_attachs)).setValue("Files/1/scene.jpg");
        ((EditText) edit.findViewById(R.id.me_hiddendangerdesc).findViewById(R.id.widget_input)).setText("灭火器压力不足");
        edit.findViewById(R.id.btn_save).performClick();
        settle();

        List<OfflineDangerCheckTaskDetailBean> kept = DaoManager.getInstance(context).getDangerCheckTaskDetails(user, "CT370", null);
        assertEquals(1, kept.size());
        assertEquals("灭火器压力不足", kept.get(0).getHiddenDangerDesc());
        assertEquals("N", kept.get(0).getCheckResult());
        assertTrue(texts(task), texts(task).contains("隐患：1"));
    }
}
