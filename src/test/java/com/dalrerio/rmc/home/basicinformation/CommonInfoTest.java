package com.dalrerio.rmc.home.basicinformation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.CommonInfoDetailActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.CommonInfoListActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.VueJsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 信息中心 (menus CommonInfo, Site_CommonInfo) and menus with a page address: the list shows the
 * stored notices, a notice opens its page on the server, and a menu's address opens in the web
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonInfoTest {

    private static Intent dispatch(String menuJson) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtils.startActivityByType(host, new Gson().fromJson(menuJson, SysMenuBean.class), "");
        return nextStarted();
    }

    @Test
    public void listShowsTheNoticesAndOneOpensItsPage() {
        login();
        JsonObject info = new JsonObject();
        info.addProperty("ID", 9401);
        info.addProperty("Title", "防汛值班通知");
        info.addProperty("No", "安字12号");
        info.addProperty("Publisher", "应急办");
        info.addProperty("PublishDate", "2024-06-01T09:00:00");
        info.addProperty("EmergencyLevel", "H");
        info.addProperty("SafetyLevel", "O");
        info.addProperty("IsSign", false);
        server().save("CommonInfo", info);

        Intent open = dispatch("{\"MenuModuleType\":\"Site_CommonInfo\"}");
        assertEquals(CommonInfoListActivity.class.getName(), open.getComponent().getClassName());
        CommonInfoListActivity list = launch(CommonInfoListActivity.class, open.getExtras());
        String shown = texts(list);
        assertTrue(shown, shown.contains("公文中心"));
        assertTrue(shown, shown.contains("防汛值班通知(安字12号)"));
        assertTrue(shown, shown.contains("紧急度：高"));
        assertTrue(shown, shown.contains("安全级别：公开"));
        assertTrue(shown, shown.contains("未签收"));

        View row = list.findViewById(R.id.tv_read);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = nextStarted();
        assertEquals(CommonInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9401, detail.getIntExtra("id", 0));

        CommonInfoDetailActivity page = launch(CommonInfoDetailActivity.class, detail.getExtras());
        String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals(server().url() + "CommonInfo/AppDetail?id=9401", url);
        assertTrue(texts(page), texts(page).contains("信息详情"));
    }

    @Test
    public void aMenuWithAnAddressOpensItInTheWebScreen() {
        login();
        Intent open = dispatch("{\"MenuModuleType\":\"Chemical\",\"MenuName\":\"应急预案\",\"LinkUrl\":\"/vue/plan\"}");
        assertEquals(VueJsActivity.class.getName(), open.getComponent().getClassName());

        VueJsActivity web = launch(VueJsActivity.class, open.getExtras());
        assertEquals(server().url() + "vue/plan", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
