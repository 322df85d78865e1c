package com.dalrerio.rmc.activity.publics;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.FileUtils;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shared viewers: the web screen opens the address it is given under the given title, and a
 * key typed into the page leaves it open; the signed-report viewer picks the file variant
 * (rejected copy or signed copy) from the sign state; the image viewer names a png image it saves
 * by its file name, so one saved before is found.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @Test
    public void webScreenOpensTheGivenAddress() {
        login();
        Bundle extras = new Bundle();
        extras.putString("url", "/app/help.html");
        extras.putString("title", "使用帮助");
        WebActivity web = launch(WebActivity.class, extras);
        assertEquals(server().url() + "app/help.html", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        assertTrue(texts(web), texts(web).contains("使用帮助"));
        // A key typed into the page stays with the page. (The test web engine hands no key to the
        // view's key listener, so it is given to the listener as the device's engine does.)
        View page = web.findViewById(R.id.web);
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mListenerInfo"), "mOnKeyListener");
        assertFalse(keys.onKey(page, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertFalse(web.isFinishing());
    }

    @Test
    public void aPngImageSavedBeforeIsFoundByItsName() throws IOException {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.putPhoto("plan.png");
        assertTrue(FileUtils.createPublicFile(RuntimeEnvironment.getApplication(), 1, "IMG-plan.jpg").createNewFile());
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "plan.png");
        Bundle extras = new Bundle();
        extras.putSerializable("data", new ArrayList<>(Collections.singletonList(Uri.parse(png.getPath()))));
        extras.putBoolean("isData", true);
        View photo = launch(ImagePreviewActivity.class, extras).findViewById(R.id.pv_photo);
        // A long press on the photo offers 保存.
        photo.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        assertEquals("文件已存在", ShadowToast.getTextOfLatestToast());
    }

    private static String shownFile(int signState, boolean isSign) {
        Bundle extras = new Bundle();
        extras.putString("url", "Files/7/report.pdf");
        extras.putString("title", "隐患整改通知书");
        extras.putInt("SignState", signState);
        extras.putBoolean("isSign", isSign);
        return launch(ExtendPDFActivity.class, extras).mUrl;
    }

    @Test
    public void signStateChoosesTheFileVariant() {
        login();
        assertEquals(server().url() + "Files/7/report.pdf", shownFile(0, false));
        assertEquals(server().url() + "Files/7/report_temp.pdf", shownFile(1, false));
        assertEquals(server().url() + "Files/7/report_temp.pdf", shownFile(2, true));
        assertEquals(server().url() + "Files/7/report_sign.pdf", shownFile(3, false));
        assertEquals(server().url() + "Files/7/report_sign.pdf", shownFile(0, true));
    }
}
