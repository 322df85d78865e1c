package com.dalrerio.rmc.activity.publics;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.dalrerio.rmc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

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
 * (rejected copy or signed copy) from the sign state.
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
