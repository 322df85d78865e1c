package com.dalrerio.rmc.home.functioncenter.supervise.offline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import ygfx.commons.UserHelper;
import ygfx.greendao.DaoManager;
import ygfx.greendao.OfflineDangerCheckTaskBean;
import ygfx.greendao.OfflineDangerCheckTaskDetailBean;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 离线监查任务 (menu JGOfflineTask): a task kept on the phone (greenDAO on the device's SQLite) is
 * listed and its row opens it without the server, and a hidden danger taken offline is stored with
 * the task and counted on it.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseOfflineCheckTaskTest {

    private Context context;
    private String user;

    @Before
    public void keepTaskOnThePhone() throws Exception {
        // The manager is a process-wide singleton; each test run has a fresh application and
        // database, so the one left by an earlier test is dropped.
        Field instance = DaoManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        login();
        context = RuntimeEnvironment.getApplication();
        user = UserHelper.getUserName(context);
        OfflineDangerCheckTaskBean task = new OfflineDangerCheckTaskBean();
        task.setUserName(user);
        task.setID(8101);
        task.setCTCode("CT-8101");
        task.setCheckTaskName("离线消防监督检查");
        task.setCheckType("ZCLX0001");
        task.setCheckTypeName("日常检查");
        task.setEnterpriseName("示例安全科技有限公司");
        DaoManager.getInstance(context).saveDangerCheckTask(task);
    }

    private SuperviseOfflineCheckTaskDetailEditActivity openSnapshot(SuperviseOfflineCheckTaskViewActivity task) {
        nextStarted();
        task.findViewById(R.id.btn_snapshot_add).performClick();
        Intent add = nextStarted();
        assertEquals(SuperviseOfflineCheckTaskDetailEditActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("CT-8101", add.getStringExtra("ctCode"));
        return launch(SuperviseOfflineCheckTaskDetailEditActivity.class, add.getExtras());
    }

    @Test
    public void hiddenDangerTakenOfflineIsKeptWithTheTask() {
        Activity list = AppLauncher.openMenu("JGOfflineTask");
        assertTrue(list instanceof SuperviseOfflineCheckTaskListActivity);
        assertTrue(texts(list), texts(list).contains("日常检查"));
        tap(list, "离线消防监督检查");
        SuperviseOfflineCheckTaskViewActivity task = (SuperviseOfflineCheckTaskViewActivity) AppLauncher.openNext();
        String shown = texts(task);
        assertTrue(shown, shown.contains("离线消防监督检查"));
        assertTrue(shown, shown.contains("示例安全科技有限公司"));

        SuperviseOfflineCheckTaskDetailEditActivity edit = openSnapshot(task);
        ((ImageChoosePathView) edit.findViewById(R.id.icv_attachs)).setValue("Files/1/scene.jpg");
        ((EditText) edit.findViewById(R.id.me_hiddendangerdesc).findViewById(R.id.widget_input)).setText("灭火器压力不足");
        edit.findViewById(R.id.btn_save).performClick();
        settle();

        List<OfflineDangerCheckTaskDetailBean> kept = DaoManager.getInstance(context).getDangerCheckTaskDetails(user, "CT-8101", null);
        assertEquals(1, kept.size());
        assertEquals("灭火器压力不足", kept.get(0).getHiddenDangerDesc());
        assertEquals("N", kept.get(0).getCheckResult());
        assertTrue(texts(task), texts(task).contains("隐患：1"));
    }
}
