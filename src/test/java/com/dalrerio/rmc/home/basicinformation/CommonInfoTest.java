/*
 * Robolectric tests for the info-centre, accident-case and web-address menus, each driven through
 * real menu routing and checked against pages fetched from server(). dispatch parses a menu bean
 * from JSON, routes it through StartActivityUtils from a bare activity and returns the intent
 * started; page fetches an address with the web view's cookie; follow asks the web view client
 * whether to take over a link and returns the address the view then shows; opensInTheBrowser
 * asserts a link left the view where it was and started a view intent. The sign tests reproduce
 * the web engine's side by hand: onPageFinished, then the evaluated script's callback fed with the
 * record the page embeds, before 签收 is tapped.
 */
package com.dalrerio.rmc.home.basicinformation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.CommonInfoDetailActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.CommonInfoListActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.VueJsActivity;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingDownloadFileActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ygfx.content.HttpContent;
import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 信息中心 (menus CommonInfo, Site_CommonInfo), 事故案例 (menu Case) and menus with a page address:
 * the list shows the stored notices, a notice opens its page on the server, which holds it and
 * where 签收 signs it and a PDF file opens in the document viewer; a case opens its page; a menu's
 * address opens in the web screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonInfoTest {

    /**
     * Uses a bare Activity built and set up by Robolectric as the host, so the intent returned is
     * the one the menu routing started, not one from an app screen.
     */
    private static Intent dispatch(String menuJson) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The menu JSON holds only the fields the routing reads, such as MenuModuleType and
        // LinkUrl; the third argument is passed as an empty string.
        StartActivityUtils.startActivityByType(host, new Gson().fromJson(menuJson, SysMenuBean.class), "");
        return nextStarted();
    }

    /** The page an address answers, fetched with the cookie the web screen gave its web view. */
    private static String page(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // Sends the cookie CookieManager holds for this address, so the request carries the same
        // session the web screen gave its view after login.
        connection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        // try-with-resources closes the stream; readAllBytes needs Java 9 or later, and the bytes
        // are decoded as UTF-8 so the Chinese text in the page compares equal.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Follows a link of the page shown in a web screen as the web engine does (the client is asked
     * first); returns the address the view then shows.
     */
    private static String follow(Activity screen, String url) {
        WebView view = screen.findViewById(R.id.web);
        // The hand-built request claims a main-frame GET with a user gesture, no redirect and no
        // headers, the case a tapped link presents to the client.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        // The client's boolean answer is not checked; the last loaded address shows whether the
        // view navigated.
        return shadowOf(view).getLastLoadedUrl();
    }

    /** A link to another site opens in the system's browser, and the screen's view stays on its page. */
    private static void opensInTheBrowser(Activity screen, String url) {
        // The address shown before the link; an equal address after follow means the view did not
        // load the link.
        String shown = shadowOf((WebView) screen.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals(shown, follow(screen, url));
        Intent browser = nextStarted();
        // The link leaves the app as an ACTION_VIEW intent whose data is the untouched address.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
    }

    @Test
    public void listShowsTheNoticesAndOneOpensItsPageWhereItIsSigned() throws IOException, ReflectiveOperationException {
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
        info.addProperty("Content", "汛期每日安排两人值班。");
        // Attachs is a JSON string, not an array, holding one attachment with code F350 and a .pdf
        // extension.
        info.addProperty("Attachs", "[{\"AttCode\":\"F350\",\"AttName\":\"任命书扫描件\",\"AttExt\":\".pdf\"}]");
        server().save("CommonInfo", info);

        // Site_CommonInfo is routed to the same list screen as CommonInfo.
        Intent open = dispatch("{\"MenuModuleType\":\"Site_CommonInfo\"}");
        assertEquals(CommonInfoListActivity.class.getName(), open.getComponent().getClassName());
        CommonInfoListActivity list = launch(CommonInfoListActivity.class, open.getExtras());
        String shown = texts(list);
        assertTrue(shown, shown.contains("公文中心"));
        assertTrue(shown, shown.contains("防汛值班通知(安字12号)"));
        // Stored level codes H and O are shown as 紧急度：高 and 安全级别：公开, and IsSign false as 未签收.
        assertTrue(shown, shown.contains("紧急度：高"));
        assertTrue(shown, shown.contains("安全级别：公开"));
        assertTrue(shown, shown.contains("未签收"));

        // Climbs from the first row's read label to the RecyclerView's direct child, the row view,
        // and clicks it.
        View row = list.findViewById(R.id.tv_read);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = nextStarted();
        assertEquals(CommonInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The notice's ID travels as an int extra; 0 is only the default when it is missing.
        assertEquals(9401, detail.getIntExtra("id", 0));

        CommonInfoDetailActivity page = launch(CommonInfoDetailActivity.class, detail.getExtras());
        String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
        // The detail screen loads the server's AppDetail page for the ID instead of rendering the
        // notice itself.
        assertEquals(server().url() + "CommonInfo/AppDetail?id=9401", url);
        assertTrue(texts(page), texts(page).contains("信息详情"));

        // The page holds the notice; the screen asks its getSignInfo() (answered here as the web
        // engine would, from the record the page holds) and offers 签收, which signs it.
        String html = page(url);
        assertTrue(html, html.contains("<h1>防汛值班通知</h1>") && html.contains("汛期每日安排两人值班。"));
        WebView view = page.findViewById(R.id.web);
        ShadowWebView web = shadowOf(view);
        // Ending the page load makes the screen evaluate javascript:getSignInfo(), which the next
        // line checks.
        web.getWebViewClient().onPageFinished(view, url);
        assertEquals("javascript:getSignInfo()", web.getLastEvaluatedJavascript());
        // "var record = " is 13 characters long, so the substring starts right after it and ends
        // before ";\nfunction getSignInfo", leaving the record literal the page embeds.
        String record = html.substring(html.indexOf("var record = ") + 13, html.indexOf(";\nfunction getSignInfo"));
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(new GsonBuilder().disableHtmlEscaping().create().toJson(record));
        tap(page, "签收");
        // Signing updates the stored notice, found by ID 9401 with IsSign now true.
        assertTrue(server().records("CommonInfo").stream().anyMatch(o -> o.get("ID").getAsInt() == 9401 && o.get("IsSign").getAsBoolean()));

        // A file, uploaded as the app uploads files: the page's link to the notice's file calls the
        // bridge with the file's code, which opens the PDF in the document viewer, which fetches it.
        File pdf = new File(page.getCacheDir(), "Duty.pdf");
        // Writes only a PDF header and end marker, enough to be a .pdf file for the upload and to
        // compare bytes after download.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        // A one-element array lets the anonymous callback hand back the uploaded path, since a
        // local captured by it must be effectively final.
        String[] path = new String[1];
        HttpUtils.getInstance().postLoading(page, HttpContent.UploadFiles, null, Collections.singletonList(pdf), new JsonCallback<List<AttachmentBean>>() {
            @Override
            public void onSuccess(List<AttachmentBean> uploaded) {
                // The server's path of the first, and only, uploaded file.
                path[0] = uploaded.get(0).getFilePath();
            }
        });
        // The upload completes asynchronously; the test waits until the callback has set the path.
        AppTestSupport.waitUntil(() -> path[0] != null);
        // The seeded attachment 任命书扫描件 (F350) is that file.
        JsonObject file = new JsonObject();
        file.addProperty("ID", 350);
        file.addProperty("AttMiddlePath", path[0]);
        server().save("CommonAttach", file);
        // The object the screen registered with the web view under the name jsListener, which the
        // page's link calls.
        Object bridge = web.getJavascriptInterface("jsListener");
        Method showAttach = bridge.getClass().getMethod("ShowAttach", String.class);
        // setAccessible lets invoke call the method even when the bridge's class is not public.
        showAttach.setAccessible(true);
        // "jsListener.ShowAttach('" is 23 characters, so the text starts at the argument; the next
        // line cuts it at the closing quote.
        String link = html.substring(html.indexOf("jsListener.ShowAttach('") + 23);
        showAttach.invoke(bridge, link.substring(0, link.indexOf('\'')));
        Activity viewer = AppLauncher.openNext();
        assertTrue(viewer instanceof TrainingDownloadFileActivity);
        assertEquals("pdf", viewer.getIntent().getStringExtra("type"));
        // The document viewer's download task is keyed by the server address plus the uploaded
        // path; its progress reports status and local file.
        Progress fetched = OkDownload.getInstance().getTask(server().url() + path[0]).progress;
        AppTestSupport.waitUntil(() -> fetched.status == Progress.FINISH);
        // The downloaded file matches the uploaded bytes exactly.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(Paths.get(fetched.filePath)));
        assertTrue(texts(viewer), texts(viewer).contains("任命书扫描件"));
    }

    @Test
    public void aNoticeWhoseTitleHoldsQuotesIsSignedOnItsPage() throws IOException {
        login();
        JsonObject info = new JsonObject();
        info.addProperty("ID", 9402);
        // A title with double quotes checks that the record embedded in the page, and passed back
        // through the callback, still parses when signed.
        info.addProperty("Title", "关于\"安全生产月\"的通知");
        info.addProperty("Publisher", "安委办");
        info.addProperty("PublishDate", "2024-06-03T09:00:00");
        info.addProperty("EmergencyLevel", "H");
        info.addProperty("SafetyLevel", "O");
        info.addProperty("IsSign", false);
        info.addProperty("Content", "六月开展安全生产月活动。");
        server().save("CommonInfo", info);

        CommonInfoListActivity list = launch(CommonInfoListActivity.class, dispatch("{\"MenuModuleType\":\"CommonInfo\"}").getExtras());
        // Clicks the row found by its full quoted title.
        Rows.row(list, "关于\"安全生产月\"的通知").performClick();
        CommonInfoDetailActivity page = launch(CommonInfoDetailActivity.class, nextStarted().getExtras());
        WebView view = page.findViewById(R.id.web);
        ShadowWebView web = shadowOf(view);
        String url = web.getLastLoadedUrl();
        String html = page(url);
        web.getWebViewClient().onPageFinished(view, url);
        // Same extraction as the first test: skip the 13 characters of "var record = " and stop
        // before the getSignInfo function.
        String record = html.substring(html.indexOf("var record = ") + 13, html.indexOf(";\nfunction getSignInfo"));
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(new GsonBuilder().disableHtmlEscaping().create().toJson(record));
        tap(page, "签收");
        assertTrue(server().records("CommonInfo").stream().anyMatch(o -> o.get("ID").getAsInt() == 9402 && o.get("IsSign").getAsBoolean()));
    }

    @Test
    public void aCaseOpensItsPageHoldingTheCaseAndSendsOtherSitesToTheBrowser() throws IOException {
        // No login() call in this test; the case list is opened through AppLauncher.openMenu.
        JsonObject accident = new JsonObject();
        accident.addProperty("ID", 9501);
        accident.addProperty("Title", "某仓库叉车伤人事故");
        accident.addProperty("AccidentTypeName", "车辆伤害");
        server().save("CommonCase", accident);

        Activity list = AppLauncher.openMenu("Case");
        // Case rows show the accident type in 【】 before the title.
        tap(list, "【车辆伤害】某仓库叉车伤人事故");
        Activity web = AppLauncher.openNext();
        String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals(server().url() + "CommonCase/AppDetail?id=9501", url);
        assertTrue(page(url).contains("<h1>某仓库叉车伤人事故</h1>"));
        // A link to the same server is followed inside the view, so the view's last address
        // becomes the link.
        assertEquals(server().url() + "CommonCase/AppDetail?id=9501", follow(web, server().url() + "CommonCase/AppDetail?id=9501"));
        // A link to another site is not loaded in the view and goes to the system browser instead.
        opensInTheBrowser(web, "https://www.example.com/news/1.html");
        // Nor does a secure page take script or other content over plain HTTP.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) web.findViewById(R.id.web)).getSettings().getMixedContentMode());
    }

    @Test
    public void aMenuWithAnAddressOpensItInTheWebScreen() {
        login();
        // The module type is Chemical, yet a menu with a LinkUrl is routed to VueJsActivity.
        Intent open = dispatch("{\"MenuModuleType\":\"Chemical\",\"MenuName\":\"应急预案\",\"LinkUrl\":\"/vue/plan\"}");
        assertEquals(VueJsActivity.class.getName(), open.getComponent().getClassName());

        VueJsActivity web = launch(VueJsActivity.class, open.getExtras());
        // The relative LinkUrl /vue/plan is loaded as the server's base address followed by
        // vue/plan.
        assertEquals(server().url() + "vue/plan", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void aMenuPageFollowsItsServersLinksAndOpensOtherSitesInTheBrowser() {
        login();
        Intent open = dispatch("{\"MenuModuleType\":\"Chemical\",\"MenuName\":\"应急预案\",\"LinkUrl\":\"/vue/plan\"}");
        VueJsActivity web = launch(VueJsActivity.class, open.getExtras());
        // Another page on the same server is followed inside the web screen.
        assertEquals(server().url() + "vue/drill", follow(web, server().url() + "vue/drill"));
        // The menu page sends other sites to the browser just as the case page does.
        opensInTheBrowser(web, "https://www.example.com/news/1.html");
        // Nor does a secure page take script or other content over plain HTTP.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) web.findViewById(R.id.web)).getSettings().getMixedContentMode());
    }
}
