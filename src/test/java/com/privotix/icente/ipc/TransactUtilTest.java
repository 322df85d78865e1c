package com.privotix.icente.ipc;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upload and download tasks handed to the iCenter app: each carries the user name, address and
 * task body, so it goes to the iCenter package alone, not to any app that listens for the action.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactUtilTest {

    @Test
    public void uploadAndDownloadTasksGoToICenterOnly() {
        Application app = RuntimeEnvironment.getApplication();
        TransactUtil.upLoad(app, "/task/up", "zhangsan", "[\"a.jpg\"]", "photo", "ftp");
        TransactUtil.downLoad(app, "/task/down", "zhangsan", "tb_user", true);
        TransactUtilByAidl.upLoad(app, "/task/up", "a.jpg", "/sdcard/a.jpg", "photo", "ftp");
        TransactUtilByAidl.downLoad(app, "/task/down", "zhangsan", "tb_user", true);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(4, sent.size());
        for (Intent intent : sent) {
            assertEquals("down.up.task", intent.getAction());
            assertEquals("com.esite.icenter", intent.getPackage());
        }
    }
}
